/*
 * Shows the confirm-order screen for a single booking item that is paid in a first and a second
 * stage. JSON from the launching intent is parsed into one shop holding one goods entry, which is
 * displayed as two rows: an address row first and a shop row second. After the saved invoice is
 * applied, the address list is loaded and an address in the user's current city is picked. That
 * pick triggers a freight request, whose result is copied onto the shop and summed into the total.
 * Address and invoice pickers report back through onActivityResult, quantity changes arrive as
 * EventBus events, and the settle button creates the order and opens payment.
 */
package com.calvonor.mainapp.business.cart.order;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvonor.library.json.JsonParser;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.cart.order.adapter.OrderBookingAdapter;
import com.calvonor.mainapp.business.cart.util.CartConstants;
import com.calvonor.mainapp.business.cart.util.CartProEvent;
import com.calvonor.mainapp.business.cart.util.CartUtils;
import com.calvonor.mainapp.business.mine.order.OrderUtil;
import com.calvonor.mainapp.frame.bean.cart.CartGoodsBean;
import com.calvonor.mainapp.frame.bean.cart.CartShopBean;
import com.calvonor.mainapp.frame.bean.cart.FreightBean;
import com.calvonor.mainapp.frame.bean.cart.InvoiceBean;
import com.calvonor.mainapp.frame.bean.cart.order.HtmlGoodsBean;
import com.calvonor.mainapp.frame.bean.cart.order.SettleCreateBean;
import com.calvonor.mainapp.frame.bean.cart.order.SettleOrderMainBean;
import com.calvonor.mainapp.frame.bean.jz.designer.LocationBean;
import com.calvonor.mainapp.frame.bean.mine.AddressBean;
import com.calvonor.mainapp.frame.presenter.cart.callback.FreightCallback;
import com.calvonor.mainapp.frame.presenter.cart.FreightLoader;
import com.calvonor.mainapp.frame.presenter.mine.address.AddressListPresenter;
import com.calvonor.mainapp.frame.presenter.mine.address.callback.AddressListCallback;
import com.calvonor.mainapp.frame.presenter.settle.callback.SettleCallback2;
import com.calvonor.mainapp.frame.presenter.settle.SettleOrderTask;
import com.calvonor.mainapp.frame.utils.LocationUtils;
import com.calvonor.mainapp.frame.utils.PriceFormatter;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.library.frame.base.BeanWrapper;
import com.calvonor.middlelib.frame.utils.NetworkUtils;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.StatusView;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayBookingActivity extends BaseActivity {

    //recyclerView
    private LoadMoreRecyclerView recyclerView;

    //结算面板
    private LinearLayout priceLayout;
    private TextView settlePriceView;
    private TextView descView;
    private TextView settleView;
    /**
     * Rows for the adapter: index 0 is the address row (viewType 0) and index 1 is the shop row
     * (viewType 1). Later code writes the address into index 0, so that order must hold.
     */
    List<BeanWrapper> wrapperList = new ArrayList<>();
    /**
     * Shops used for pricing, freight and order creation; loadOrderData fills it with exactly one
     * shop.
     */
    List<CartShopBean> shopList = new ArrayList<>();

    OrderBookingAdapter orderBookingAdapter;
    AddressListPresenter addressListPresenter;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_order_pay_booking;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        setTitle("确认订单");
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);

        priceLayout = (LinearLayout) findViewById(R.id.lin_price);
        settlePriceView = (TextView) findViewById(R.id.tv_settle_price);
        descView = (TextView) findViewById(R.id.tv_desc);
        settleView = (TextView) findViewById(R.id.tv_settle);
        orderBookingAdapter = new OrderBookingAdapter(mContext, wrapperList, true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        recyclerView.setAdapter(orderBookingAdapter);
        descView.setText(Html.fromHtml("请在提交订单后<font color='red'>15分钟</font>内支付定金!"));
        // Registered here and unregistered in onDestroy; without this registration onCartProEvent
        // would never receive quantity updates.
        EventBus.getDefault().register(this);
    }

    String orderData;
    SettleOrderTask settlePresenter;

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        // Its callbacks close the progress dialog that the settle click opens, on success and on
        // failure alike.
        settlePresenter = new SettleOrderTask(mContext, new SettleCallback2() {
            @Override
            public void onSettleSuccess(SettleOrderMainBean bean) {
                dismissDialog();
                // Set to 1 before payment opens; the coupon checkout sets 2, so this shared static
                // value reflects which flow created the order.
                CartConstants.orderType = 1;
                OrderUtil.openPay(mContext, selectedAddress, bean);
                // Finishing removes this screen, so going back from payment does not return to an
                // order that was already submitted.
                finish();
            }

            @Override
            public void onSettleFailed() {
                dismissDialog();
            }
        });
        settleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Creating an order needs an address; without one the user is only prompted and no
                // request is sent.
                if (selectedAddress == null) {
                    ToastUtils.show(mContext, "请填写地址信息");
                    return;
                }
                SettleCreateBean bean = CartUtils.buildSettleBean(selectedAddress, shopList);
                showDialog();
                // The two stage amounts come straight from the parsed booking data, not from the
                // total shown on screen.
                settlePresenter.createOrder(bean, false, new BigDecimal(htmlGoodsBean.getFirstStepPay()), new BigDecimal(htmlGoodsBean.getSecondStepPay()));
            }
        });
    }

    /**
     * 刷新价格
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCartProEvent(CartProEvent event) {
        // Only quantity changes are handled and other event values are ignored; the total is
        // recomputed before the list redraws.
        if (event == CartProEvent.UPDATE_NUM) {
            updateTotalPrice();
            orderBookingAdapter.refreshData();
        }
    }

    /**
     * 刷新价格
     */
    public void updateTotalPrice() {
        //总共价格
        BigDecimal priceTotal = new BigDecimal(0);
        // With the single shop from loadOrderData, the total equals that shop's price from
        // CartUtils.getShopPrice; an empty list leaves it at 0.
        for (int i = 0; i < shopList.size(); i++) {
            CartShopBean shopBean = shopList.get(i);
            priceTotal = priceTotal.add(CartUtils.getShopPrice(shopBean));
        }
        settlePriceView.setText("¥" + PriceFormatter.format(priceTotal));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The whole screen is driven by this JSON. loadOrderData must run before the invoice is
        // applied, because applyInvoice works on shopList.
        orderData = getIntent().getStringExtra("order_data");
        loadOrderData(orderData);
        OrderUtil.applyInvoice(OrderUtil.loadInvoice(mContext), shopList);
        orderBookingAdapter.refreshData();
        // The dialog stays up until the address callback; a successful pick then hands over to
        // requestFreight, which shows its own dialog.
        showDialog();
        addressListPresenter = new AddressListPresenter(mContext, new AddressListCallback() {
            @Override
            public void onAddressListLoaded(List<AddressBean> list) {
                dismissDialog();
                LocationBean bean = LocationUtils.getLocation();
                // An empty or null list clears any earlier pick.
                if (list == null || list.size() == 0) {
                    selectedAddress = null;
                } else {
                    // An earlier pick that is still in the list is kept, and the method returns
                    // early, skipping the freight request and the row refresh.
                    if (selectedAddress != null) {
                        if (list.contains(selectedAddress)) {
                            return;
                        }
                    }

                    // 选择用户城市地址
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).cityCode.equals(bean.cityCode)) {
                            selectedAddress = list.get(i);
                            break;
                        } else {
                            selectedAddress = null;
                        }
                    }
                }
                if (selectedAddress != null) {
                    requestFreight();
                } else {
                    dismissDialog();
                }
                //刷新地址
                orderBookingAdapter.getData().get(0).data = selectedAddress;
                orderBookingAdapter.refreshData();
            }

            @Override
            public void onAddressListFailed(String errorCode, String errorMessage) {
                dismissDialog();
            }

        });
        addressListPresenter.loadAddressList();
    }

    /**
     * 选中地址
     */
    AddressBean selectedAddress;

    public AddressBean getAddress() {
        return selectedAddress;
    }


    HtmlGoodsBean htmlGoodsBean;

    /**
     * Rebuilds both lists from scratch, so calling it again replaces the old item rather than
     * adding a second shop.
     */
    private void loadOrderData(String json) {
        shopList.clear();
        wrapperList.clear();
        HtmlGoodsBean o = JsonParser.parse(json, HtmlGoodsBean.class);
        // Stores the booking's city code in shared static state before any freight or order call.
        CartConstants.cityCode = o.getCityCode();
        htmlGoodsBean = o;
        CartShopBean shopBean = new CartShopBean();
        shopBean.setShopCode(o.getShopCode());
        shopBean.setShopName(o.getShopName());
        shopBean.itemPromotionChannel = 1;
        CartGoodsBean goodsBean = new CartGoodsBean();
        CartUtils.fillGoods(o, goodsBean);
        goodsBean.setHotSale(0);
        shopBean.getChildBeens().add(goodsBean);
        BeanWrapper wrapper = new BeanWrapper();
        // selectedAddress is normally still null at this point, so the address row starts empty
        // until the address list loads.
        wrapper.data = selectedAddress;
        wrapper.viewType = 0;
        wrapperList.add(wrapper);
        BeanWrapper wrapper2 = new BeanWrapper();
        wrapper2.viewType = 1;
        wrapper2.data = shopBean;
        wrapperList.add(wrapper2);

        shopList.add(shopBean);
        // Initial price shown before freight is known; updateTotalPrice later overwrites this
        // label.
        settlePriceView.setText("¥" + PriceFormatter.format(CartUtils.getShopPrice(shopBean)));
        orderBookingAdapter.getData().clear();
        orderBookingAdapter.getData().addAll(wrapperList);
        orderBookingAdapter.refreshData();
    }

    FreightLoader freightPresenter;

    /**
     * 请求运费
     */
    public void requestFreight() {
        //请求邮费列表
        showDialog();
        // The loader is built once and reused on retries.
        if (freightPresenter == null) {
            freightPresenter = new FreightLoader(mContext, new FreightCallback() {
                @Override
                public void onFreightLoaded(FreightBean freightBean) {
                    // Clears any failure page left by an earlier failed attempt.
                    hideNoDataNoti();
                    dismissDialog();
                    List<FreightBean.ShopFreightBean> list = freightBean.shopFreightVoList;
                    for (int i = 0; i < shopList.size(); i++) {
                        CartShopBean shopBean = shopList.get(i);
                        // Matches freight entries to shops by comparing the shop code with shopId;
                        // a shop with no matching entry keeps its previous shopfreight.
                        for (int j = 0; j < list.size(); j++) {
                            FreightBean.ShopFreightBean freightBean2 = list.get(j);
                            if (shopBean.getShopCode().equals(freightBean2.shopId)) {
                                shopBean.shopfreight = freightBean2.shopFreight;
                                break;
                            }
                        }
                    }
                    //刷新列表
                    updateTotalPrice();
                    orderBookingAdapter.refreshData();
                }

                @Override
                public void onFreightFailed() {
                    showLoadFailView();
                    ToastUtils.show(mContext, "网络异常，请稍后再试~");
                    // A zero delay still runs the dismissal on a later pass of the main thread's
                    // loop, after this callback and the failure view setup have finished.
                    getHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissDialog();
                        }
                    }, 0);
                }

            });
        }
        // Freight needs an address, so without one no request is sent.
        if (selectedAddress != null) {
            freightPresenter.loadFreight(selectedAddress, shopList);
        }
    }

    //错误页
    StatusView statusView;

    private void showLoadFailView() {
        // Built once on first failure; later failures reuse the same view.
        if (statusView == null) {
            statusView = new StatusView(this, true);
            statusView.setImageStatusResource(R.mipmap.not_content);
            statusView.setStatusDecText(getString(R.string.loading_fail));
            statusView.setStatusClickText(getString(R.string.refersh));
            statusView.setOnStatusClickListener(new StatusView.OnStatusClickListener() {
                @Override
                public void onStatusClick(View v) {
                    // Retry first checks connectivity, then repeats the step that is still
                    // pending: freight if an address exists, otherwise the address list.
                    if (!NetworkUtils.isConnected(mContext)) {
                        ToastUtils.show(mContext, getResources().getString(R.string.network_error));
                    } else {
                        // 刷新请求
                        if (selectedAddress != null) {
                            requestFreight();
                        } else {
                            addressListPresenter.loadAddressList();
                        }
                    }
                }
            });
        }
        showNoDataNoti(getContentView(), statusView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initWidget.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The address picker returns the chosen AddressBean under the "id" extra. With no data,
        // the list is reloaded and the address callback picks again.
        if (requestCode == OrderBookingAdapter.REQUEST_ADDRESS) {
            // 重新加载地址数据
            if (data != null) {
                AddressBean bean = (AddressBean) data.getSerializableExtra(
                        "id");
                selectedAddress = bean;
                if (selectedAddress != null) {
                    // wrapperList holds the same wrapper objects that loadOrderData added to the
                    // adapter's data, so changing index 0 updates the displayed row.
                    wrapperList.get(0).data = selectedAddress;
                    orderBookingAdapter.refreshData();
                    requestFreight();
                }
            } else {
                addressListPresenter.loadAddressList();
            }
        } else if (requestCode == 2002) {
            if (data != null) {
                InvoiceBean invoiceBean = (InvoiceBean) data.getSerializableExtra(
                        "data_invoice");
                OrderUtil.applyInvoiceToShops(invoiceBean, shopList, true);
                orderBookingAdapter.refreshData();
            }
        }
    }
}
