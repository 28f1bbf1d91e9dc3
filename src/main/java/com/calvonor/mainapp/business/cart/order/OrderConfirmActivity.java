/*
 * Drives an order confirmation screen: it builds shop rows either from a cart list passed in the
 * intent or from one item parsed from a JSON string, shows them under an address row, and keeps a
 * running total. Once the data is bound, it requests promotions and the address list. Picking an
 * address starts a freight request, and the per-shop freight it returns is written into the shop
 * beans before the total is recomputed. Results from the address, invoice and promotion pickers
 * come back through onActivityResult and change the same shared cartShops list. The settle button
 * builds a settle bean from the address and shops and hands it to the order task, whose callbacks
 * close the loading dialog and, on success, open payment and finish.
 */
package com.calvonor.mainapp.business.cart.order;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.library.json.JsonParser;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.cart.order.adapter.OrderBookingAdapter;
import com.calvonor.mainapp.business.cart.util.CartConstants;
import com.calvonor.mainapp.business.cart.util.CartProEvent;
import com.calvonor.mainapp.business.cart.util.CartUtils;
import com.calvonor.mainapp.business.mine.SendBroadcastUtils;
import com.calvonor.mainapp.business.mine.order.OrderUtil;
import com.calvonor.mainapp.frame.bean.cart.CartGoodsBean;
import com.calvonor.mainapp.frame.bean.cart.CartShopBean;
import com.calvonor.mainapp.frame.bean.cart.FreightBean;
import com.calvonor.mainapp.frame.bean.cart.InvoiceBean;
import com.calvonor.mainapp.frame.bean.cart.order.HtmlGoodsBean;
import com.calvonor.mainapp.frame.bean.cart.order.PromotionShopBean;
import com.calvonor.mainapp.frame.bean.cart.order.SettleCreateBean;
import com.calvonor.mainapp.frame.bean.cart.order.SettleOrderMainBean;
import com.calvonor.mainapp.frame.bean.jz.designer.LocationBean;
import com.calvonor.mainapp.frame.bean.mine.AddressBean;
import com.calvonor.mainapp.frame.presenter.cart.callback.FreightCallback;
import com.calvonor.mainapp.frame.presenter.cart.FreightLoader;
import com.calvonor.mainapp.frame.presenter.mine.address.callback.AddressListCallback;
import com.calvonor.mainapp.frame.presenter.mine.address.AddressListPresenter;
import com.calvonor.mainapp.frame.presenter.settle.callback.SettleCallback2;
import com.calvonor.mainapp.frame.presenter.settle.callback.PromotionCallback;
import com.calvonor.mainapp.frame.presenter.settle.SettleOrderTask;
import com.calvonor.mainapp.frame.presenter.settle.PromotionLoader;
import com.calvonor.mainapp.frame.utils.LocationUtils;
import com.calvonor.mainapp.frame.utils.PriceFormatter;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.library.frame.base.BeanWrapper;
import com.calvonor.library.frame.utils.DialogUtil;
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

@NBSInstrumented
public class OrderConfirmActivity extends BaseActivity implements SettleCallback2, TraceFieldInterface {

    /**
     * Lets a caller of loadFreight learn how the freight request ended; passing a non-null
     * listener also stops the error status view from being shown.
     */
    public interface FreightListener {
        void onFreightLoaded();

        void onFreightFailed();
    }

    /**
     * 订单数据实体生成
     */
    SettleOrderTask orderCreator;

    /**
     * True when the intent had no "order" extra; it picks whether promotions load unconditionally,
     * is copied into CartConstants.fromCart, is passed to createOrder and gates the cart refresh
     * broadcast after submit.
     */
    boolean fromCart;

    /**
     * 促销店铺集合
     */
    List<PromotionShopBean> promotionShops;

    /**
     * 是否需要加载异常提示页面
     */
    boolean needStatusView = true;

    /**
     * Hot-sale value copied from the parsed single-item bean; nonzero shows the hot text and skips
     * promotion loading for a non-cart order, and it stays 0 on the cart path.
     */
    int hotSale;

    /**
     * 运费加载监听
     */
    FreightListener freightListener;

    /**
     * 加载异常View
     */
    StatusView statusView;

    /**
     * 促销加载
     */
    PromotionLoader promotionLoader;

