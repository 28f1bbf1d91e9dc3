/*
 * Lists an order's packages, and each row shows the package name, its goods in a nested list, and
 * an optional button that loads tracking details. The order given to the constructor is shared by
 * every row, each nested goods adapter and the tracking query, and the button appears only when
 * that order has showExpressButton set. A click shows the adapter's single loading dialog and asks
 * a new OrderExpressPresenter for that package's tracking. When data arrive they fill the holder's
 * popup, and onLoadComplete closes the dialog.
 */
package com.calvonor.mainapp.business.mine.order.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.library.frame.utils.DialogUtil;
import com.calvonor.library.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.cart.order.group.OrderDetailGoodsAdapter;
import com.calvonor.mainapp.frame.bean.cart.order.OrderDetailBean;
import com.calvonor.mainapp.frame.bean.cart.order.OrderExpressBean;
import com.calvonor.mainapp.frame.bean.mine.order.OrderPackagerBean;
import com.calvonor.mainapp.frame.presenters.order.OrderExpressPresenter;
import com.calvonor.mainapp.frame.presenters.order.view.IOrderExpressView;
import com.calvonor.mainapp.frame.view.pop.OrderExpressPopWindow;

import java.util.List;

/**
 * 订单详情包裹列表adapter
 */
public class OrderDetailPackagerAdapter extends BaseRecyclerAdapter {


    private OrderDetailBean orderDetail;

    /**
     * One dialog serves every row, so clicks on different packages share the same show and
     * dismiss.
     */
    Dialog loadingDialog;

    public OrderDetailPackagerAdapter(Context context, List data, OrderDetailBean orderDetail) {
        super(context, data);
        this.orderDetail = orderDetail;
        loadingDialog = DialogUtil.createLoadingDialog(mContext, "");
    }

    public void showLoading() {
        // Shows the dialog only when the context is an Activity that is not finishing, because a
        // dialog needs a live activity window.
        if (mContext == null || !(mContext instanceof Activity) || ((Activity) mContext).isFinishing()) {
            return;
        }
        loadingDialog.show();
    }

    public void dismissLoading() {
        // Dismissing only a showing dialog lets onLoadComplete run safely even when showLoading
        // returned early.
        if (!loadingDialog.isShowing()) {
            return;
        }
        loadingDialog.dismiss();
    }


    @Override
    public BaseViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderPackagerHolder(inflate(R.layout.holder_order_package_list, parent));
    }

    public class OrderPackagerHolder extends BaseViewHold<OrderPackagerBean> {


        TextView nameView;
        TextView expressView;
        LoadMoreRecyclerView goodsRecyclerView;
        OrderDetailGoodsAdapter goodsAdapter;
        OrderExpressPopWindow expressWindow;

        public OrderPackagerHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            expressView = itemView.findViewById(R.id.tv_express);
            goodsRecyclerView = itemView.findViewById(R.id.goods_recyclerview);
            // The nested list and its adapter are built once per holder, starting with null data;
            // each bind only swaps in a new goods list.
            goodsRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            goodsAdapter = new OrderDetailGoodsAdapter(mContext, null, orderDetail);
            goodsRecyclerView.setAdapter(goodsAdapter);

        }

        @Override
        public void onBindViewHolder(int position, List<OrderPackagerBean> data) {
            final OrderPackagerBean packager = data.get(position);
            nameView.setText(packager.packagerName);
            // Replaces the goods so a recycled holder never shows the previous package's items.
            goodsAdapter.setData(packager.goodsItems);
            if (orderDetail != null && orderDetail.showExpressButton) {
                expressView.setVisibility(View.VISIBLE);
            } else {
                expressView.setVisibility(View.GONE);
            }
            // The listener is reset on every bind so it captures this row's package; when the
            // button is hidden it simply cannot be clicked.
            expressView.setOnClickListener(new View.OnClickListener() {

                @Override // android.view.View.OnClickListener
                public void onClick(View v) {
                    showLoading();
                    // The popup is created on first click and kept by the holder for later clicks.
                    if (expressWindow == null) {
                        expressWindow = new OrderExpressPopWindow(mContext);
                    }
                    final OrderExpressPopWindow window = expressWindow;
                    // Each click builds a new presenter whose callbacks hold this holder's popup
                    // and the clicked view.
                    OrderExpressPresenter presenter = new OrderExpressPresenter(mContext, new IOrderExpressView() {

                        @Override // com.calvonor.mainapp.frame.presenters.order.view.IOrderExpressView
                        public void onExpressEmpty() {
                        }

                        @Override // com.calvonor.mainapp.frame.presenters.order.view.IOrderExpressView
                        public void onExpressFailed() {
                        }

                        @Override // com.calvonor.mainapp.frame.presenters.order.view.IOrderExpressView
                        public void showExpress(OrderExpressBean bean) {
                            // Skips showing when the screen is finishing or the popup is already
                            // open, for example when a second click's result arrives while the
                            // first popup is still visible.
                            if (mContext == null || !(mContext instanceof Activity) || ((Activity) mContext).isFinishing() || window.isShowing()) {
                                return;
                            }
                            window.setData(bean);
                            window.showAtLocation(v, 17, 0, 0);
                        }

                        @Override // com.calvonor.mainapp.frame.presenters.order.view.IOrderExpressView
                        public void onLoadComplete() {
                            dismissLoading();
                        }
                    });
                    // The query needs the order id together with this package's number.
                    if (orderDetail != null) {
                        presenter.loadExpress(orderDetail.id, packager.packagerNumber);
                    }
                }
            });
        }
    }
}
