package com.calvonor.mainapp.frame.presenter.pay;

import android.content.Context;

import com.calvonor.mainapp.frame.bean.cart.order.PayBean;
import com.calvonor.mainapp.frame.bean.cart.order.SettleOrderBean;
import com.calvonor.mainapp.frame.bean.pay.MiniPayParameter;
import com.calvonor.mainapp.frame.block.payblock.WeiXinBlock;
import com.calvonor.mainapp.frame.presenter.pay.callback.OrderPayCallback;
import com.calvonor.mainapp.frame.presenters.order.PaySignPresenter;
import com.calvonor.mainapp.frame.presenters.order.view.IOrderPaySignView;

import java.util.List;

/**
 * Asks the payment service to sign a payment of the given orders through one channel
 * (PaySignPresenter) and hands the signed PayBean to the callback; a payment the pay interceptor
 * takes over is started in the WeChat mini program.
 */
public class OrderPayRequester {
    private final PaySignPresenter presenter;

    public OrderPayRequester(final Context context, final OrderPayCallback callback) {
        presenter = new PaySignPresenter(context, new IOrderPaySignView() {
            @Override
            public void showPaySign(PayBean bean) {
                if (callback == null) return;
                callback.onAlipayReady(bean);
                callback.onAliPay(bean);
            }

            public void showWechatPaySign(PayBean bean) {
                if (callback == null) return;
                callback.onWechatPayReady(bean);
                callback.onWeixinPay(bean);
            }

            @Override
            public void showMiniPay(MiniPayParameter parameter) {
                // the pay interceptor hands every payment to the WeChat mini program; without
                // WeChat it says so ("请安装微信") and the order stays unpaid
                if (!new WeiXinBlock(context).launchMiniProgram(parameter.toJson()) && callback != null) {
                    callback.onFailure();
                }
            }

            @Override
            public void onPaySignFailed() {
                if (callback != null) callback.onFailure();
            }

            @Override
            public void onPaySignSuccess(PayBean bean) {
                if (callback == null) return;
                callback.onUnionPayReady(bean);
                callback.onUnionPay(bean);
            }

            @Override
            public void onPayError(PayBean bean) {
                if (callback != null) callback.onFailure();
            }
        });
    }

    public void requestAlipay(String orderSource, List<SettleOrderBean> orders) {
        presenter.submitAlipay(orderSource, orders);
    }

    public void requestWechatPay(String orderSource, List<SettleOrderBean> orders) {
        presenter.submitWechatPay(orderSource, orders);
    }

    public void requestUnionPay(String orderSource, List<SettleOrderBean> orders) {
        presenter.submitBankPay(orderSource, orders);
    }

    /**
     * Pays with WeChat (the parking payment's channel).
     */
    public void startPay(String orderSource, List<SettleOrderBean> orders) {
        requestWechatPay(orderSource, orders);
    }
}
