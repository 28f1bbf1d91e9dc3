/*
 * Shows the shopping cart as one scrolling list and lets the user select, edit, delete and settle
 * goods. Presenter callbacks (showCart, onCartEmpty, showRecommend, clearRecommend) store each
 * section's data in stateValues, and refreshList rebuilds the flat BeanWrapper list from those
 * sections in key order and hands it to CartAdapter. shopList keeps only the valid shops,
 * separately from the display rows, and is the source for the running total and for the orders
 * that submitOrder groups by city. Selection and quantity changes arrive through a broadcast
 * receiver and EventBus, and both recompute the total. The receiver and EventBus are registered in
 * initWidget and released in onDestroy.
 */
package com.calvonor.mainapp.business.cart;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.util.SparseArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.cart.adapter.CartAdapter;
import com.calvonor.mainapp.business.cart.order.OrderConfirmActivity;
import com.calvonor.mainapp.business.cart.util.CartProEvent;
import com.calvonor.mainapp.business.cart.util.CartShopSelectDialog;
import com.calvonor.mainapp.business.mine.SendBroadcastUtils;
import com.calvonor.mainapp.frame.bean.cart.CartBean;
import com.calvonor.mainapp.frame.bean.cart.CartGoodsBean;
import com.calvonor.mainapp.frame.bean.cart.CartOrderBean;
import com.calvonor.mainapp.frame.bean.cart.CartShopBean;
import com.calvonor.mainapp.frame.bean.cart.RecommentGoodsBean;
import com.calvonor.mainapp.frame.presenter.cart.CartPresenter;
import com.calvonor.mainapp.frame.presenter.cart.DeleteCartTask;
import com.calvonor.mainapp.frame.presenter.cart.RecommendPresenter;
import com.calvonor.mainapp.frame.presenter.cart.SubmitOrderTask;
import com.calvonor.mainapp.frame.presenter.cart.view.CartView;
import com.calvonor.mainapp.frame.presenter.cart.view.OrderSubmitCallback;
import com.calvonor.mainapp.frame.presenter.cart.view.RecommendView;
import com.calvonor.mainapp.frame.utils.PriceFormatter;
import com.calvonor.content.widget.SwipeMenuLayout;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.base.BaseFragment;
import com.calvonor.library.frame.base.BeanWrapper;
import com.calvonor.middlelib.frame.utils.AlertDialogBuilder;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshWithHorFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreWithHorRecycleView;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 购物车主界面Fragment
 *
 */
public class CartFragment extends BaseFragment implements CartView, RecommendView {

    /**
     * SOURCE_ARG_KEY names the argument that initWidget reads. SOURCE_FROM_PAGE shows the back
     * button, and any other value hides it.
     */
    public final static String SOURCE_ARG_KEY = "CART_SOURCE";
    public final static int SOURCE_FROM_PAGE = 0;
    public final static int SOURCE_MAIN_TAB = 1;
    /**
     * 界面表现实体组，用于嵌套展示
     */
    List<BeanWrapper> itemList;
    /**
     * 商品列表实体组,用于商品的整理存储，和页面展示需区分开
     */
    List<CartShopBean> shopList = new ArrayList<>();
    /**
     * 页面RecyclerView
     */
    LoadMoreWithHorRecycleView recyclerView;
    /**
     * 全选
     */
    CheckBox allCheckBox;
    /**
     * 结算/确认
     */
    TextView settleButton;
    /**
     * 总价
     */
    TextView settlePriceView;
    /**
     * 返回按钮
     */
    RelativeLayout backLayout;
    /**
     * 编辑
     */
    TextView editButton;
    /**
     * 删除
     */
    TextView deleteButton;
    /**
     * 内容主体
     */
    RelativeLayout contentLayout;
    /**
     * 下拉刷新布局
     */
    PullToRefreshWithHorFrameLayout refreshLayout;
    /**
     * 适配器
     */
    CartAdapter adapter;
    /**
     * Registered in initWidget for the cart action and unregistered in onDestroy, so these two
     * calls must stay paired.
     */
    CartFragment.CartActionReceiver actionReceiver;
    /**
     * 领域实体
     */
    CartPresenter cartPresenter;
    /**
     * 推荐实体
     */
    RecommendPresenter recommendPresenter;
    /**
     * 正在编辑
     */
    boolean isEditing;
    /**
     * 底部操作按钮
     */
    private View bottomBar;
    /**
     * CardFragment来源
     */
    int source = SOURCE_MAIN_TAB;

