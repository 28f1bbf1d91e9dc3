/*
 * Lets the user build a list of pasted product or shop links, each with an optional category, and
 * return it to the caller. The caller starts it through launch or launchForResult, passing a
 * maximum count and any links already added. bindHeaderViewModel turns those links into rows in
 * the view model's products list and picks paste mode (no rows) or list mode. Pasting checks the
 * clipboard text through the presenter, then appends it either directly or after a category is
 * picked from a dialog fed by the category list requested in onCreate. The header "done" button
 * converts the rows back to GoodsBean and finishes with RESULT_OK.
 */
package com.calvonor.multimediacore.topicpublishingselect;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mmall.jz.app.framework.activity.WithHeaderActivity;
import com.mmall.jz.app.framework.adapter.BaseRecycleViewAdapter;
import com.mmall.jz.app.framework.adapter.OnItemClickListener;
import com.mmall.jz.handler.framework.presenter.OnResultListener;
import com.mmall.jz.handler.framework.viewmodel.HeaderViewModel;
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.mmall.jz.xf.utils.ActivityUtil;
import com.mmall.jz.xf.utils.DeviceUtil;
import com.mmall.jz.xf.utils.ToastUtil;
import com.calvonor.content.widget.SwipeMenuLayout;
import com.calvonor.multimediacore.R;
import com.calvonor.multimediacore.databinding.ActivityAddProductsBinding;
import com.calvonor.multimediacore.handler.bean.GoodsBean;
import com.calvonor.multimediacore.handler.p.AddProductsPresenter;
import com.calvonor.multimediacore.handler.vm.ProductsViewModel;
import com.calvonor.multimediacore.handler.vm.item.ItemProductCategoryViewModel;
import com.calvonor.multimediacore.handler.vm.item.ItemProductViewModel;

import java.util.ArrayList;
import java.util.Locale;