    /**
     * 运费加载器
     */
    FreightLoader freightLoader;

    /**
     * 订单列表控件
     */
    LoadMoreRecyclerView recyclerView;

    /**
     * 结算按钮/结算总计/热销提示
     */
    TextView settleButton, settlePriceView, hotTextView;

    /**
     * 地址Loader
     */
    AddressListPresenter addressLoader;

    /**
     * 数据集合引用
     */
    List<BeanWrapper> wrapperList = new ArrayList<>();

    /**
     * Rows are the address row (viewType 0) at index 0 followed by one viewType 1 row per shop, in
     * cartShops order.
     */
    OrderBookingAdapter adapter;

    /**
     * 加载对话框
     */
    Dialog loadingDialog = null;

    /**
     * 购物车结果Bean集合,可能有多个店铺&&处理方式
     */
    List<CartShopBean> cartShops = new ArrayList<>();

    /**
     * 地址Bean
     */
    AddressBean address;

    /**
     * Raw JSON from the "order_data" extra, parsed by bindHtmlOrder on the single-item path.
     */
    String orderData;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_order_confirm;
    }

    /**
     * initData uses hotTextView and the adapter, so it relies on these fields being set here
     * first; the EventBus registration is undone in onDestroy.
     */
    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        setTitle("确认订单");
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        settleButton = getTextView(R.id.tv_settle);
        settlePriceView = getTextView(R.id.tv_settle_price);
        hotTextView = getTextView(R.id.tv_hot_text);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new OrderBookingAdapter(mContext, wrapperList, false);
        recyclerView.setAdapter(adapter);

        // The task reports back through this activity's onSubmitSuccess and onSubmitFailed, which
        // close the loading dialog opened by the settle click.
        orderCreator = new SettleOrderTask(mContext, this);

        EventBus.getDefault().register(this);
    }

    /**
     * Creates one loading dialog lazily and reuses it; because both show and dismiss are posted to
     * the same handler, a show followed by a dismiss runs in that order.
     */
    @Override
    public void showDialog() {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog == null) {
                    loadingDialog = DialogUtil.createLoadingDialog(mContext, "");
                }
                loadingDialog.show();
            }
        });
    }

    /**
     * Dismisses only when the dialog exists and is visible, so the repeated dismiss calls from
     * several callbacks do nothing once it is closed.
     */
    @Override
    public void dismissDialog() {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // -1 is the default when no "order" extra is present and selects the cart path; any other
        // value, including 0, selects the single-item path.
        int order = getIntent().getIntExtra("order", -1);

        showDialog();
        hotTextView.setVisibility(View.GONE);
        if (order == -1) {
            //来自购物车
            cartShops = (List<CartShopBean>) getIntent().getSerializableExtra("cartList");
            fromCart = true;
            buildWrapperList();
            // The city code comes from the first shop, so the cart list must hold at least one
            // shop here.
            CartConstants.cityCode = cartShops.get(0).cityCode;
        } else {
            //来自于商品详情,通过Html生成订单
            //1.转化成Bean
            orderData = getIntent().getStringExtra("order_data");
            fromCart = false;
            bindHtmlOrder(orderData);
            // bindHtmlOrder sets hotSale, so this check has to run after it.
            if(hotSale!=0){
                hotTextView.setVisibility(View.VISIBLE);
            }
        }

        CartConstants.fromCart = fromCart;

        // Runs after either path has filled cartShops, so the saved invoice is applied to the
        // shops that will be shown.
        OrderUtil.applyInvoice(OrderUtil.loadInvoice(mContext), cartShops);

        adapter.refresh();

        //促销信息加载&&地址信息加载
        promotionLoader = new PromotionLoader(mContext, new PromotionCallback() {
            @Override
            public void onPromotionLoaded(List<PromotionShopBean> promotionShopBeans) {
                promotionShops = promotionShopBeans;

                dismissDialog();

                if (promotionShops != null && promotionShops.size() > 0) {
                    for (int i = 0; i < promotionShops.size(); i++) {
                        PromotionShopBean promos = promotionShops.get(i);
                        for (int j = 0; j < cartShops.size(); j++) {
                            CartShopBean shop = cartShops.get(j);
                            // Stores are matched to shops by storeId equal to the shop code; a
                            // shop with no matching store keeps its flag.
                            if (promos.storeId.equals(shop.getShopCode())) {
                                if (!shop.isAvailablePromotion) {
                                    shop.isAvailablePromotion = promos.isAvailablePromotion;
                                }
                            }
                        }
                    }
                    buildWrapperList();
                }
            }

            @Override
            public void onPromotionFailed() {
                dismissDialog();
            }
        });
        // Promotions are requested for cart orders and for single-item orders with hotSale 0; the
        // inner check skips the request when promotions are already held.
        if (fromCart || hotSale==0) {
            if (promotionShops == null || promotionShops.size() == 0) {
                promotionLoader.loadPromotions(cartShops);
            }
        }

        // Keeps the current address if the returned list still contains it (by AddressBean
        // equality); otherwise takes the first address whose city code equals the current
        // location's. For example, with A in city X and B in city Y and the location in Y, B is
        // chosen; with no match the address becomes null.
        addressLoader = new AddressListPresenter(mContext, new AddressListCallback() {
            @Override
            public void onAddressLoaded(List<AddressBean> list) {//加载完毕
                LocationBean location = LocationUtils.getLocation();
                if (list != null && list.size() != 0) {
                    //如果就已经存在默认地址的话,
                    if (address != null) {
                        if (list.contains(address)) {
                            return;
                        }
                    }
                    //首先查找和当前城市一致的地址信息
                    address = null;
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).cityCode.equals(location.cityCode)) {
                            address = list.get(i);
                            break;
                        }
                    }
                } else {
                    address = null;
                    //没有地址
                    dismissDialog();
                }
                //加载运费
                adapter.getData().get(0).data = address;
                adapter.refresh();
                if (address != null) {
                    // Passing no listener means a freight failure here shows the status view.
                    loadFreight(null);
                } else {
                    if (address == null) {
                        dismissDialog();
                    }
                }
            }

            @Override
            public void onAddressFailed(String errorCode, String errorMsg) {
                dismissDialog();
            }
        });
        addressLoader.loadAddressList();

    }

    /**
     * Replaces cartShops and the rows with exactly one shop holding one goods bean built from the
     * parsed JSON, keeping the same row layout as buildWrapperList.
     */
    private void bindHtmlOrder(String orderData) {
        cartShops.clear();
        wrapperList.clear();
        HtmlGoodsBean bean = JsonParser.parse(orderData, HtmlGoodsBean.class);//转化完Bean之后生成产品
        CartShopBean shopBean = new CartShopBean();
        shopBean.setShopCode(bean.getShopCode());
        shopBean.setShopName(bean.getShopName());

        CartGoodsBean goodsBean = new CartGoodsBean();
        CartUtils.fillGoodsBean(bean, goodsBean);
        hotSale = bean.isHotSale();
        CartConstants.cityCode = bean.getCityCode();
        shopBean.getChildBeens().add(goodsBean);

        BeanWrapper wp1 = new BeanWrapper();
        wp1.data = address;
        wp1.viewType = 0;
        wrapperList.add(wp1);


        BeanWrapper wp2 = new BeanWrapper();
        wp2.viewType = 1;
        wp2.data = shopBean;
        wrapperList.add(wp2);

        cartShops.add(shopBean);

        // The total reads only cartShops, so it can be computed before the adapter data is
        // refilled.
        updateTotalPrice();

        adapter.getData().clear();
        adapter.getData().addAll(wrapperList);
        adapter.refresh();
    }

    /**
     * Delivered on the main thread; a quantity change recomputes the total from cartShops and
     * redraws the rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCartProEvent(CartProEvent event) {
        if (event == CartProEvent.UPDATE_NUM) {
            updateTotalPrice();
            adapter.refresh();
        }
    }

    /**
     * Rebuilds rows from the current address and cartShops, recomputes the total, then copies the
     * rows into the adapter's data list.
     */
    public void buildWrapperList() {
        wrapperList.clear();
        BeanWrapper wp1 = new BeanWrapper();
        wp1.data = address;
        wp1.viewType = 0;
        wrapperList.add(wp1);

        for (int i = 0; i < cartShops.size(); i++) {
            BeanWrapper wp2 = new BeanWrapper();
            wp2.viewType = 1;
            wp2.data = cartShops.get(i);
            wrapperList.add(wp2);
        }

        updateTotalPrice();

        adapter.getData().clear();
        adapter.getData().addAll(wrapperList);
        adapter.refresh();
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        // Without an address the click only shows a toast; otherwise the dialog opened here stays
        // up until onSubmitSuccess or onSubmitFailed closes it. The tracing enter and exit calls
        // bracket both return paths.
        settleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (address == null) {
                    ToastUtils.show(mContext, "请填写地址信息");
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                showDialog();
                SettleCreateBean settleCreateBean = CartUtils.createSettleBean(address, cartShops);
                orderCreator.createOrder(settleCreateBean, fromCart);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Null data means the picker returned nothing, so the address list is reloaded and the
        // usual auto-selection runs again.
        if (requestCode == OrderBookingAdapter.REQUEST_ADDRESS) {//地址选择返回
            if (data != null) {
                AddressBean bean = (AddressBean) data.getSerializableExtra("id");
                address = bean;
                if (bean != null) {
                    //用户选择了地址,加载运费
                    wrapperList.get(0).data = bean;
                    adapter.refresh();
                    //加载运费
                    loadFreight(null);
                }
            } else {//没有修改
                addressLoader.loadAddressList();
            }
        } else if (requestCode == 2002) {//发票选择返回
            if (data != null) {
                InvoiceBean invoiceBean = (InvoiceBean) data.getSerializableExtra("data_invoice");
                OrderUtil.applyInvoiceToShops(invoiceBean, cartShops, true);
                adapter.refresh();
            }
        } else if (requestCode == 2003) {//促销选择返回
            if (data != null) {
                CartShopBean shopBeans = (CartShopBean) data.getSerializableExtra("data_cart");
                String code = shopBeans.getShopCode();
                for (int i = 0; i < cartShops.size(); i++) {
                    if (cartShops.get(i).getShopCode().equals(code)) {
                        cartShops.get(i).selectPromotion1 = shopBeans.selectPromotion1;
                        cartShops.get(i).selectPromotion2 = shopBeans.selectPromotion2;
                        cartShops.get(i).promotionAmount1 = shopBeans.promotionAmount1;
                        cartShops.get(i).promotionAmount2 = shopBeans.promotionAmount2;
                        cartShops.get(i).itemPromotionChannel = shopBeans.itemPromotionChannel;
                        if (shopBeans.itemPromotionChannel == 1) {
                            cartShops.get(i).promotionTotalAmount = shopBeans.promotionAmount1;
                        } else if (shopBeans.itemPromotionChannel == 0) {
                            cartShops.get(i).promotionTotalAmount = shopBeans.promotionAmount2;
                        }
                        cartShops.get(i).promotionHashMap1 = shopBeans.promotionHashMap1;
                        cartShops.get(i).promotionHashMap2 = shopBeans.promotionHashMap2;
                        break;
                    }
                }
                //重新计算总金额
                updateTotalPrice();
                adapter.refresh();
            }
        }
    }

    /**
     * Resets CartConstants.orderStatus to 0, broadcasts a cart refresh only for cart orders, then
     * opens payment with the address and the returned order bean before closing this screen.
     */
    @Override
    public void onSubmitSuccess(SettleOrderMainBean orderId) {
        dismissDialog();
        CartConstants.orderStatus = 0;
        //生成订单 && 跳转界面 && 发送通知
        if (fromCart) {//只有来自于购物车的才发送广播
            SendBroadcastUtils.sendCartRefreshBroadcast(mContext);
        }
        OrderUtil.openPay(mContext, address, orderId);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSubmitFailed() {
        dismissDialog();
    }

    /**
     * Adds each shop's total from CartUtils.getShopTotalPrice in BigDecimal, so an empty cartShops
     * shows a formatted zero. For example, shops of 12.50 and 7.50 give 20.00, shown after the ¥
     * sign.
     */
    public void updateTotalPrice() {
        BigDecimal total = new BigDecimal(0);
        for (int i = 0; i < cartShops.size(); i++) {
            CartShopBean shop = cartShops.get(i);
            total = total.add(CartUtils.getShopTotalPrice(shop));
        }
        settlePriceView.setText("¥" + PriceFormatter.format(total));
    }

    public int getShopCount() {
        return cartShops.size();
    }

    public AddressBean getAddress() {
        return address;
    }

    /**
     * The listener is kept in a field that a later call replaces, so the loader's callbacks notify
     * whichever listener was set last; needStatusView is true only when no listener is given.
     */
    public void loadFreight(FreightListener freightListener) {
        this.freightListener = freightListener;
        if (this.freightListener != null) {
            needStatusView = false;
        } else {
            needStatusView = true;
        }
        showDialog();
        // The loader and its callback are created once and reused; the callback reads the
        // activity's fields at the time it fires.
        if (freightLoader == null) {
            freightLoader = new FreightLoader(mContext, new FreightCallback() {
                @Override
                public void onFreightSuccess(FreightBean freightBean) {
                    hideNoDataNoti();
                    if (OrderConfirmActivity.this.freightListener != null) {
                        OrderConfirmActivity.this.freightListener.onFreightLoaded();
                    }
                    dismissDialog();
                    // Freight entries are matched to shops by shopId equal to the shop code, first
                    // match only; a shop with no entry keeps its previous shopfreight.
                    List<FreightBean.ShopFreightBean> freightBeens = freightBean.shopFreightVoList;
                    for (int i = 0; i < cartShops.size(); i++) {
                        CartShopBean shop = cartShops.get(i);
                        for (int j = 0; j < freightBeens.size(); j++) {
                            FreightBean.ShopFreightBean freight = freightBeens.get(j);
                            if (shop.getShopCode().equals(freight.shopId)) {
                                shop.shopfreight = freight.shopFreight;
                                break;
                            }
                        }
                    }
                    adapter.refresh();
                    // The total is recomputed after the freight values have been written into the
                    // shops.
                    updateTotalPrice();
                }

                @Override
                public void onFreightError() {
                    // needStatusView is cleared after showing, so a listener-less request shows
                    // the status view at most once until loadFreight resets the flag.
                    if (needStatusView) {
                        showLoadError();
                        needStatusView = false;
                    }
                    if (OrderConfirmActivity.this.freightListener != null) {
                        OrderConfirmActivity.this.freightListener.onFreightFailed();
                    }
                    dismissDialog();
                }
            });
        }

        // Without an address no request is made: the listener is told the load finished and the
        // dialog is closed.
        if (address != null) {
            freightLoader.load(address, cartShops);
        } else {
            if (this.freightListener != null) {
                this.freightListener.onFreightLoaded();
            }
            dismissDialog();
        }
    }

    /**
     * 显示加载异常View
     */
    private void showLoadError() {
        if (statusView == null) {
            statusView = new StatusView(this, true);
            statusView.setImageStatusResource(R.mipmap.not_content);
            statusView.setStatusDecText(getString(R.string.loading_fail));
            statusView.setStatusClickText(getString(R.string.refersh));
            statusView.setOnStatusClickListener(new StatusView.OnStatusClickListener() {
                @Override
                public void onStatusClick(View v) {
                    if (!NetworkUtils.isNetworkAvailable(mContext)) {
                        ToastUtils.show(mContext, getResources().getString(R.string.network_error));
                        return;
                    }
                    //如果已经存在地址了,不需要从新操作,只是加载运费即可
                    if (address != null)
                        loadFreight(null);
                    else
                        addressLoader.loadAddressList();
                }
            });
        }
        showNoDataNoti(getContentView(), statusView);
    }

    /**
     * 网络埋点
     */
    protected  String pageName = "com.calvonor.mainapp.business.cart.settle.OrderConfirmActivity";

    protected String getPageName() {
        return pageName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts after the base onCreate, keyed by the runtime class name.
        super.onCreate(savedInstanceState);
        NBSTraceEngine.startTracing(this.getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // The tracing hook runs before the base onPostCreate.
        NBSEventTraceEngine.onPostCreateEvent(this.getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume(){
        // The tracing hook runs before the base onPostResume.
        NBSEventTraceEngine.onPostResumeEvent(this.getClass().getName());
        super.onPostResume();
    }


    @Override
    public void onStart() {
        // Records the start with the app state monitor before the base onStart runs.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        // Records the stop with the app state monitor before the base onStop runs.
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
