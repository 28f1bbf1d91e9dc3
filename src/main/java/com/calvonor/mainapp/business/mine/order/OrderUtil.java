/*
 * Static helpers for order screens: they turn order beans into intents for the detail, chat, web,
 * invoice and payment screens, map order status codes to display text, build the settle beans the
 * payment flow needs and convert a detail bean to a list bean. Invoices round-trip as JSON in
 * preferences under INVOICE_DATA_KEY, and applyInvoiceToShops writes the chosen invoice onto cart
 * shops. openPay also fills static fields in CartConstants before starting the payment screen, so
 * those fields hold the last order sent to payment.
 */
package com.calvonor.mainapp.business.mine.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.calvonor.library.frame.application.PreferencesUtils;
import com.calvonor.library.publicdata.app.bean.IMOrderBean;
import com.calvonor.library.utils.JsonUtil;
import com.calvonor.mainapp.business.cart.order.InvoiceActivity;
import com.calvonor.mainapp.business.cart.order.OrderDetailActivity;
import com.calvonor.mainapp.business.cart.order.PayActivity;
import com.calvonor.mainapp.business.cart.util.CartConstants;
import com.calvonor.mainapp.business.publicbusiness.chat.ChatSaleListActivity;
import com.calvonor.mainapp.business.webview.HtmlActivity;
import com.calvonor.mainapp.frame.bean.cart.CartShopBean;
import com.calvonor.mainapp.frame.bean.cart.InvoiceBean;
import com.calvonor.mainapp.frame.bean.cart.order.OrderDetailBean;
import com.calvonor.mainapp.frame.bean.cart.order.OrderItemInfoVo;
import com.calvonor.mainapp.frame.bean.cart.order.SettleOrderBean;
import com.calvonor.mainapp.frame.bean.cart.order.SettleOrderMainBean;
import com.calvonor.mainapp.frame.bean.mine.AddressBean;
import com.calvonor.mainapp.frame.bean.mine.order.OrderListBean;
import com.calvonor.mainapp.frame.bean.mine.order.OrderListSubBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;

import java.util.ArrayList;
import java.util.List;

public class OrderUtil {

    public static final String ORDER_DATA_KEY = "data_order";

