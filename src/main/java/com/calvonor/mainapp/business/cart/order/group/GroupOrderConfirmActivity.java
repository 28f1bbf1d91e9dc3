/*
 * Builds a one-shop, one-item order confirmation from JSON passed in the "order_data" extra, then
 * picks an address, loads freight and submits the order. initData first parses the JSON into goods
 * and a synthetic CartShopBean and applies the saved invoice settings. It then loads the address
 * list, and that callback picks an address and calls FreightLoader. The freight callback stores
 * the shop's freight and redraws the delivery text and the payable price. The shop, address and
 * goods fields are shared by all callbacks and listeners, and the delivery picker, address result
 * and invoice result each redraw the price or the invoice text from them. Settling needs an
 * address; it sets CartConstants.orderType to 4, opens payment and finishes.
 */
package com.calvonor.mainapp.business.cart.order.group;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.library.json.JsonParser;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.cart.order.adapter.GoodsAdapter;
import com.calvonor.mainapp.business.cart.order.adapter.OrderBookingAdapter;
import com.calvonor.mainapp.business.cart.util.CartConstants;
import com.calvonor.mainapp.business.cart.util.CartUtils;
import com.calvonor.mainapp.business.cart.util.DeliverTypePicker;
import com.calvonor.mainapp.business.mine.address.AddressListActivity;
import com.calvonor.mainapp.business.mine.order.OrderUtil;
import com.calvonor.mainapp.frame.bean.cart.CartGoodsBean;
import com.calvonor.mainapp.frame.bean.cart.CartShopBean;
import com.calvonor.mainapp.frame.bean.cart.FreightBean;
import com.calvonor.mainapp.frame.bean.cart.InvoiceBean;
import com.calvonor.mainapp.frame.bean.cart.OrderDataBean;
import com.calvonor.mainapp.frame.bean.cart.order.HtmlGoodsBean;
import com.calvonor.mainapp.frame.bean.cart.order.SettleOrderMainBean;
import com.calvonor.mainapp.frame.bean.jz.designer.LocationBean;
import com.calvonor.mainapp.frame.bean.mine.AddressBean;
import com.calvonor.mainapp.frame.presenter.cart.callback.FreightCallback;
import com.calvonor.mainapp.frame.presenter.cart.FreightLoader;
import com.calvonor.mainapp.frame.presenter.mine.address.AddressListPresenter;
import com.calvonor.mainapp.frame.presenter.mine.address.callback.AddressListCallback;
import com.calvonor.mainapp.frame.presenter.settle.SettleOrderTask;
import com.calvonor.mainapp.frame.presenter.settle.callback.SettleCallback2;
import com.calvonor.mainapp.frame.utils.LocationUtils;
import com.calvonor.mainapp.frame.utils.PriceFormatter;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.library.frame.base.BeanWrapper;
import com.calvonor.middlelib.frame.utils.NetworkUtils;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.utils.ValidateUtils;
import com.calvonor.middlelib.frame.view.StatusView;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

@NBSInstrumented
public class GroupOrderConfirmActivity extends BaseActivity implements TraceFieldInterface {

    /**
     * Raw JSON string from the launching intent, parsed once by loadOrderData.
     */
    String orderData;

    /**
     * Synthetic shop holding exactly one CartGoodsBean. It is passed as a one-element list to the
     * invoice, freight and settle calls.
     */
    CartShopBean shop;
    /**
     * Currently chosen address. Null keeps the no-address prompt showing and blocks settling.
     */
    AddressBean address;
    /**
     * Parsed item data. It supplies the first-step price used in every price recalculation and the
     * favor type sent with settle.
     */
    HtmlGoodsBean goods;

    AddressListPresenter addressLoader;
    FreightLoader freightLoader;
    /**
     * Recreated on each click of the delivery row.
     */
    DeliverTypePicker deliverPicker;

    /**
     * Created lazily the first time freight loading fails, then reused.
     */
    StatusView statusView;

    private TextView shopNameView;
    private RecyclerView goodsRecycler;
    private GoodsAdapter goodsAdapter;

    private RelativeLayout deliverLayout;
    private TextView deliverTypeView;

    private RelativeLayout invoiceLayout;
    private TextView invoiceView;
    private EditText remarkEdit;

    private RelativeLayout promotionLayout;

    private LinearLayout stageLayout, favorLayout;
    private TextView stage1PriceView, stage2PriceView, priceView, deductionView;

    private LinearLayout addressInfoLayout, orderAddressLayout;
    private RelativeLayout noAddressLayout;
    private TextView receiverNameView, mobileView, addressView;

    private TextView settleView, finalPayTimeView;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_group_order_confirm;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        setTitle("确认订单");

