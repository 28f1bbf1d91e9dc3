/*
 * Popup that shows a list of selectable after-sale options (service or return reasons, refund
 * types or refund reasons) and reports the tapped option to a listener. bindViews creates the
 * title, close button, recycler list and adapter, so it must have run before setMode, setItems or
 * updateTitle, which all dereference those views. setMode either fills the list with a fixed
 * option set or empties it, and setItems replaces it with a caller-supplied list. A selection in
 * the adapter is passed straight to checkedListener, and the close button dismisses the popup.
 */
package com.calvonor.mainapp.business.cart.util;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvonor.library.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.cart.order.sale.adapter.OrderPopAdapter;
import com.calvonor.mainapp.frame.base.BasePopupWindow;
import com.calvonor.mainapp.frame.bean.cart.OrderDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 售后原因选择弹窗
 */
public class AfterSalePop extends BasePopupWindow {
    public List<OrderDataBean> items = new ArrayList<>();
    /**
     * Static and not final, so one value is shared by every instance and is read in the
     * constructor.
     */
    public static int popLayoutId = R.layout.holder_settle_pop;
    public static final int MODE_SERVICE_REASON = 1;//服务退货原因
    public static final int MODE_RETURN_REASON = 2;//退货原因
    public static final int MODE_REFUND_TYPE = 3;//退款类型
    public static final int MODE_REFUND_REASON = 4;//退款原因
    /**
     * Holds the last value passed to setMode; updateTitle does not change it.
     */
    public int mode;
    public OrderPopAdapter adapter;
    public TextView titleView;
    public TextView closeView;
    public OnCheckedListener checkedListener;
    public LoadMoreRecyclerView recyclerView;

    public AfterSalePop(Activity activity) {
        super(activity, popLayoutId, false);
        initPopupWindow();
    }

    public List<OrderDataBean> getItems() {
        return items;
    }

    /**
     * Only the refund type and refund reason modes change the title; any other value leaves it as
     * it is, and the list is not touched.
     */
    public void updateTitle(int mode) {
        if (mode == MODE_REFUND_TYPE) {
            titleView.setText("选择退款类型");
        } else if (mode == MODE_REFUND_REASON) {
            titleView.setText("选择退款原因");
        }
    }

    /**
     * Service and return reason modes load fixed options; for example, MODE_RETURN_REASON yields
     * five options with ids "1" to "5", all unchecked. Refund modes and unknown values leave the
     * list empty. Call setItems after this, because this method clears the list. An unknown mode
     * also keeps the old title.
     */
    public void setMode(int mode) {
        this.mode = mode;
        items.clear();
        if (this.mode == MODE_SERVICE_REASON) {
            items.add(new OrderDataBean("1", "服务内容不满意", false));
            items.add(new OrderDataBean("2", "服务态度恶劣", false));
            titleView.setText("申请原因");
        } else if (this.mode == MODE_RETURN_REASON) {
            items.add(new OrderDataBean("1", "不想买了", false));
            items.add(new OrderDataBean("2", "七天无理由退货", false));
            items.add(new OrderDataBean("3", "实际与商品描述不符", false));
            items.add(new OrderDataBean("4", "商品错发/漏发", false));
            items.add(new OrderDataBean("5", "做工问题", false));
            titleView.setText("申请原因");
        }
        if (this.mode == MODE_REFUND_TYPE) {
            titleView.setText("选择退款类型");
        } else if (this.mode == MODE_REFUND_REASON) {
            titleView.setText("选择退款原因");
        }
        // Replaces the adapter's rows with the new options and redraws the whole list.
        adapter.getData().clear();
        adapter.getData().addAll(items);
        adapter.notifyDataSetChanged();
    }

    /**
     * Copies the given options in place of the current ones but keeps the existing title. A null
     * list throws at addAll.
     */
    public void setItems(List<OrderDataBean> items) {
        this.items.clear();
        this.items.addAll(items);
        adapter.getData().clear();
        adapter.getData().addAll(this.items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void bindViews(View view) {
        titleView = view.findViewById(R.id.tv_mode_title);
        closeView = view.findViewById(R.id.tv_close);
        recyclerView = view.findViewById(R.id.pop_recylerview);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new OrderPopAdapter(activity, items);
        recyclerView.setAdapter(adapter);

        // Forwards the item the adapter reports as checked, and does nothing if no listener is
        // set. The popup is not dismissed here.
        adapter.setDeliverCheckedListener(new OrderPopAdapter.OnDeliverCheckedListener() {
            @Override
            public void onDeliverChecked(OrderDataBean item) {
                if (checkedListener != null) {
                    checkedListener.onChecked(item);
                }
            }
        });
        // Closing only dismisses the popup and leaves the items and mode as they were.
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopup();
            }
        });
    }


    public void setOnCheckedListener(OnCheckedListener checkedListener) {
        this.checkedListener = checkedListener;
    }

    public interface OnCheckedListener {
        void onChecked(OrderDataBean item);
    }
}
