/*
 * Turns a serialized order detail into a row of action buttons and sends each button tap to the
 * matching order operation: contact the shop, pay, cancel, delete, remind delivery, confirm
 * receipt, write or view reviews, or share an invite. initData reads the detail from the fragment
 * arguments and passes it to bindOrderDetail. bindOrderDetail stores the detail, converts it to
 * the list-form order the click handlers use, rebuilds the buttons and then calls the subclass's
 * renderOrderDetail. Delete, confirm and cancel first ask for confirmation, then run a presenter
 * while the host activity's progress dialog shows. Their success paths broadcast an order-list
 * refresh.
 */
package com.calvonor.mainapp.business.cart.order.framgnets;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvonor.library.frame.base.HxBaseActivity;
import com.calvonor.library.frame.base.HxBaseFragment;
import com.calvonor.library.frame.utils.AlertDialogUtil;
import com.calvonor.library.frame.utils.ToastUtil;
import com.ralbetra.publicdata.app.config.AppKeys;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.cart.order.OrderDetailActivity;
import com.calvonor.mainapp.business.cart.util.OrderEvent;
import com.calvonor.mainapp.business.mine.SendBroadcastUtils;
import com.calvonor.mainapp.business.mine.comment.fragment.CommentOrderActivity;
import com.calvonor.mainapp.business.mine.order.OrderUtil;
import com.calvonor.mainapp.business.publicbusiness.comment.product.ProductCommentActivity;
import com.calvonor.mainapp.frame.bean.cart.order.OrderDetailBean;
import com.calvonor.mainapp.frame.bean.html.HtmlShareBean;
import com.calvonor.mainapp.frame.bean.mine.order.OrderButtonBean;
import com.calvonor.mainapp.frame.bean.mine.order.OrderListBean;
import com.calvonor.mainapp.frame.bean.mine.order.OrderListSubBean;
import com.calvonor.mainapp.frame.bean.cart.order.SettleOrderMainBean;
import com.calvonor.mainapp.frame.presenters.order.CallOrderDeliveryPresenter;
import com.calvonor.mainapp.frame.presenters.order.DeleteOrderPresenter;
import com.calvonor.mainapp.frame.presenters.order.OrderCanCelPresenter;
import com.calvonor.mainapp.frame.presenters.order.OrderConfrimPresenter;
import com.calvonor.mainapp.frame.presenters.order.view.ICallOrderView;
import com.calvonor.mainapp.frame.presenters.order.view.IOrderCanCelView;
import com.calvonor.mainapp.frame.presenters.order.view.IOrderConfirmView;
import com.calvonor.mainapp.frame.presenters.order.view.IOrderDeleteView;
import com.calvonor.mainapp.frame.utils.DisplayUtil;
import com.calvonor.mainapp.frame.utils.umeng.SharePop;
import com.calvonor.mainapp.frame.utils.umeng.ShareStateName;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单详情fragment基类
 */
public abstract class BaseOrderDetailFragment extends HxBaseFragment {
    // 订单详情Key
    public final static String ORDER_DETAIL_DATA_KEY = "order_detail_data";
    /**
     * Current detail, replaced on every non-null bind. The payment action reads its amounts and
     * receiver fields from here, not from orderListBean.
     */
    public OrderDetailBean orderDetail;
    public LinearLayout buttonsLayout;
    public int selectedIndex = -1;
    /**
     * List-form copy of orderDetail made by OrderUtil on each bind. Button clicks read this field
     * when tapped, so they always act on the most recently bound order.
     */
    public OrderListBean orderListBean;
    /**
     * Taken from detail.id, not the serial number; the cancel paths use it.
     */
    public String orderId;

    /**
     * 渲染订单详情view
     *
     * @param data 订单详情对象
     */
    public abstract void renderOrderDetail(OrderDetailBean data);

    @Override
    public int getHeaderLayoutId() {
        return -1;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // May be null when the layout has no lin_buttons view; bindOrderDetail then skips building
        // buttons but still renders.
        buttonsLayout = (LinearLayout) findViewById(R.id.lin_buttons);
    }

