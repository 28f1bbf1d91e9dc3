/*
 * Shows a product list for a category passed in the launching intent, with pull-to-refresh, paged
 * loading, a list/grid toggle, a keyword search box and drop-down panels for sub-category and sort
 * order. The ClassifyTypeBean read in initData is the one shared query: the search, category and
 * sort handlers write keyWord, showCategGoryId and sort into it, then call requestProducts, which
 * hands it to CategoryPresenter. Results come back through the LoadMoreView methods, which feed
 * the same data to a list and a grid recycler view, so switching mode needs no reload. initWidget
 * must run before initData, because the sub-category callback uses categoryAdapter and
 * categoryListView.
 */
package com.calvonor.mainapp.business.main.product;

import android.graphics.Color;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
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

import com.ralbetra.publicdata.app.bean.ClassifyTypeBean;
import com.ralbetra.publicdata.app.bean.ProductBean;
import com.ralbetra.publicdata.app.ui.adapter.ProductListAdapter;
import com.ralbetra.publicdata.app.ui.adapter.ProductGridAdapter;
import com.ralbetra.publicdata.app.ui.adapter.SortAdapter;
import com.ralbetra.publicdata.search.presenter.callback.CategoryCallback;
import com.calvonor.library.publicdata.search.bean.ProductSubCategoryBean;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.main.product.adapter.CategoryAdapter;
import com.calvonor.mainapp.frame.presenter.SubCategoryPresenter;
import com.calvonor.mainapp.frame.presenter.CategoryPresenter;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.utils.DensityUtils;
import com.calvonor.middlelib.frame.utils.keyboard.KeyboardUtil;
import com.calvonor.middlelib.frame.view.LoadMoreView;
import com.calvonor.middlelib.frame.view.StatusView;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class ProductListActivity extends BaseActivity implements LoadMoreView<ProductBean>,TraceFieldInterface{

    /**
     * Pull-to-refresh container; its handler decides pull eligibility from whichever recycler view
     * is visible, and onRefreshDone ends the refresh.
     */
    PullToRefreshFrameLayout refreshLayout;

    /**
     * Built in initStatusViews and swapped into contentLayout by showProducts (no results) and
     * showErrorState (failed load).
     */
    StatusView emptyView;
    StatusView errorView;

    RelativeLayout contentLayout;

    SortAdapter sortAdapter;

    TextView sortText, categoryText;
    ImageView sortArrow, categoryArrow;

    /**
     * 传递过来的分类数据
     */
    ClassifyTypeBean classifyData;
    /**
     * Only one of the two recycler views is visible at a time; both receive every result so either
     * can be shown instantly.
     */
    LoadMoreRecyclerView listRecyclerView;
    LoadMoreRecyclerView gridRecyclerView;

    ImageView modeImage;
    /**
     * Semi-transparent overlay shown while a drop-down panel is open; tapping it or pressing back
     * closes the panels.
     */
    View maskView;
    View fillView;
    RelativeLayout entireLayout;
    /**
     * Panel toggled by the citySortLayout tab, which highlights categoryText while it is open.
     */
    RelativeLayout cityLayout;
    LinearLayout sortLayout;
    LinearLayout citySortLayout;
    ListView categoryListView;
    /**
     * Despite its name, this list is given sortAdapter, so its clicks set the sort order.
     */
    ListView cityListView;
    ProductListAdapter listAdapter;
    ProductGridAdapter gridAdapter;
    RelativeLayout headerLayout;
    RelativeLayout searchLayout;
    EditText searchEditText;
    RelativeLayout searchCancelLayout;
    RelativeLayout headerSearchLayout;
    LinearLayout siftingsLayout;
    RelativeLayout contentSiftingsLayout;
    RecyclerView categoryRecyclerView;
    RelativeLayout backLayout;

    CategoryPresenter presenter;
    CategoryAdapter categoryAdapter;

    /**
     * 展示模式
     */
    private int listMode = 1;

    /**
     * listMode and gridMode are only compared against displayMode in the mode toggle; displayMode
     * starts as list, matching the grid view being hidden in initWidget.
     */
    private int gridMode = 2;

    private int displayMode = listMode;

    /**
     * Passed to both product adapters at construction; later updates go through each adapter's
     * getData().
     */
    List<ProductBean> productList = new ArrayList<ProductBean>();
    /**
     * Filled by the sub-category callback with a synthetic "all" entry at index 0 followed by the
     * server entries, so list positions line up with this list.
     */
    List<ProductSubCategoryBean> subCategoryList = new ArrayList<ProductSubCategoryBean>();


    /**
     * 排序条件
     */
    List<String> sortItems = new ArrayList<String>();

    @Override
    protected int getHeaderLayoutId() {
        return -1;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_product_list;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
    }

    /**
     * 初始化页面状态View
     */
    private void initStatusViews() {
        // The retry action re-sends the current query, so it works only once classifyData has been
        // read in initData, which calls this method.
        errorView = new StatusView(mContext, true);
        errorView.setStatusDecText("加载失败");
        errorView.setStatusClickText("刷新");
        errorView.setOnStatusClickListener(new StatusView.OnStatusClickListener() {

            @Override
            public void onStatusClick(View view) {
                showDialog();
                //重新请求数据
                requestProducts();
            }
        });

        // Shown by showProducts when a load returns null or no items.
        emptyView = new StatusView(mContext, false);
        emptyView.setStatusDecText("还没有内容，敬请期待吧！");
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        categoryAdapter = new CategoryAdapter(mContext, subCategoryList);
        headerLayout = getRelativeLayout(R.id.rl_header);
        searchLayout = getRelativeLayout(R.id.search);
        searchEditText = getEditText(R.id.ed_search);
        searchCancelLayout = getRelativeLayout(R.id.rl_search_cancel);
        headerSearchLayout = getRelativeLayout(R.id.rl_header_search);
        siftingsLayout = getLinearLayout(R.id.lin_siftings);
        contentSiftingsLayout = getRelativeLayout(R.id.lin_content_siftings);
        categoryRecyclerView = (RecyclerView) findViewById(R.id.product_category_recylerview);

        fillView = findViewById(R.id.fill_warper);
        refreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.pullToRefreshFrameLayout);
        backLayout = getRelativeLayout(R.id.rel_back);
        contentLayout = getRelativeLayout(R.id.rl_content);
        sortText = getTextView(R.id.tv_sort);
        categoryText = getTextView(R.id.tv_category);
        sortArrow = (ImageView) findViewById(R.id.img_arrow1);
        categoryArrow = (ImageView) findViewById(R.id.img_arrow2);
        fillView.setBackgroundColor(Color.argb(136, 0, 0, 0));
        sortLayout = getLinearLayout(R.id.lin_sort);
        citySortLayout = getLinearLayout(R.id.lin_city_sort);
        entireLayout = getRelativeLayout(R.id.rl_entire);
        cityLayout = getRelativeLayout(R.id.rl_city);
        categoryListView = (ListView)findViewById(R.id.listview);
        cityListView = (ListView)findViewById(R.id.city_listview);
        // The category drop-down is fixed at two fifths of the screen height; for a 1920 px screen
        // that is 1920 / 5 × 2 = 768 px.
        categoryListView.getLayoutParams().height = (int) (DensityUtils.getScreenHeight() / 5.0f * 2);
        maskView = findViewById(R.id.v_warper);
        maskView.setVisibility(View.GONE);
        // Alpha 136 of 255 gives black at about 53% opacity for the dimming overlay; fillView uses
        // the same colour.
        maskView.setBackgroundColor(Color.argb(136, 0, 0, 0));
        listRecyclerView = (LoadMoreRecyclerView) findViewById(R.id.listRecyclerView);
        gridRecyclerView = (LoadMoreRecyclerView) findViewById(R.id.girdRecyclerView);
        listAdapter = new ProductListAdapter(mContext, productList);
        listRecyclerView.setAdapter(listAdapter);
        gridAdapter = new ProductGridAdapter(mContext, productList);
        // LinearLayoutManager stacks rows for list mode, while the grid view below uses two
        // columns.
        listRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        gridRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        gridRecyclerView.setAdapter(gridAdapter);
        gridRecyclerView.setVisibility(View.GONE);
        modeImage = (ImageView) findViewById(R.id.img_mode);
        entireLayout.setVisibility(View.GONE);
        //初始化排序条件
        sortItems.add("智能排序");
        // Order matters: the sort list click sends the index as classifyData.sort, so these four
        // entries map to -1 (first entry), 1, 2 and 3.
        sortItems.add("最新上架");
        sortItems.add("价格由低到高");
        sortItems.add("价格由高到低");

        // The presenter is given this activity as its view, so its results arrive at showProducts
        // and the other LoadMoreView methods here.
        presenter = new CategoryPresenter(mContext, this);

        categoryListView.setAdapter(categoryAdapter);
        sortAdapter = new SortAdapter(mContext, sortItems);
        // Marks the first sort entry as selected before the user has chosen one.
        sortAdapter.setSelectedPosition(0);
        cityListView.setAdapter(sortAdapter);
    }

    /**
     * Reloads the first page for whatever classifyData holds at the moment; called on start,
     * search, category or sort change, retry and pull-to-refresh.
     */
    public void requestProducts() {
        presenter.loadProducts(classifyData);
    }

    /**
     * Triggered by the load-more listener of either recycler view and uses the same query object,
     * so paging follows the current filters.
     */
    private void loadMoreProducts() {
        presenter.loadMore(classifyData);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The loading dialog goes up before any request starts; onRefreshDone is where it is
        // dismissed.
        showDialog();
        super.initData(savedInstanceState);
        // Every later request reads and writes this object, so it has to be set before
        // initStatusViews and the two requests below.
        classifyData = (ClassifyTypeBean) getIntent()
                .getSerializableExtra("classify_data");
        initStatusViews();
        SubCategoryPresenter subCategoryPresenter = new SubCategoryPresenter(mContext, new CategoryCallback() {

            @Override
            public void onSuccess(List<ProductSubCategoryBean> data) {
                // An empty or null answer leaves subCategoryList as it was, so the category tab
                // keeps showing its "nothing to filter" toast.
                if (data == null || data.size() == 0) {
                    return;
                }
                subCategoryList.clear();
                // Synthetic first entry with id -1 standing for all categories; a click on
                // position 0 writes the same -1 into showCategGoryId.
                ProductSubCategoryBean bean = new ProductSubCategoryBean();
                bean.setCategoryId(-1);
                bean.setCategoryName("全部");
                subCategoryList.add(bean);
                subCategoryList.addAll(data);
                categoryAdapter.notifyDataSetChanged();
                // Re-attaching the adapter after notifying makes the list rebuild with the new
                // entries.
                categoryListView.setAdapter(categoryAdapter);
                // Preselects the entry whose id equals the category passed in; for example if
                // showCategGoryId is 12 and the entry with id 12 sits at index 3, index 3 is
                // selected and the loop stops.
                for (int i = 0; i < categoryAdapter.getCount(); i++) {
                    ProductSubCategoryBean categoryBean = (ProductSubCategoryBean) categoryAdapter.getItem(i);
                    if (categoryBean != null && categoryBean.getCategoryId() == classifyData.showCategGoryId) {
                        categoryAdapter.setSelectedPosition(i);
                        break;
                    }
                }
                // When the adapter reports -1 after the search, the "all" entry is selected so the
                // list always shows a choice.
                if (categoryAdapter.getSelectedPosition() == -1) {
                    categoryAdapter.setSelectedPosition(0);
                }
            }

            @Override
            public void onFailure(String code, String msg) {
            }
        });

        // Sub-categories and the first product page are requested independently; neither waits for
        // the other.
        subCategoryPresenter.loadSubCategories(classifyData.categoryId);
        requestProducts();
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);

        searchEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Only the release of Enter triggers a search and is consumed; every other key
                // event, including the Enter press, falls through to the default handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    // An empty box shows a toast and sends nothing, leaving the previous keyWord
                    // in the query.
                    if (searchEditText.getText().length() == 0) {
                        ToastUtils.show(mContext, "搜索内容不能为空");
                    } else {
                        // The new keyword is combined with the category and sort already stored in
                        // classifyData.
                        classifyData.keyWord = searchEditText.getText().toString();
                        showDialog();
                        requestProducts();
                        KeyboardUtil.hideKeyboard(mContext);
                    }
                    return true;
                }

                return false;
            }
        });

        // Both the back button and the search cancel button close the activity.
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                finish();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        searchCancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                finish();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        modeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // Both lists are scrolled to the top so the newly shown one starts at its first
                // item.
                listRecyclerView.smoothScrollToPosition(0);
                gridRecyclerView.smoothScrollToPosition(0);
                // Swaps which recycler view is visible and updates the icon; displayMode records
                // the current one for the next tap.
                if (displayMode == listMode) {
                    listRecyclerView.setVisibility(View.GONE);
                    gridRecyclerView.setVisibility(View.VISIBLE);
                    modeImage.setImageResource(R.mipmap.icon_mode_grid);
                    displayMode = gridMode;
                } else if (displayMode == gridMode) {
                    listRecyclerView.setVisibility(View.VISIBLE);
                    gridRecyclerView.setVisibility(View.GONE);
                    modeImage.setImageResource(R.mipmap.icon_mode_list);
                    displayMode = listMode;
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        maskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // Tapping the dimmed area closes every panel and resets both tabs to grey.
                maskView.setVisibility(View.GONE);
                hideFilterPanels();
                resetTabColors();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        sortLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // Resetting both tabs first makes sure only the tab being opened ends up blue.
                resetTabColors();
                // Acts as a toggle: if the sort panel is hidden, the other panels close and this
                // one slides in; otherwise it and the mask are hidden.
                if (entireLayout.getVisibility() == View.GONE) {
                    hideFilterPanels();
                    startDownAnimIn(entireLayout);
                    sortText.setTextColor(mContext.getResources().getColor(R.color.main_blue));
                    sortArrow.setImageResource(R.mipmap.icon_blue_down_arrow);
                } else {
                    entireLayout.setVisibility(View.GONE);
                    maskView.setVisibility(View.GONE);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        citySortLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // Sub-categories may not have arrived or may have come back empty; the trace exit
                // call keeps the enter/exit pair matched on this early return.
                if (categoryAdapter.getCount() == 0) {
                    ToastUtils.show(mContext, "没有可筛选的条件");
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                resetTabColors();
                if (cityLayout.getVisibility() == View.GONE) {
                    hideFilterPanels();
                    startDownAnimIn(cityLayout);
                    categoryText.setTextColor(mContext.getResources().getColor(R.color.main_blue));
                    categoryArrow.setImageResource(R.mipmap.icon_blue_down_arrow);
                } else {
                    cityLayout.setVisibility(View.GONE);
                    maskView.setVisibility(View.GONE);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        //分类弹出框里面的listview事件
        categoryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                // The current search text is taken along, so a category choice keeps the typed
                // keyword; an empty box sets keyWord to an empty string.
                classifyData.keyWord = searchEditText.getText().toString();
                resetTabColors();
                hideFilterPanels();
                maskView.setVisibility(View.GONE);
                ProductSubCategoryBean bean = subCategoryList.get(position);
                // Position 0 is the synthetic "all" entry, so the filter is cleared with -1 and
                // the tab label goes back to its default text.
                if (position == 0) {
                    classifyData.showCategGoryId = -1;
                    categoryText.setText("商品分类");
                } else {
                    classifyData.showCategGoryId = bean.getCategoryId();
                    categoryText.setText(bean.getCategoryName());
                }
                categoryAdapter.setSelectedPosition(position);
                showDialog();
                requestProducts();
                NBSEventTraceEngine.onItemClickExit();
            }
        });

        //排序弹出框里面的listview事件
        cityListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                resetTabColors();
                hideFilterPanels();
                maskView.setVisibility(View.GONE);
                // The first sort entry is sent as -1, the others as their index; choosing price
                // high to low at index 3 sets sort to 3.
                if (position == 0) {
                    classifyData.sort = -1;
                }else {
                    classifyData.sort = position;
                }

                sortText.setText(sortItems.get(position).toString());
                sortAdapter.setSelectedPosition(position);
                showDialog();
                requestProducts();
                NBSEventTraceEngine.onItemClickExit();
            }
        });

        siftingsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                resetTabColors();
                // Toggles the filter panel; unlike the other two tabs it does not colour a tab
                // label when opened.
                if (contentSiftingsLayout.getVisibility() == View.GONE) {
                    hideFilterPanels();
                    startDownAnimIn(contentSiftingsLayout);
                } else {
                    resetTabColors();
                    hideFilterPanels();
                    cityLayout.setVisibility(View.GONE);
                    maskView.setVisibility(View.GONE);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // 上拉加载更多
        listRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMoreProducts();
            }
        });

        gridRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMoreProducts();
            }
        });

        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // 这里主要是检查两个recycleview,因为只有一个是显示状态
                if (listRecyclerView.getVisibility() == View.GONE) {
                    return PtrDefaultHandler.checkContentCanBePulledDown(frame, gridRecyclerView, header);
                } else if (gridRecyclerView.getVisibility() == View.GONE) {
                    return PtrDefaultHandler.checkContentCanBePulledDown(frame, listRecyclerView, header);
                }
                return false;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull reloads the first page; onRefreshDone later stops the refresh indicator.
                requestProducts();
            }
        });
    }

    /**
     * Returns both tab labels and arrows to the grey idle state.
     */
    public void resetTabColors() {
        sortText.setTextColor(mContext.getResources().getColor(R.color.gray_444444));
        categoryText.setTextColor(mContext.getResources().getColor(R.color.gray_444444));
        sortArrow.setImageResource(R.mipmap.icon_gray_down_arrow);
        categoryArrow.setImageResource(R.mipmap.icon_gray_down_arrow);
    }

    /**
     * The panel is made visible before its animation starts, and the mask appears as soon as the
     * animation begins.
     */
    public void startDownAnimIn(View mTarget) {
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.single_pop_in);
        mTarget.setVisibility(View.VISIBLE);
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                maskView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }
        });
        mTarget.startAnimation(animation);
    }

    /**
     * Hides all three panels but not the mask; callers hide maskView themselves when needed.
     */
    public void hideFilterPanels() {
        entireLayout.setVisibility(View.GONE);
        cityLayout.setVisibility(View.GONE);
        contentSiftingsLayout.setVisibility(View.GONE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only while the mask or fillView is showing, closing everything instead
        // of leaving the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && (maskView.getVisibility() == View.VISIBLE || fillView.getVisibility() == View.VISIBLE)) {
            maskView.setVisibility(View.GONE);
            hideFilterPanels();
            resetTabColors();
            fillView.setVisibility(View.GONE);
            contentSiftingsLayout.setVisibility(View.GONE);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showProducts(List<ProductBean> data) {
        hideNoDataNoti();
        // On no results the empty view is shown and the adapters are left untouched.
        if (data == null || data.size() == 0) {
            showNoDataNoti(contentLayout, emptyView);
            return;
        }

        listAdapter.getData().clear();
        listAdapter.getData().addAll(data);
        listAdapter.notifyDataChanged();

        gridAdapter.getData().clear();
        gridAdapter.getData().addAll(data);
        gridAdapter.notifyDataChanged();

        // Both lists jump to the top so a new query is not shown from an old scroll position.
        gridRecyclerView.scrollToPosition(0);
        listRecyclerView.scrollToPosition(0);
    }

    @Override
    public void appendProducts(List<ProductBean> data) {
        listAdapter.getData().addAll(data);
        listAdapter.notifyDataChanged();

        gridAdapter.getData().addAll(data);
        gridAdapter.notifyDataChanged();
    }

    @Override
    public void onRefreshDone() {
        dismissDialog();
        refreshLayout.refreshComplete();
    }

    @Override
    public void setLoadMoreEnabled(boolean isLoadMoreEnabled) {
        listRecyclerView.setHasLoadMore(isLoadMoreEnabled);
        gridRecyclerView.setHasLoadMore(isLoadMoreEnabled);
    }

    @Override
    public void completeLoadMore() {
        listRecyclerView.finishLoadMore();
        gridRecyclerView.finishLoadMore();
    }

    @Override
    public void showErrorState() {
        showNoDataNoti(contentLayout, errorView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The trace engine starts after the base onCreate; the other lifecycle hooks below report
        // to it before calling their base method.
        NBSTraceEngine.startTracing(this.getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        NBSEventTraceEngine.onPostCreateEvent(this.getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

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
