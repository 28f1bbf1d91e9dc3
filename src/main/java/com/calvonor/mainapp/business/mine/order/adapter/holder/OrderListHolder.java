/*
 * Renders one order card in a recycler list and runs the actions its buttons offer.
 * onBindViewHolder fills the row from an OrderListBean: the status, shop name, subtotal and item
 * count, either the goods list or the package list, the carriage and stage-payment rows, and one
 * styled TextView per server-sent button. Each button's code is stored as its view tag, and a
 * click passes it to handleButtonClick, which maps it to an action. Delete, cancel and
 * confirm-receipt ask first in a dialog, then call a presenter while the shared loading dialog is
 * shown, and on success ask the hosting OrderActivity to refresh its current page. Taps on the
 * row, a goods item or a package all open the detail screen for that order.
 */
package com.calvonor.mainapp.business.mine.order.adapter.holder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.calvonor.library.frame.utils.AlertDialogUtil;
import com.calvonor.library.frame.utils.DialogUtil;
import com.calvonor.library.frame.utils.NumberUtil;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.library.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.library.publicdata.app.constants.BaseUrlConstants;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.cart.order.sale.AfterSaleDetailActivity;
import com.calvonor.mainapp.business.mine.SendBroadcastUtils;
import com.calvonor.mainapp.business.mine.comment.fragment.CommentOrderActivity;
import com.calvonor.mainapp.business.mine.order.OrderActivity;
import com.calvonor.mainapp.business.mine.order.OrderUtil;
import com.calvonor.mainapp.business.mine.order.adapter.OrderGoodsAdapter;
import com.calvonor.mainapp.business.mine.order.adapter.OrderPackagerAdapter;
import com.calvonor.mainapp.business.publicbusiness.comment.product.ProductCommentActivity;
import com.calvonor.mainapp.frame.bean.html.HtmlShareBean;
import com.calvonor.mainapp.frame.bean.mine.order.OrderButtonBean;
import com.calvonor.mainapp.frame.bean.mine.order.OrderListBean;
import com.calvonor.mainapp.frame.bean.mine.order.OrderListSubBean;
import com.calvonor.mainapp.frame.bean.mine.order.OrderPaymentBean;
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
import java.util.List;

/**
 * One holder is reused for many orders as the list scrolls, so every bind must reset each view it
 * touches; views, adapters and the loading dialog are built once in the constructor.
 */
public class OrderListHolder extends BaseViewHold {

    public TextView orderStatus;
    public TextView storeName, goodsTotal, goodsNumber;
    public LinearLayout buttonsLayout;
    public LoadMoreRecyclerView goodsList;
    /**
     * Taken from the item view and used for the Activity casts, starting screens and toasts; the
     * other calls use the inherited mContext.
     */
    public Context context;
    public OrderGoodsAdapter goodsAdapter;
    public OrderPackagerAdapter packagerAdapter;

    /**
     * Kept as a field, so each bind sets it back to zero before summing, or a reused row would add
     * onto the previous order's count.
     */
    public int goodsCount = 0;
    public LoadMoreRecyclerView packagerList;
    public LinearLayout carriageLayout, stage1Layout, stage2Layout;
    public TextView carriageText, stage1Name, stage2Name, stage1Price, stage2Price;
    /**
     * Built once per holder and shared by every presenter call this row makes; showLoading and
     * hideLoading are its only show and dismiss points.
     */
    public Dialog loadingDialog;
    public LinearLayout amountLayout;
    public View dividerView;

