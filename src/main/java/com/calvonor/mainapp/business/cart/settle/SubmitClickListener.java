package com.calvonor.mainapp.business.cart.settle;

import android.view.View;

import com.calvonor.mainapp.business.cart.util.CartUtils;
import com.calvonor.mainapp.frame.bean.cart.CartChildBean;
import com.calvonor.mainapp.frame.bean.cart.CartMainBean;
import com.calvonor.mainapp.frame.bean.cart.order.SettleCreateBean;
import com.calvonor.mainapp.frame.bean.cart.order.SettleCreateOrderBean;
import com.calvonor.mainapp.frame.bean.cart.order.SettleCreateRemarkVo;
import com.calvonor.mainapp.frame.bean.mine.AddressBean;
import com.calvonor.library.utils.JsonUtil;
import com.calvonor.mainapp.frame.bean.cart.order.SettleOrderMainBean;
import com.calvonor.mainapp.frame.presenter.settle.SettleOrderTask;
import com.calvonor.mainapp.frame.presenter.settle.callback.SettleCallback2;
import com.calvonor.middlelib.frame.utils.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The order confirmation's submit button: creates the order from the chosen address and the
 * shops on the screen. The created order goes to SettleActivity.onOrderCreated, a failure to
 * onRequestError (both close the loading dialog shown here).
 */
class SubmitClickListener implements View.OnClickListener {

    private final SettleActivity activity;

    SubmitClickListener(SettleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AddressBean address = activity.address;
        if (address == null) {
            ToastUtils.showToast(activity, "请选择收货地址");
            return;
        }
        activity.showDialog();
        new SettleOrderTask(activity, new SettleCallback2() {
            @Override
            public void onSubmitSuccess(SettleOrderMainBean order) {
                // The pay screen reads the settle form of the order: the same fields under the
                // same names, so it is carried over field by field.
                activity.onOrderCreated(JsonUtil.convertValue(order,
                        com.calvonor.mainapp.frame.bean.cart.settle.SettleOrderMainBean.class));
            }

            @Override
            public void onSubmitFailed() {
                activity.onRequestError();
            }
        }).createOrder(createBean(address, activity.cartList), activity.orderData == null);
    }

    /**
     * One order item per product and one remark per shop (with the shop's promotion total).
     */
    static SettleCreateBean createBean(AddressBean address, List<CartMainBean> shops) {
        SettleCreateBean bean = CartUtils.createBean(address);

        List<SettleCreateOrderBean> orderItems = new ArrayList<>();
        List<SettleCreateRemarkVo> remarkVos = new ArrayList<>();
        for (CartMainBean shop : shops) {
            for (CartChildBean product : shop.getChildBeens()) {
                SettleCreateOrderBean item = new SettleCreateOrderBean();
                item.setMerchantId(shop.getShopCode());
                item.setProductId("");
                item.setSku(product.getSku());
                item.quantity = product.getNumber();
                item.unitPrice = product.getOriginalPrice();
                item.salePrice = product.getNowPrice();
                item.canRefund = true;
                item.setDiscountRate(new BigDecimal("1"));
                item.setBlantanly(true);
                orderItems.add(item);
            }
            SettleCreateRemarkVo remark = new SettleCreateRemarkVo();
            remark.setMerchantId(shop.getShopCode());
            remark.setDeliverType(shop.deLiverKey);
            remark.setRemark(shop.remark);
            remark.setPromotionTotalAmount(shop.promotionTotalAmount);
            remarkVos.add(remark);
        }
        bean.setOrderItems(orderItems);
        bean.setRemarkVos(remarkVos);
        return bean;
    }
}
