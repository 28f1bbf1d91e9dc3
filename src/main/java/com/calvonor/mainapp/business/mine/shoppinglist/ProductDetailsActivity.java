/*
 * Shows one shopping-list product, looked up by the goodId intent extra, and lets the user edit
 * its memo and bind or unbind a shopping guide. ProductDetailsPresenter does the loading and
 * saving, and its callbacks here fill a list of wrapped rows for ProductDetailsAdapter: an
 * optional picture row, then the product row. Click handlers, the popup menu and the scan result
 * all read and change the shared guiderId, memo and details fields. The edit and more buttons stay
 * disabled until onProductDetailsLoaded succeeds, and exitEditMode reads details, so it depends on
 * that load having happened.
 */
package com.calvonor.mainapp.business.mine.shoppinglist;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.appcompat.widget.PopupMenu;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.block.BrokerChatLauncher;
import com.calvonor.mainapp.business.mine.shoppinglist.adapter.ProductDetailsAdapter;
import com.calvonor.mainapp.business.webview.HtmlActivity;
import com.calvonor.mainapp.frame.base.BaseActivity2;
import com.calvonor.mainapp.frame.bean.BeanWrapper;
import com.calvonor.mainapp.frame.bean.box.PicsBean;
import com.calvonor.mainapp.frame.bean.mine.shop.ProductDetailsBean;
import com.calvonor.mainapp.business.publicbusiness.scan.ScanActivity;
import com.calvonor.mainapp.frame.block.scanblock.ScanResultHandler;
import com.calvonor.mainapp.frame.constants.UrlConstants;
import com.calvonor.mainapp.frame.presenter.mine.impl.ProductDetailsPresenter;
import com.calvonor.mainapp.frame.presenter.mine.view.ProductDetailsView;
import com.calvonor.mainapp.frame.utils.AlertDialogBuilder;
import com.calvonor.middlelib.frame.utils.DensityUtils;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.mainapp.frame.utils.keyboard.EditTextUtils;
import com.calvonor.mainapp.frame.utils.keyboard.OnKeyboardChangeListener;
import com.calvonor.mainapp.frame.view.LoadMoreRecyclerView;
import com.calvonor.mainapp.frame.view.StatusView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 商品详情
 */
public class ProductDetailsActivity extends BaseActivity2 implements View.OnClickListener, ProductDetailsView {
    /**
     * View types stored in each BeanWrapper, so the adapter can tell the picture row from the
     * product row.
     */
    private final int picsViewType = 1;
    private final int productViewType = 2;
    /**
     * Tags the scan request, so onActivityResult only handles replies to this screen's scan.
     */
    private final int requestCode = 291;
    /**
     * 商品ID
     */
    int goodId;