public class AddProductsActivity extends WithHeaderActivity<AddProductsPresenter, ProductsViewModel,
        ActivityAddProductsBinding> {

    /**
     * Intent extra holding the maximum number of links; when absent, bindHeaderViewModel falls
     * back to Integer.MAX_VALUE.
     */
    public static final String MAX_COUNT_KEY = "MAX_COUNT";
    /**
     * Intent extra holding a serialized ArrayList<GoodsBean> of links already added;
     * launchForResult only puts it when the list is non-empty.
     */
    public static final String PRODUCTS_URLS_KEY = "products_urls";

    /**
     * Seeds the view model from the launch intent: it stores the limit and copies each incoming
     * link's URL and category into a new row, in order.
     */
    @Override
    public void bindHeaderViewModel(HeaderViewModel headerViewModel) {

        headerViewModel.setLeft(true);
        headerViewModel.setTitle("添加商品/店铺链接");
        if (getIntent() != null) {
            getViewModel().setMax(getIntent().getIntExtra(MAX_COUNT_KEY, Integer.MAX_VALUE));
            ArrayList<GoodsBean> goodsList = (ArrayList<GoodsBean>) getIntent().getSerializableExtra
                    (PRODUCTS_URLS_KEY);
            if (goodsList != null && goodsList.size() > 0) {
                for (GoodsBean goods : goodsList) {
                    ItemProductViewModel itemProductViewModel = new ItemProductViewModel();
                    itemProductViewModel.productLinkUrl = goods.getGoodUrl();
                    // A null category is not copied, so the row keeps whatever default
                    // ItemProductViewModel gives it.
                    if (goods.getGoodCategories() != null)
                        itemProductViewModel.goodCategories = goods.getGoodCategories();
                    getViewModel().getProductsList().add(itemProductViewModel);
                }
                // Any incoming row means the page opens showing the list; an absent or empty list
                // opens it in paste mode instead.
                setPasteMode(false);
            } else {
                setPasteMode(true);
            }
        }
    }

    /**
     * @param isPaste true 为粘贴模式，false 商品列表模式
     */
    private void setPasteMode(boolean isPaste) {
        // Returns without touching any view or header state when the binding is not ready, so a
        // call made too early has no effect.
        if (!isBindingReady()) {
            return;
        }
        // Paste mode swaps the header's right slot to an icon button (headerRightBtn, which opens
        // PasteTipsActivity in onClick). List mode swaps it to a text button (headerRightText,
        // which returns the result).
        if (isPaste) {
            getBinding().productList.setVisibility(View.GONE);
            getBinding().tips.setVisibility(View.VISIBLE);
            getViewModel().getHeaderViewModel().setRightIsText(false);
            getViewModel().getHeaderViewModel().setRight(true);
            getViewModel().getHeaderViewModel().setRightResId(R.drawable.icon_paste_tips);
        } else {
            getViewModel().getHeaderViewModel().setRight(false);
            getViewModel().getHeaderViewModel().setRightIsText(true);
            getViewModel().getHeaderViewModel().setRightText("完成");
            getBinding().tips.setVisibility(View.GONE);
            getBinding().productList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_products;
    }

    @Override
    public ProductsViewModel createViewModel(Bundle bundle) {
        return new ProductsViewModel();
    }

    @Override
    public AddProductsPresenter createPresenter() {
        return new AddProductsPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!isBindingReady()) {
            return;
        }
        // Category choices are requested up front so the dialog in onClick already has them when a
        // pasted link needs a category.
        getPresenter().getProductCategoryList(pageTag);
        getBinding().productList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL,
                false));
        BaseRecycleViewAdapter<ItemProductViewModel> adapter =
                new BaseRecycleViewAdapter<ItemProductViewModel>(getViewModel().getProductsList()) {

                    @Override
                    public void onBindViewHolder(ViewHolder holder, int position) {
                        // Row numbers are rewritten on every bind, so after a delete the shown
                        // 1-based index follows the current position, e.g. position 0 shows "1".
                        getListViewModel().get(position).index = (position + 1) + "";
                        super.onBindViewHolder(holder, position);
                    }

                    @Override
                    public int getItemLayoutId(int type) {
                        return R.layout.item_taobao_product;
                    }
                };
        getBinding().productList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View child, int pos, long id) {
                // Only clicks on the swipe menu's delete view act here; clicks on other views are
                // ignored.
                if (id == R.id.rl_swipe_del) {
                    BuryingPointUtils.create(AddProductsActivity.class, 9489).send();
                    // A position outside the current list, for example from a row that was already
                    // removed, is dropped before anything else changes.
                    if (pos < 0 || pos >= getViewModel().getProductsList().size()) {
                        return;
                    }
                    // Closes the swipe menu that SwipeMenuLayout caches as open before its row is
                    // removed from the list.
                    if (SwipeMenuLayout.getViewCache() != null) {
                        SwipeMenuLayout.getViewCache().close();
                    }
                    getViewModel().getProductsList().remove(pos);
                    getViewModel().getProductsList().notifyChanged();
                }
            }
        });
    }

    /**
     * 打开添加商品页面，不限制商品个数
     *
     * @param urlArr      已添加的商品
     * @param requestCode 请求码
     */
    public static void launch(ArrayList<GoodsBean> urlArr, int requestCode) {
        // Passes Integer.MAX_VALUE as the limit, so the paste-count check in onClick can in
        // practice never block.
        launchForResult(urlArr, Integer.MAX_VALUE, requestCode);
    }

    /**
     * The last parameter is passed on as the request code; the caller receives the list under the
     * "data" extra once "done" is pressed.
     */
    public static void launchForResult(ArrayList<GoodsBean> urlArr, int max, int
            startActivityForResult) {
        Bundle bundle = new Bundle();
        bundle.putInt(MAX_COUNT_KEY, max);
        // A null or empty list is left out of the bundle, which makes bindHeaderViewModel open the
        // page in paste mode.
        if (urlArr != null && urlArr.size() > 0) {
            bundle.putSerializable(PRODUCTS_URLS_KEY, urlArr);
        }
        ActivityUtil.startActivityForResult(AddProductsActivity.class, startActivityForResult, bundle);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.headerRightBtn) {//帮助
            BuryingPointUtils.create(AddProductsActivity.class, 9487).send();
            ActivityUtil.startActivity(PasteTipsActivity.class);
        } else if (v.getId() == R.id.headerRightText) {//完成
            BuryingPointUtils.create(AddProductsActivity.class, 9488).send();
            returnProductsResult();
        } else if (v.getId() == R.id.clip) {
            //粘贴
            if (getViewModel().getProductsList().size() >= getViewModel().getMax()) {
                // The limit is checked before the clipboard is read; with a limit of 3 and 3 rows,
                // only the toast is shown and nothing is pasted.
                ToastUtil.showToast(String.format(Locale.getDefault(), "最多能添加%d商品链接", getViewModel().getMax()));
                return;
            }
            // Kept final so the presenter and dialog callbacks can capture it as the row's URL.
            final String clipboardText = getClipboardText();
            BuryingPointUtils.create(AddProductsActivity.class, 9490).send();
            if (!TextUtils.isEmpty(clipboardText)) {
                getPresenter().linkCheck(pageTag, clipboardText, new OnResultListener<Integer>() {
                    @Override
                    public void onSuccess(Integer result) {
                        ItemProductViewModel itemProductViewModel = new ItemProductViewModel();
                        // The index comes from the current size, e.g. 2 existing rows give "3";
                        // onBindViewHolder rewrites it anyway when the row is shown.
                        itemProductViewModel.index = (getViewModel().getProductsList().size() +
                                1) + "";
                        itemProductViewModel.productLinkUrl = clipboardText;
                        // A result of 1 appends the row at once. Any other value shows the
                        // category dialog, and the row is added only if the user selects a
                        // category there.
                        if (result == 1) {
                            setPasteMode(false);
                            getViewModel().getProductsList().add(itemProductViewModel);
                            getViewModel().getProductsList().notifyChanged();
                            // The 100 ms delay lets the new row be laid out before the list
                            // scrolls down by 140 dp.
                            getBinding().productList.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getBinding().productList.scrollBy(0, DeviceUtil.dpToPx(140));
                                }
                            }, 100);
                        } else {
                            // The dialog lists the category view models that the presenter loaded
                            // after the request in onCreate.
                            ProductTypeSelectDialogFragment productTypeSelectDialogFragment =
                                    new ProductTypeSelectDialogFragment(getViewModel().getProductCategoryViewModels());
                            productTypeSelectDialogFragment.setOnCategorySelectedListener(new ProductTypeSelectDialogFragment.OnCategorySelectedListener() {
                                @Override
                                public void onCategorySelected(ItemProductCategoryViewModel category) {
                                    setPasteMode(false);
                                    // A selected category with a null id adds the row without
                                    // changing its goodCategories.
                                    if (category.getCategoryId() != null)
                                        itemProductViewModel.goodCategories = category.getCategoryId();
                                    getViewModel().getProductsList()
                                            .add(itemProductViewModel);
                                    getViewModel().getProductsList().notifyChanged();
                                    getBinding().productList.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            getBinding().productList.scrollBy(0, DeviceUtil.dpToPx(140));
                                        }
                                    }, 100);
                                }
                            });
                            // The fragment is shown under pageTag as its tag.
                            productTypeSelectDialogFragment.show(getSupportFragmentManager(), pageTag);
                        }
                    }

                    @Override
                    public void onError(String msg) {

                    }
                });
            } else {
                // Reached when the clipboard yields no text, so no link check is made.
                ToastUtil.showToast("请先复制淘宝/天猫商品/店铺链接！");
            }
        }
    }

    /**
     * Reads only the text of the clipboard's first item. It returns "" when there is no clipboard
     * service, no clip, no items, or null or empty text, so callers need only an isEmpty check.
     */
    private String getClipboardText() {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context
                .CLIPBOARD_SERVICE);
        if (clipboardManager != null && clipboardManager.hasPrimaryClip()) {
            ClipData data = clipboardManager.getPrimaryClip();
            if (data != null && data.getItemCount() > 0) {
                CharSequence text = data.getItemAt(0).getText();
                String content = text == null ? "" : text.toString();
                if (!TextUtils.isEmpty(content)) {
                    return content;
                }
            }
        }
        return "";
    }

    /**
     * Ends by setting the clipboard text to an empty string; any exception from the clipboard
     * service is caught and printed, not thrown.
     */
    public void clearClipboard() {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context
                .CLIPBOARD_SERVICE);
        if (clipboardManager != null) {
            try {
                if (clipboardManager.getPrimaryClip() != null) {
                    clipboardManager.setPrimaryClip(clipboardManager.getPrimaryClip());
                }
                clipboardManager.setText("");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a new GoodsBean for each row in list order, copying the URL and, only when non-null,
     * the category. It then finishes with RESULT_OK.
     */
    private void returnProductsResult() {
        Intent intent = new Intent();
        ArrayList<GoodsBean> urls = new ArrayList<>();
        for (ItemProductViewModel itemProductViewModel : getViewModel().getProductsList()) {
            GoodsBean goodsBean = new GoodsBean();
            goodsBean.setGoodUrl(itemProductViewModel.productLinkUrl);
            if (itemProductViewModel.goodCategories != null)
                goodsBean.setGoodCategories(itemProductViewModel.goodCategories);
            urls.add(goodsBean);
        }
        // The caller reads the list back under the "data" key as a serialized
        // ArrayList<GoodsBean>.
        intent.putExtra("data", urls);
        setResult(RESULT_OK, intent);
        finish();
    }
}
