/*
 * Shows goods search results for a keyword received in the intent extra "key", in either a list or
 * a two-column grid, with a sort panel and a two-level category filter panel. The current filters
 * (keyword, sortType, categoryId, subCategoryId) are passed to ProductPresenter, which answers
 * through the LoadMoreView callbacks: refreshProducts for a first page, appendProducts for later
 * pages, and onRefreshComplete or onLoadFailed to finish. Every product update is applied to both
 * the list and the grid adapter, so switching mode shows the same results. Two
 * ProductCategoryPresenter instances fill the filter panel: one loads the top-level categories for
 * the left list, and the other loads children for the right list and caches them on the selected
 * left entry. initData and initListener use views and adapters assigned in initWidget, so
 * initWidget must run first.
 */
package com.calvonor.search.business;

import android.graphics.Color;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralbetra.publicdata.app.bean.ProductBean;
import com.ralbetra.publicdata.app.ui.adapter.CategoryAdapter;
import com.ralbetra.publicdata.app.ui.adapter.ProductGridAdapter;
import com.ralbetra.publicdata.app.ui.adapter.ProductListAdapter;
import com.ralbetra.publicdata.app.ui.adapter.SortAdapter;
import com.calvonor.library.publicdata.search.mvp.view.IProductCategoryView;
import com.calvonor.library.publicdata.search.bean.ProductSubCategoryBean;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.constants.ScreenConstants;
import com.calvonor.middlelib.frame.utils.keyboard.KeyboardUtil;
import com.calvonor.middlelib.frame.utils.NetworkUtils;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.LoadMoreView;
import com.calvonor.middlelib.frame.view.StatusView;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;
import com.calvonor.search.R;
import com.calvonor.mainapp.frame.presenters.ProductCategoryPresenter;
import com.calvonor.search.frame.presenter.ProductPresenter;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class SearchMoreGoodsActivity extends BaseActivity implements LoadMoreView<ProductBean> {
    /**
     * Both recycler views show the same products. Only one is visible at a time, chosen by
     * currentMode; the grid starts hidden.
     */
    LoadMoreRecyclerView listRecyclerView;
    LoadMoreRecyclerView girdRecyclerView;
    RelativeLayout backView;

    EditText searchEditText;
    //有结果的页面
    RelativeLayout contentLayout;
    /**
     * The pull-down check in its handler targets whichever recycler view is currently visible.
     */
    PullToRefreshFrameLayout refreshLayout;

    //删除文本框的内容
    LinearLayout clearTextButton;
    //排序按钮
    LinearLayout sortButton;
    //筛选按钮
    LinearLayout categoryButton;
    TextView sortText;
    TextView categoryText;
    ImageView sortArrow;
    ImageView categoryArrow;

    /**
     * maskView dims the page behind an open panel. Its visibility also tells onKeyDown whether a
     * panel is open.
     */
    RelativeLayout sortPanel;
    ListView sortListView;
    RelativeLayout categoryPanel;
    ListView leftListView;
    ListView rightListView;
    LinearLayout categoryContentLayout;
    View maskView;

    /**
     * Index into leftCategories, and index into the selected left entry's child list. Index 0 in
     * both is the "全部" entry.
     */
    int selectedLeftIndex;
    int selectedRightIndex;

    ImageView modeImage;

    TextView resetButton;
    TextView confirmButton;

    /**
     * currentMode only ever holds listMode or gridMode and is flipped by the modeImage click
     * handler.
     */
    int listMode=1;
    int gridMode=2;
    int currentMode=listMode;

    CategoryAdapter leftCategoryAdapter;
    CategoryAdapter rightCategoryAdapter;
    SortAdapter sortAdapter;
    ProductListAdapter productListAdapter;
    ProductGridAdapter productGridAdapter;

    ProductPresenter productPresenter;

    private StatusView emptyStatusView;
    private StatusView loadFailStatusView;

    /**
     * Separate presenters let top-level and sub-category results reach different callbacks, which
     * update different lists.
     */
    ProductCategoryPresenter categoryLoader;
    ProductCategoryPresenter subCategoryLoader;

    List<String> sortOptions = new ArrayList<String>();
    /**
     * Once categoryLoader answers, leftCategories always starts with a local "全部" entry (id -1).
     * rightCategories mirrors the children of the selected left entry, and the first child is
     * again "全部".
     */
    List<ProductSubCategoryBean> leftCategories = new ArrayList<>();
    List<ProductSubCategoryBean> rightCategories = new ArrayList<>();
    List<ProductBean> products = new ArrayList<>();

    String keyword;
    /**
     * -1 means no filter for sort, category and sub-category. Values are passed unchanged to the
     * presenter.
     */
    int sortType=-1;
    int categoryId=-1;
    int subCategoryId=-1;

    /**
     * Set when the category button was tapped before top-level categories were loaded, so the load
     * callback opens the panel itself.
     */
    boolean needsCategoryLoad = false;

	/**
	 * Builds the empty-state view once and reuses it. showNoDataNoti places it in contentLayout.
	 */
	public void showEmptyView() {
        if(emptyStatusView==null){
            emptyStatusView = new StatusView(SearchMoreGoodsActivity.this);
            emptyStatusView.setImageStatusResource(R.mipmap.icon_content_empty);
            emptyStatusView.setStatusDecText("还没有内容，敬请期待吧！");
        }
        showNoDataNoti(contentLayout, emptyStatusView);
    }

    /**
     * The failure view is also created once. Its retry action re-requests the first page with the
     * current filters, but only when the network is available; otherwise it shows a toast and
     * makes no request.
     */
    private void showLoadFailView() {
        if(loadFailStatusView==null){
            loadFailStatusView = new StatusView(SearchMoreGoodsActivity.this,true);
            loadFailStatusView.setImageStatusResource(R.mipmap.not_content);
            loadFailStatusView.setStatusDecText(getString(R.string.loading_fail));
            loadFailStatusView.setStatusClickText(getString(R.string.refersh));
            loadFailStatusView.setOnStatusClickListener(new StatusView.OnStatusClickListener() {
                @Override
                public void onStatusClick(View view) {
                    if (!NetworkUtils.isNetworkAvailable(mContext)) {
                        ToastUtils.show(mContext, getResources().getString(R.string.network_error));
                    } else {
                        showDialog();
                        loadProducts(keyword, sortType, categoryId, subCategoryId);
                    }

                }
            });
        }
        showNoDataNoti(contentLayout, loadFailStatusView);
    }

    /**
     * First-page request. Results arrive in refreshProducts, or in onLoadFailed on failure.
     */
    public void loadProducts(String keyword,int sortType,int categoryId,int subCategoryId){
        productPresenter.loadProducts(keyword, sortType, categoryId, subCategoryId);
    }

    @Override
    public void setHasLoadMore(boolean hasLoadMore) {
        // Applied to both views so paging behaves the same after a mode switch.
        listRecyclerView.setHasLoadMore(hasLoadMore);
        girdRecyclerView.setHasLoadMore(hasLoadMore);
    }

    @Override
    public void refreshProducts(List<ProductBean> products) {
        productListAdapter.getData().clear();
        productGridAdapter.getData().clear();
        hideNoDataNoti();
        if (products!=null&&products.size()>0){
            productListAdapter.getData().addAll(products);
            productGridAdapter.getData().addAll(products);
        }else{
            showEmptyView();
        }
        listRecyclerView.scrollToPosition(0);
        girdRecyclerView.scrollToPosition(0);
        productListAdapter.notifyDataChanged();
        productGridAdapter.notifyDataChanged();
    }

    @Override
    public void finishLoadMore() {
        listRecyclerView.finishLoadMore();
        girdRecyclerView.finishLoadMore();
    }

    /**
     * Next-page request with the same filters. Results arrive in appendProducts.
     */
    public void loadMoreProducts(String keyword,int sortType,int categoryId,int subCategoryId){
        productPresenter.loadMoreProducts(keyword, sortType, categoryId, subCategoryId);
    }

    @Override
    public void appendProducts(List<ProductBean> products) {
        productListAdapter.getData().addAll(products);
        productListAdapter.notifyDataChanged();
        productGridAdapter.getData().addAll(products);
        productGridAdapter.notifyDataChanged();
    }

    @Override
    public void onLoadFailed() {
        showLoadFailView();
    }

    /**
     * Leaves the mask alone, so callers hide maskView separately when closing.
     */
    public void hideFilterPanels(){
        sortPanel.setVisibility(View.GONE);
        categoryPanel.setVisibility(View.GONE);
    }

    /**
     * Called before opening any panel, so only the panel being opened gets the blue highlight.
     */
    public void resetFilterHighlights(){
        sortText.setTextColor(mContext.getResources().getColor(R.color.gray_444444));
        categoryText.setTextColor(mContext.getResources().getColor(R.color.gray_444444));
        sortArrow.setImageResource(R.mipmap.icon_gray_down_arrow);
        categoryArrow.setImageResource(R.mipmap.icon_gray_down_arrow);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_search_good_more;
    }

    @Override
    protected int getHeaderLayoutId() {
        return -1;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The keyword from the launching intent is also shown in the search box.
        keyword = getIntent().getStringExtra("key");

        searchEditText.setText(keyword);

        // The loading dialog covers the initial product and category requests. It is dismissed by
        // onRefreshComplete or by the category callbacks.
        showDialog();

        // On error this calls showSubCategories(null), so a failed load still leaves the single
        // "全部" entry.
        categoryLoader = new ProductCategoryPresenter(mContext, new IProductCategoryView() {
            @Override
            public void onError(String errCode, String errMsg) {
                showSubCategories(null);
            }

            @Override
            public void showSubCategories(List<ProductSubCategoryBean> categories) {
                // Entries replace the list, after a fresh "全部" entry. A null or empty result
                // leaves only that entry, the same fallback as the error path.
                dismissDialog();
                ProductSubCategoryBean psb = new ProductSubCategoryBean();
                psb.setCategoryName("全部");
                psb.setCategoryId(-1);
                List<ProductSubCategoryBean> subPsbs = new ArrayList<>();
                ProductSubCategoryBean psbAll = new ProductSubCategoryBean();
                psbAll.setCategoryName("全部");
                psbAll.setCategoryId(-1);
                subPsbs.add(psbAll);
                psb.setChildCategorys(subPsbs);
                leftCategories.clear();
                leftCategories.add(psb);
                if(categories!=null){
                    leftCategories.addAll(categories);
                }
                leftCategoryAdapter.notifyDataSetChanged();
                // The right list is reset to entry 0's only child, "全部", and that child is
                // selected.
                rightCategoryAdapter.setSelectedPosition(0);
                rightCategories.clear();
                rightCategories.addAll(subPsbs);
                rightCategoryAdapter.notifyDataSetChanged();
                // Example: tapping the category button while leftCategories has one entry starts
                // this load with needsCategoryLoad true, and the panel opens here once the data
                // arrives.
                if(needsCategoryLoad){
                    resetFilterHighlights();
                    if(categoryPanel.getVisibility()==View.GONE){
                        hideFilterPanels();
                        startDownAnimIn(categoryPanel);
                        categoryText.setTextColor(mContext.getResources().getColor(R.color.main_blue));
                        categoryArrow.setImageResource(R.mipmap.icon_blue_down_arrow);
                    }
                }
            }
        });

        // Loads the children of the left entry at selectedLeftIndex. The result is stored both in
        // rightCategories and on that entry, so a later tap on the same entry reuses it instead of
        // reloading.
        subCategoryLoader = new ProductCategoryPresenter(mContext, new IProductCategoryView() {
            @Override
            public void onError(String errCode, String errMsg) {
                dismissDialog();
                // On failure only "全部" is stored. Because the child list then has one entry, the
                // next tap on this left entry requests it again.
                List<ProductSubCategoryBean> subPsbs = new ArrayList<>();
                ProductSubCategoryBean psbAll = new ProductSubCategoryBean();
                psbAll.setCategoryName("全部");
                psbAll.setCategoryId(-1);
                rightCategories.clear();
                subPsbs.add(psbAll);
                rightCategories.addAll(subPsbs);
                rightCategoryAdapter.notifyDataSetChanged();
                leftCategories.get(selectedLeftIndex).setChildCategorys(subPsbs);
                rightCategoryAdapter.setSelectedPosition(0);
            }

            @Override
            public void showSubCategories(List<ProductSubCategoryBean> categories) {
                selectedRightIndex = 0;
                dismissDialog();
                // Example: three returned sub-categories give four right entries, with "全部" at
                // index 0.
                if(categories!=null&&categories.size()>0){
                    List<ProductSubCategoryBean> subPsbs = new ArrayList<>();
                    ProductSubCategoryBean psbAll = new ProductSubCategoryBean();
                    psbAll.setCategoryName("全部");
                    psbAll.setCategoryId(-1);
                    rightCategories.clear();
                    subPsbs.add(psbAll);
                    subPsbs.addAll(categories);
                    rightCategories.addAll(subPsbs);
                    rightCategoryAdapter.notifyDataSetChanged();
                    leftCategories.get(selectedLeftIndex).setChildCategorys(subPsbs);
                    rightCategoryAdapter.setSelectedPosition(0);
                }else{
                    List<ProductSubCategoryBean> subPsbs = new ArrayList<>();
                    ProductSubCategoryBean psbAll = new ProductSubCategoryBean();
                    psbAll.setCategoryName("全部");
                    psbAll.setCategoryId(-1);
                    rightCategories.clear();
                    subPsbs.add(psbAll);
                    rightCategories.addAll(subPsbs);
                    rightCategoryAdapter.notifyDataSetChanged();
                    leftCategories.get(selectedLeftIndex).setChildCategorys(subPsbs);
                    rightCategoryAdapter.setSelectedPosition(0);
                }
            }
        });

        // The activity itself is the presenter's view, receiving all result callbacks.
        productPresenter = new ProductPresenter(mContext,this);

        // Initial load uses no sort or category filter.
        loadProducts(keyword, -1, -1, -1);

        // Top-level categories are fetched up front so the category panel can usually open without
        // waiting.
        categoryLoader.loadCategories();
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);

        // Toggles the sort panel. resetFilterHighlights runs in both branches, so closing leaves
        // the label gray, and opening first closes the category panel through hideFilterPanels.
        sortButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetFilterHighlights();
                if (sortPanel.getVisibility() == View.GONE) {
                    hideFilterPanels();
                    startDownAnimIn(sortPanel);
                    sortText.setTextColor(mContext.getResources().getColor(R.color.main_blue));
                    sortArrow.setImageResource(R.mipmap.icon_blue_down_arrow);
                } else {
                    sortPanel.setVisibility(View.GONE);
                    maskView.setVisibility(View.GONE);
                }
            }
        });

        categoryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetFilterHighlights();
                if(categoryPanel.getVisibility()==View.GONE){
                    // One entry or fewer means top-level categories are not loaded yet (at most
                    // the local "全部"). The panel is then opened by categoryLoader's callback
                    // rather than here.
                    if(leftCategories.size()<=1){
                        showDialog();
                        categoryLoader.loadCategories();
                        needsCategoryLoad = true;
                    }else{
                        // Categories are already present, so the panel opens immediately and the
                        // load callback must not reopen it.
                        needsCategoryLoad = false;
                        if (categoryPanel.getVisibility() == View.GONE) {
                            hideFilterPanels();
                            startDownAnimIn(categoryPanel);
                            categoryText.setTextColor(mContext.getResources().getColor(R.color.main_blue));
                            categoryArrow.setImageResource(R.mipmap.icon_blue_down_arrow);
                        } else {
                            categoryPanel.setVisibility(View.GONE);
                            maskView.setVisibility(View.GONE);
                        }
                    }
                }else{
                    categoryPanel.setVisibility(View.GONE);
                    maskView.setVisibility(View.GONE);
                }
            }
        });

        // Tapping the dimmed area closes every panel, the same as the back key in onKeyDown.
        maskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                maskView.setVisibility(View.GONE);
                hideFilterPanels();
                resetFilterHighlights();
            }
        });

        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                resetFilterHighlights();
                hideFilterPanels();
                maskView.setVisibility(View.GONE);
                // List positions map to sortType: 0 gives -1, and 1 to 3 keep their own value.
                // Example: "价格由低到高" at position 2 sends sortType 2.
                if(position==0){
                    sortType = -1;
                }else if(position==1){
                    sortType = 1;
                }else if(position==2){
                    sortType = 2;
                }else if(position==3){
                    sortType = 3;
                }

                sortAdapter.setSelectedPosition(position);
                showDialog();
                // categoryId and subCategoryId change as soon as entries are tapped, so this
                // request also carries a category selection that has not been confirmed yet.
                loadProducts(keyword, sortType, categoryId, subCategoryId);

                // The sort label shows the chosen option's text.
                sortText.setText(sortOptions.get(position).toString());
            }
        });


        // Selecting a left entry sets categoryId and clears the sub-category filter back to -1.
        leftListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedRightIndex = 0;
                rightListView.setSelection(0);
                leftCategoryAdapter.setSelectedPosition(position);
                selectedLeftIndex = position;
                categoryId = leftCategories.get(selectedLeftIndex).getCategoryId();
                subCategoryId = -1;
                // A real category whose child list has one entry or fewer has no loaded children,
                // so the right list is emptied and filled by subCategoryLoader. Entry 0 ("全部")
                // always uses its stored single child.
                if(leftCategories.get(selectedLeftIndex).getChildCategorys().size()<=1&&selectedLeftIndex!=0){
                    rightCategories.clear();
                    rightCategoryAdapter.notifyDataSetChanged();
                    selectedRightIndex = 0;
                    rightCategoryAdapter.setSelectedPosition(selectedRightIndex);
                    showDialog();
                    subCategoryLoader.loadSubCategories(leftCategories.get(selectedLeftIndex).getCategoryId());
                }else{
                    // Cached children are copied into the right list, and "全部" is selected.
                    rightCategories.clear();
                    rightCategories.addAll(leftCategories.get(selectedLeftIndex).getChildCategorys());
                    rightCategoryAdapter.setSelectedPosition(0);
                    rightCategoryAdapter.notifyDataSetChanged();
                }
                // Keeps the right list scrolled to its top after its contents change.
                rightListView.requestFocusFromTouch();
                rightListView.setSelection(0);
            }
        });

        rightListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The child list read here has the same contents as rightCategories. Index 0
                // yields -1, meaning every sub-category of the selected category.
                selectedRightIndex = position;
                rightCategoryAdapter.setSelectedPosition(selectedRightIndex);
                subCategoryId = leftCategories.get(selectedLeftIndex)
                        .getChildCategorys().get(selectedRightIndex).getCategoryId();
            }
        });

        // Resets the selection to "全部"/"全部" and both ids to -1. It neither reloads products nor
        // closes the panel; the change takes effect on confirm.
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedLeftIndex = 0;
                selectedRightIndex = 0;
                categoryId = -1;
                subCategoryId = -1;
                leftListView.setSelectionFromTop(0, 0);
                rightListView.setSelectionFromTop(0, 0);
                leftCategoryAdapter.setSelectedPosition(selectedLeftIndex);
                rightCategoryAdapter.setSelectedPosition(selectedRightIndex);
                leftListView.requestFocusFromTouch();
                leftListView.setSelection(0);
                rightListView.requestFocusFromTouch();
                rightListView.setSelection(0);
                // Entry 0's children are just "全部", so the right list shrinks to that one entry.
                List<ProductSubCategoryBean> newCates = leftCategories.get(selectedLeftIndex)
                        .getChildCategorys();
                rightCategories.clear();
                rightCategories.addAll(newCates);
                rightCategoryAdapter.notifyDataSetChanged();
                categoryText.setText("商品分类");
            }
        });

        // Applies the filters. The keyword is re-read from the search box, so edited text takes
        // effect here too.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetFilterHighlights();
                hideFilterPanels();
                maskView.setVisibility(View.GONE);
                keyword = searchEditText.getText().toString();
                showDialog();
                loadProducts(keyword, sortType, categoryId, subCategoryId);
                resetFilterHighlights();
                hideFilterPanels();
                maskView.setVisibility(View.GONE);
                // Label rule: left 0 gives "商品分类"; a real left entry with right 0 gives the left
                // name; any right index other than 0 gives that sub-category's name.
                if(selectedLeftIndex == 0){
                    categoryText.setText("商品分类");
                }
                if(selectedLeftIndex != 0 && selectedRightIndex == 0){
                    categoryText.setText(leftCategories.get(selectedLeftIndex).getCategoryName());
                }else if(selectedRightIndex!=0){
                    categoryText.setText(rightCategories.get(selectedRightIndex).getCategoryName());
                }
            }
        });

        searchEditText.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean flag = true;

                // Only the Enter key release starts a search, and that release is consumed. Every
                // other key event, including the Enter press, returns false.
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && event.getAction() == KeyEvent.ACTION_UP) {
                    // An empty box only shows a toast, and no request is made.
                    if(searchEditText.getText().length() == 0){
                        ToastUtils.show(mContext,"搜索内容不能为空");
                    }else{
                        resetFilterHighlights();
                        hideFilterPanels();
                        maskView.setVisibility(View.GONE);
                        keyword = searchEditText.getText().toString();
                        showDialog();
                        loadProducts(keyword, sortType, categoryId, subCategoryId);
                        KeyboardUtil.hideKeyboard(SearchMoreGoodsActivity.this.mContext);
                    }

                } else {
                    flag = false;
                }
                return flag;
            }
        });

        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-down is allowed only when the visible recycler view is scrolled to its top.
                // It returns false if neither view is hidden.
                if(listRecyclerView.getVisibility()==View.GONE){
                    return PtrDefaultHandler.checkContentCanBePulledDown(frame, girdRecyclerView, header);
                }else if(girdRecyclerView.getVisibility()==View.GONE){
                    return PtrDefaultHandler.checkContentCanBePulledDown(frame, listRecyclerView, header);
                }
                return false;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Refresh reloads the first page without the dialog. onRefreshComplete ends the
                // pull state.
                loadProducts(keyword, sortType, categoryId, subCategoryId);
            }
        });

        // Load more is wired on both views, since either may be the visible one.
        listRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMoreProducts(keyword, sortType, categoryId, subCategoryId);
            }
        });

        girdRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMoreProducts(keyword, sortType, categoryId, subCategoryId);
            }
        });


        listRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMoreProducts(keyword, sortType, categoryId, subCategoryId);
            }
        });

        girdRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMoreProducts(keyword, sortType, categoryId, subCategoryId);
            }
        });

        modeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both views return to the top before the switch, so the newly shown one starts at
                // its first item.
                listRecyclerView.smoothScrollToPosition(0);
                girdRecyclerView.smoothScrollToPosition(0);

                // Flips visibility, icon and currentMode together; the icon shows the mode just
                // entered.
                if(currentMode==listMode){
                    listRecyclerView.setVisibility(View.GONE);
                    girdRecyclerView.setVisibility(View.VISIBLE);
                    modeImage.setImageResource(R.mipmap.icon_mode_grid);
                    currentMode = gridMode;
                }else if(currentMode == gridMode){
                    listRecyclerView.setVisibility(View.VISIBLE);
                    girdRecyclerView.setVisibility(View.GONE);
                    modeImage.setImageResource(R.mipmap.icon_mode_list);
                    currentMode = listMode;
                }
            }
        });

        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        // These lookups fill the fields that initData and initListener rely on.
        refreshLayout = findViewById(R.id.pullToRefreshFrameLayout);

        searchEditText=getEditText(R.id.ed_search);

        //有结果的页面
        contentLayout=getRelativeLayout(R.id.rl_content);

        clearTextButton=getLinearLayout(R.id.lin_delete_text);

        backView=findViewById(R.id.rel_back);

        listRecyclerView=findViewById(R.id.listRecyclerView);
        girdRecyclerView=findViewById(R.id.girdRecyclerView);

        sortButton=getLinearLayout(R.id.lin_sort);
        categoryButton=getLinearLayout(R.id.lin_category);
        sortText=getTextView(R.id.tv_sort);
        categoryText=getTextView(R.id.tv_category);
        sortArrow=getImageView(R.id.img_arrow1);
        categoryArrow=getImageView(R.id.img_arrow2);

        resetButton = getTextView(R.id.tv_reset);
        confirmButton = getTextView(R.id.tv_confirm);

        maskView=findViewById(R.id.v_warper);
        // Semi-transparent black (alpha 0x88, about 53%), kept hidden until a panel opens.
        maskView.setBackgroundColor(Color.argb(0x88, 0x00, 0x00, 0x00));
        maskView.setVisibility(View.GONE);

        sortPanel=getRelativeLayout(R.id.rl_sort);
        sortListView=getListView(R.id.lv_sort);

        categoryPanel=getRelativeLayout(R.id.rl_category);
        categoryContentLayout=getLinearLayout(R.id.lin_content_category);

        leftListView=getListView(R.id.lv_left);
        rightListView=getListView(R.id.lv_right);

        // Two fifths of the screen height, dividing by 5 first in integer arithmetic. Example:
        // 1920 gives 384 times 2 = 768 pixels.
        categoryContentLayout.getLayoutParams().height= ScreenConstants.screenHeight / 5 * 2;

        modeImage = getImageView(R.id.img_mode);

        // The order matters: the sort click handler maps these positions to sortType values.
        sortOptions.add("智能排序");
        sortOptions.add("最新上架");
        sortOptions.add("价格由低到高");
        sortOptions.add("价格由高到低");

        sortAdapter = new SortAdapter(mContext,sortOptions);
        // Adapters wrap the field lists, so the callbacks change those lists and then notify.
        leftCategoryAdapter = new CategoryAdapter(mContext,leftCategories);
        rightCategoryAdapter = new CategoryAdapter(mContext,rightCategories);
        rightCategoryAdapter.setSubCategory(true);
        productListAdapter = new ProductListAdapter(mContext,products);
        productGridAdapter = new ProductGridAdapter(mContext,products);

        productListAdapter.setItemType(1);
        productGridAdapter.setItemType(1);

        listRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        listRecyclerView.setAdapter(productListAdapter);

        // Two-column grid, hidden at start because currentMode begins as listMode.
        girdRecyclerView.setLayoutManager(new GridLayoutManager(mContext,2));
        girdRecyclerView.setAdapter(productGridAdapter);
        girdRecyclerView.setVisibility(View.GONE);

        leftListView.setAdapter(leftCategoryAdapter);
        rightListView.setAdapter(rightCategoryAdapter);

        // Default highlights match the initial -1 sort and the "全部" category.
        leftCategoryAdapter.setSelectedPosition(0);
        sortAdapter.setSelectedPosition(0);

        sortListView.setAdapter(sortAdapter);
        leftListView.setAdapter(leftCategoryAdapter);
        rightListView.setAdapter(rightCategoryAdapter);

        // Clearing the box also clears keyword, but does not reload results.
        clearTextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchEditText.setText("");
                keyword = searchEditText.getText().toString();
            }
        });
        //输入框设置添加监听事件
        searchEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button shows only while the box has text.
                if (s.length() > 0) {
                    clearTextButton.setVisibility(View.VISIBLE);
                } else {
                    clearTextButton.setVisibility(View.GONE);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /***
     * 完成刷新
     */
    @Override
    public void onRefreshComplete() {
        // Ends both the loading dialog and any pull-to-refresh in progress after a first-page
        // load.
        dismissDialog();
        refreshLayout.refreshComplete();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts tracing under this activity's class name.
        NBSTraceEngine.startTracing(this.getClass().getName());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = true;
        // While a panel is open (mask visible), back closes the panels and returns true instead of
        // leaving the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK&&maskView.getVisibility()== View.VISIBLE) {
            maskView.setVisibility(View.GONE);
            hideFilterPanels();
            resetFilterHighlights();

        } else {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }

    /**
     * The view is made visible before the animation starts. The mask appears when the animation
     * starts, and nothing hides the panel when it ends.
     */
    public void startDownAnimIn(View view){
        Animation downInAnim= AnimationUtils.loadAnimation(mContext,R.anim.single_pop_in);
        view.setVisibility(View.VISIBLE);
        downInAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                SearchMoreGoodsActivity.this.maskView.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAnimationEnd(Animation animation) {

            }
            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(downInAnim);
    }
}
