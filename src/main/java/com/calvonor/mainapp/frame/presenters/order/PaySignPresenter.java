/*
 * Builds a combined-payment request from either a settled-order list or an H5 payment bean, and
 * turns the server's reply into a signed payment payload for the view. Both routes fill the same
 * inherited parameter map with fixed header fields and a per-trade list, then offer the same data
 * to payInterceptor. If the interceptor claims the payment, no HTTP call is made. Otherwise the
 * request is POSTed as JSON to the combined-pay URL, and the reply is parsed according to the
 * pay-way code. The view then receives showPaySign, showWechatPaySign, onPaySignSuccess or
 * onPaySignFailed.
 */
package com.calvonor.mainapp.frame.presenters.order;

import android.content.Context;

import com.mmall.jz.repository.framework.statistics.UserDataManage;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.cart.order.PayBean;
import com.calvonor.mainapp.frame.bean.cart.order.SettleOrderBean;
import com.calvonor.mainapp.frame.bean.html.HtmlPayBean;
import com.calvonor.mainapp.frame.block.payblock.PayInterceptor;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.order.view.IOrderPaySignView;
import com.calvonor.mainapp.frame.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * @描述 调用支付签名Presenter
 */

public class PaySignPresenter extends Presenter<IOrderPaySignView>{

    public static final String ORDER_TYPE = "order";
    public static final String HOUSE_TYPE = "house";
    public static final String FAMILY_TYPE = "family";
    public static final String PARKING_TYPE = "parking";

    /**
     * Pay-way codes are sent as payWay and matched in the response switch. The three submit
     * methods send ALIPAY_APP, AIP_WECHAT_APP and AIP_BANK_APP. WEIXIN_APP and UNIONPAY_APP can
     * reach the switch only through an H5 bean's own payWay.
     */
    public static final String ALIPAY_APP = "ALIPAY_APP";
    public static final String WEIXIN_APP = "WEIXIN_APP";
    public static final String UNIONPAY_APP = "UNIONPAY_APP";
    public static final String AIP_BANK_APP = "AIP_BANK_APP";
    public static final String AIP_WECHAT_APP = "AIP_WECHAT_APP";

    /**
     * Consulted before every network call: when requestMiniPay returns true, the submit method
     * returns and no request is sent.
     */
    public PayInterceptor payInterceptor = new PayInterceptor();

    public PaySignPresenter(Context context, IOrderPaySignView mvpView) {
        super(context, mvpView);
    }

    /**
     * Each submit method only picks the pay-way code and delegates to requestPay, which does the
     * parameter building and response handling.
     */
    public void submitAlipay(String orderSource,List<SettleOrderBean> tradeList){
        requestPay(orderSource,ALIPAY_APP,tradeList);
    }

    public void submitWechatPay(String orderSource,List<SettleOrderBean> tradeList){
        requestPay(orderSource,AIP_WECHAT_APP,tradeList);
    }

    public void submitBankPay(String orderSource,List<SettleOrderBean> tradeList){
        requestPay(orderSource,AIP_BANK_APP,tradeList);
    }