        shopNameView = (TextView) findViewById(R.id.tv_shop_name);

        goodsRecycler = (RecyclerView) findViewById(R.id.productRecyclerView);
        goodsRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with no data, and loadOrderData fills it with a single wrapped item.
        goodsAdapter = new GoodsAdapter(mContext, null, true);
        goodsRecycler.setAdapter(goodsAdapter);

        orderAddressLayout = (LinearLayout) findViewById(R.id.lin_order_address);

        deliverLayout = (RelativeLayout) findViewById(R.id.rl_deliver);
        deliverTypeView = (TextView) findViewById(R.id.tv_delivertype);


        invoiceLayout = (RelativeLayout) findViewById(R.id.rl_invoice);
        invoiceView = (TextView) findViewById(R.id.tv_invoice_content);

        invoiceView = (TextView) findViewById(R.id.tv_invoice_content);
        remarkEdit = (EditText) findViewById(R.id.tv_remark);

        promotionLayout = (RelativeLayout) findViewById(R.id.rl_promotion);

        stageLayout = (LinearLayout) findViewById(R.id.lin_paybooking_stage);
        stage1PriceView = (TextView) findViewById(R.id.tv_stage1_price);
        stage2PriceView = (TextView) findViewById(R.id.tv_stage2_price);
        priceView = (TextView) findViewById(R.id.tv_price);

        favorLayout = (LinearLayout) findViewById(R.id.ll_favor);
        deductionView = (TextView) findViewById(R.id.tv_deductionPrice);

        stageLayout.setVisibility(View.GONE);
        promotionLayout.setVisibility(View.GONE);

        receiverNameView = (TextView) findViewById(R.id.tv_name);
        mobileView = (TextView) findViewById(R.id.tv_mobile);
        addressView = (TextView) findViewById(R.id.tv_address);

        noAddressLayout = (RelativeLayout) findViewById(R.id.rl_no_address);
        addressInfoLayout = (LinearLayout) findViewById(R.id.lin_address);
        // INVISIBLE rather than GONE keeps the address block's space while the no-address prompt
        // shows.
        addressInfoLayout.setVisibility(View.INVISIBLE);
        noAddressLayout.setVisibility(View.VISIBLE);

        settleView = (TextView) findViewById(R.id.tv_settle);
        finalPayTimeView = (TextView) findViewById(R.id.tv_stage2_time);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // This dialog is dismissed by whichever callback finishes the chain: address failure, no
        // matching address, or freight success or failure.
        showDialog();

        orderData = getIntent().getStringExtra("order_data");

        // Must run before the invoice step below, because it creates shop; shop would still be
        // null otherwise.
        loadOrderData(orderData);

        // The saved invoice settings are applied to the one-shop list, and the outcome is read
        // back through shop.invoiceBean.isNeed.
        OrderUtil.applyInvoice(OrderUtil.loadInvoice(mContext), Arrays.asList(shop));
        if (shop.invoiceBean.isNeed) {
            invoiceView.setText("纸质发票");
        } else {
            invoiceView.setText("不开具发票");
        }

        addressLoader = new AddressListPresenter(mContext, new AddressListCallback() {
            @Override
            public void onAddressListLoaded(List<AddressBean> list) {
                LocationBean locBean = LocationUtils.getLocation();
                // A null or empty list clears the selection.
                if (list == null || list.size() == 0) {
                    address = null;
                } else {
                    // the selected address is still valid, nothing to update
                    if (address != null && list.contains(address)) {
                        return;
                    }
                    // Otherwise the first address whose cityCode equals the current location's
                    // cityCode is chosen. For example, with [A in city X, B in city Y] and a
                    // location in Y, B is picked. If none match, address stays null.
                    address = null;
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).cityCode.equals(locBean.cityCode)) {
                            address = list.get(i);
                            break;
                        }
                    }
                }
                showAddress(address);

