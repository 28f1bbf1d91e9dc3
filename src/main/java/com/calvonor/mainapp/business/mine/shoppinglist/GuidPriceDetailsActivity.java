/*
 * Shows one guide-quoted product, found by a long id passed in the intent, and lets the user edit
 * its memo, share it, chat with the guide, add it to the cart or shopping list, or buy it at once.
 * initData asks the presenter for the details, and the presenter answers through the view
 * callbacks. onProductDetailsLoaded copies the product, memo, guide id and inventory flag into
 * fields that the click handlers read later. The inventory flag picks which bottom bar is shown,
 * and switchToEditMode and switchToViewMode swap that bar for the save/cancel bar while the
 * adapter edits the memo. Empty and failure screens share one container, inflated from a ViewStub
 * on first use.
 */
package com.calvonor.mainapp.business.mine.shoppinglist;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvonor.library.json.JsonParser;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.box.Events;
import com.calvonor.mainapp.business.cart.settle.SettleActivity;
import com.calvonor.mainapp.frame.block.BrokerChatLauncher;
import com.calvonor.mainapp.business.mine.shoppinglist.adapter.GuidPriceDetailsAdapter;
import com.calvonor.mainapp.frame.base.BaseActivity2;
import com.calvonor.mainapp.frame.bean.BeanWrapper;
import com.calvonor.mainapp.frame.bean.box.PicsBean;
import com.calvonor.mainapp.frame.bean.cart.settle.HtmlSettleBean;
import com.calvonor.mainapp.frame.bean.mine.shop.ProductDetailsBean;
import com.calvonor.middlelib.frame.constants.ScreenConstants;
import com.calvonor.mainapp.frame.constants.UrlConstants;
import com.calvonor.mainapp.frame.mvp.shoppinglist.presenter.GuidPriceDetailsPresenter;
import com.calvonor.mainapp.frame.mvp.shoppinglist.view.GuidPriceDetailsView;
import com.calvonor.mainapp.frame.utils.AlertDialogBuilder;
import com.calvonor.library.frame.utils.ImageUtil;
import com.calvonor.middlelib.frame.utils.ImageUrlUtils;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.mainapp.frame.utils.keyboard.EditTextUtils;
import com.calvonor.mainapp.frame.utils.umeng.SharePop;
import com.calvonor.mainapp.frame.view.LoadMoreRecyclerView;
import com.calvonor.mainapp.frame.view.StatusView;
import com.umeng.socialize.UMShareAPI;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 导购报价详情界面
 *
 */
public class GuidPriceDetailsActivity extends BaseActivity2 implements View.OnClickListener, GuidPriceDetailsView {