    /**
     * Refilled by addInvalidItems with the item ids of every invalid goods row, then passed to the
     * adapter on each rebuild of the cart section.
     */
    List itemIds = new ArrayList();

    protected String className = "com.calvonor.mainapp.business.cart.CartFragment";

    /**
     * 列表各区块的状态键，按键值顺序展示
     */
    private final int emptyStateKey = 0;
    /**
     * SparseArray iterates its keys in ascending order, so 0 to 3 gives the row order of empty,
     * null, cart and recommend sections in refreshList.
     */
    private final int nullStateKey = 1;
    private final int cartStateKey = 2;
    private final int recommendStateKey = 3;
    /**
     * 各区块对应的数据，为null时不展示
     */
    private SparseArray<Object> stateValues = new SparseArray<>();

    /**
     * itemList must exist before initWidget, because the adapter is constructed with this list.
     */
    public CartFragment() {
        itemList = new ArrayList<>();
    }

    protected String getClassName() {
        return className;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_cart2_layout;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        cartPresenter = new CartPresenter(context, this);
        recommendPresenter = new RecommendPresenter(mContext, this);
        recyclerView = (LoadMoreWithHorRecycleView) findViewById(R.id.loadMoreRecyclerView);
        settleButton = (TextView) findViewById(R.id.tv_cart_settle);
        allCheckBox = (CheckBox) findViewById(R.id.ck_cart_all);
        settlePriceView = (TextView) findViewById(R.id.tv_settle_price);
        backLayout = (RelativeLayout) findViewById(R.id.rel_back);
        editButton = (TextView) findViewById(R.id.tv_edit);
        deleteButton = (TextView) findViewById(R.id.tv_del);
        refreshLayout = (PullToRefreshWithHorFrameLayout) findViewById(R.id.pullToRefreshFrameLayout);
        // Pull-to-refresh is told to ignore horizontal moves.
        refreshLayout.disableWhenHorizontalMove(true);
        //注册购物车自带广播，用于同步自身数据状态
        IntentFilter intentFilter = new IntentFilter("com.calvonor.mainapp.cartaction");
        actionReceiver = new CartFragment.CartActionReceiver();
        // The action string must match the one checked in CartActionReceiver.onReceive, or
        // received intents are ignored.
        context.registerReceiver(actionReceiver, intentFilter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CartAdapter(context, itemList);
        recyclerView.setAdapter(adapter);
        bottomBar = findViewById(R.id.cart_bottombar);
        // The bottom bar stays hidden until showCart finds at least one shop with goods.
        bottomBar.setVisibility(View.GONE);
        contentLayout = (RelativeLayout) findViewById(R.id.rl_cart_content);
        // Needed so onCartEvent receives CartProEvent posts. The matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        // The arguments bundle is dereferenced directly, so it must be set before the fragment is
        // shown. A missing key falls back to SOURCE_MAIN_TAB.
        source = bundle.getInt(SOURCE_ARG_KEY, SOURCE_MAIN_TAB);//来源于Tab选项
        if (source == SOURCE_FROM_PAGE) {
            backLayout.setVisibility(View.VISIBLE);
        } else {
            backLayout.setVisibility(View.GONE);
        }
        resetState();
    }

    /**
     * 默认编辑按钮及底部操作栏等状态
     */
    private void resetState() {
        // Clears the empty, null and cart sections so refreshList skips them until a presenter
        // callback sets one again. The recommend section is deliberately left as is, so
        // recommendations survive a cart reload.
        editButton.setVisibility(View.GONE);
        deleteButton.setVisibility(View.GONE);
        bottomBar.setVisibility(View.GONE);
        stateValues.put(emptyStateKey, null);
        stateValues.put(nullStateKey, null);
        stateValues.put(cartStateKey, null);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Swipe-menu deletes from the adapter go through the same confirmation as the delete
        // button, and the adapter can ask for a full reload.
        adapter.setCartAdapterListener(new CartAdapter.CartAdapterListener() {
            @Override
            public void onDeleteItems(List<Integer> ids) {
                confirmDelete(ids);
            }

            @Override
            public void onReload() {
                reloadCart();
            }
        });
        // Finishes the host activity, which is only reachable when the back layout is visible,
        // i.e. when source is SOURCE_FROM_PAGE.
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity) context).finish();
            }
        });

        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Integer> ids = new ArrayList<Integer>();
                // Walks the display rows rather than shopList. Only viewType 2 rows are collected,
                // which addShopItems creates for valid goods, so invalid goods (type 4) are never
                // deleted from here.
                for (int k = 0; k < itemList.size(); k++) {
                    if (itemList.get(k).viewType == 2) {//商品
                        CartGoodsBean goodsBean = (CartGoodsBean) itemList.get(k).data;
                        if (goodsBean.isChecked() && goodsBean.isEnableShow()) {
                            ids.add(goodsBean.getItemId());
                        }
                    }
                }
                // With nothing checked and shown, the user gets a toast instead of an empty
                // confirmation dialog.
                if (ids.size() == 0) {
                    ToastUtils.show(context, "请先选择要删除的商品！");
                } else {
                    confirmDelete(ids);
                }
            }
        });

        allCheckBox.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //设置所有店铺状态
                for (int j = 0; j < shopList.size(); j++) {
                    // The shops in shopList are the same objects that itemList wraps, so setting
                    // their check state here is what the adapter refresh and calculateTotal then
                    // read.
                    shopList.get(j).setCheckedAlls(allCheckBox.isChecked());
                }
                adapter.refreshData();
                BigDecimal price = calculateTotal();
                settlePriceView.setText(PriceFormatter.format(price));
            }
        });

        settleButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                submitOrder();
            }
        });

        editButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (itemList.size() == 0) {
                    ToastUtils.show(context, "没有可编辑的商品");
                    return;
                }
                // Closes any row left swiped open so it does not stay open across the edit-mode
                // switch.
                if (SwipeMenuLayout.getViewCache() != null) {
                    SwipeMenuLayout.getViewCache().close();
                }
                // Toggles edit mode by setting the edit flag on every valid goods row, then swaps
                // the button label and the delete button visibility to match.
                if (!isEditing) {
                    for (int k = 0; k < itemList.size(); k++) {
                        if (itemList.get(k).viewType == 2) {
                            CartGoodsBean goodsBean = (CartGoodsBean) itemList
                                    .get(k).data;
                            goodsBean.setEdit(true);
                        }
                    }
                    adapter.refreshData();
                    isEditing = true;
                    editButton.setText("完成");
                    deleteButton.setVisibility(View.VISIBLE);
                } else {
                    for (int k = 0; k < itemList.size(); k++) {
                        if (itemList.get(k).viewType == 2) {
                            CartGoodsBean goodsBean = (CartGoodsBean) itemList
                                    .get(k).data;
                            goodsBean.setEdit(false);
                        }
                    }
                    adapter.refreshData();
                    isEditing = false;
                    editButton.setText("编辑");
                    deleteButton.setVisibility(View.GONE);
                }
            }
        });
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Drops the old recommendation first. Both presenters then reload, and their
                // results come back through showCart or onCartEmpty and through showRecommend or
                // clearRecommend.
                stateValues.put(recommendStateKey, null);
                cartPresenter.loadCart();
                recommendPresenter.loadRecommend();
            }
        });
    }

    /**
     * Deletion runs only after the user confirms, and cancel does nothing. On success, the cart is
     * reloaded and other screens get a cart refresh broadcast. The progress dialog is then
     * dismissed by the reload callbacks. On failure, the server message is shown and the dialog is
     * dismissed here.
     */
    private void confirmDelete(final List<Integer> ids) {
        AlertDialogBuilder dialog = new AlertDialogBuilder((Activity) context);
        dialog.setMessageText("确认要删除这些商品吗？");
        dialog.setConfirmButton("确认", new AlertDialogBuilder.DialogClickListener() {
            @Override
            public void onClick(DialogInterface dialog) {
                showDialog();
                new DeleteCartTask(context, null)
                        .delete(ids, new DeleteCartTask.DeleteCallback() {
                            @Override
                            public void onSuccess(int id) {
                                reloadCart();
                                SendBroadcastUtils.sendCartRefreshBroadcast(CartFragment.this.mContext);
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                ToastUtils.show(context, msg);
                                dismissDialog();
                            }
                        });
            }
        });
        dialog.setCancelButton("取消", null);
        dialog.showDialog();
    }

    /**
     * 重新加载购物车数据
     */
    public void reloadCart() {
        // The progress dialog shown here is dismissed by the presenter callbacks showCart,
        // onCartEmpty or onCartStateReset. The null check covers calls made before initWidget has
        // created the presenter.
        showDialog();
        if (cartPresenter != null) {
            cartPresenter.loadCart();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the receiver and EventBus registrations made in initWidget.
        if (actionReceiver != null) {
            context.unregisterReceiver(actionReceiver);
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only the cart each time the fragment resumes. Recommendations are loaded in
        // initData and on pull-to-refresh.
        reloadCart();
    }

    /**
     * 添加购物车有效内容数据
     */
    public void addShopItems(List<CartShopBean> cartShops) {
        // Emits a shop header row (type 1) followed by one row per goods (type 2), and gives each
        // goods a back-reference to its shop. Shops without goods are skipped entirely. For
        // example, shop A with two goods and shop B with none yields [A, A1, A2].
        for (int i = 0; i < cartShops.size(); i++) {
            CartShopBean shopBean = cartShops.get(i);
            if (shopBean.getChildBeens().size() > 0) {
                BeanWrapper cartBeanWrapperFirst = new BeanWrapper();
                cartBeanWrapperFirst.viewType = 1;//店铺
                cartBeanWrapperFirst.data = shopBean;
                itemList.add(cartBeanWrapperFirst);
                List<CartGoodsBean> cartGooodsBeans = shopBean.getChildBeens();
                for (int j = 0; j < cartGooodsBeans.size(); j++) {
                    CartGoodsBean cartGoodsBean = cartGooodsBeans.get(j);
                    BeanWrapper cartBeanWrapperSecond = new BeanWrapper();
                    cartBeanWrapperSecond.viewType = 2;//商品
                    cartBeanWrapperSecond.data = cartGoodsBean;
                    cartGoodsBean.setCartMainBean(shopBean);
                    itemList.add(cartBeanWrapperSecond);
                }
            }
        }
    }

    @Override
    public void onCartStateReset() {
        // Puts the controls back to their default, non-editing state after a load. It does not
        // touch itemList or stateValues.
        dismissDialog();
        refreshLayout.refreshComplete();
        allCheckBox.setChecked(false);
        isEditing = false;
        editButton.setText("编辑");
        settleButton.setText("结算");
        deleteButton.setVisibility(View.GONE);
    }

    /**
     * 计算购物车中勾选商品的总价格
     */
    public BigDecimal calculateTotal() {
        // Sums quantity times unit price over checked, shown goods of valid shops only, since
        // invalid shops never enter shopList. Hot-sale goods (isHotSale 1) use the promotion
        // price, and other goods use the online price. A null online price adds 0. Example:
        // promotion 9.90 x 3 = 29.70 plus online 5.00 x 2 = 10.00 gives 39.70.
        BigDecimal pricesAll = new BigDecimal(0);
        for (int i = 0; i < shopList.size(); i++) {
            List<CartGoodsBean> goodsBeans = shopList.get(i).getChildBeens();
            for (int j = 0; j < goodsBeans.size(); j++) {
                CartGoodsBean goodsBean = goodsBeans.get(j);
                if (goodsBean.isChecked() && goodsBean.isEnableShow()) {
                    BigDecimal price = new BigDecimal(0);
                    if (goodsBean.isHotSale() == 1) {//热销
                        price = goodsBean.getPromotion().multiply(BigDecimal.valueOf(goodsBean.getNumber()));
                    } else {
                        if (goodsBean.getOnLinePrice() != null) {//防止数据未返回
                            price = goodsBean.getOnLinePrice().multiply(BigDecimal.valueOf(goodsBean.getNumber()));
                        }
                    }
                    pricesAll = pricesAll.add(price);
                }
            }
        }
        return pricesAll;
    }

    /**
     * 构建下单数据体
     */
    private void submitOrder() {
        // Groups the selected goods into one CartOrderBean per city code. LinkedHashMap keeps
        // cities in the order their first shop appears. Example: S1 (city X, 2 pcs, 20), S2 (city
        // Y, 1 pc, 8) and S3 (city X, 1 pc, 5) give X with S1 and S3, pirce 25, number 3, then Y
        // with S2, pirce 8, number 1.
        final Map<String, CartOrderBean> orderMap = new LinkedHashMap<>();
        for (int i = 0; i < shopList.size(); i++) {
            CartShopBean cartShopBean = shopList.get(i);
            List<CartGoodsBean> tempGoods = new ArrayList<>();
            BigDecimal pricesAll = new BigDecimal("0");
            List<CartGoodsBean> goodsBeans = cartShopBean.getChildBeens();
            int count = 0;
            for (int j = 0; j < goodsBeans.size(); j++) {
                CartGoodsBean goodsBean = goodsBeans.get(j);
                if (goodsBean.isChecked() && goodsBean.isEnableShow()) {//只保存勾选并页面显示数据
                    tempGoods.add(goodsBean);
                    // number counts pieces, not rows. Two goods rows of quantities 2 and 3 add 5.
                    count += goodsBean.getNumber();
                    if (goodsBean.isHotSale() == 1) {//热销
                        pricesAll = pricesAll.add(goodsBean.getPromotion().multiply(BigDecimal.valueOf(goodsBean.getNumber())));
                    } else {
                        if (goodsBean.getOnLinePrice() != null) {//防止数据未返回
                            pricesAll = pricesAll.add(goodsBean.getOnLinePrice().multiply(BigDecimal.valueOf(goodsBean.getNumber())));
                        }
                    }
                }
            }
            if (tempGoods.size() > 0) {
                // A new shop bean that holds only the selected goods, so unselected goods of the
                // same shop are not part of the order.
                CartShopBean shopBeanTemp = new CartShopBean();
                shopBeanTemp.setShopName(cartShopBean.getShopName());
                shopBeanTemp.setShopCode(cartShopBean.getShopCode());
                shopBeanTemp.cityCode = cartShopBean.cityCode;//分组保存城市编码
                shopBeanTemp.cityName = cartShopBean.cityName;//分组保存城市名称
                shopBeanTemp.getChildBeens().clear();
                shopBeanTemp.getChildBeens().addAll(tempGoods);
                if (!orderMap.containsKey(shopBeanTemp.cityCode)) {
                    CartOrderBean cartOrderBean = new CartOrderBean();
                    cartOrderBean.cityName = shopBeanTemp.cityName;
                    cartOrderBean.cityCode = shopBeanTemp.cityCode;
                    cartOrderBean.cartMainList.add(shopBeanTemp);
                    cartOrderBean.pirce = pricesAll;
                    cartOrderBean.number = count;
                    orderMap.put(cartOrderBean.cityCode, cartOrderBean);
                } else {
                    CartOrderBean orderBean = orderMap.get(shopBeanTemp.cityCode);
                    orderBean.cartMainList.add(shopBeanTemp);
                    orderBean.pirce = orderBean.pirce.add(pricesAll);
                    orderBean.number += count;
                }
            }
        }
        final List<CartOrderBean> orders = new ArrayList<>();
        for (Map.Entry<String, CartOrderBean> entry : orderMap.entrySet()) {
            orders.add(entry.getValue());
        }
        // With nothing selected in any shop no request is sent, and only a toast is shown.
        if (orders.size() != 0) {
            showDialog();
            new SubmitOrderTask(mContext, new OrderSubmitCallback() {
                @Override
                public void onSuccess() {
                    dismissDialog();
                    // One city goes straight to the confirm page with that city's shop list.
                    // Several cities open a selector over all the grouped orders. On failure, the
                    // cart is reloaded, and that reload's callbacks dismiss the dialog.
                    if (orders.size() == 1) {
                        Intent intent = new Intent();
                        intent.putExtra("cartList",(Serializable) orders.get(0).cartMainList);
                        intent.setClass(context, OrderConfirmActivity.class);
                        startActivity(intent);//成功生成订单后跳转订单确认页面
                    } else {
                        new CartShopSelectDialog((Activity) mContext, orders).showSelector();
                    }
                }

                @Override
                public void onFailure() {
                    reloadCart();
                }
            }).submit(orders);
        } else {
            ToastUtils.show(context, "请选择商品");
        }
    }

    /**
     * 在购物车存在有效内容数据时，显示
     */
    @Override
    public void showCart(CartBean value) {
        // resetState clears the other sections first, then the cart section is stored even when
        // empty. A null value, or two empty shop lists, also sets the empty marker, giving an
        // empty-cart row (type 5). Only shopListNew feeds shopList, so out-of-city shops cannot be
        // totaled or ordered.
        resetState();
        dismissDialog();
        hideNoDataNoti();
        shopList.clear();
        settlePriceView.setText("0.00");
        stateValues.put(cartStateKey, value);
        if (value != null) {
            if (value.unSameCityShopList.size() == 0 && value.shopListNew.size() == 0) {//如果所有列表中没有商品说明购物车为空
                stateValues.put(emptyStateKey, 0);
            } else {
                shopList.addAll(value.shopListNew);
                bottomBar.setVisibility(View.VISIBLE);
            }
        } else {
            stateValues.put(emptyStateKey, 0);
        }
        refreshList();
    }

    @Override
    protected void initData() {
        super.initData();
        //加载推荐数据
        recommendPresenter.loadRecommend();
    }



    /**
     * 构建列表，并刷新，固定展示顺序
     */
    private void refreshList() {
        // Rebuilds every row from scratch on each call: type 5 for empty, type 6 for null, types 1
        // to 4 for cart content, and type 7 for recommendations. The result is then copied into
        // the adapter's list.
        itemList.clear();
        for (int i = 0; i < stateValues.size(); i++) {
            int key = stateValues.keyAt(i);
            Object value = stateValues.get(key);
            if (value == null) {
                continue;
            }
            if (key == emptyStateKey) {
                BeanWrapper wrapper = new BeanWrapper();
                wrapper.viewType = 5;
                itemList.add(wrapper);
            } else if (key == nullStateKey) {
                BeanWrapper wrapper = new BeanWrapper();
                wrapper.viewType = 6;
                itemList.add(wrapper);
            } else if (key == cartStateKey) {
                // The edit button, hidden by resetState, is shown again only when either shop list
                // has entries.
                if (value instanceof CartBean) {
                    CartBean cartBean = (CartBean) value;
                    // 设置编辑按钮
                    if (cartBean.shopListNew.size() > 0
                            || cartBean.unSameCityShopList.size() > 0) {
                        editButton.setVisibility(View.VISIBLE);
                    }
                    if (cartBean.shopListNew.size() > 0) {
                        addShopItems(cartBean.shopListNew);
                    }
                    // Called even when there are no invalid shops, so itemIds is cleared and no
                    // stale ids reach the adapter.
                    addInvalidItems(cartBean.unSameCityShopList);
                }
                adapter.setInvalidItemIds(itemIds);
            } else if (key == recommendStateKey) {
                BeanWrapper wrapper = new BeanWrapper();
                wrapper.viewType = 7;
                wrapper.data = value;
                itemList.add(wrapper);
            }
        }

        adapter.getDataList().clear();
        adapter.getDataList().addAll(itemList);
        adapter.refreshData();
    }

    /**
     * 添加购物车无效内容数据
     */
    private void addInvalidItems(List<CartShopBean> unSameCityShopList) {
        // Emits one header row (type 3), then every goods of every invalid shop as a flat type 4
        // row with no shop headers. The id of each goods is recorded in itemIds.
        itemIds.clear();
        if (unSameCityShopList.size() > 0) {
            // 无效商品标题
            BeanWrapper separBeanWrapper = new BeanWrapper();
            separBeanWrapper.viewType = 3;
            itemList.add(separBeanWrapper);
            for (int i = 0; i < unSameCityShopList.size(); i++) {
                CartShopBean shopBean = unSameCityShopList.get(i);
                for (int j = 0; j < shopBean.getChildBeens().size(); j++) {
                    CartGoodsBean goodsBean = shopBean.getChildBeens().get(j);
                    BeanWrapper goodsBeanWrapper = new BeanWrapper();
                    goodsBeanWrapper.viewType = 4;
                    goodsBeanWrapper.data = goodsBean;
                    itemIds.add(goodsBean.getItemId());
                    itemList.add(goodsBeanWrapper);
                }
            }
        }
    }

    @Override
    public void onCartEmpty() {
        // Marks the null section, shown as a type 6 row, which is distinct from the type 5 empty
        // row set by showCart. The bottom bar stays hidden.
        resetState();
        dismissDialog();
        stateValues.put(nullStateKey, 1);
        refreshList();
    }

    @Override
    public void showRecommend(List<RecommentGoodsBean> goods) {
        // The list is rebuilt only when a cart-related section is already set, so recommendations
        // never show alone before the cart result. Otherwise the stored value is picked up by the
        // next refreshList.
        if (goods != null && goods.size() > 0) {
            stateValues.put(recommendStateKey, goods);
        } else {
            stateValues.put(recommendStateKey, null);
        }
        if (stateValues.get(cartStateKey) != null ||
                stateValues.get(emptyStateKey) != null ||
                stateValues.get(nullStateKey) != null) {
            refreshList();
        }
    }

    @Override
    public void clearRecommend() {
        // Unlike showRecommend, this rebuilds the list unconditionally.
        stateValues.put(recommendStateKey, null);
        refreshList();
    }

    /**
     * 全局事件，这里购物车内商品数量做了统计，当数量发生变化时，默认刷新购物车数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCartEvent(CartProEvent cartProEvent) {
        // CART_REFRESH reloads the whole cart, UPDATE_NUM only recomputes the total, and any other
        // event changes nothing locally. Every event, whatever its value, still sends a cart
        // refresh broadcast.
        if (cartProEvent == CartProEvent.CART_REFRESH) {
            reloadCart();
        } else if (cartProEvent == CartProEvent.UPDATE_NUM) {
            settlePriceView.setText(PriceFormatter.format(calculateTotal()));
        }
        SendBroadcastUtils.sendCartRefreshBroadcast(mContext);
    }

    /**
     * 购物车内部设置的广播监听
     */
    class CartActionReceiver extends BroadcastReceiver {
        /**
         * Reset on every matching broadcast, so it only holds the count from the latest one.
         */
        int checkedCount = 0;

        @Override
        public void onReceive(Context context, Intent intent) {
            // A false or missing "checked" extra clears the select-all box. Otherwise the box is
            // checked only when every shop is checked, and is left unchanged when some are not.
            // Example: with 3 shops and 2 checked, nothing changes. With no shops, 0 equals 0, so
            // the box gets checked. The total is recomputed in every case.
            if (intent.getAction().equals("com.calvonor.mainapp.cartaction")) {
                checkedCount = 0;
                boolean isNo = intent.getBooleanExtra("checked", false);
                if (!isNo) {
                    allCheckBox.setChecked(false);
                } else {
                    for (int i = 0; i < shopList.size(); i++) {
                        if (shopList.get(i).isChecked()) {
                            checkedCount++;
                        }
                    }
                    if (checkedCount == shopList.size()) {
                        allCheckBox.setChecked(true);
                    }
                }

                BigDecimal price = calculateTotal();
                settlePriceView.setText(PriceFormatter.format(price));
            }
        }
    }
}
