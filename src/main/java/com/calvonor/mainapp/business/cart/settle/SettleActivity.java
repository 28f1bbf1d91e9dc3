/*
 * Order confirmation screen that builds a list with the delivery address first and one row per
 * shop after it, and shows a total price under the list. initData picks the source: cart items
 * passed in the Intent, or, when a "settle" int is present, order data given as a string. It then
 * starts DetailPresenter with SettleLoadCallback. bindSettleData turns a one-product JSON reply
 * into a single-shop cart, and refreshTotal rebuilds the rows from cartList. A broadcast receiver,
 * registered in initWidget and removed in onDestroy, replaces the total with promotion-adjusted
 * shop prices. onOrderCreated then opens the pay screen and closes this one.
 */
package com.calvonor.mainapp.business.cart.settle;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.widget.TextView;

import com.calvonor.library.json.JsonParser;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.cart.settle.adapter.SettleItemAdapter;
import com.calvonor.mainapp.frame.presenter.detail.impl.DetailPresenter;
import com.calvonor.mainapp.frame.presenter.settle.SettlePresenter;
import com.calvonor.mainapp.frame.presenter.settle.view.SettleView;
import com.calvonor.mainapp.frame.base.BaseActivity2;
import com.calvonor.mainapp.frame.bean.BeanWrapper;
import com.calvonor.mainapp.frame.bean.cart.CartChildBean;
import com.calvonor.mainapp.frame.bean.cart.CartColorBean;
import com.calvonor.mainapp.frame.bean.cart.CartMainBean;
import com.calvonor.mainapp.frame.bean.cart.CartStandardBean;
import com.calvonor.mainapp.frame.bean.cart.settle.HtmlSettleBean;
import com.calvonor.mainapp.frame.bean.cart.settle.SettleOrderMainBean;
import com.calvonor.mainapp.frame.bean.mine.AddressBean;
import com.calvonor.mainapp.frame.utils.PriceFormatter;
import com.calvonor.mainapp.frame.view.LoadMoreRecyclerView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单页面
 */
public class SettleActivity extends BaseActivity2 implements SettleView {

    protected String className = "com.calvonor.mainapp.business.cart.settle.SettleActivity";

    @Override
    protected String getClassName() {
        // Gives BaseActivity2 the fully qualified name kept in className.
        return className;
    }

    SettlePresenter presenter;

    /**
     * Extra key under which onOrderCreated passes the created order to SettlePayActivity. initData
     * reads an Intent extra with the same literal, "settle".
     */
    public static final String KEY_SETTLE = "settle";
    /**
     * Request code checked in onActivityResult. A result for it either sets a new address or, when
     * it carries no data, reloads the order.
     */
    public static final int REQUEST_CODE_ADDRESS = 2000;
    public static final int REQUEST_CODE_RESERVED = 2001;
    public static final String KEY_DATA = "data";

    //购物车商品列表
    List<CartMainBean> cartList = new ArrayList<>();
    //recyclerview 数据
    List<BeanWrapper> items = new ArrayList<>();
    //adapter
    SettleItemAdapter adapter;

    LoadMoreRecyclerView recyclerView;
    TextView settleButton;
    TextView priceView;
    //促销优惠后金额
    BigDecimal totalPrice;
    AddressBean address;
    //立即购买提交数据
    String orderData;
    //立即购买加载数据
    DetailPresenter orderDataLoader;
    /**
     * Registered in initWidget and unregistered in onDestroy, so it receives price updates only
     * while this screen exists.
     */
    PromotionPriceReceiver promotionReceiver;

    public static final String ACTION_PROMOTION_PRICE = "com.hx.promotion.price.action";

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_settle;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        setTitle("确认订单");
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        settleButton = getTextView(R.id.tv_settle);
        priceView = getTextView(R.id.tv_settle_price);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new SettleItemAdapter(mContext, items);
        recyclerView.setAdapter(adapter);
        // SettlePresenter is built with this activity as its SettleView, so onOrderCreated and
        // onRequestError are called back here.
        presenter = new SettlePresenter(mContext, this);

