/*
 * Binds one shop section of an order detail list. The wrapper at the given position carries an
 * OrderDetailBean: its shop name fills the header, and its item and package lists feed two nested
 * vertical lists. The constructor finds the views and gives each nested RecyclerView a linear
 * layout manager. onBindViewHolder builds each nested adapter on the first bind and only swaps its
 * data on later binds, then shows one of the two lists depending on whether the bean has packages.
 */
package com.calvonor.mainapp.business.mine.order.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.library.frame.base.BeanWrapper;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.cart.order.group.OrderDetailGoodsAdapter;
import com.calvonor.mainapp.business.mine.order.adapter.OrderDetailPackagerAdapter;
import com.calvonor.mainapp.frame.bean.cart.order.OrderDetailBean;
import com.calvonor.mainapp.frame.bean.mine.order.OrderPackagerBean;

import java.util.List;

public class OrderShopHolder extends BaseViewHold<BeanWrapper> {
    /**
     * Passed to every PatchProxy.proxy call in this class; when that call reports isSupported, the
     * method returns without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public TextView shopNameView;

    public RecyclerView productRecycler, packagerRecycler;
    public View rootView;
    /**
     * Created on the first bind and kept for every later bind of this recycled holder, so a rebind
     * never replaces the adapter.
     */
    public OrderDetailGoodsAdapter goodsAdapter;
    public OrderDetailPackagerAdapter packagerAdapter;

    public OrderShopHolder(View view) {
        super(view);
        rootView = view;
        shopNameView = view.findViewById(R.id.tv_shop_name);
        productRecycler = view.findViewById(R.id.productRecyclerView);
        productRecycler.setLayoutManager(new LinearLayoutManager(mContext));

        packagerRecycler = view.findViewById(R.id.packager_recyclerview);
        packagerRecycler.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    public void onBindViewHolder(int position, List<BeanWrapper> items) {
        if (PatchProxy.proxy(new Object[]{new Integer(position), items}, this, changeQuickRedirect, false, 11042,
                new Class[]{int.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        // The cast needs the wrapper at this position to carry an OrderDetailBean; any other data
        // type throws ClassCastException.
        OrderDetailBean orderDetailBean = (OrderDetailBean) items.get(position).data;
        shopNameView.setText(orderDetailBean.shopName);
        // A recycled holder already has its adapter, so only the new item list goes through
        // setData; the bean given to the constructor stays the one from the first bind.
        if (goodsAdapter == null) {
            goodsAdapter = new OrderDetailGoodsAdapter(mContext, orderDetailBean.orderItems, orderDetailBean);
            productRecycler.setAdapter(goodsAdapter);
        } else {
            goodsAdapter.setData(orderDetailBean.orderItems);
        }
        if (packagerAdapter == null) {
            packagerAdapter = new OrderDetailPackagerAdapter(mContext, orderDetailBean.packagerList, orderDetailBean);
            packagerRecycler.setAdapter(packagerAdapter);
        } else {
            packagerAdapter.setData(orderDetailBean.packagerList);
        }
        List<OrderPackagerBean> packagerBeanList = orderDetailBean.packagerList;
        // A null or empty package list shows the flat product list; otherwise, for example with
        // two packages, products are hidden and packages shown, so exactly one list is visible.
        if (packagerBeanList == null || packagerBeanList.size() == 0) {
            productRecycler.setVisibility(View.VISIBLE);
            packagerRecycler.setVisibility(View.GONE);
        } else {
            productRecycler.setVisibility(View.GONE);
            packagerRecycler.setVisibility(View.VISIBLE);
        }
    }

}