    /**
     * 根据编辑状态设置编辑框属性
     */
    int editState = 2;
    /**
     * Both status views are built on first use and then reused; ensureEmptyContainer removes
     * whichever one was shown before.
     */
    private StatusView failView;
    private StatusView emptyView;
    private PopupMenu popupMenu;
    LinearLayout emptyLayout;
    private LoadMoreRecyclerView recyclerView;
    private ProductDetailsAdapter adapter;
    ProductDetailsPresenter presenter;
    private TextView guideText;
    private Button bugButton;
    /**
     * 编辑按钮
     */
    ImageView editImage;
    /**
     * 更多按钮
     */
    private ImageView moreImage;
    /**
     * 编辑模式下 取消，保存按钮布局
     */
    LinearLayout editLayout;
    private Button cancelButton;
    private Button saveButton;
    LinearLayout bugLayout;
    /**
     * Backing list shared with the adapter; onProductDetailsLoaded appends rows to it and then
     * notifies the adapter.
     */
    private ArrayList<BeanWrapper> items;
    /**
     * Shopper id of the bound guide, empty when no guide is bound; it decides the popup items, the
     * guide button and whether chat can start.
     */
    private String guiderId;
    /**
     * Last saved memo text; exitEditMode hands it back to the adapter, so cancelling restores it.
     */
    private String memo;
    /**
     * Kept so onDestroy can unregister the same listener it added.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * 商品详情
     */
    ProductDetailsBean details;
    /**
     * Intent key that ShoppingListActivity uses to pass the product id.
     */
    public static final String goodIdExtra = "goodId";

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_scan_product_details;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.recycler_product_detail);
        bugButton = getButton(R.id.btn_bug);
        editImage = getImageView(R.id.position_0);
        moreImage = getImageView(R.id.position_1);
        saveButton = getButton(R.id.btn_save);
        editLayout = getLinearLayout(R.id.edit_layout);
        cancelButton = getButton(R.id.btn_cancel);
        bugLayout = getLinearLayout(R.id.bug_layout);
        // Both stay disabled until onProductDetailsLoaded enables them, because their handlers use
        // the loaded details and guiderId.
        editImage.setEnabled(false);
        moreImage.setEnabled(false);
        editImage.setImageResource(R.mipmap.comment_edit);
        moreImage.setImageResource(R.mipmap.icon_menu_more);
        guideText = getTextView(R.id.contect_guid);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        moreImage.setVisibility(View.VISIBLE);
        editImage.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        presenter = new ProductDetailsPresenter(this, this);
        items = new ArrayList<>();
        adapter = new ProductDetailsAdapter(items, this);
        recyclerView.setAdapter(adapter);
        // 设置需要分页（false 不需要分页 ture 需要分页）
        recyclerView.setHasLoadMore(true);
        // A missing extra yields -1, and then nothing is requested, so the list stays empty and
        // the buttons stay disabled.
        goodId = getIntent().getIntExtra(goodIdExtra,-1);
        if(goodId != -1)
            presenter.loadProductDetails(goodId);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        editImage.setOnClickListener(this);
        moreImage.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        bugButton.setOnClickListener(this);
        guideText.setOnClickListener(this);
        layoutListener = EditTextUtils.addKeyboardListener(this, new OnKeyboardChangeListener() {

            @Override
            public void onKeyBoardShown(final int keyboardHeight, int minOffset) {
                // Reacts only while the title is the memo-edit title, which enterEditMode sets and
                // exitEditMode replaces.
                if (!getCurrentTitle().equals(getString(R.string.memo_edit_mode)))
                    return;

                // When minOffset is 0 the rows scroll by the keyboard height minus a 48dp offset.
                // For example, an 800px keyboard at density 3 gives offsetY 144 and a scroll of
                // 656. Any other minOffset resets the scroll.
                if (minOffset == 0) {
                    int offsetY = DensityUtils.dip2px(ProductDetailsActivity.this, 48.0f);
                    if (adapter != null)
                        adapter.scrollForKeyboard(keyboardHeight - offsetY, offsetY);
                } else {
                    adapter.resetScroll();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the global-layout listener that initListener added.
        if (layoutListener != null)
            EditTextUtils.removeKeyboardListener(this, layoutListener);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                // Sends the adapter's current memo text; the memo field is updated only later, in
                // onMemoSaved.
                presenter.saveMemo(goodId,adapter.getMemo());
                break;
            case R.id.position_0:
                enterEditMode();
                break;
            // The popup is rebuilt on every tap, so its items follow the current guiderId.
            case R.id.position_1:
                showPopupMenu(view);
                popupMenu.show();
                break;
            case R.id.btn_cancel:
                // Turns a null memo into an empty string before exitEditMode passes it to the
                // adapter, discarding unsaved edits.
                memo = (TextUtils.isEmpty(memo)) ? "" : memo;
                exitEditMode();
                break;
            case R.id.contect_guid://联系导购
                // Chat starts only when a guide is bound; otherwise a toast explains there is no
                // guide.
                if(!TextUtils.isEmpty(guiderId)){
                    BrokerChatLauncher launcher = new BrokerChatLauncher(this);
                    launcher.startChat(guiderId,"2",null);
                }else {
                    ToastUtils.show(this,getString(R.string.no_guider_info));
                }
                break;
            case R.id.btn_bug:
                // details is null until the load succeeds, so taps before then do nothing. After
                // that, the web page is GOODS_URL followed by the sku.
                if(details != null){
                    Intent bugIntent = new Intent(this, HtmlActivity.class);
                    bugIntent.putExtra("title","no_title");
                    bugIntent.putExtra("url", UrlConstants.GOODS_URL+details.getSku());
                    startActivity(bugIntent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 显示弹出菜单
     *
     * @param anchor 锚定列表更多按钮
     */
    private void showPopupMenu(View anchor) {
        popupMenu = new PopupMenu(this, anchor);
        popupMenu.inflate(R.menu.menu_guide_manual);
        // Must run after inflate, because it removes an item from the inflated menu.
        removeBindGuideItem();
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.no_bind_guide://不绑定导购
                        // Unbinding sends an empty id; onGuideBound then sees the empty guiderId
                        // and shows only the more button.
                        guiderId = "";
                        presenter.bindGuide(goodId, guiderId);
                        break;
                    case R.id.scan_bind_guide://扫描导购码绑定导购
                        Intent intent = new Intent(ProductDetailsActivity.this, ScanActivity.class);
                        // The scanned code comes back to onActivityResult under this requestCode.
                        startActivityForResult(intent, requestCode);
                        break;
                    case R.id.edit_memo:// 编辑备注
                        enterEditMode();
                        break;
                    default:
                        break;
                }
                return false;
            }
        });

        // Reads PopupMenu's private mPopup field by reflection to force item icons to show. Any
        // exception is only printed, and the menu then shows without icons.
        try {
            Field field = popupMenu.getClass().getDeclaredField("mPopup");
            field.setAccessible(true);
            MenuPopupHelper mHelper = (MenuPopupHelper) field.get(popupMenu);
            mHelper.setForceShowIcon(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 移除已绑定导购菜单列表“绑定导购”选项
     */
    private void removeBindGuideItem() {
        // A bound guide hides the bind option, which leaves only unbind, scan and memo actions.
        if (!TextUtils.isEmpty(guiderId)) {
            popupMenu.getMenu().removeItem(R.id.bind_guide);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results of this screen's scan request are handled.
        if (RESULT_OK == resultCode && requestCode == this.requestCode) {
            if (data != null) {
                String code = data.getStringExtra("result");
                if (!TextUtils.isEmpty(code)) {
                    try {
                        // The scan text is parsed as JSON. jumpType 1 takes pramKey1 as the guide
                        // id and binds it, any other jumpType goes to ScanResultHandler, and a
                        // missing jumpType is ignored. Text that fails to parse shows the
                        // invalid-params toast.
                        JSONObject jsonObject = new JSONObject(code);
                        if (jsonObject.has("jumpType")) {
                            int jumpType = jsonObject.getInt("jumpType");
                            if (jumpType == 1) {
                                if(jsonObject.has("pramKey1")){
                                    guiderId = jsonObject.getString("pramKey1");
                                    if(!TextUtils.isEmpty(guiderId)){
                                        presenter.bindGuide(goodId, guiderId);
                                    }else {
                                        ToastUtils.show(this,getString(R.string.invalid_params));
                                    }
                                }
                            } else {
                                ScanResultHandler.handle(this, data);
                            }

                        }
                    } catch (Exception e) {
                        ToastUtils.show(this, getString(R.string.invalid_params));
                    }
                }
            }
        }
    }

    @Override
    public void onProductDetailsLoaded(ProductDetailsBean details) {
        // Null details means the product is unavailable: the empty view shows, along with a dialog
        // whose close button finishes the activity.
        if(null != details){
            this.details = details;
            // The shopper open id is used as the guide id for chat and binding.
            guiderId = details.getShopperOpenId();
            if(TextUtils.isEmpty(guiderId)){
                showMoreButtonOnly();
            }else {
                showGuide();
            }
            memo = details.getMemo();
            setTitle(details.getGoodsName());
            editImage.setEnabled(true);
            moreImage.setEnabled(true);

            List<String> picItems = details.getPics();
            // A picture row is added only for a non-empty list, with each URL string wrapped in a
            // PicsBean. With three pictures, items ends as [pictures row, product row].
            if(null != picItems && picItems.size()>0){
                List<PicsBean> picsItem = new ArrayList<>();
                for(String pic:picItems){
                    PicsBean bean = new PicsBean();
                    bean.setPic(pic);
                    picsItem.add(bean);
                }
                BeanWrapper containerWrapper = new BeanWrapper();
                containerWrapper.viewType = picsViewType;
                containerWrapper.data = picsItem;
                items.add(containerWrapper);
            }

            // The product row is always appended, after any picture row.
            BeanWrapper productWrapper = new BeanWrapper();
            productWrapper.viewType = productViewType;
            productWrapper.data = details;
            items.add(productWrapper);
            adapter.notifyDataSetChanged();
            // Everything fits on one page, so the load-more footer turned on in initData is
            // switched off.
            recyclerView.setHasLoadMore(false);
            bugButton.setVisibility(View.VISIBLE);
            // Hides an empty or fail container left from an earlier attempt, such as a retry after
            // showLoadFailed.
            if (emptyLayout != null)
                emptyLayout.setVisibility(View.GONE);
        }else{
            showEmpty();
            final AlertDialogBuilder builder = new AlertDialogBuilder(this);
            AlertDialogBuilder alert = builder.setMessage(getString(R.string.product_off))
                    .setPositiveButton(getString(R.string.close), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    }).create();
            // Back and outside touches cannot dismiss the dialog, so the close button, which
            // finishes the screen, is the way out.
            alert.setCancelable(false);
            alert.setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public void onProductDetailsFailed(String msg) {
        ToastUtils.show(this,msg);
        showLoadFailed();
    }


    /**
     * 显示联系导购按钮
     */
    private void showGuide() {
        guideText.setVisibility(View.VISIBLE);
        guideText.setEnabled(true);
    }

    /**
     * 仅显示更多按钮，隐藏联系导购按钮
     */
    private void showMoreButtonOnly() {
        moreImage.setVisibility(View.VISIBLE);
        guideText.setVisibility(View.GONE);
    }

    @Override
    public void onMemoSaved() {
        // The memo field takes the adapter's text only after the presenter reports the save
        // succeeded.
        memo = adapter.getMemo();
        exitEditMode();
    }

    @Override
    public void onGuideBound() {
        // An empty guiderId here means the unbind succeeded, so no toast or page follows.
        if (TextUtils.isEmpty(guiderId)) {
            showMoreButtonOnly();
            return;
        }
        ToastUtils.show(this,"绑定成功");
        showGuide();
        // After a bind, opens the guide's web page at GUIDE_URL followed by the guide id.
        Intent guideIntent = new Intent(this, HtmlActivity.class);
        guideIntent.putExtra("title","no_title");
        guideIntent.putExtra("url", UrlConstants.GUIDE_URL+guiderId);
        startActivity(guideIntent);
    }

    @Override
    public void onRequestFailed(String flag,String msg) {
        ToastUtils.show(this,msg);
        // Clears the list's loading state, so it can accept further requests.
        recyclerView.loadMoreComplete();
    }

    /**
     * 进入编辑模式
     */
    final void enterEditMode() {
        // Setting this title also switches on the keyboard scrolling in initListener.
        editState = 1;
        setTitle(getString(R.string.memo_edit_mode));
        editImage.setVisibility(View.GONE);
        editLayout.setVisibility(View.VISIBLE);
        bugLayout.setVisibility(View.GONE);
        adapter.startEdit();
    }

    /**
     * 退出编辑模式
     */
    final void exitEditMode() {
        editState = 2;
        // Reads details, so it relies on a successful load before any edit mode can be left.
        setTitle(details.getGoodsName());
        editImage.setVisibility(View.VISIBLE);
        bugLayout.setVisibility(View.VISIBLE);
        editLayout.setVisibility(View.GONE);
        //恢复到View模式
        adapter.exitEdit(memo);

        // Asks the list to lay out again after the adapter has switched back to view mode.
        recyclerView.requestLayout();
    }

    /**
     * 显示加载失败
     */
    private void showLoadFailed() {
        // Clears the container first, so only the fail view is shown even if the empty view was
        // there before.
        ensureEmptyContainer();
        if (failView == null) {
            failView = new StatusView(this, true);
            failView.setImageStatusResource(R.mipmap.not_content);
            failView.setStatusDecText(getString(R.string.loading_fail));
            failView.setStatusClickText(getString(R.string.refersh));
            failView.setOnStatusClickListener(new StatusView.OnStatusClickListener() {
                @Override
                public void onStatusClick(View view) {
                    // Retry reloads the same goodId; a success then hides the container.
                    presenter.loadProductDetails(goodId);
                }
            });

        }
        emptyLayout.addView(failView);
    }

    /**
     * 显示空信息
     */
    private void showEmpty() {
        ensureEmptyContainer();
        if (emptyView == null) {
            emptyView = new StatusView(this);
            emptyView.setImageStatusResource(R.mipmap.icon_content_empty);
            String emptyHint = getString(R.string.empty_view_dec_text);
            emptyView.setStatusDecText(emptyHint);
        }
        emptyLayout.addView(emptyView);
    }

    /**
     * 显示空布局
     */
    private void ensureEmptyContainer() {
        // The ViewStub inflates only once; after that, the cached emptyLayout is reused and only
        // emptied and shown again.
        if (emptyLayout == null) {
            ViewStub viewStub = (ViewStub) findViewById(R.id.empty_viewgroup);
            emptyLayout = (LinearLayout) viewStub.inflate();
        }
        emptyLayout.removeAllViews();
        emptyLayout.setVisibility(View.VISIBLE);
    }
}