        promotionReceiver = new PromotionPriceReceiver();
        IntentFilter intentFilter = new IntentFilter(ACTION_PROMOTION_PRICE);
        // The receiver listens only for ACTION_PROMOTION_PRICE. Its onReceive reads cartList and
        // priceView, which are set up earlier in this method and in initData.
        registerReceiver(promotionReceiver, intentFilter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A missing extra gives -1, which means the cart flow. Any other value means the
        // direct-purchase flow, and that value is also handed to SettleLoadCallback.
        int settle = getIntent().getIntExtra("settle", -1);
        // The progress dialog opened here is closed by onOrderCreated or onRequestError.
        showDialog();
        if (settle == -1) {
            //app内跳转   购物车 商品结算
            cartList = (List<CartMainBean>) getIntent().getSerializableExtra("cartList");
        } else {
            //网页跳转 立即购买
            orderData = getIntent().getStringExtra(KEY_DATA);
        }
        // The loader is created once and kept, so onActivityResult can call loadData again when
        // the address screen returns no data.
        orderDataLoader = new DetailPresenter(mContext, new SettleLoadCallback(this, settle));
        orderDataLoader.loadData();
    }

    /**
     * Turns a single-product JSON reply into one shop holding one item. The rows become the
     * address at index 0 with viewType 0 and that shop at index 1 with viewType 1, which matches
     * the layout refreshTotal builds. Empty colour, size and size unit become "" rather than
     * staying null. sku is copied into both sku and pdtSku.
     */
    void bindSettleData(String result) {
        cartList.clear();
        items.clear();
        HtmlSettleBean settleBean = JsonParser.parseObject(result, HtmlSettleBean.class);
        CartMainBean cartBean = new CartMainBean();
        cartBean.setShopCode(settleBean.getShopCode());
        cartBean.setShopName(settleBean.getShopName());
        CartChildBean childBean = new CartChildBean();
        childBean.setNumber(settleBean.getNumber());
        childBean.setNowPrice(settleBean.getNowPrice());
        childBean.setOriginalPrice(settleBean.getOriginalPrice());
        childBean.setPicture(settleBean.getPicture());
        childBean.setProductName(settleBean.getProductName());
        childBean.setSku(settleBean.getSku());
        childBean.setPdtSku(settleBean.getSku());
        CartColorBean colorBean = new CartColorBean();
        if (!TextUtils.isEmpty(settleBean.getColor())) {
            colorBean.setValue(settleBean.getColor());
        } else {
            colorBean.setValue("");
        }
        childBean.setColor(colorBean);
        CartStandardBean standardBean = new CartStandardBean();
        if (!TextUtils.isEmpty(settleBean.getSize())) {
            standardBean.setStandard(settleBean.getSize());
        } else {
            standardBean.setStandard("");
        }
        if (!TextUtils.isEmpty(settleBean.getSizeUnit())) {
            standardBean.setStandardUnit(settleBean.getSizeUnit());
        } else {
            standardBean.setStandardUnit("");
        }
        childBean.setStandard(standardBean);

        cartBean.getChildBeens().add(childBean);
        BeanWrapper wrapper = new BeanWrapper();
        wrapper.data = address;
        wrapper.viewType = 0;
        items.add(wrapper);
        BeanWrapper wrapper1 = new BeanWrapper();
        wrapper1.viewType = 1;
        wrapper1.data = cartBean;
        items.add(wrapper1);

        cartList.add(cartBean);
        // Total is the unit price times the quantity. For example, 19.90 × 3 gives 59.70, which is
        // then passed to formatDisplayPrice.
        priceView.setText(PriceFormatter.formatDisplayPrice(settleBean.getNowPrice().multiply(BigDecimal.valueOf(settleBean.getNumber()))));
        adapter.getDataList().clear();
        adapter.getDataList().addAll(items);
        adapter.refreshData();
    }