                // With no address there is no freight request, so the dialog is closed here.
                // Otherwise the freight callback closes it.
                if (address == null) {
                    dismissDialog();
                } else {
                    freightLoader.loadFreight(address, Arrays.asList(shop));
                }
            }

            @Override
            public void onAddressListFailed(String code, String msg) {
                dismissDialog();
            }
        });
        addressLoader.loadAddressList();

        freightLoader = new FreightLoader(mContext, new FreightCallback() {
            @Override
            public void onFreightLoaded(FreightBean freightBean) {
                // Clears a failure view left over from an earlier freight attempt.
                hideNoDataNoti();
                dismissDialog();
                List<FreightBean.ShopFreightBean> shopList = freightBean.shopFreightVoList;
                // The freight entry is matched to the shop by comparing shop code with shopId. If
                // no entry matches, shop.shopfreight keeps whatever value it had.
                for (int i = 0; i < shopList.size(); i++) {
                    FreightBean.ShopFreightBean bean = shopList.get(i);
                    if (shop.getShopCode().equals(bean.shopId)) {
                        shop.shopfreight = bean.shopFreight;
                        break;
                    }
                }

                // Home delivery shows the freight and adds it to the first-step price. For
                // example, a first step of 100 and freight of 12 show express 12 and a price of
                // 112. compareTo is used for the zero test so that 0.00 also counts as free
                // shipping.
                if (shop.deLiverKey.equals("DELIVER_HOME")) {
                    //配送方式
                    if (shop.shopfreight.compareTo(new BigDecimal("0")) == 0) {
                        deliverTypeView.setText("快递 免邮");
                    } else {
                        deliverTypeView.setText("快递 ¥" + PriceFormatter.formatDecimal(shop.shopfreight));
                    }
                    priceView.setText("¥" + PriceFormatter.formatDecimal(new
                            BigDecimal(goods.getFirstStepPay())
                            .add(shop.shopfreight)));
                } else {
                    // Any other delivery key is shown as self pickup, and the price excludes
                    // freight.
                    deliverTypeView.setText("自提");
                    priceView.setText("¥" + PriceFormatter.formatDecimal(new
                            BigDecimal(goods.getFirstStepPay())));
                }
            }

            @Override
            public void onFreightFailed() {
                showEmptyState();
                dismissDialog();
            }
        });
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        invoiceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // onActivityResult reads request code 2002 as the invoice result through the
                // "data_invoice" extra.
                OrderUtil.openInvoice(mContext, shop, address);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        orderAddressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Intent intent = new Intent(mContext, AddressListActivity.class);
                intent.putExtra("content_address_manage", "order");
                // The chosen address comes back in onActivityResult under REQUEST_ADDRESS.
                startActivityForResult(intent, OrderBookingAdapter.REQUEST_ADDRESS);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        deliverLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The picker is bound to the delivery text view and to shop.
                deliverPicker = new DeliverTypePicker(GroupOrderConfirmActivity.this,
                        shop);
                deliverPicker.bind(deliverTypeView, shop);
                deliverPicker.setListener(new DeliverTypePicker.DeliverTypeListener() {
                    @Override
                    public void onDeliverTypeChanged(OrderDataBean orderDataBean) {
                        // The listener ignores orderDataBean and recomputes from shop.deLiverKey
                        // and shop.shopfreight, using the same formula as the freight callback.
                        if (shop.deLiverKey.equals("DELIVER_HOME")) {
                            priceView.setText("¥" + PriceFormatter.formatDecimal(new
                                    BigDecimal(goods.getFirstStepPay())
                                    .add(shop.shopfreight)));
                        } else {
                            priceView.setText("¥" + PriceFormatter.formatDecimal(new
                                    BigDecimal(goods.getFirstStepPay())));
                        }
                    }
                });
                deliverPicker.show();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        settleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Settling is refused until an address is chosen, whether picked automatically or
                // returned from the address list.
                if (address == null) {
                    ToastUtils.show(mContext, "请填写地址信息");
                } else {
                    showDialog();
                    new SettleOrderTask(mContext, new SettleCallback2() {
                        @Override
                        public void onSettleSuccess(SettleOrderMainBean settle) {
                            dismissDialog();

                            // PaySuccessActivity reads CartConstants.orderType later. Because 4 is
                            // not 2, that screen shows the address and its order row opens the
                            // order detail.
                            CartConstants.orderType = 4;

                            // finish() follows openPay, so going back from payment does not return
                            // to this confirmation.
                            OrderUtil.openPay(mContext, address, settle);

                            finish();
                        }

                        @Override
                        public void onSettleFailed() {
                            dismissDialog();
                        }
                    }).settle(address, Arrays.asList(shop), true, goods.getBookingFavorType());
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    private void loadOrderData(String data) {
        // Everything below depends on this parse. It also fills the stage prices and the
        // final-payment date text.
        goods = JsonParser.parse(data, HtmlGoodsBean.class);
        finalPayTimeView.setText("尾款支付日:" + goods.getFinalPayDate());

        // Favor type 3 shows the deduction row and hides the final-payment date. Any other type
        // does the reverse.
        if (goods.getBookingFavorType() == 3) {
            favorLayout.setVisibility(View.VISIBLE);
            deductionView.setText("¥" + PriceFormatter.formatPrice(goods.getDeductionPrice()));
            finalPayTimeView.setVisibility(View.GONE);
        } else {
            finalPayTimeView.setVisibility(View.VISIBLE);
            favorLayout.setVisibility(View.GONE);
        }

        shop = new CartShopBean();
        shop.setShopCode(goods.getShopCode());
        shop.setShopName(goods.getShopName());

        CartGoodsBean cart = new CartGoodsBean();
        CartUtils.copyGoods(goods, cart);
        // The city code is turned into a string by concatenation and stored in the shared
        // CartConstants.
        CartConstants.cityCode = "" + goods.getCityCode();

        shop.getChildBeens().add(cart);
        shopNameView.setText(shop.getShopName());
        // The first-step price is shown without freight until the freight callback replaces it.
        stage1PriceView.setText("¥" + PriceFormatter.formatPrice(cart.getFirstStepPay()));
        stage2PriceView.setText("¥" + PriceFormatter.formatPrice(cart.getSecondStepPay()));
        priceView.setText("¥" + PriceFormatter.formatPrice(cart.getFirstStepPay()));

        // The list is cleared before adding, so the adapter always holds exactly one item, with
        // view type 1.
        BeanWrapper bw = new BeanWrapper();
        bw.viewType = 1;
        bw.data = cart;
        goodsAdapter.getDataList().clear();
        goodsAdapter.getDataList().add(bw);
        goodsAdapter.refresh();
    }

    /**
     * 显示地址信息
     */
    public void showAddress(AddressBean add) {
        // Null hides the address details (keeping their space) and shows the prompt to add an
        // address.
        if (add != null) {
            addressInfoLayout.setVisibility(View.VISIBLE);
            noAddressLayout.setVisibility(View.GONE);

            // The name comes from communityName and the phone from communityTele, formatted by
            // ValidateUtils. The address line joins province, city, distribute and address with
            // spaces.
            receiverNameView.setText(add.communityName);
            mobileView.setText(ValidateUtils.formatMobile(add.communityTele));
            addressView.setText("收货地址: " + add.province + " " + add.city + " " + add
                    .distribute + " " + add.address);
        } else {
            addressInfoLayout.setVisibility(View.INVISIBLE);
            noAddressLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // REQUEST_ADDRESS is the request code used by the address row. With no result, the list is
        // reloaded, and the current address is kept if the list still contains it.
        if (requestCode == OrderBookingAdapter.REQUEST_ADDRESS) {
            if (data != null) {
                // The returned AddressBean replaces the selection even when it is null. Freight is
                // reloaded only for a non-null address.
                AddressBean add = (AddressBean) data.getSerializableExtra("id");
                address = add;
                showAddress(add);
                if (add != null) {
                    showDialog();
                    freightLoader.loadFreight(add, Arrays.asList(shop));
                }
            } else {
                addressLoader.loadAddressList();
            }
        } else if (requestCode == 2002) {
            // An invoice result without data leaves the current invoice unchanged.
            if (data == null) {
                return;
            }
            InvoiceBean bean =
                    (InvoiceBean) data.getSerializableExtra("data_invoice");
            // After the returned invoice is applied with the true flag, the label is redrawn from
            // shop.invoiceBean.isNeed.
            OrderUtil.applyInvoiceToShops(bean, Arrays.asList(shop), true);
            if (shop.invoiceBean.isNeed) {
                invoiceView.setText("纸质发票");
            } else {
                invoiceView.setText("不开具发票");
            }
        }
    }

    /**
     * 显示空状态
     */
    private void showEmptyState() {
        // Built once, then reused on later failures.
        if (statusView == null) {
            statusView = new StatusView(this, true);
            statusView.setImageStatusResource(R.mipmap.not_content);
            statusView.setStatusDecText(getString(R.string.loading_fail));
            statusView.setStatusClickText(getString(R.string.refersh));
            statusView.setOnStatusClickListener(new StatusView.OnStatusClickListener() {
                @Override
                public void onStatusClick(View v) {
                    // Retrying while offline only shows a toast. Otherwise freight is reloaded
                    // when an address is known, or else the address list is reloaded.
                    if (!NetworkUtils.isConnected(mContext)) {
                        ToastUtils.show(mContext, getResources().getString(R.string.network_error));
                    } else {
                        if (address != null) {
                            freightLoader.loadFreight(address, Arrays.asList(shop));
                        } else {
                            addressLoader.loadAddressList();
                        }
                    }
                }
            });
        }
        // The status view is shown over the content view until a later freight success calls
        // hideNoDataNoti.
        showNoDataNoti(getContentView(), statusView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tracing starts only after super.onCreate has built the widgets and started the data
        // loading.
        NBSTraceEngine.startTracing(this.getClass().getName());
    }

    /**
     * 创建完成
     */
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        NBSEventTraceEngine.onPostCreateEvent(this.getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    /**
     * resume完成
     */
    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(this.getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