    /**
     * initData reads this key with getLongExtra and treats -1 as absent, so callers must store the
     * id as a long; a missing key or a value of another type comes back as -1 and closes the
     * screen.
     */
    public static final String guidIdExtra = "guidId"; //  商品id
    private TextView contactGuiderText;
    private ImageView shareImage;
    private Button cancelButton;
    private Button saveButton;
    private Button addCartButton;
    private Button addDetailListButton;
    private LoadMoreRecyclerView recyclerView;
    GuidPriceDetailsAdapter productAdapter;
    GuidPriceDetailsPresenter presenter;
    /**
     * Rows for the adapter: an optional picture row followed by one product row, rebuilt on each
     * successful load.
     */
    private ArrayList<BeanWrapper> wrapperList;
    LinearLayout emptyViewGroup;
    private StatusView emptyStatusView;
    private StatusView loadFailStatusView;
    long guidId;
    private int productId;
    /**
     * Memo as last confirmed by the server; switchToViewMode hands it back to the adapter, so
     * cancelling drops any unsaved text.
     */
    private String memo;
    /**
     * Copied from the loaded product; updateButtonsByInventory shows the buy bar when true and the
     * add-to-list button when false.
     */
    private boolean addInventory;
    private String shopperOpenId;
    /**
     * Stays null until details arrive with data; share, add-to-cart and buy all check it before
     * use.
     */
    private ProductDetailsBean product;
    LinearLayout buyLayout;
    private Button buyButton;
    /**
     * Tags stored on each BeanWrapper so the adapter can tell the picture row from the product
     * row.
     */
    private final int viewTypePics = 1;
    private final int viewTypeProduct = 2;
    ImageView editImage;
    LinearLayout editLayout;
    int editMode = 2; // Edit mode = 1, View mode = 2
    /**
     * Kept so onDestroy can unregister the same keyboard listener that initListener registered.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_scan_guid_price_details;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.recycler_product_detail);
        buyButton = getButton(R.id.btn_buy);
        editImage = getImageView(R.id.position_0);
        shareImage = getImageView(R.id.position_1);
        saveButton = getButton(R.id.btn_save);
        addCartButton = getButton(R.id.btn_add_cart);
        cancelButton = getButton(R.id.btn_cancel);
        editLayout = getLinearLayout(R.id.edit_layout);
        addDetailListButton = getButton(R.id.add_detail_list);
        buyLayout = getLinearLayout(R.id.buy_layout);
        contactGuiderText = getTextView(R.id.contect_guid);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        shareImage.setVisibility(View.VISIBLE);
        shareImage.setImageResource(R.mipmap.icon_bar_share);
        // Edit and share start disabled, so a disabled view does not deliver clicks;
        // onProductDetailsLoaded enables them once data exists.
        editImage.setEnabled(false);
        editImage.setImageResource(R.mipmap.comment_edit);
        editImage.setVisibility(View.VISIBLE);
        shareImage.setEnabled(false);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        presenter = new GuidPriceDetailsPresenter(this, this);
        wrapperList = new ArrayList<>();
        productAdapter = new GuidPriceDetailsAdapter(wrapperList, this);
        recyclerView.setAdapter(productAdapter);
        // Missing id: the screen toasts and finishes instead of sending a request with -1.
        guidId = getIntent().getLongExtra(guidIdExtra, -1);
        if (guidId != -1) {
            presenter.loadProductDetails(guidId);
        } else {
            ToastUtils.show(this, getString(R.string.invalid_params));
            finish();
        }
        recyclerView.setOnLoadMoreListener(new GuidPriceLoadMoreListener(this));
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        editImage.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        buyButton.setOnClickListener(this);
        shareImage.setOnClickListener(this);
        addCartButton.setOnClickListener(this);
        contactGuiderText.setOnClickListener(this);
        addDetailListButton.setOnClickListener(this);
        // The returned listener is stored because onDestroy needs this exact reference to remove
        // it.
        layoutListener = EditTextUtils.addKeyboardListener(this, new GuidPriceKeyboardListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the share SDK, which uses them to complete share flows that
        // return from other apps.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (layoutListener != null) {
            EditTextUtils.removeKeyboardListener(this, layoutListener);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                // Sends the text currently typed in the adapter; the local memo field changes only
                // after success, in onMemoSaved.
                presenter.saveMemo(productId, productAdapter.getMemo());
                break;
            case R.id.position_0:
                switchToEditMode();
                break;
            case R.id.position_1:
                if (product != null) {
                    // Share title falls back to a fixed slogan when the product name is empty.
                    String title = "";
                    if (TextUtils.isEmpty(product.getGoodsName())) {
                        title = "想让日常生活变得更美好？那就来试试示例家居。";
                    } else {
                        title = product.getGoodsName();
                    }
                    List<String> picList = product.getPics();
                    // The first picture, sized to the screen width, is the share image; with no
                    // pictures the app icon is used, and the link is the share URL plus the sku.
                    if (picList != null && picList.size() > 0) {
                        SharePop shareDialog = new SharePop(this, title, "更好的日常就在示例家居，专业家居生活30年，我们很年轻。", ImageUtil.getImageUrlString(picList.get(0), ImageUrlUtils.DEFAULT_STYLE, ScreenConstants.SCREEN_WIDTH), UrlConstants.PRODUCT_SHARE_URL + product.getSku());
                    } else {
                        SharePop shareDialog = new SharePop(this, title, "更好的日常就在示例家居，专业家居生活30年，我们很年轻。", R.mipmap.app_icon, UrlConstants.PRODUCT_SHARE_URL + product.getSku());
                    }
                } else {
                    // With no product loaded, the share dialog gets empty strings for all four
                    // values.
                    SharePop shareDialog = new SharePop(this, "", "", "", "");
                }
                break;
            case R.id.btn_cancel:
                switchToViewMode();
                break;
            case R.id.contect_guid:
                // 联系导购
                if (!TextUtils.isEmpty(shopperOpenId)) {
                    new BrokerChatLauncher(this).startChat(shopperOpenId, "2", null);
                } else {
                    ToastUtils.show(this, getString(R.string.no_guider_info));
                }
                break;
            case R.id.btn_add_cart:
                // 加入购物车
                if (product != null) {
                    presenter.addToCart(product);
                }
                break;
            case R.id.btn_buy:
                // 进入订单页面
                if (product != null) {
                    // Builds a one-item settlement: the first picture or an empty string, the sale
                    // price as the current price, the list price as the original price, and a
                    // quantity of 1.
                    HtmlSettleBean htmlSettleBean = new HtmlSettleBean();
                    htmlSettleBean.setShopCode(String.valueOf(product.getShopId()));
                    htmlSettleBean.setShopName(product.getShopName());
                    htmlSettleBean.setProductId(String.valueOf(product.getId()));
                    htmlSettleBean.setSku(product.getSku());
                    htmlSettleBean.setProductName(product.getGoodsName());
                    List<String> picList = product.getPics();
                    if (picList != null && picList.size() > 0) {
                        htmlSettleBean.setPicture(picList.get(0));
                    } else {
                        htmlSettleBean.setPicture("");
                    }
                    htmlSettleBean.setNowPrice(new BigDecimal(product.getSalePrice()));
                    htmlSettleBean.setOriginalPrice(new BigDecimal(product.getPrice()));
                    htmlSettleBean.setNumber(1);
                    htmlSettleBean.setColor(product.getColor());
                    htmlSettleBean.setSize(product.getStandard());
                    htmlSettleBean.setSizeUnit(product.getStandardUnit());
                    // The bean is serialized to JSON and passed under "data" with the settle code
                    // 2001, unchanged.
                    String htmlSettle = JsonParser.toJson(htmlSettleBean);

                    Intent intent = new Intent(this, SettleActivity.class);
                    intent.putExtra("settle", 2001);
                    intent.putExtra("data", htmlSettle);
                    startActivity(intent);
                }
                break;
            case R.id.add_detail_list:
                addGuidToList();
                break;
            default:
                break;
        }
    }

    /**
     * 该扫描商品移入详情清单
     */
    private void addGuidToList() {
        // Uses the guide id from the intent rather than the product id.
        if (guidId != -1) {
            presenter.addToShoppingList(guidId);
        } else {
            ToastUtils.show(this, getString(R.string.invalid_params));
        }
    }