    /**
     * Looks up every child view once and gives both nested lists a vertical LinearLayoutManager
     * and an adapter that starts with null data; onBindViewHolder later supplies the data for each
     * order.
     */
    public OrderListHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        goodsAdapter = new OrderGoodsAdapter(mContext, null);
        orderStatus = (TextView) itemView.findViewById(R.id.tv_order_status);
        goodsList = (LoadMoreRecyclerView) itemView.findViewById(R.id.loadMoreRecyclerView);
        storeName = (TextView) itemView.findViewById(R.id.tv_store_name);
        buttonsLayout = (LinearLayout) itemView.findViewById(R.id.lin_buttons);
        goodsTotal = (TextView) itemView.findViewById(R.id.tv_goods_total);
        goodsNumber = (TextView) itemView.findViewById(R.id.tv_goods_number);
        packagerList = (LoadMoreRecyclerView) itemView.findViewById(R.id.packager_recyclerview);
        packagerList.setLayoutManager(new LinearLayoutManager(mContext));
        goodsList.setLayoutManager(new LinearLayoutManager(mContext));
        goodsList.setAdapter(goodsAdapter);
        // The spinner is created with an empty message and kept for the holder's life.
        loadingDialog = DialogUtil.createLoadingDialog(mContext, "");
        packagerAdapter = new OrderPackagerAdapter(mContext, null);
        packagerList.setAdapter(packagerAdapter);
        carriageLayout = (LinearLayout) itemView.findViewById(R.id.lin_carriage);
        stage1Layout = (LinearLayout) itemView.findViewById(R.id.lin_stage1);
        stage2Layout = (LinearLayout) itemView.findViewById(R.id.lin_stage2);
        carriageText = (TextView) itemView.findViewById(R.id.tv_carriage);
        stage1Name = (TextView) itemView.findViewById(R.id.tv_stage_name1);
        stage2Name = (TextView) itemView.findViewById(R.id.tv_stage_name2);
        stage1Price = (TextView) itemView.findViewById(R.id.tv_stage_price1);
        stage2Price = (TextView) itemView.findViewById(R.id.tv_stage_price2);
        amountLayout = (LinearLayout) itemView.findViewById(R.id.lin_amount);
        dividerView = itemView.findViewById(R.id.view_line);
    }

    public TextView amountView;

    @Override
    public void onBindViewHolder(final int position, List datas) {
        // orderBean is final so the click listeners created below capture this order and not
        // whatever the holder is rebound to later.
        final OrderListBean orderBean = (OrderListBean) datas.get(position);
        //订单状态描述
        orderStatus.setText(orderBean.orderStatusDesc);
        //店铺名称
        storeName.setText(orderBean.shopName);
        //小计
        goodsTotal.setText((NumberUtil.getPdtPrice(orderBean.payableAmount)));
        //实付款
        int orderType = orderBean.orderType;
        // Order types 2, 5 and 9 hide the amount row and its divider; viewOrderDetail sends the
        // same three types to the after-sale detail screen instead of the order detail.
        if (orderType == 2 || orderType == 5 || orderType == 9) {
            amountLayout.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
        } else {
            amountLayout.setVisibility(View.VISIBLE);
            dividerView.setVisibility(View.VISIBLE);
        }
        //商品总数
        goodsCount = 0;

        // The count is the sum of each item's quantity, not the number of lines: items with
        // quantities 2 and 3 give 5. With no items the adapter is emptied so a recycled row does
        // not keep the previous order's goods.
        if (orderBean.items != null) {
            for (int i = 0; i < orderBean.items.size(); i++) {
                goodsCount = goodsCount + orderBean.items.get(i).quantity;
            }
            goodsAdapter.setData(orderBean.items);
        } else {
            goodsAdapter.getData().clear();
            goodsAdapter.notifyDataSetChanged();
        }
        goodsNumber.setText("共" + goodsCount + "件商品");
        //订单包裹信息
        if (orderBean.packagerList == null || orderBean.packagerList.size() == 0) {
            // The package list and the flat goods list are never both visible; when packages exist
            // they replace the goods list and the package adapter also gets the whole order.
            packagerList.setVisibility(View.GONE);
            goodsList.setVisibility(View.VISIBLE);
        } else {
            packagerList.setVisibility(View.VISIBLE);
            goodsList.setVisibility(View.GONE);
            packagerAdapter.setOrderBean(orderBean);
            packagerAdapter.setData(orderBean.packagerList);
        }
        //阶段
        OrderPaymentBean carriageBean = null;
        OrderPaymentBean stage1Bean = null;
        OrderPaymentBean stage2Bean = null;
        // Each payment is sorted by its type string into one of three slots; if two payments share
        // a type, the later one in the list wins. Types other than these three are ignored.
        if ((orderBean.payments != null) && (orderBean.payments.size() > 0)) {
            for (int j = 0; j < orderBean.payments.size(); j++) {
                OrderPaymentBean bean = orderBean.payments.get(j);
                String type = orderBean.payments.get(j).type;
                if ("carriage".equals(type)) {
                    carriageBean = bean;
                }
                if ("currentPayment".equals(type)) {
                    stage1Bean = bean;
                }
                if ("finalPayment".equals(type)) {
                    stage2Bean = bean;
                }
            }
        }
        // Each of the three rows is shown only when a payment of its type was found, and hidden
        // otherwise, so a reused row never shows an old order's stage.
        if (carriageBean != null) {
            carriageLayout.setVisibility(View.VISIBLE);
            // The carriage row reads as the payment name, a full-width colon and the yuan-prefixed
            // amount, all in parentheses.
            String carriagePrice = "¥" + NumberUtil.getPdtPrice(carriageBean.amount);
            carriageText.setText("(" + carriageBean.paymentName + "：" + carriagePrice + ")");
        } else {
            carriageLayout.setVisibility(View.GONE);
        }
        if (stage1Bean != null) {
            stage1Layout.setVisibility(View.VISIBLE);
            String stage1Price1 = "¥" + NumberUtil.getPdtPrice(stage1Bean.amount);
            stage1Name.setText(stage1Bean.paymentName + "：");
            stage1Price.setText(stage1Price1);
            // The stage amount is shown only in this row; the bean's payableAmount is left as is,
            // so later binds and any screen it is handed to see the real payable amount.
        } else {
            stage1Layout.setVisibility(View.GONE);
        }
        if (stage2Bean != null) {
            stage2Layout.setVisibility(View.VISIBLE);
            String stage2Price1 = "¥" + NumberUtil.getPdtPrice(stage2Bean.amount);
            stage2Name.setText(stage2Bean.paymentName + "：");
            stage2Price.setText(stage2Price1);
        } else {
            stage2Layout.setVisibility(View.GONE);
        }
        //按钮
        buttonsLayout.removeAllViews();
        // The row was emptied just above because a recycled holder still holds the previous
        // order's buttons; without that, buttons would pile up on every bind. Buttons are added in
        // server order.
        if (orderBean.buttons != null && orderBean.buttons.size() > 0) {
            for (int i = 0; i < orderBean.buttons.size(); i++) {
                OrderButtonBean mOrder = orderBean.buttons.get(i);
                String code = mOrder.id;
                TextView tvButton = new TextView(mContext);
                //布局参数
                int padding = DisplayUtil.dip2px(mContext, 15);
                // Each button is 30dp tall, at least 80dp wide, with 15dp side padding and a 15dp
                // gap on its left.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        DisplayUtil.dip2px(mContext, 30));
                layoutParams.leftMargin = DisplayUtil.dip2px(mContext, 15);
                tvButton.setPadding(padding, 0, padding, 0);
                tvButton.setMinWidth(DisplayUtil.dip2px(mContext, 80));
                tvButton.setGravity(Gravity.CENTER);
                tvButton.setText(mOrder.name);
                // Only the last button can get the highlighted style, and only if its code is not
                // delete, view detail or shop guide. For buttons cancel then pay-now, cancel is
                // gray and pay-now highlighted; for pay-now then delete, both are gray.
                if (i == orderBean.buttons.size() - 1) {
                    if ("CAPP_DELETE".equals(code) || "CAPP_VIEW_DETAIL".equals(code) || "CAPP_SHOP_GUID".equals(code)) {
                        tvButton.setBackgroundResource(R.drawable.order_edge_gray);
                        tvButton.setTextColor(mContext.getResources().getColor(R.color.gray_666666));
                    } else {
                        tvButton.setBackgroundResource(R.drawable.order_edge_blue);
                        tvButton.setTextColor(mContext.getResources().getColor(R.color.orange_dfaf7d));
                    }
                } else {
                    tvButton.setBackgroundResource(R.drawable.order_edge_gray);
                    tvButton.setTextColor(mContext.getResources().getColor(R.color.gray_666666));
                }
                tvButton.setTextSize(14);
                tvButton.setLayoutParams(layoutParams);
                buttonsLayout.addView(tvButton);
                // The code is kept as the view tag and read back on click, so the listener below
                // does not rely on the loop's local variables; a null tag makes the click do
                // nothing.
                tvButton.setTag(code);
                tvButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Object tag = v.getTag();
                        if (tag != null) {
                            String code = tag.toString();
                            handleButtonClick(code, orderBean);

                        }
                    }
                });
            }
        }
        //item ClickListener
        itemView.setOnClickListener(new View.OnClickListener() {
            // Row, goods-item and package-item listeners are set again on every bind, replacing
            // the old ones so they point at the current order.
            @Override
            public void onClick(View v) {
                viewOrderDetail(orderBean);
            }
        });
        //商品子item
        goodsList.setOnItemClickListener(new HeaderAndFooterRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int NormalPosition) {
                viewOrderDetail(orderBean);
            }
        });
        //包裹
        packagerList.setOnItemClickListener(new HeaderAndFooterRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int NormalPosition) {
                viewOrderDetail(orderBean);
            }
        });
    }

    /**
     * Works in two steps: the button code is first mapped to a number, then the number picks the
     * action. A code not listed leaves the number at -1, which matches no case, so the click does
     * nothing. Both pay codes map to 1 and open the order detail, where payment is made.
     */
    private void handleButtonClick(String code, OrderListBean orderListBean) {
        int type = -1;
        switch (code) {
            case "CAPP_SHOP_GUID":
                type = 0;
                break;
            case "CAPP_CANCEL":
                type = 3;
                break;
            case "CAPP_DELETE":
                type = 4;
                break;
            case "CAPP_DELIVER_NOTICE":
                type = 5;
                break;
            case "CAPP_DELIVER_CONFIRM":
                type = 6;
                break;
            case "CAPP_REVIEW":
                type = 7;
                break;
            case "CAPP_REVIEW_VIEW":
                type = 8;
                break;
            case "CAPP_VIEW_DETAIL":
                type = 10;
                break;
            case "CAPP_PAY_TAIL":
            case "CAPP_PAY_IMMEDIATELY":
                type = 1;
                break;
            case "CAPP_GROUP_INVITE":
                type = 9;
                break;
        }
        switch (type) {
            case 0:
                // The chat helper and the two comment screens get the same bean, with orderItems
                // filled from items just before; this changes the bean that the list itself holds.
                orderListBean.orderItems = orderListBean.items;
                OrderUtil.startImChat(mContext, orderListBean);
                break;
            case 1:
                //支付：在订单详情中付款
                viewOrderDetail(orderListBean);
                break;
            case 3:
                //取消订单
                cancelOrder(orderListBean);
                break;
            case 4:
                //删除订单
                deleteOrder(orderListBean);
                break;
            case 5:
                //催发货
                remindDelivery(orderListBean);
                break;
            case 6:
                //确认收货
                confirmReceipt(orderListBean);
                break;
            case 7:
                //评论订单
                Intent intent = new Intent(context, ProductCommentActivity.class);
                // The comment screen receives the whole order as an extra under "products", with
                // merchantId copied from shopId first; the bean must therefore be serializable or
                // parcelable for putExtra.
                orderListBean.orderItems = orderListBean.items;
                orderListBean.merchantId = orderListBean.shopId;
                intent.putExtra("products", orderListBean);
                context.startActivity(intent);
                break;
            case 8:
                //查看评论
                Intent intent1 = new Intent(context, CommentOrderActivity.class);
                orderListBean.orderItems = orderListBean.items;
                intent1.putExtra("data", orderListBean);
                context.startActivity(intent1);
                break;
            case 9:
                //团队邀请
                shareInvite(orderListBean);
                break;
            case 10:
                viewOrderDetail(orderListBean);
                break;
        }
    }

    public void deleteOrder(OrderListBean orderListBean) {
        // mContext is cast to Activity for the dialog, so this holder must sit inside an Activity.
        // The request is only sent after the positive button; the negative button just closes the
        // dialog.
        final AlertDialogUtil dialog = new AlertDialogUtil((Activity) mContext);
        dialog.setMessage("确认是否要删除订单?");
        dialog.setPositiveButton("确定", new AlertDialogUtil.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog) {
                // The spinner covers the request until either callback hides it, so a success or a
                // failure both dismiss it.
                showLoading();
                IOrderDeleteView view = new IOrderDeleteView() {

                    @Override
                    public void onDeleteSuccess() {
                        hideLoading();
                        // The success path casts the context to OrderActivity to read its current
                        // page index, so these actions only work when the list lives in that
                        // Activity; the broadcast then asks for that page to be reloaded rather
                        // than editing the row in place.
                        OrderActivity activity = (OrderActivity) context;
                        SendBroadcastUtils.postRefreshOrderList(context, activity.getCurrentPageIndex());
                    }

                    @Override
                    public void onDeleteFailed() {
                        hideLoading();
                    }
                };
                DeleteOrderPresenter deletePresenter = new DeleteOrderPresenter(mContext, view);
                // Delete and confirm-receipt send the order's serialNumber, while cancel sends its
                // id.
                deletePresenter.deleteOrder(orderListBean.serialNumber);
            }
        });
        dialog.setNegativeButton("取消", null);
        dialog.show();
    }

    private void cancelOrder(OrderListBean orderListBean) {
        // Same dialog-then-request flow as delete, but the request is a cancel and the presenter
        // is given the order id.
        final AlertDialogUtil dialog = new AlertDialogUtil((Activity) mContext);
        dialog.setMessage("确认是否要取消订单?");
        dialog.setPositiveButton("确定", new AlertDialogUtil.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog) {
                showLoading();
                IOrderCanCelView view = new IOrderCanCelView() {

                    @Override
                    public void onCancelFailed() {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess() {
                        hideLoading();
                        OrderActivity activity = (OrderActivity) context;
                        SendBroadcastUtils.postRefreshOrderList(context, activity.getCurrentPageIndex());
                    }
                };
                OrderCanCelPresenter cancelPresenter = new OrderCanCelPresenter(mContext, view);
                cancelPresenter.cancelOrder(orderListBean.id);
            }
        });
        dialog.setNegativeButton("取消", null);
        dialog.show();
    }

    private void confirmReceipt(OrderListBean orderListBean) {
        final AlertDialogUtil dialog = new AlertDialogUtil((Activity) mContext);
        dialog.setMessage("是否确认收货?");
        dialog.setPositiveButton("确定", new AlertDialogUtil.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog) {
                showLoading();
                IOrderConfirmView view = new IOrderConfirmView() {

                    @Override
                    public void onConfirmSuccess() {
                        hideLoading();
                        // On success the list is refreshed and a success toast is shown; a failure
                        // only hides the spinner.
                        OrderActivity activity = (OrderActivity) context;
                        SendBroadcastUtils.postRefreshOrderList(context, activity.getCurrentPageIndex());
                        ToastUtil.makeToast(context, "确认收货成功");
                    }

                    @Override
                    public void onConfirmFailed() {
                        hideLoading();
                    }
                };
                OrderConfrimPresenter orderPresenter = new OrderConfrimPresenter(context, view);
                orderPresenter.confirmDelivery(orderListBean.serialNumber);
            }
        });
        dialog.setNegativeButton("取消", null);
        dialog.show();
    }

    public void remindDelivery(OrderListBean orderListBean) {
        // Unlike the other server actions there is no confirmation dialog, and on success the list
        // is not refreshed; both callbacks just hide the spinner.
        showLoading();
        ICallOrderView view = new ICallOrderView() {
            @Override
            public void onCallFailed() {
                hideLoading();
            }

            @Override
            public void onSuccess() {
                hideLoading();
            }
        };
        new CallOrderDeliveryPresenter(mContext, view).submitSerialNumber(orderListBean.serialNumber);
    }

    private void shareInvite(OrderListBean orderListBean) {

        ArrayList<OrderListSubBean> items = orderListBean.items;
        // Needs at least one item to build the share; with none it shows a failure toast and
        // stops.
        if (items == null || items.size() <= 0) {
            ToastUtil.makeToast(mContext, "邀请失败");
            return;
        }
        // Only the first item is shared, even when the order holds several.
        OrderListSubBean subBean = orderListBean.items.get(0);
        String sku = subBean.sku;
        HtmlShareBean bean = new HtmlShareBean();
        bean.title = subBean.productName;
        bean.text = "在优家商城发现一个超强尖货，你也来看看！";
        bean.image = subBean.imgUrl;
        // The link is the shop goods URL with the item's sku appended, and the same string is also
        // used as the share's pId.
        bean.link = BaseUrlConstants.shopGoodsUrl + sku;
        bean.clazz  = context.getClass();
        bean.pId = bean.link;
        bean.shareStateName = ShareStateName.ShareState_6;
        // The share popup is built with the current Activity, so mContext must be an Activity here
        // too.
        new SharePop((Activity) mContext, bean);
    }

    private void viewOrderDetail(OrderListBean orderListBean) {
        // Types 2, 5 and 9 open the after-sale detail screen keyed by the order id; all other
        // types go through OrderUtil with the whole bean.
        int orderType = orderListBean.orderType;
        //退货相关
        if (orderType == 2 || orderType == 5 || orderType == 9) {
            Intent intent = new Intent(mContext, AfterSaleDetailActivity.class);
            intent.putExtra("id", orderListBean.id);
            mContext.startActivity(intent);
        } else {
            OrderUtil.startOrderDetail(mContext, orderListBean);
        }
    }

    public void showLoading() {
        // Shows the spinner only when the context is an Activity that is not finishing, since a
        // dialog needs a live Activity window; when skipped, the later hideLoading finds it not
        // showing and does nothing.
        if (context != null && context instanceof Activity && !((Activity) context).isFinishing()) {
            loadingDialog.show();
        }
    }

    /**
     * Dismisses the spinner whenever it is showing, even once the Activity is finishing, so its
     * window is released.
     */
    public void hideLoading() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
