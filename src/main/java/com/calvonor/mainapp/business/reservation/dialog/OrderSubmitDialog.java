/*
 * Shows a full-width dialog listing four service lines for an order, chosen by order type, with a
 * confirm button and a close button. onCreate fills the list, sizes the window and stores a
 * ThreeFreeOrderDetailPresenter in a public field. The confirm handler sends tracking and calls
 * cancelFreeOrder on that presenter with the order id as a string. The outcome comes back through
 * showError2: code "200" dismisses the dialog, opens the comment screen through
 * DesignOrderUtil.openThreeFreeComment, shows a toast and posts DesignOrderEvent.REFRESH, while
 * any other code shows a failure toast. The close button only dismisses.
 */
package com.calvonor.mainapp.business.reservation.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SimpleAdapter;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.library.frame.view.NoScrollListView;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.reservation.DesignOrderEvent;
import com.calvonor.mainapp.business.reservation.DesignOrderUtil;
import com.calvonor.mainapp.business.reservation.ThreeFreeServicesRecordActivity;
import com.calvonor.mainapp.frame.bean.design.order.DesignOrderDetailBean;
import com.calvonor.mainapp.frame.bean.mine.FreeOrderDetailBean;
import com.calvonor.mainapp.frame.presenters.mine.ThreeFreeOrderDetailPresenter;
import com.calvonor.mainapp.frame.presenters.mine.view.FreeOrderCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class OrderSubmitDialog extends Dialog {
    public static ChangeQuickRedirect changeQuickRedirect;
    public Context context;
    /**
     * Must be non-null by onCreate, which reads its order type, and by confirm, which reads its id
     * and number.
     */
    public DesignOrderDetailBean orderDetail;

    public OrderSubmitDialog(@NonNull Context context, DesignOrderDetailBean orderDetail) {
        super(context);
        this.context = context;
        this.orderDetail = orderDetail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 11784, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent, so its root layout params are not applied until
        // setContentView places it.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_order_submmit, null);
        setContentView(view);


        NoScrollListView noScrollListView = view.findViewById(R.id.noScrollListView);
        // The list is filled with lines chosen by the order type before the window is sized.
        setServiceItems(noScrollListView, orderDetail.getOrderType());

        Window window = getWindow();
        WindowManager.LayoutParams attributes = null;
        if (window != null) {
            attributes = window.getAttributes();
            window.setBackgroundDrawable(new ColorDrawable(0));
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
        }

        // The callback closes over the dialog and orderDetail, so a result can dismiss the dialog
        // and open the comment screen for the same order.
        presenter = new ThreeFreeOrderDetailPresenter(context, new FreeOrderCallback() {
            @Override
            public void showFreeOrderDetail(FreeOrderDetailBean freeOrderDetailBean) {

            }

            @Override
            public void showError(String errCode, String errMsg) {

            }

            @Override
            public void showError2(String errCode, String errMsg) {
                if (PatchProxy.proxy(new Object[]{errCode, errMsg}, this, changeQuickRedirect, false, 11786, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // String-literal equals makes a null code take the failure branch instead of
                // throwing.
                if ("200".equals(errCode)) {
                    // The order of steps is dismiss, then open the comment screen with the same
                    // orderDetail, then toast, then post the refresh event.
                    dismiss();
                    DesignOrderUtil.openThreeFreeComment(context, orderDetail);
                    ToastUtil.makeToast(context, "确认成功");
                    EventBus.getDefault().post(DesignOrderEvent.REFRESH);
                }else {
                    ToastUtil.makeToast(context, "确认失败");
                }

            }
        });

        view.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 11787, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Tracking fires before the request on every tap, whatever the result.
                BuryingPointUtils.create(ThreeFreeServicesRecordActivity.class, 6053)
                        .withName("确认完成")
                        .withOrderId(orderDetail.getOrderId())
                        .withOrderNo(orderDetail.getOrderNo())
                        .send();

                // The presenter is set in onCreate; string concatenation turns the id into text,
                // so an id of 12345 is sent as "12345".
                if (presenter != null) {
                    presenter.cancelFreeOrder(orderDetail.getOrderId() + "");
                }

            }
        });

        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 11788, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                dismiss();
            }
        });

    }

    /**
     * Fills the list with four fixed lines. Order type 3 gets one set, and every other value,
     * including 0, gets the other set. Each line is wrapped in a one-entry map under "key",
     * because SimpleAdapter binds map values by key into the views named in its id array.
     */
    private void setServiceItems(NoScrollListView noScrollListView, int orderType) {
        if (PatchProxy.proxy(new Object[]{noScrollListView, new Integer(orderType)}, this, changeQuickRedirect, false, 11785, new Class[]{NoScrollListView.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        List<Map<String, String>> mapList = new ArrayList<>();

        String[] items;
        if (orderType == 3) {
            items = new String[]{"已完成房屋验收服务。", "已说明房屋的验收结果和建议整改方案。", "已出具内容完整的《房屋验收情况记录单》", "已签署《房屋验收情况记录单》"};
        } else {
            items = new String[]{"已完成量房服务。", "已说明服务流程并提供装修建议。", "已签署《设计师量房服务记录单》", "已收到《房屋空间布局图》"};
        }
        for (String item : items) {
            Map<String, String> map = new HashMap<>();
            map.put("key", item);
            mapList.add(map);
        }
        // SimpleAdapter copies the value under "key" in each map into tv_content of one
        // item_server_content row.
        noScrollListView.setAdapter(new SimpleAdapter(context, mapList,
                R.layout.item_server_content,
                new String[]{"key"},
                new int[]{R.id.tv_content}));
    }

    /**
     * Null until onCreate assigns it; the confirm handler checks it for null before use.
     */
    public ThreeFreeOrderDetailPresenter presenter;

}