    @Override
    public void onProductDetailsLoaded(ProductDetailsBean data) {
        if (data != null) {
            wrapperList.clear();
            product = data;
            shopperOpenId = data.getShopperOpenId();
            productId = data.getId();
            memo = data.getMemo();
            setTitle(data.getGoodsName());
            editImage.setEnabled(true);
            addInventory = data.isAddInventory();
            updateButtonsByInventory();

            List<String> picList = data.getPics();
            if (picList != null && picList.size() > 0) {
                ArrayList<PicsBean> beanList = new ArrayList<>();
                for (String pic : picList) {
                    PicsBean picsBean = new PicsBean();
                    picsBean.setPic(pic);
                    beanList.add(picsBean);
                }
                BeanWrapper wrapper = new BeanWrapper();
                wrapper.viewType = viewTypePics;
                wrapper.data = beanList;
                wrapperList.add(wrapper);
            }
            BeanWrapper wrapper = new BeanWrapper();
            wrapper.viewType = viewTypeProduct;
            wrapper.data = data;
            wrapperList.add(wrapper);
            productAdapter.notifyDataChanged();
            recyclerView.loadMoreComplete();
            shareImage.setEnabled(true);
            // The edit icon follows the same inventory flag as the bottom bars.
            if (data.isAddInventory()) {
                editImage.setVisibility(View.VISIBLE);
            } else {
                editImage.setVisibility(View.GONE);
            }
        } else {
            // Null data shows the empty view plus a dialog that cannot be dismissed; only its
            // close button, handled by ProductOffClickListener, leaves it.
            showEmptyView();
            AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this);
            AlertDialogBuilder alertDialog = alertDialogBuilder.setMessage(getString(R.string.product_off)).setPositiveButton(getString(R.string.close), new ProductOffClickListener(this)).show();
            alertDialog.setCancelable(false);
            alertDialog.setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public void onProductDetailsFailed(String code, String msg) {
        ToastUtils.show(this, msg);
        showLoadFailView();
        if ("400".equals(code)) {
            String errorMsg = msg;
            if (TextUtils.isEmpty(errorMsg)) {
                errorMsg = getString(R.string.guid_price_off);
            }
            AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this);
            AlertDialogBuilder alertDialog = alertDialogBuilder.setMessage(errorMsg).setPositiveButton(getString(R.string.close), new PriceOffClickListener(this)).show();
            alertDialog.setCancelable(false);
            alertDialog.setCanceledOnTouchOutside(false);
        }
    }