    /**
     * 计算总价格
     */
    public void refreshTotal() {
        // The rows are rebuilt from the start so that index 0 is always the address wrapper.
        // onActivityResult relies on this when it replaces items.get(0).data.
        items.clear();
        BigDecimal total = new BigDecimal(0);
        BeanWrapper wrapper = new BeanWrapper();
        //默认首位是地址
        wrapper.data = address;
        wrapper.viewType = 0;
        items.add(wrapper);
        // Each shop adds one row, and each of its items adds nowPrice × number to the total. For
        // example, shop A with 2 × 10.00 and shop B with 1 × 5.50 gives 25.50.
        for (int shopIndex = 0; shopIndex < cartList.size(); shopIndex++) {
            BeanWrapper wrapper1 = new BeanWrapper();
            wrapper1.viewType = 1;
            wrapper1.data = cartList.get(shopIndex);
            items.add(wrapper1);
            List<CartChildBean> list = cartList.get(shopIndex).getChildBeens();
            for (int i = 0; i < list.size(); i++) {
                //单个商品 选中的数量*单价
                total = total.add(list.get(i).getNowPrice().multiply(BigDecimal.valueOf(list.get(i).getNumber())));
            }
        }
        // Unlike bindSettleData and the receiver, this path adds the "¥" prefix itself and uses
        // formatPrice.
        priceView.setText("¥" + PriceFormatter.formatPrice(total));

        adapter.getDataList().clear();
        adapter.getDataList().addAll(items);
        adapter.refreshData();
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        // SubmitClickListener gets this activity, so order submission lives in that class.
        settleButton.setOnClickListener(new SubmitClickListener(this));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_ADDRESS) {
            if (data != null) {
                // The chosen address comes back under the "id" extra. A null address leaves the
                // current rows as they are.
                address = (AddressBean) data.getSerializableExtra("id");
                if (address != null) {
                    // This needs items to already hold the address wrapper at index 0, which
                    // bindSettleData or refreshTotal puts there.
                    items.get(0).data = address;
                    adapter.refreshData();
                }
            } else {
                // A result without data, for example after backing out, reloads the order through
                // the same loader used in initData.
                orderDataLoader.loadData();
            }
        }
    }

    @Override
    public void onOrderCreated(SettleOrderMainBean result) {
        dismissDialog();
        Intent intent = new Intent(mContext, SettlePayActivity.class);
        intent.putExtra(KEY_SETTLE, result);
        // The price text passed on is whatever priceView shows at this moment, which may already
        // include the promotion adjustment.
        intent.putExtra("price", priceView.getText().toString());
        startActivity(intent);
        // finish() removes this screen, so going back from the pay screen does not return to the
        // confirmation page.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This matches the registration in initWidget; the null check covers an activity destroyed
        // before initWidget created the receiver.
        if (promotionReceiver != null) {
            unregisterReceiver(promotionReceiver);
        }
    }

    @Override
    public void onRequestError() {
        dismissDialog();
    }

    class PromotionPriceReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The total is reset before the action is checked, so each broadcast recomputes it
            // from cartList instead of adding to an earlier value.
            totalPrice = new BigDecimal(0);
            if (action.equals(ACTION_PROMOTION_PRICE)) {
                for (int shopIndex = 0; shopIndex < cartList.size(); shopIndex++) {
                    // Each shop adds getPrice() minus promotionTotalAmount. For example, shops at
                    // 100.00 − 15.00 and 50.00 − 0 give 135.00.
                    totalPrice = totalPrice.add(cartList.get(shopIndex).getPrice().subtract(cartList.get(shopIndex).promotionTotalAmount));
                }
                priceView.setText(PriceFormatter.formatDisplayPrice(totalPrice));
            }
        }
    }
}