    @Override
    public void initData() {
        super.initData();
        // Requires arguments to be set with the detail under ORDER_DETAIL_DATA_KEY; getArguments()
        // returning null would throw here.
        orderDetail = (OrderDetailBean) getArguments().getSerializable(ORDER_DETAIL_DATA_KEY);
        bindOrderDetail(orderDetail);
    }

    /**
     * 绑定订单详情到视图上
     *
     * @param detail 订单实体类
     */
    public void bindOrderDetail(OrderDetailBean detail) {
        orderDetail = detail;
        // A null detail returns before renderOrderDetail, so subclasses never receive null.
        // orderId, orderListBean and any existing buttons keep their previous values.
        if (orderDetail == null) return;
        orderId = detail.id;
        hideNoDataNoti();
        orderListBean = OrderUtil.toOrderListBean(orderDetail);
        // Old buttons are removed only when the new detail has at least one button; an empty or
        // null list leaves the previous row on screen.
        if (buttonsLayout != null && detail.buttons != null && detail.buttons.size() > 0) {
            buttonsLayout.removeAllViews();
            for (int i = 0; i < detail.buttons.size(); i++) {
                OrderButtonBean button = detail.buttons.get(i);
                String buttonCode = button.id;
                TextView btn = new TextView(mContext);
                // Despite its name, this 15dp value is used as the left and right padding, not as
                // a width.
                int btnwidth = DisplayUtil.dip2px(mContext, 15);
                int btnHeight = DisplayUtil.dip2px(mContext, 30);
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, btnHeight);
                param.leftMargin = DisplayUtil.dip2px(mContext, 15);
                btn.setPadding(btnwidth, 0, btnwidth, 0);
                btn.setMinWidth(DisplayUtil.dip2px(mContext, 80));
                btn.setGravity(Gravity.CENTER);
                btn.setText(button.name);
                // Only the last button can be highlighted, and not when its code is delete,
                // view-detail or shop-guide. For example, [CAPP_CANCEL, CAPP_PAY_IMMEDIATELY]
                // highlights pay, while [CAPP_PAY_IMMEDIATELY, CAPP_DELETE] highlights none.
                if (i == detail.buttons.size() - 1 && !"CAPP_DELETE".equals(buttonCode)
                        && !"CAPP_VIEW_DETAIL".equals(buttonCode)
                        && !"CAPP_SHOP_GUID".equals(buttonCode)
                        ) {//最后一个按钮高亮
                    btn.setBackgroundResource(R.drawable.order_edge_blue);
                    btn.setTextColor(mContext.getResources().getColor(R.color.orange_dfaf7d));
                } else {
                    btn.setBackgroundResource(R.drawable.order_edge_gray);
                    btn.setTextColor(mContext.getResources().getColor(R.color.gray_666666));
                }
                btn.setTextSize(14);
                btn.setLayoutParams(param);
                buttonsLayout.addView(btn);
                // The button code travels as the view tag. A button whose id is null gets a null
                // tag, and its click does nothing.
                btn.setTag(buttonCode);
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Object tag = v.getTag();
                        if (null != tag) {
                            doAction(tag.toString(), orderListBean);
                        }
                    }
                });
            }
        }

        renderOrderDetail(detail);
    }

    /**
     * 点击订单按钮事件
     *
     * @param actionType      按钮类型
     * @param orderListSimple 单个订单实体
     */
    private void doAction(String actionType, OrderListBean orderListSimple) {
        // Codes outside this mapping stay -1 and do nothing here.
        int action = -1;
        // actionType is never null here because the caller passes the toString of a non-null tag;
        // a String switch on null would throw.
        switch (actionType) {
            case "CAPP_SHOP_GUID":
                action = 0;
                break;
            case "CAPP_PAY_IMMEDIATELY":
                action = 1;
                break;
            case "CAPP_PAY_TAIL":
                action = 2;
                break;
            case "CAPP_CANCEL":
                action = 3;
                break;
            case "CAPP_DELETE":
                action = 4;
                break;
            case "CAPP_DELIVER_NOTICE":
                action = 5;
                break;
            case "CAPP_DELIVER_CONFIRM":
                action = 6;
                break;
            case "CAPP_REVIEW":
                action = 7;
                break;
            case "CAPP_REVIEW_VIEW":
                action = 8;
                break;
            case "CAPP_GROUP_INVITE":
                action = 9;
                break;
        }

        // Second stage of a two-step mapping. Both CAPP_PAY_IMMEDIATELY and CAPP_PAY_TAIL reach
        // the same payment path.
        switch (action) {
            case 0://联系店铺
                OrderUtil.startImChat(mContext, orderListSimple);
                break;
            case 1:
            case 2://支付
                // The settle bean is built from the full orderDetail; the total to pay is its
                // payableAmount.
                SettleOrderMainBean settle = new SettleOrderMainBean();
                settle.orderResponses = OrderUtil.buildSettleOrders(orderDetail);
                settle.allPayAmount = orderDetail.payableAmount;
                settle.orderId = orderDetail.id;
                settle.receiverName = orderDetail.receiverName;
                settle.receiverMobile = orderDetail.receiverMobile;
                settle.address = orderDetail.address;
                OrderUtil.openPay(mContext, null, settle);
                break;
            case 3: // 取消订单
                // Cancel is keyed by order id, while delete, remind and confirm below are keyed by
                // serial number.
                cancelOrder(orderListSimple.id);
                break;
            case 4://删除订单
                deleteOrder(orderListSimple.serialNumber);
                break;
            case 5://提醒发货
                remindDelivery(orderListSimple.serialNumber);
                break;
            case 6://确认收货
                confirmReceipt(orderListSimple.serialNumber);
                break;
            case 7://下单评论
                Intent intentComment = new Intent(context, ProductCommentActivity.class);
                // Copies items into orderItems so the object sent as the extra carries the
                // products under that field too. The same copy is done for viewing reviews.
                orderListSimple.orderItems = orderListSimple.items;
                intentComment.putExtra("products", orderListSimple);
                context.startActivity(intentComment);
                break;
            case 8://查看评论
                Intent intentViewComment = new Intent(context, CommentOrderActivity.class);
                orderListSimple.orderItems = orderListSimple.items;
                intentViewComment.putExtra("data", orderListSimple);
                context.startActivity(intentViewComment);
                break;
            case 9:
                shareOrderItem(orderListSimple);
                break;
        }
    }

    private void shareOrderItem(OrderListBean orderListSimple) {
        ArrayList<OrderListSubBean> orderItems = orderListSimple.items;
        // With no items there is nothing to share, so the user sees a failure toast instead.
        if (null == orderItems || orderItems.size() <= 0) {
            ToastUtil.makeToast(mContext, "邀请失败");
            return;
        }
        // Only the first item is shared. Its sku is appended to PRODUCT_DETAIL_URL to form the
        // link, and the same link is reused as pId.
        OrderListSubBean orderItem = orderListSimple.items.get(0);

        String productId = orderItem.sku;
        HtmlShareBean shareConfig = new HtmlShareBean();
        shareConfig.title = orderItem.productName;
        shareConfig.text = "在优家商城发现一个超强尖货，你也来看看！";
        shareConfig.image = orderItem.imgUrl;
        shareConfig.link = AppKeys.PRODUCT_DETAIL_URL + productId; // 分享地址
        shareConfig.clazz = context.getClass();
        shareConfig.pId = shareConfig.link;
        shareConfig.shareStateName = ShareStateName.ShareState_5;

        // The cast requires the host context to be an Activity.
        new SharePop((Activity) mContext, shareConfig);
    }

    /**
     * 提醒发货
     *
     * @param serialNumber 订单序列号
     */
    public void remindDelivery(String serialNumber) {
        // No confirmation is asked. The progress dialog closes on either outcome, and no refresh
        // is broadcast.
        showDialog();
        new CallOrderDeliveryPresenter(mContext, new ICallOrderView() {
            @Override
            public void onSuccess() {
                dismissDialog();
            }

            @Override
            public void onCallFailed() {
                dismissDialog();
            }
        }).submitSerialNumber(serialNumber);
    }

    /**
     * 删除订单
     */
    public void deleteOrder(String serialNumber) {
        AlertDialogUtil dialogUtil = new AlertDialogUtil((Activity) mContext);
        dialogUtil.setMessage("确认是否要删除订单?");
        dialogUtil.setPositiveButton("确定", new AlertDialogUtil.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog) {
                showDialog();
                new DeleteOrderPresenter(mContext, new IOrderDeleteView() {
                    @Override
                    public void onDeleteSuccess() {
                        dismissDialog();
                        // Refresh the list first, then close the host activity after 500 ms.
                        SendBroadcastUtils.postRefreshOrderList(context, 0);
                        getHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // getContext() returns null once the fragment is detached;
                                // instanceof is then false, so nothing is finished.
                                if (getContext() instanceof Activity) {
                                    ((Activity) getContext()).finish();
                                }
                            }
                        }, 500);
                    }

                    @Override
                    public void onDeleteFailed() {
                        dismissDialog();
                    }
                }).deleteOrder(serialNumber);
            }
        });
        // A null listener means the negative button only closes the dialog.
        dialogUtil.setNegativeButton("取消", null);
        dialogUtil.show();
    }

    /**
     * 确认收货
     *
     * @param serialNumber 订单序列号
     */
    public void confirmReceipt(String serialNumber) {
        AlertDialogUtil dialogUtil = new AlertDialogUtil((Activity) mContext);
        dialogUtil.setMessage("是否确认收货?");
        dialogUtil.setPositiveButton("确定", new AlertDialogUtil.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog) {
                showDialog();
                new OrderConfrimPresenter(mContext, new IOrderConfirmView() {
                    @Override
                    public void onConfirmSuccess() {
                        ToastUtil.makeToast(mContext, "确认收货成功");
                        showDialog();
                        // Reloads the detail in the host activity instead of closing it, so the
                        // new buttons for the received order appear.
                        finishOrderActivity();
                        SendBroadcastUtils.postRefreshOrderList(mContext, 0);
                    }

                    @Override
                    public void onConfirmFailed() {
                        dismissDialog();
                    }
                }).confirmDelivery(serialNumber);
            }
        });
        dialogUtil.setNegativeButton("取消", null);
        dialogUtil.show();
    }

    /**
     * Both dialog helpers cast mContext to HxBaseActivity, so any host activity of another type
     * throws ClassCastException here.
     */
    @Override
    public void showDialog() {
        ((HxBaseActivity) mContext).showDialog();
    }

    @Override
    public void dismissDialog() {
        ((HxBaseActivity) mContext).dismissDialog();
    }

    /**
     * 通知订单详情activity 重新加载订单
     */
    public void finishOrderActivity() {
        // Acts only when hosted by OrderDetailActivity and it is not finishing; otherwise the call
        // is a no-op.
        if (mContext instanceof OrderDetailActivity) {
            OrderDetailActivity activity = (OrderDetailActivity) mContext;
            if (!activity.isFinishing()) {
                activity.loadOrderDetail();
            }
        }
    }

    /**
     * 取消订单
     *
     * @param orderSerialNumber 订单id
     */
    public void cancelOrder(String orderSerialNumber) {
        AlertDialogUtil dialogUtil = new AlertDialogUtil((Activity) mContext);
        dialogUtil.setMessage("订单取消后不可恢复，确定取消吗？");
        dialogUtil.setNegativeButton("取消", null);
        dialogUtil.setPositiveButton("确定", new AlertDialogUtil.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog) {
                showDialog();
                new OrderCanCelPresenter(mContext, new IOrderCanCelView() {
                    @Override
                    public void onSuccess() {
                        dismissDialog();
                        SendBroadcastUtils.postRefreshOrderList(mContext, 0);
                        // Cancel success notifies listeners two ways, by broadcast and by an
                        // EventBus REFRESH_ORDER event, but does not reload this screen itself.
                        EventBus.getDefault().post(OrderEvent.REFRESH_ORDER);
                    }

                    @Override
                    public void onCancelFailed() {
                        dismissDialog();
                    }
                }).cancelOrder(orderSerialNumber);
            }
        });
        dialogUtil.show();
    }
}
