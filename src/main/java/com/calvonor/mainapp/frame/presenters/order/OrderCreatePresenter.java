/*
 * Builds an order-creation request either from a prepared settlement bean or straight from
 * selected cart shops, then posts it. buildSettleParams and buildSplitSettleParams both go through
 * buildSettleParamsCore, which adds the split-payment flag and two step amounts.
 * buildCartOrderParams fills the same set of keys from CartShopBean and CartGoodsBean data. Each
 * builder adds address fields, payment lines, order items, per-merchant remark entries and
 * promotions, then calls submitOrder. submitOrder posts to createOrderUrl and reports success or
 * failure through the view. addSignatureParams only adds uuid and checkToken and sends nothing
 * itself, so its fields can only go out with a later builder call.
 */
package com.calvonor.mainapp.frame.presenters.order;

import android.content.Context;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.utils.JsonUtil;
import com.calvonor.mainapp.frame.bean.cart.CartGoodsBean;
import com.calvonor.mainapp.frame.bean.cart.CartShopBean;
import com.calvonor.mainapp.frame.bean.cart.order.OrderCheckBean;
import com.calvonor.mainapp.frame.bean.cart.order.PromotionBean;
import com.calvonor.mainapp.frame.bean.cart.order.SettleCreateBean;
import com.calvonor.mainapp.frame.bean.cart.order.SettleCreateOrderBean;
import com.calvonor.mainapp.frame.bean.cart.order.SettleCreateRemarkVo;
import com.calvonor.mainapp.frame.bean.cart.order.SettleOrderMainBean;
import com.calvonor.mainapp.frame.bean.mine.AddressBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.order.view.IOrderCreateView;
import com.calvonor.mainapp.frame.utils.CodeUtils;
import com.calvonor.mainapp.frame.utils.DateUtils;
import com.calvonor.mainapp.frame.view.tagsedittext.utils.ResourceUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 创建订单
 */
public class OrderCreatePresenter extends Presenter<IOrderCreateView> {

