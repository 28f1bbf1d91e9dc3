/*
 * Shows the packages of one order, each row with the package name, a nested product list and a
 * button that loads tracking data. The order is set separately with setOrderBean and read only
 * when something is clicked. Tapping the button shows the adapter's shared loading dialog and asks
 * an OrderExpressPresenter for that package's tracking. On success it fills a popup that the
 * holder creates once and reuses, and completion dismisses the dialog. Tapping a product opens
 * either an after-sale detail screen or the order detail, depending on the order type.
 */
package com.calvonor.mainapp.business.mine.order.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.library.frame.utils.DialogUtil;
import com.calvonor.library.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.cart.order.sale.AfterSaleDetailActivity;
import com.calvonor.mainapp.business.mine.order.OrderUtil;
import com.calvonor.mainapp.frame.bean.cart.order.OrderExpressBean;
import com.calvonor.mainapp.frame.bean.mine.order.OrderListBean;
import com.calvonor.mainapp.frame.bean.mine.order.OrderPackagerBean;
import com.calvonor.mainapp.frame.presenters.order.OrderExpressPresenter;
import com.calvonor.mainapp.frame.presenters.order.view.IOrderExpressView;
import com.calvonor.mainapp.frame.view.pop.OrderExpressPopWindow;

import java.util.List;

/**
 * Describe:(订单包裹列表)
 */

public class OrderPackagerAdapter extends BaseRecyclerAdapter {

    /**
     * Shared by all rows; the listeners read it at click time, not at bind time, so a later
     * setOrderBean changes what existing rows open.
     */
    public OrderListBean orderBean;

    public void setOrderBean(OrderListBean orderBean) {
        this.orderBean = orderBean;
    }

    /**
     * Field initializers run after the super constructor returns, so this sees whatever mContext
     * the base constructor stored; one dialog serves every row.
     */
    public Dialog loadingDialog = DialogUtil.createLoadingDialog(mContext, "");

    public void showLoadingDialog() {
        // Showing is skipped when the context is not an Activity or its Activity is finishing, so
        // no window is shown over a closing screen.
        if (mContext != null && mContext instanceof Activity && !((Activity) mContext).isFinishing()) {
            loadingDialog.show();
        }
    }

    /**
     * The dialog is dismissed whenever it is showing, even if the Activity is already finishing.
     */
    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public OrderPackagerAdapter(Context context, List<OrderPackagerBean> list) {
        super(context, list);
    }

    @Override
    public BaseViewHold onCreateViewHolder(ViewGroup viewGroup, int position) {
        return new OrderPackagerHolder(inflate(R.layout.holder_order_package_list, viewGroup));
    }

    public class OrderPackagerHolder extends BaseViewHold<OrderPackagerBean> {

        public TextView nameText;
        public TextView expressText;
        public LoadMoreRecyclerView goodsRecyclerView;
        public OrderGoodsAdapter goodsAdapter;
        /**
         * Created on the first express tap and kept for the holder's lifetime, so later taps reuse
         * the same popup.
         */
        OrderExpressPopWindow expressWindow;

        public OrderPackagerHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_name);
            expressText = itemView.findViewById(R.id.tv_express);
            goodsRecyclerView = itemView.findViewById(R.id.goods_recyclerview);
            goodsRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            // Starts with no data; each bind replaces the contents with the current package's
            // goods.
            goodsAdapter = new OrderGoodsAdapter(mContext, null);
            goodsRecyclerView.setAdapter(goodsAdapter);
        }

        @Override
        public void onBindViewHolder(int position, List<OrderPackagerBean> list) {
            OrderPackagerBean orderPackagerBean = list.get(position);
            nameText.setText(orderPackagerBean.packagerName);
            goodsAdapter.setData(orderPackagerBean.goodsList);
            // Listeners are reassigned on every bind so they refer to the bean at the current
            // position rather than one from before recycling.
            goodsRecyclerView.setOnItemClickListener(new HeaderAndFooterRecyclerViewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
                    // The tapped product's position is not used; every product in every package
                    // leads to the same order's screen.
                    if (orderBean == null) return;
                    // Order types 2 and 5 open the after-sale detail with the order id; all other
                    // types go through OrderUtil.
                    if (orderBean.orderType == 2 || orderBean.orderType == 5) {
                        Intent after = new Intent(mContext, AfterSaleDetailActivity.class);
                        after.putExtra("id", orderBean.id);
                        mContext.startActivity(after);
                    } else {
                        OrderUtil.startOrderDetail(mContext, orderBean);
                    }
                }
            });
            expressText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLoadingDialog();
                    if (expressWindow == null) {
                        expressWindow = new OrderExpressPopWindow(mContext);
                    }
                    OrderExpressPopWindow expressPopWindow = expressWindow;
                    // A new presenter is built on every tap, with callbacks bound to this holder's
                    // popup and the tapped view.
                    final OrderExpressPresenter presenter = new OrderExpressPresenter(mContext, new IOrderExpressView() {
                        @Override
                        public void showExpress(OrderExpressBean bean) {
                            // The popup is filled and shown centred over the tapped view only
                            // while the Activity is alive and the popup is not already open, so a
                            // second response cannot open it twice.
                            if (mContext != null && mContext instanceof Activity && !((Activity) mContext).isFinishing() && !expressPopWindow.isShowing()) {
                                expressPopWindow.setExpressData(bean);
                                expressPopWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
                            }
                        }

                        @Override
                        public void onLoadComplete() {
                            dismissLoadingDialog();
                        }

                        @Override
                        public void onExpressFailed() {

                        }

                        @Override
                        public void onExpressEmpty() {

                        }
                    });
                    if (orderBean != null)
                        presenter.loadExpress(orderBean.id, orderPackagerBean.packagerNumber);

                }
            });
            // Visibility is set in both branches because holders are recycled; with no order set,
            // the button stays hidden.
            if (orderBean!=null&&orderBean.showExpressButton){
                expressText.setVisibility(View.VISIBLE);
            }else{
                expressText.setVisibility(View.GONE);
            }
        }
    }
}