    /**
     * Picks the buy bar or the add-to-list button, and hides the save/cancel bar in both cases.
     */
    private void updateButtonsByInventory() {
        if (addInventory) {
            showInventoryLayout();
        } else {
            showNoInventoryLayout();
        }
    }

    private void showInventoryLayout() {
        editLayout.setVisibility(View.GONE);
        buyLayout.setVisibility(View.VISIBLE);
        addDetailListButton.setVisibility(View.GONE);
    }

    private void showNoInventoryLayout() {
        editLayout.setVisibility(View.GONE);
        buyLayout.setVisibility(View.GONE);
        addDetailListButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onMemoSaved() {
        // Caches the adapter's text before switchToViewMode, so finishEditMemo gets the saved memo
        // back.
        memo = productAdapter.getMemo();
        switchToViewMode();
    }

    @Override
    public void onAddedToList() {
        ToastUtils.show(this, "已添加到清单");
        // Posts SHOPPING_LIST on the default EventBus so subscribers elsewhere can refresh, then
        // shows the buy bar in place of the add-to-list button.
        EventBus.getDefault().post(Events.SHOPPING_LIST);
        showInventoryLayout();
    }

    @Override
    public void onAddedToCart() {
        ToastUtils.show(this, "已添加到购物车");
    }

    @Override
    public void onRequestFailed(String msg) {
        ToastUtils.show(this, msg);
    }

    @Override
    public void onRequestError(String code, String msg) {
        ToastUtils.show(this, msg);
    }

    /**
     * Hides the edit icon and both bottom bars and shows save/cancel; editMode becomes 1.
     */
    final void switchToEditMode() {
        editMode = 1;
        editImage.setVisibility(View.GONE);
        editLayout.setVisibility(View.VISIBLE);
        buyLayout.setVisibility(View.GONE);
        addDetailListButton.setVisibility(View.GONE);
        productAdapter.startEditMemo();
    }

    /**
     * Restores the bar chosen by addInventory and ends memo editing with the last confirmed memo;
     * editMode becomes 2.
     */
    final void switchToViewMode() {
        editMode = 2;
        editImage.setVisibility(View.VISIBLE);
        updateButtonsByInventory();
        productAdapter.finishEditMemo(memo);
    }

    /**
     * The retry status view is built once and re-added on each call; GuidPriceRetryListener
     * handles its click.
     */
    private void showLoadFailView() {
        prepareEmptyContainer();

        // Cached, so later calls reuse the same view with the same listener.
        if (loadFailStatusView == null) {
            loadFailStatusView = new StatusView(this, true);
            loadFailStatusView.setImageStatusResource(R.mipmap.not_content);
            loadFailStatusView.setStatusDecText(getString(R.string.loading_fail));
            loadFailStatusView.setStatusClickText(getString(R.string.refersh));
            loadFailStatusView.setOnStatusClickListener(new GuidPriceRetryListener(this));
        }
        emptyViewGroup.addView(loadFailStatusView);
    }

    private void showEmptyView() {
        prepareEmptyContainer();

        if (emptyStatusView == null) {
            emptyStatusView = new StatusView(this);
            emptyStatusView.setImageStatusResource(R.mipmap.icon_content_empty);
            emptyStatusView.setStatusDecText(getString(R.string.empty_view_dec_text));
        }
        emptyViewGroup.addView(emptyStatusView);
    }

    /**
     * A ViewStub can be inflated only once and then leaves the tree, so the inflated layout is
     * cached in emptyViewGroup. removeAllViews leaves only one status view shown and detaches any
     * cached StatusView, since addView rejects a child that already has a parent.
     */
    private void prepareEmptyContainer() {
        if (emptyViewGroup == null) {
            ViewStub viewStub = (ViewStub) findViewById(R.id.empty_viewgroup);
            emptyViewGroup = (LinearLayout) viewStub.inflate();
        }
        emptyViewGroup.removeAllViews();
        emptyViewGroup.setVisibility(View.VISIBLE);
    }
}