    /**
     * H5 entry point; unlike requestPay it takes trade data, order source and pay way from the
     * bean instead of from method arguments.
     */
    public void submitHtmlPay(HtmlPayBean htmlPayBean){
        //将h5对应的支付方式转为combinePay的方式
        if ("orderpage_upcash".equals(htmlPayBean.getPayforStyle())){
            // Only the two H5 styles checked here are rewritten. Any other style keeps whatever
            // payWay the bean already carries, which then decides the response branch.
            htmlPayBean.setPayWay(AIP_BANK_APP);
        }else if ("orderpage_wexinpay".equals(htmlPayBean.getPayforStyle())){
            htmlPayBean.setPayWay(AIP_WECHAT_APP);
        }
        put("partner", "1001000000000003");
        put("serviceName", "REDPAY_MER_PAY");
        // Request time is formatted as a 14-digit year-to-second timestamp at the moment of the
        // call.
        put("reqTime", DateUtils.formatDate(new Date(), "yyyyMMddHHmmss"));
        put("iputCharset", "utf-8");
        put("version", "1.1");
        put("signValue", "abcdefg");
        put("payWay", htmlPayBean.getPayWay());
        put("equipType", "ANDRIOD");
        put("equipNo", UserDataManage.getDeviceId());
        put("orderSource", htmlPayBean.getOrderSource());
        // Copies each H5 trade into a plain map with the server's field names. An empty bean trade
        // list produces an empty tradeList.
        List<Map> tradeList = new ArrayList<>();
        for (int i = 0; i < htmlPayBean.getTradeList().size(); i++) {
            HtmlPayBean.TradeBean tradeBean = htmlPayBean.getTradeList().get(i);
            Map item = new HashMap();
            item.put("marketNo", tradeBean.getMarketNo());
            item.put("marketName", tradeBean.getMarketName());
            item.put("merNo", tradeBean.getMerNo());
            item.put("merName", tradeBean.getMerName());
            item.put("shopNo", tradeBean.getShopNo());
            item.put("shopName", tradeBean.getShopName());
            item.put("paySeqNum", tradeBean.getPaySeqNum());
            item.put("orderNo", tradeBean.getOrderNo());
            item.put("payAmt", tradeBean.getPayAmt());
            item.put("orderAmt", tradeBean.getOrderAmt());
            tradeList.add(item);
        }
        // Captured as final so the asynchronous callback can switch on the pay way chosen at
        // submit time.
        final String payWay = htmlPayBean.getPayWay();
        put("tradeList", tradeList);
        final HttpJsonRequest request = new HttpJsonRequest(mContext);

        String payUrl = HttpConstants.combinePayUrl;
        // The interceptor gets the same trade maps plus the bean's own partner, whereas the
        // parameter map above uses a fixed partner value.
        if (payInterceptor.requestMiniPay(mvpView,"1.1",htmlPayBean.getOrderSource(),"ANDRIOD",htmlPayBean.getPartner(),"", DateUtils.formatDate(new Date(), "yyyyMMddHHmmss"),tradeList,"abcdefg","","")){
            return;
        }
        request.setJsonBody(true).usePost().setParams(mParams).setUrl(payUrl).setCallback(new UserCallback() {
            @Override
            public void onFailure(ResponseData responseData) {
                // The view is told of the failure before the toast. The toast is skipped when no
                // response object is available.
                mvpView.onPaySignFailed();
                if (responseData != null) {
                    ToastUtil.makeToast(mContext,responseData.message);
                }
            }

            @Override
            public void onSuccess(ResponseData responseData) {
                try {
                    // The payload is re-parsed from the response's data as JSON. A missing code or
                    // message key throws and lands in the catch block below.
                    JSONObject responseJSON = new JSONObject(responseData.data.toString());                                           String responseCode = responseJSON.getString("code");
                    String responseMessage = responseJSON.getString("message");
                    // The success check compares the code as the string "200", not as a number.
                    if (responseCode.equals("200")) {
                        PayBean payBean = new PayBean();
                        // A null payWay makes this String switch throw a NullPointerException,
                        // which the surrounding catch turns into a failure callback.
                        switch (payWay) {
                            case ALIPAY_APP:
                                JSONObject alipayJSON = responseJSON.getJSONObject("value");
                                String alipayAttachment = alipayJSON.getString("attachment");
                                payBean.sign = alipayAttachment;
                                mvpView.showPaySign(payBean);
                                break;
                            case AIP_WECHAT_APP:
                                JSONObject wechatPayJSON = responseJSON.getJSONObject("value");
                                String attachment = wechatPayJSON.getString("attachment");
                                // For AIP_WECHAT_APP the attachment arrives as a JSON string and
                                // must be parsed a second time. WEIXIN_APP below receives it as a
                                // nested object instead.
                                JSONObject attachmentJSON = new JSONObject(attachment);
                                payBean.appId = attachmentJSON.getString("appid");
                                payBean.partnerId = attachmentJSON.getString("partnerid");
                                payBean.prepayId = attachmentJSON.getString("prepayid");
                                payBean.nonceStr = attachmentJSON.getString("noncestr");
                                payBean.timeStamp = attachmentJSON.getString("timestamp");
                                payBean.packageValue = attachmentJSON.getString("package");
                                payBean.sign = attachmentJSON.getString("sign");
                                mvpView.showWechatPaySign(payBean);
                                break;
                            case AIP_BANK_APP:
                                JSONObject upcashJSON = responseJSON.getJSONObject("value");
                                String upcashAttachment = upcashJSON.getString("attachment");
                                payBean.sign = upcashAttachment;
                                mvpView.onPaySignSuccess(payBean);
                                break;
                            case UNIONPAY_APP:
                                JSONObject unionJSON = responseJSON.getJSONObject("value");
                                String unionAttachment = unionJSON.getString("attachment");
                                payBean.sign = unionAttachment;
                                mvpView.onPaySignSuccess(payBean);
                                break;
                            case WEIXIN_APP:
                                JSONObject weixinJSON = responseJSON.getJSONObject("value");
                                JSONObject weixinAttachmentJSON = weixinJSON.getJSONObject("attachment");
                                payBean.appId = weixinAttachmentJSON.getString("appid");
                                payBean.partnerId = weixinAttachmentJSON.getString("partnerid");
                                payBean.prepayId = weixinAttachmentJSON.getString("prepayid");
                                payBean.nonceStr = weixinAttachmentJSON.getString("noncestr");
                                payBean.timeStamp = weixinAttachmentJSON.getString("timestamp");
                                payBean.packageValue = weixinAttachmentJSON.getString("package");
                                payBean.sign = weixinAttachmentJSON.getString("sign");
                                mvpView.showWechatPaySign(payBean);
                                break;
                            // A 200 reply for a pay way not listed here is still reported as a
                            // failure.
                            default:
                                ToastUtil.makeToast(mContext, "调取支付失败");
                                mvpView.onPaySignFailed();
                                break;
                        }

                    } else {
                        ToastUtil.makeToast(mContext,responseMessage);
                        mvpView.onPaySignFailed();
                    }
                }catch(Exception e) {
                    e.printStackTrace();
                    mvpView.onPaySignFailed();
                    ToastUtil.makeToast(mContext, "调取支付失败");
                }
            }
        }).execute();
    }

