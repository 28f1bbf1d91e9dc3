/*
 * Packs order and payment values into a MiniPayParameter and hands it to the view, which shows the
 * mini-program payment.
 */
package com.calvonor.mainapp.frame.block.payblock;

import android.text.TextUtils;

import com.calvonor.mainapp.frame.bean.pay.MiniPayParameter;
import com.calvonor.mainapp.frame.presenters.order.view.IOrderPaySignView;

import java.util.List;
import java.util.Map;

public class PayInterceptor {
    public boolean requestMiniPay(IOrderPaySignView mView, String version, String orderid, String serialid, String arrangId,
                                  String sign, String tpuCategoryNewTime, List<Map> categoryExpressInfoList, String payAmount,
                                  String exclusiveTicketState, String roGoodsReplaceMoney) {
        MiniPayParameter mParams = new MiniPayParameter();
        mParams.setVersion(version);
        // An empty or null orderid falls back to the order source "order"; otherwise the id itself
        // is stored as the source.
        mParams.setOrderSource(TextUtils.isEmpty(orderid) ? "order" : orderid) ;
        mParams.setEquipType(serialid);
        mParams.setPartner(arrangId);
        mParams.setReqTime(tpuCategoryNewTime);
        mParams.setTradeList(categoryExpressInfoList);
        mParams.setSignValue(payAmount);
        mParams.setReserved(exclusiveTicketState);
        mParams.setPayFee(roGoodsReplaceMoney);
        // Returns true once the view has been called; an exception thrown by showMiniPay
        // propagates instead.
        mView.showMiniPay(mParams);
        return  true;
    }
}