    /**
     * Passed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public OrderCreatePresenter(Context context, IOrderCreateView iOrderCreateView) {
        super(context, iOrderCreateView);
    }

    /**
     * 添加签名参数
     */
    public void addSignatureParams(OrderCheckBean.SignatureBean bean) {
        if (PatchProxy.proxy(new Object[]{bean}, this, changeQuickRedirect, false, 14709, new Class[]{OrderCheckBean.SignatureBean.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null signature bean adds nothing.
        if (bean != null) {
            put("uuid", bean.getUuid());
            put("checkToken", bean.getToken());
        }
    }

    /**
     * 提交订单设置信息
     */
    public void buildSettleParams(SettleCreateBean bean, boolean isCart) {
        if (PatchProxy.proxy(new Object[]{bean, new Byte(isCart ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 14710, new Class[]{SettleCreateBean.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Ordinary settlement: no payment lines are built, so both step prices can be null.
        buildSettleParamsCore(bean, isCart, false, null, null);
    }


    /**
     * 提交订单设置信息(分步支付)
     */
    public void buildSplitSettleParams(SettleCreateBean bean, boolean isCart, BigDecimal firstStepPrice, BigDecimal secondStepPrice) {
        if (PatchProxy.proxy(new Object[]{bean, new Byte(isCart ? (byte) 1 : (byte) 0), firstStepPrice, secondStepPrice}, this, changeQuickRedirect, false, 14711, new Class[]{SettleCreateBean.class, Boolean.TYPE, BigDecimal.class, BigDecimal.class}, Void.TYPE).isSupported) {
            return;
        }
        // Split settlement: both step prices must be non-null, because the first is added to and
        // both are sent.
        buildSettleParamsCore(bean, isCart, true, firstStepPrice, secondStepPrice);
    }

    /**
     * Shared builder for both settlement entry points. In split mode it reads index 0 of
     * getRemarkVos and getOrderItems, so both lists must be non-empty. getOrderItems, getRemarkVos
     * and getPromotionBeanList are iterated in every mode, so none may be null. The method ends by
     * sending the request.
     */
    private void buildSettleParamsCore(SettleCreateBean bean,
                                       boolean isCart,
                                       boolean isSplitPay,
                                       BigDecimal firstStepPrice,
                                       BigDecimal secondStepPrice) {
        if (PatchProxy.proxy(new Object[]{bean, new Byte(isCart ? (byte) 1 : (byte) 0), new Byte(isSplitPay ? (byte) 1 : (byte) 0), firstStepPrice, secondStepPrice}, this, changeQuickRedirect, false, 14712, new Class[]{SettleCreateBean.class, Boolean.TYPE, Boolean.TYPE, BigDecimal.class, BigDecimal.class}, Void.TYPE).isSupported) {
            return;
        }
        put("channel", bean.getChannel());
        put("plantform", bean.getPlantform());
        put("client", bean.getClient());
        put("tel", bean.getTel());
        put("receiverMobile", bean.getMobile());
        put("receiverName", bean.getReceiverName());
        put("address", bean.getAddress());
        put("canRefund", bean.getCanRefund());
        put("provinceId", bean.getProvinceId());
        put("provinceName", bean.getProvinceName());
        put("cityId", bean.getCityId());
        put("cityName", bean.getCityName());
        put("districtId", bean.getDistrictId());
        // The community id is taken from the bean's house code.
        put("communityId", bean.getHouseCode());
        put("districtName", bean.getDistrictName());
        put("streetId", bean.getStreetId());
        put("streetName", bean.getStreetName());
        put("areaId", bean.getAddressId());
        put("isByCart", isCart);
        List<Map<String, Object>> payLineList = new ArrayList<>();
        // Only split mode produces payment lines, two of them, both dated today and both tied to
        // the first order item's merchant; otherwise paymentLines is sent as an empty list.
        if (isSplitPay) {
            String paymentDate = DateUtils.formatDate(new Date(), "yyyy-MM-dd");
            Map<String, Object> paymentMap1 = new HashMap<>();
            // Home delivery folds the first remark's carriage into the first payment; for example,
            // firstStepPrice 100 and carriage 8 give a first line of 108, while the second line is
            // secondStepPrice unchanged.
            if (bean.getRemarkVos().get(0).getDeliverType().equals("DELIVER_HOME")) {//送货上门
                paymentMap1.put("paymentLineAmount", firstStepPrice.add(bean.getRemarkVos().get(0).getCarriage()));
            } else {//上门自提
                paymentMap1.put("paymentLineAmount", firstStepPrice);
            }
            paymentMap1.put("paymentDate", paymentDate);
            paymentMap1.put("merchantId", bean.getOrderItems().get(0).getMerchantId());
            payLineList.add(paymentMap1);

            Map<String, Object> paymentMap = new HashMap<>();
            paymentMap.put("paymentLineAmount", secondStepPrice);
            paymentMap.put("paymentDate", paymentDate);
            paymentMap.put("merchantId", bean.getOrderItems().get(0).getMerchantId());
            payLineList.add(paymentMap);
        }
        put("paymentLines", payLineList);
        // promotionsList first receives per-item sub-promotions in the loop below, and the bean's
        // order-level promotions are appended after them, so sub-promotions come first.
        List<PromotionBean> promotionBeanList = bean.getPromotionBeanList();
        List<Map<String, Object>> promotionsList = new ArrayList<>();

        List<SettleCreateOrderBean> orderList = bean.getOrderItems();
        List<Map<String, Object>> goodsList = new ArrayList<>();
        for (int j = 0; j < orderList.size(); j++) {
            SettleCreateOrderBean goods = orderList.get(j);
            HashMap<String, Object> map = new HashMap<>();
            map.put("merchantId", goods.getMerchantId());//商家id
            // productId is always sent as an empty string.
            map.put("productId", "");
            map.put("unitPrice", goods.getUnitPrice());//单价
            // isHotSale values 1 and 3 send the promotion price as salePrice; any other value
            // sends the normal sale price.
            if (goods.isHotSale() == 1 || goods.isHotSale() == 3) {//商品是热销商品，或者为限时商品
                map.put("salePrice", goods.getPromotion());//单品优惠后的单价
            } else {
                map.put("salePrice", goods.getSalePrice());//单品的销售价格
            }
            map.put("quantity", goods.getQuantity());//购买此商品数量
            map.put("canRefund", goods.isCanRefund());//购买此商品是否可以退货
            map.put("sku", goods.getSku());
            map.put("discountRate", goods.getDiscountRate());//购买此商品折扣
            map.put("isBlatantly", goods.isBlantanly());//是否繁半店铺
            goodsList.add(map);

            // In split mode every item gets a sub-promotion entry whatever its hot-sale flag;
            // omsPromotion 0 marks these entries.
            if (goods.isHotSale() == 1 || goods.isHotSale() == 3 || isSplitPay) {//热销或限时商品，或分步支付时，提交子促销id
                HashMap<String, Object> subPromotionMap = new HashMap<>();
                subPromotionMap.put("promotionId", goods.getSubPromotionId());
                subPromotionMap.put("promotionType", goods.getPromotionType());
                subPromotionMap.put("merchantId", goods.getMerchantId());
                subPromotionMap.put("omsPromotion", 0);
                promotionsList.add(subPromotionMap);
            }
        }
        put("orderItems", goodsList);//提交的商品信息


        List<SettleCreateRemarkVo> remarkList = bean.getRemarkVos();
        List<Map<String, Object>> remarkVos = new ArrayList();
        for (int j = 0; j < remarkList.size(); j++) {
            SettleCreateRemarkVo item = remarkList.get(j);
            HashMap<String, Object> map = new HashMap<>();
            map.put("merchantId", item.getMerchantId());
            map.put("deliverType", item.getDeliverType());//配送方式
            map.put("remark", item.getRemark());//本单留言
            map.put("promotionTotalAmount", item.getPromotionTotalAmount());//促销总金额
            map.put("getInvoice", item.isGetInvoice());//是否需要发票
            map.put("invoiceHead", item.getInvoiceHead());//发票头
            map.put("invoiceType", item.getInvoiceType());//发票类型
            map.put("carriage", item.getCarriage());//运费
            map.put("taxpayerNumber", item.getTaxpayerNumber());//纳税人识别号
            // extendType is added only in split mode; otherwise the key is absent from each remark
            // entry.
            if (isSplitPay) {
                map.put("extendType", 1);
            }
            map.put("itemPriceChannel", item.getItemPriceChannel());
            remarkVos.add(map);
        }
        put("remarkVos", remarkVos);
        //促销信息
        for (int i = 0; i < promotionBeanList.size(); i++) {
            PromotionBean promotion = promotionBeanList.get(i);
            HashMap<String, Object> promotionMap = new HashMap<>();
            promotionMap.put("promotionId", promotion.promotionId);//促销id
            promotionMap.put("promotionName", promotion.promotionTheme);//促销名称
            promotionMap.put("promotionType", promotion.promotionType);//促销类型
            promotionMap.put("description", promotion.promotionDesc);//促销描述
            promotionMap.put("omsPromotion", promotion.omsPromotion);//是否是oms促销
            promotionMap.put("isSharable", promotion.isSharable);//是否可以多券叠加
            promotionMap.put("voucherNo", promotion.voucherNo);//券编号
            // omsPromotionPriority is filled from the same omsPromotion field as the entry above.
            promotionMap.put("omsPromotionPriority", promotion.omsPromotion);
            promotionMap.put("merchantId", promotion.merchantId);//商家ID
            promotionsList.add(promotionMap);
        }
        put("promotions", promotionsList);
        // The request is sent only after every list has been put.
        submitOrder();
    }

    /**
     * 提交购物车生成订单
     */
    public void buildCartOrderParams(AddressBean item, List<CartShopBean> selectList, boolean isSplitPay, int channelType) {
        if (PatchProxy.proxy(new Object[]{item, selectList, new Byte(isSplitPay ? (byte) 1 : (byte) 0), new Integer(channelType)}, this, changeQuickRedirect, false, 14713, new Class[]{AddressBean.class, List.class, Boolean.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Cart path: channel, platform, client and canRefund are fixed, and both tel and
        // receiverMobile come from communityTele.
        put("channel", 1);
        put("plantform", 3);
        put("client", 3);
        put("tel", item.communityTele);
        put("receiverMobile", item.communityTele);
        put("receiverName", item.communityName);
        put("address", item.address);
        put("canRefund", true);
        put("provinceId", item.provinceCode);
        put("provinceName", item.province);
        put("cityId", item.cityCode);
        put("cityName", item.city);
        put("districtId", item.distributeCode);
        put("communityId", item.houseCode);
        put("districtName", item.distribute);
        // streetId is always "0", while the street name is still sent.
        put("streetId", "0");//区域没有对应的区域id
        put("streetName", item.street);
        put("areaId", item.id);
        put("isByCart", false);//默认false
        List<Map<String, Object>> payLineList = new ArrayList<>();
        // The date and the first payment map are created in every mode but are added only when
        // isSplitPay is true.
        String paymentDate = DateUtils.formatDate(new Date(), "yyyy-MM-dd");
        Map<String, Object> paymentMap1 = new HashMap<>();
        if (isSplitPay) {
            // Split amounts come from the first goods of the first selected shop, so selectList
            // and its first child list must be non-empty in split mode.
            BigDecimal firstPrice = new BigDecimal((selectList.get(0).getChildBeens().get(0)).getFirstStepPay());
            BigDecimal secondPrice = new BigDecimal(selectList.get(0).getChildBeens().get(0).getSecondStepPay());
            // Home delivery adds the first shop's freight to the first payment; for example, first
            // step 50 and freight 6 give 56.
            if (selectList.get(0).deLiverKey.equals("DELIVER_HOME")) {//送货上门
                paymentMap1.put("paymentLineAmount", firstPrice.add(selectList.get(0).shopfreight));
            } else {//上门自提
                paymentMap1.put("paymentLineAmount", firstPrice);
            }
            paymentMap1.put("paymentDate", paymentDate);
            paymentMap1.put("merchantId", selectList.get(0).getShopCode());
            payLineList.add(paymentMap1);

            Map<String, Object> paymentMap = new HashMap<>();
            paymentMap.put("paymentLineAmount", secondPrice);
            paymentMap.put("paymentDate", paymentDate);
            paymentMap.put("merchantId", selectList.get(0).getShopCode());
            payLineList.add(paymentMap);
        }
        put("paymentLines", payLineList);

        List<Map<String, Object>> promotionsList = new ArrayList<>();
        List<Map<String, Object>> goodsList = new ArrayList<>();
        List<Map<String, Object>> remarkVos = new ArrayList();
        // Each shop adds one order item and one sub-promotion per goods, then one remark entry;
        // for example, two shops with 3 and 1 goods give 4 orderItems, 4 promotions and 2
        // remarkVos.
        for (int i = 0; i < selectList.size(); i++) {
            CartShopBean list = selectList.get(i);
            List<CartGoodsBean> goodsBeans = list.getChildBeens();
            for (int j = 0; j < goodsBeans.size(); j++) {
                CartGoodsBean goods = goodsBeans.get(j);
                HashMap<String, Object> map = new HashMap<>();
                map.put("merchantId", list.getShopCode());
                map.put("productId", "");
                map.put("unitPrice", goods.getOriginalPrice());
                map.put("salePrice", goods.getNowPrice());
                map.put("quantity", goods.getNumber());
                map.put("canRefund", true);
                map.put("sku", goods.getSku());
                // Discount rate 1 and isBlatantly true are fixed for every cart item.
                map.put("discountRate", new BigDecimal("1"));//默认折扣为1
                map.put("isBlatantly", true);
                goodsList.add(map);

                // Unlike the settlement path, every cart goods gets a sub-promotion entry whatever
                // its promotion type.
                HashMap<String, Object> subPromotionMap = new HashMap<>();
                subPromotionMap.put("promotionId", goods.getSubPromotionId());
                subPromotionMap.put("promotionType", goods.getPromotionType());
                subPromotionMap.put("merchantId", list.getShopCode());
                subPromotionMap.put("omsPromotion", 0);//是否为oms促销
                promotionsList.add(subPromotionMap);
            }
            HashMap<String, Object> map = new HashMap<>();
            map.put("merchantId", list.getShopCode());
            map.put("deliverType", list.deLiverKey);
            map.put("remark", list.remark);//本单留言
            map.put("promotionTotalAmount", list.promotionTotalAmount);
            // Each shop's invoiceBean is dereferenced here, so it must not be null.
            map.put("getInvoice", list.invoiceBean.isNeed);
            map.put("invoiceHead", list.invoiceBean.invoiceContent);
            map.put("invoiceType", list.invoiceBean.invoiceType);
            map.put("carriage", list.shopfreight);
            if (channelType == 3) {//channelType为3时extendType为1，否则为4
                map.put("extendType", 1);
            } else {
                map.put("extendType", 4);
            }
            map.put("taxpayerNumber", list.invoiceBean.invoiceNumber);
            map.put("itemPriceChannel", list.itemPromotionChannel);
            remarkVos.add(map);
        }
        put("orderItems", goodsList);
        put("remarkVos", remarkVos);
        put("promotions", promotionsList);
        submitOrder();
    }

    /**
     * Posts the fields built by whichever builder ran last and routes the reply to the view.
     */
    private void submitOrder() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14714, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String createUrl = HttpConstants.createOrderUrl;
        new HttpJsonRequest<SettleOrderMainBean>(mContext).setShowLoading(true).setUrl(createUrl).usePost().setParams(mParams).setCallback(new UserCallback() {


            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFailure(ResponseData responseData) {
                if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14716, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                    return;
                }
                ((IOrderCreateView) mvpView).onCreateFailed();
                // The view is told first, then the server message is toasted when a response
                // object exists.
                if (responseData != null) {
                    ToastUtil.makeToast(mContext, responseData.message);
                }
            }

            @Override
            public void onSuccess(ResponseData responseData) {
                if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14715, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(responseData.data.toString());
                    // optString gives an empty string when "code" is missing, which falls into the
                    // failure branch.
                    String code = jsonObject.optString("code");
                    if (code.equals("200")) {
                        String json = jsonObject.getString("data");
                        SettleOrderMainBean item = JsonUtil.fromJson(json, SettleOrderMainBean.class);
                        // A data value that parses to null triggers neither showCreatedOrder nor
                        // onCreateFailed.
                        if (item != null) {
                            ((IOrderCreateView) mvpView).showCreatedOrder(item);
                        }
                    } else {
                        // For PM_000001 the server's own message is shown without a local lookup;
                        // a missing message throws into the catch.
                        if (code.equals("PM_000001")) {
                            String message = jsonObject.getString("message");
                            ToastUtil.makeToast(mContext, message);
                        } else {
                            // 按错误码查找本地提示文案，找不到时使用服务端返回的message
                            String message = ResourceUtils.getStringOrEmpty(mContext, CodeUtils.getCodeResName(code));
                            if (!TextUtils.isEmpty(message)) {
                                ToastUtil.makeToast(mContext, message);
                            } else {
                                message = jsonObject.getString("message");
                                ToastUtil.makeToast(mContext, message);
                            }
                        }
                        ((IOrderCreateView) mvpView).onCreateFailed();
                    }
                } catch (Exception e) {
                    // Any exception, including a missing data or message field, fails the order
                    // with a generic toast.
                    e.printStackTrace();
                    ((IOrderCreateView) mvpView).onCreateFailed();
                    ToastUtil.makeToast(mContext, "提交订单失败");
                }
            }
        }).execute();

    }
}