    /**
     * Shared by the three submit methods: fills the parameters, offers the payment to the
     * interceptor, and otherwise POSTs and dispatches on payWay.
     */
    private void requestPay(String orderSource,final String payWay,List<SettleOrderBean> tradeList){
        put("partner", "1001000000000003");
        put("serviceName", "REDPAY_MER_PAY");
        put("reqTime", DateUtils.formatDate(new Date(), "yyyyMMddHHmmss"));
        put("iputCharset", "utf-8");
        put("version", "1.1");
        put("signValue", "abcdefg");
        put("payWay", payWay);
        put("equipType", "ANDRIOD");
        put("equipNo", UserDataManage.getDeviceId());
        put("orderSource", orderSource);
        // Maps each settled order to the server's trade fields under different names. For example,
        // getSerialNumber becomes orderNo, getPaymentLineId becomes paySeqNum, getFirstPayment
        // becomes payAmt and getPayableAmount becomes orderAmt.
        List<Map> payTradeList = new ArrayList<>();
        for(int i = 0;i < tradeList.size();i++){
            SettleOrderBean settleOrderBean = tradeList.get(i);
            Map item = new HashMap();
            item.put("marketNo", settleOrderBean.getMarketId());
            item.put("marketName", settleOrderBean.getMarketName());
            item.put("merNo",settleOrderBean.getMerchantId());
            item.put("merName",settleOrderBean.getMerchantName());
            item.put("shopNo",settleOrderBean.getShopNo());
            item.put("shopName",settleOrderBean.getShopName());
            item.put("paySeqNum",settleOrderBean.getPaymentLineId());
            item.put("orderNo",settleOrderBean.getSerialNumber());
            item.put("payAmt", settleOrderBean.getFirstPayment());
            item.put("orderAmt",settleOrderBean.getPayableAmount());
            payTradeList.add(item);
        }

        put("tradeList", payTradeList);
        final HttpJsonRequest request = new HttpJsonRequest(mContext);

        String requestPayUrl = HttpConstants.combinePayUrl;
        // Unlike submitHtmlPay, the interceptor here is given the same fixed partner that was put
        // into the parameter map.
        if (payInterceptor.requestMiniPay(mvpView,"1.1",orderSource,"ANDRIOD","1001000000000003","", DateUtils.formatDate(new Date(), "yyyyMMddHHmmss"),payTradeList,"abcdefg","","")){
            return;
        }
        // mParams, filled by the put calls above, becomes the JSON body of the POST.
        request.setJsonBody(true).usePost().setParams(mParams).setUrl(requestPayUrl).setCallback(new UserCallback() {
            @Override
            public void onFailure(ResponseData responseData) {
                mvpView.onPaySignFailed();
                if (responseData != null) {
                    ToastUtil.makeToast(mContext,responseData.message);
                }
            }

            @Override
            public void onSuccess(ResponseData responseData) {
                try{
                    // As in submitHtmlPay, the success path parses data as JSON and requires
                    // string code "200" before reading the value and attachment.
                    JSONObject responseJSON = new JSONObject(responseData.data.toString());
                    String responseCode = responseJSON.getString("code");
                    String responseMessage = responseJSON.getString("message");
                    if (responseCode.equals("200")) {
                        PayBean payBean = new PayBean();
                        switch (payWay) {
                            case ALIPAY_APP:
                                JSONObject alipayJSON = responseJSON.getJSONObject("value");
                                String alipayAttachment = alipayJSON.getString("attachment");
                                payBean.sign = alipayAttachment;
                                mvpView.showPaySign(payBean);
                                break;
                            // Here the attachment is a string holding JSON, whose WeChat fields
                            // (appid, partnerid and so on) are copied into the PayBean.
                            case AIP_WECHAT_APP:
                                JSONObject wechatPayJSON = responseJSON.getJSONObject("value");
                                String attachment = wechatPayJSON.getString("attachment");
                                JSONObject attachmentJSON = new JSONObject(attachment);
                                payBean.appId = attachmentJSON.getString("appid");
                                payBean.partnerId = attachmentJSON.getString("partnerid");
                                payBean.prepayId = attachmentJSON.getString("prepayid");
                                payBean.nonceStr = attachmentJSON.getString("noncestr");
                                payBean.timeStamp = attachmentJSON.getString("timestamp");
                                payBean.packageValue = attachmentJSON.getString("package");
                                payBean.sign = attachmentJSON.getString("sign");
                                mvpView.showWechatPaySign(payBean);
                                break;
                            case AIP_BANK_APP:
                                JSONObject upcashJSON = responseJSON.getJSONObject("value");
                                String upcashAttachment = upcashJSON.getString("attachment");
                                payBean.sign = upcashAttachment;
                                mvpView.onPaySignSuccess(payBean);
                                break;
                            case UNIONPAY_APP:
                                JSONObject unionJSON = responseJSON.getJSONObject("value");
                                String unionAttachment = unionJSON.getString("attachment");
                                payBean.sign = unionAttachment;
                                mvpView.onPaySignSuccess(payBean);
                                break;
                            // Here the attachment is already a JSON object, so it is read directly
                            // without a second parse.
                            case WEIXIN_APP:
                                JSONObject weixinJSON = responseJSON.getJSONObject("value");
                                JSONObject weixinAttachmentJSON = weixinJSON.getJSONObject("attachment");
                                payBean.appId = weixinAttachmentJSON.getString("appid");
                                payBean.partnerId = weixinAttachmentJSON.getString("partnerid");
                                payBean.prepayId = weixinAttachmentJSON.getString("prepayid");
                                payBean.nonceStr = weixinAttachmentJSON.getString("noncestr");
                                payBean.timeStamp = weixinAttachmentJSON.getString("timestamp");
                                payBean.packageValue = weixinAttachmentJSON.getString("package");
                                payBean.sign = weixinAttachmentJSON.getString("sign");
                                mvpView.showWechatPaySign(payBean);
                                break;
                            default:
                                ToastUtil.makeToast(mContext, "调取支付失败");
                                mvpView.onPaySignFailed();
                                break;
                        }

                    } else {
                        ToastUtil.makeToast(mContext,responseMessage);
                        mvpView.onPaySignFailed();
                    }

                }catch (Exception e) {
                    e.printStackTrace();
                    mvpView.onPaySignFailed();
                    ToastUtil.makeToast(mContext,"调取支付失败");
                }
            }
        }).execute();
    }
}
