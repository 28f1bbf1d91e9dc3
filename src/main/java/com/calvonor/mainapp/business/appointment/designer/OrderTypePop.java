/*
 * Popup holding one non-cyclic wheel of picker items. Confirm passes the item under the wheel to
 * the caller's ICallBackTime and closes the popup, while cancel only closes it. The list and
 * callback are stored before the popup is shown. The confirmed position is kept in currentIndex,
 * which initView uses as the wheel's starting item.
 */
package com.calvonor.mainapp.business.appointment.designer;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.library.frame.utils.LogUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.base.BasePopupWindow;
import com.calvonor.mainapp.frame.view.wheel.WheelView;
import com.calvonor.mainapp.frame.view.wheel.model.IPickerViewData;

import java.util.List;

public class OrderTypePop extends BasePopupWindow implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public TextView cancelView;
    public TextView confirmView;
    /**
     * Held by reference: the adapter made in initView wraps this same list.
     */
    public List<? extends  IPickerViewData> dataList;
    public WheelView wh_main;
    public OrderWheelAdapter adapter;
    // 默认选中
    public int currentIndex = 0;
    // 信息回调
    public ICallBackTime callBack ;

    public OrderTypePop(Activity context, List<? extends  IPickerViewData> dataList,ICallBackTime callBack) {
        super(context, R.layout.pop_wheel_order, false);
        this.callBack = callBack;
        this.dataList = dataList;
        // The popup is shown straight from the constructor, so the caller does not need a separate
        // show call.
        showPopup();
    }

    @Override
    public void initView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 10328, new Class[]{View.class}, Void.TYPE).isSupported)
            return;

        cancelView = (TextView) view.findViewById(R.id.cancel);
        confirmView = (TextView) view.findViewById(R.id.confirm);
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        wh_main = (WheelView) view.findViewById(R.id.wheel1);
        LogUtil.makeLog("mList","mList"+dataList);
        adapter = new OrderWheelAdapter(dataList);
        wh_main.setAdapter(adapter);
        // Non-cyclic, so scrolling stops at the first and last items.
        wh_main.setCyclic(false);
        wh_main.setCurrentItem(currentIndex);
    }

    public interface ICallBackTime{
        /**
         * 条目被选中的回调
         */
        void onItemSelected(IPickerViewData data);

    }

    public void refresh(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10327, new Class[0], Void.TYPE).isSupported)
            return;
        // Shows the existing popup again without rebuilding it or its list.
        showPopup();
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 10329, new Class[]{View.class}, Void.TYPE).isSupported)
            return;
        switch (v.getId()) {
            case R.id.cancel:
                dismissPopup();
                break;
            case R.id.confirm:
                // The position is read and saved only on confirm, so cancel keeps the earlier
                // choice in currentIndex.
                currentIndex = wh_main.getCurrentItem();
                callBack.onItemSelected(dataList.get(currentIndex));
                dismissPopup();
                break;
        }

    }
}