    /**
     * Preferences key for the saved invoice JSON, shared by saveInvoice and loadInvoice.
     */
    public static final String INVOICE_DATA_KEY = "data_invoice";

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Carries only the order id, under the extra "id"; startOrderDetail uses this intent to open
     * the screen.
     */
    public static Intent buildOrderDetailIntent(Context context, OrderListBean orderListBean) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, orderListBean}, null, changeQuickRedirect, true, 10953, new Class[]{Context.class, OrderListBean.class}, Intent.class);
        if (result.isSupported) {
            return (Intent) result.result;
        }
        Intent intent = new Intent();
        intent.putExtra("id", orderListBean.id);
        intent.setClass(context, OrderDetailActivity.class);
        return intent;
    }

    /**
     * Sends a tracking event tagged with the order id, then copies the order summary into an
     * IMOrderBean and opens the sales chat list with it under "im_order_data".
     */
    public static void startImChat(Context context, OrderListBean orderListBean) {
        if (PatchProxy.proxy(new Object[]{context, orderListBean}, null, changeQuickRedirect, true, 10956, new Class[]{Context.class, OrderListBean.class}, Void.TYPE).isSupported) {
            return;
        }
        BuryingPointUtils.create(OrderActivity.class, 4053).setId(orderListBean.id).send();
        IMOrderBean orderBean = new IMOrderBean();
        orderBean.shopId = orderListBean.shopId;
        orderBean.orderId = orderListBean.id;
        orderBean.createDate = orderListBean.createDate;
        orderBean.orderStatus = orderListBean.orderStatusDesc;
        orderBean.payableAmount = orderListBean.payableAmount;
        // The first item's image stands for the whole order; with no items imgUrl is left unset.
        if (null != orderListBean.orderItems && orderListBean.orderItems.size() > 0) {
            orderBean.imgUrl = orderListBean.orderItems.get(0).imgUrl;
        }
        orderBean.extendType = orderListBean.extendType;
        orderBean.stage = orderListBean.stage;
        orderBean.serialNumber = orderListBean.serialNumber;

        Intent intent = new Intent(context, ChatSaleListActivity.class);
        intent.putExtra("im_order_data", orderBean);
        context.startActivity(intent);
    }

    public static void startOrderDetail(Context context, OrderListBean orderBean) {
        if (PatchProxy.proxy(new Object[]{context, orderBean}, null, changeQuickRedirect, true, 10951, new Class[]{Context.class, OrderListBean.class}, Void.TYPE).isSupported) {
            return;
        }
        Intent intent = buildOrderDetailIntent(context, orderBean);
        context.startActivity(intent);
    }

    /**
     * The URL is mallDetailUrl with markedId appended, and the literal string "no_title" is passed
     * as the title extra.
     */
    public static void openMarkedHtml(Context context, OrderListBean orderBean) {
        if (PatchProxy.proxy(new Object[]{context, orderBean}, null, changeQuickRedirect, true, 10952, new Class[]{Context.class, OrderListBean.class}, Void.TYPE).isSupported) {
            return;
        }
        Intent intent = new Intent(context, HtmlActivity.class);
        intent.putExtra("url", HttpConstants.mallDetailUrl + orderBean.markedId);
        intent.putExtra("title", "no_title");
        context.startActivity(intent);
    }

    /**
     * Returns a fixed message for some status codes and otherwise the server's orderStatusDesc.
     * Example: "UNDELIVERED" gives the shipping-in-progress text whatever orderStatusDesc held,
     * while "CLOSED", "REFUND" or any unlisted code returns orderStatusDesc unchanged.
     */
    public static String getOrderStatusText(String orderStatus, String orderStatusDesc) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{orderStatus, orderStatusDesc}, null, changeQuickRedirect, true, 10954, new Class[]{String.class, String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // A null or empty code returns the description as given, which may itself be null.
        if (TextUtils.isEmpty(orderStatus)) {
            return orderStatusDesc;
        }
        if (orderStatus.equals("UNPAID")) {
            orderStatusDesc = "下单成功,等待支付";
        } else if (orderStatus.equals("SUCCESS")) {
            orderStatusDesc = "交易成功，如果没有收到货，或收到货后出现问题，您可以联系导购协商解决。";
        } else if (orderStatus.equals("UNDELIVERED")) {
            orderStatusDesc = "商家发货中，请耐心等待";
        } else if (orderStatus.equals("DELIVERED") || orderStatus.equals("NOT_RECEIVING")) {
            orderStatusDesc = "商户发货中，如已收到货物，请确认收货";
        } else if (orderStatus.equals("PART_UNDELIVERED") || orderStatus.equals("CLOSED")) {
            return orderStatusDesc;
        } else {
            if (orderStatus.equals("UN_REVIEWED")) {
                orderStatusDesc = "交易成功，请对本次服务及商品进行评价";
            } else if (orderStatus.equals("AFTER_SALE") || orderStatus.equals("UNREFUND") || orderStatus.equals("REFUND")) {
                return orderStatusDesc;
            } else {
                orderStatus.equals("UN_CHECK");
                return orderStatusDesc;
            }
        }

        return orderStatusDesc;
    }

    /**
     * Builds a list of at most one SettleOrderBean naming which payment line to pay, chosen by
     * extendType; any other extendType gives an empty list. Merchant id and name are also copied
     * into the shop number and shop name.
     */
    public static List<SettleOrderBean> buildSettleOrders(OrderDetailBean orderDetailBean) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{orderDetailBean}, null, changeQuickRedirect, true, 10961, new Class[]{OrderDetailBean.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        List<SettleOrderBean> orderList = new ArrayList<>();

        SettleOrderBean orderBean = new SettleOrderBean();
        orderBean.setOrderId(orderDetailBean.id + "");
        orderBean.setMerchantId(orderDetailBean.merchantId);
        orderBean.setMerchantName(orderDetailBean.merchantName);
        orderBean.setMarketId(orderDetailBean.marketId);
        orderBean.setMarketName(orderDetailBean.marketName);
        orderBean.setShopName(orderDetailBean.merchantName);
        orderBean.setShopNo(orderDetailBean.merchantId);

        orderBean.setSerialNumber(orderDetailBean.serialNumber);

        // extendType 1, or a staged order with extendType 0: pay the first unpaid payment line
        if (orderDetailBean.extendType == 1 || (orderDetailBean.stage && orderDetailBean.extendType == 0)) {
            // If no line is UNPAID the list stays empty. Example: lines [PAID, UNPAID, UNPAID]
            // pick index 1, with the payable amount set to totalAmount.
            for (int i = 0; i < orderDetailBean.paymentLines.size(); i++) {
                if (orderDetailBean.paymentLines.get(i).paymentStatus.equals("UNPAID")) {
                    orderBean.setPaymentLineId(orderDetailBean.paymentLines.get(i).id + "");
                    orderBean.setFirstPayment(orderDetailBean.paymentLines.get(i).paymentLineAmount);
                    orderBean.setPayableAmount(orderDetailBean.totalAmount);
                    orderList.add(orderBean);
                    break;
                }
            }
        } else if (orderDetailBean.extendType == 0) {
            orderBean.setPaymentLineId(orderDetailBean.paymentLines.get(0).id + "");
            orderBean.setFirstPayment(orderDetailBean.paymentLines.get(0).paymentLineAmount);
            orderBean.setPayableAmount(orderDetailBean.payableAmount);
            orderList.add(orderBean);
        } else if (orderDetailBean.extendType == 4) {
            if (orderDetailBean.extendStatus == 0 && orderDetailBean.paymentLines.size() > 0) {
                orderBean.setPaymentLineId(orderDetailBean.paymentLines.get(0).id + "");
                orderBean.setFirstPayment(orderDetailBean.paymentLines.get(0).paymentLineAmount);
            } else if (orderDetailBean.paymentLines.size() > 1) {
                orderBean.setPaymentLineId(orderDetailBean.paymentLines.get(1).id + "");
                orderBean.setFirstPayment(orderDetailBean.paymentLines.get(1).paymentLineAmount);
            }
            orderBean.setPayableAmount(orderDetailBean.totalAmount);
            orderList.add(orderBean);
        }
        return orderList;
    }


    /**
     * Returns null for a null bean or an order with no items; otherwise copies the summary fields
     * and the non-service items, putting the same list in both orderItems and items. shopId is
     * also used as merchantId.
     */
    public static OrderListBean toOrderListBean(OrderDetailBean bean) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bean}, null, changeQuickRedirect, true, 10955, new Class[]{OrderDetailBean.class}, OrderListBean.class);
        if (result.isSupported) {
            return (OrderListBean) result.result;
        }
        if (null == bean) {
            return null;
        }
        OrderListBean orderItem = null;
        if (null != bean.orderItems && !bean.orderItems.isEmpty()) {
            orderItem = new OrderListBean();
            orderItem.id = bean.id;
            orderItem.shopId = bean.shopId;
            orderItem.merchantId = bean.shopId;
            orderItem.orderStatusDesc = bean.orderStatusDesc;
            orderItem.payableAmount = bean.payableAmount;
            orderItem.createDate = bean.createDate;
            orderItem.stage = bean.stage;
            orderItem.extendType = bean.extendType;
            orderItem.serialNumber = bean.serialNumber;
            ArrayList<OrderListSubBean> items = new ArrayList<OrderListSubBean>();
            for (OrderItemInfoVo itemInfo : bean.orderItems) {
                // Service items are dropped, so an order with only service items gets an empty
                // list, not null.
                if (!itemInfo.isService) {
                    OrderListSubBean subBean = new OrderListSubBean();
                    subBean.productName = itemInfo.productName;
                    subBean.imgUrl = itemInfo.imgUrl;
                    subBean.sku = itemInfo.sku;

                    items.add(subBean);
                }
            }
            orderItem.orderItems = items;
            orderItem.items = items;
        }

        return orderItem;
    }

    /**
     * A null invoice leaves the stored value as it was, so this call cannot clear a saved invoice.
     */
    public static void saveInvoice(Context context, InvoiceBean invoiceBean) {
        if (PatchProxy.proxy(new Object[]{context, invoiceBean}, null, changeQuickRedirect, true, 10957, new Class[]{Context.class, InvoiceBean.class}, Void.TYPE).isSupported) {
            return;
        }
        if (null != invoiceBean) {
            String json = JsonUtil.toJson(invoiceBean);
            PreferencesUtils.putString(context, INVOICE_DATA_KEY, json);
        }
    }

    /**
     * Any exception while reading or parsing is swallowed and null returned; otherwise the result
     * is whatever fromJson gives for the stored string.
     */
    public static InvoiceBean loadInvoice(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 10958, new Class[]{Context.class}, InvoiceBean.class);
        if (result.isSupported) {
            return (InvoiceBean) result.result;
        }
        try {
            String json = PreferencesUtils.getString(context, INVOICE_DATA_KEY);
            return JsonUtil.fromJson(json, InvoiceBean.class);
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Gives every shop in the list the same invoice.
     */
    public static void applyInvoice(InvoiceBean invoiceBean, List<CartShopBean> shopBeanList) {
        if (PatchProxy.proxy(new Object[]{invoiceBean, shopBeanList}, null, changeQuickRedirect, true, 10959, new Class[]{InvoiceBean.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        applyInvoiceToShops(invoiceBean, shopBeanList, false);
    }

    /**
     * With onlyIntraCity true, only shops whose shop code equals the invoice's shopCode receive
     * it; otherwise all do, and a null invoice changes nothing. Each shop gets a reference to the
     * same InvoiceBean object, so later edits to it show on every shop that holds it.
     */
    public static void applyInvoiceToShops(InvoiceBean invoiceBean, List<CartShopBean> shopBeanList, boolean onlyIntraCity) {
        if (PatchProxy.proxy(new Object[]{invoiceBean, shopBeanList, new Byte(onlyIntraCity ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 10960, new Class[]{InvoiceBean.class, List.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (null != invoiceBean) {
            for (int i = 0; i < shopBeanList.size(); i++) {
                if (onlyIntraCity) {
                    if (shopBeanList.get(i).getShopCode().equals(invoiceBean.shopCode)) {
                        shopBeanList.get(i).invoiceBean = invoiceBean;
                    }
                } else {
                    shopBeanList.get(i).invoiceBean = invoiceBean;
                }

            }
        }
    }

    public static void updateInvoiceInfo(Context context, InvoiceBean invoiceBean, String receiverId, String errorMsg) {

    }

    public static void updateAddressInfo(Context context, AddressBean addressBean, SettleOrderMainBean mainBean, String errorMsg) {
    }

    /**
     * Opens the invoice form for the shop's current invoice; the form answers with result code
     * 2002, so context must be an Activity.
     */
    public static void openInvoice(Context context, CartShopBean shop, AddressBean address) {
        Intent intent = new Intent(context, InvoiceActivity.class);
        intent.putExtra(InvoiceActivity.EXTRA_INVOICE, shop.invoiceBean);
        // A plain Context has no startActivityForResult, so non-Activity callers start the form
        // without request code 2002 and get no result.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, 2002);
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * Opens the payment screen for a settled order, keeping the order and receiver the pay
     * success screen shows.
     */
    public static void openPay(Context context, AddressBean address, SettleOrderMainBean settle) {
        // These static fields outlive the call and are overwritten by each openPay.
        CartConstants.orderId = settle.orderId;
        CartConstants.receiverName = settle.receiverName;
        CartConstants.receiverMobile = settle.receiverMobile;
        // Uses settle.address when it is non-empty or no AddressBean was given, else
        // address.address. Example: an empty settle.address with a non-null address stores
        // address.address.
        CartConstants.receiverAddress = !TextUtils.isEmpty(settle.address) || address == null ? settle.address : address.address;
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra(PayActivity.EXTRA_REQUEST_PAY, settle);
        // The settle bean and SOURCE_ORDER are passed under PayActivity's own extra keys.
        intent.putExtra(PayActivity.EXTRA_REQUEST_KEY, PayActivity.SOURCE_ORDER);
        context.startActivity(intent);
    }
}
