/*
 * Lists the brands of one second-level goods category named by the launching intent, with
 * pull-to-refresh, paging, two sort tabs and a dropdown filter panel. Sort and filter choices are
 * held in sortParams and filterParams, and any change goes through loadFirstPage, which sends the
 * category and both strings to the presenter. The presenter reports back through the BrandListView
 * callbacks. First-page results replace the adapter's list and later pages are appended. An empty
 * or failed first page is replaced by one placeholder item, and pull-to-refresh is disabled while
 * it shows. The filter panel opens with a pop-in animation over a dimming mask, and the mask, the
 * back key or a sort tab closes it. Tapping a brand opens its detail page in the web view screen
 * and records a tracking event.
 */
package com.calvonor.mainapp.business.main.classify;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.design.HomeDesignFragment;
import com.calvonor.mainapp.business.main.classify.adapter.BrandListAdapter;
import com.calvonor.mainapp.business.webview.HtmlActivity;
import com.calvonor.mainapp.frame.constants.UrlConstants;
import com.calvonor.mainapp.frame.bean.market.HotBrandBean;
import com.calvonor.mainapp.frame.presenter.brand.BrandListPresenter;
import com.calvonor.mainapp.frame.presenter.view.brand.BrandListView;
import com.calvonor.mainapp.frame.utils.TrackUtils;
import com.calvonor.middlelib.frame.base.BaseTitleActivity;
import com.calvonor.middlelib.frame.utils.StatConstants;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;
import com.calvonor.middlelib.frame.base.adapter.RecyclerItemClickHolder;
import com.calvonor.search.business.marketsearch.MarketSearchHomeActivity;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.HashMap;
import java.util.List;

/**
 * 描述：商品品牌列表页面
 */
@NBSInstrumented
public class ClassifyBrandListActivity extends BaseTitleActivity implements View.OnClickListener, BrandListView,
        TraceFieldInterface
{
    /**
     * Intent keys: the first is the category id sent with every first-page request, and the second
     * is the text shown as the screen title.
     */
    public static final String EXTRA_GOODS_SECOND_CID = "goodsShowSecondCid";
    public static final String EXTRA_TITLE = "title";

    TextView resetText;
    TextView confirmText;
    PullToRefreshFrameLayout refreshLayout;
    LoadMoreRecyclerView recyclerView;
    BrandListPresenter presenter;
    private String goodsShowSecondCid;
    private TextView sortText;
    private TextView salesText;
    private TextView filterText;
    private LinearLayout filterLayout;
    private LinearLayout categoryLayout;
    private View maskView;
    private TextView hotText;
    private TextView couponText;
    private TextView groupText;
    private BrandListAdapter adapter;

    /**
     * Page number reported by the latest successful load callback; it is sent with item click
     * tracking.
     */
    private int page;
    /**
     * Current sort and filter strings sent with each first-page request; filterParams stays null
     * until a sort tab or a confirm tap sets it.
     */
    private String sortParams;
    private String filterParams;
    /**
     * Sort strings are semicolon-separated field:direction pairs; the default tab sorts by two
     * keys and the sales tab by one.
     */
    private final String defaultSort = "citySort:desc;totalScore:desc";
    private final String salesSort = "orderCount:desc";
    /**
     * True while the filter panel's open animation runs, so extra taps on the filter tab are
     * ignored until the animation ends.
     */
    private boolean filterShowing;

    @Override
    protected int getContentLayoutId()
    {
        return R.layout.activity_classify_brand_list;
    }

    @Override
    protected void initValue(Bundle bundle)
    {
        super.initValue(bundle);
        goodsShowSecondCid = getIntent().getStringExtra(EXTRA_GOODS_SECOND_CID);
        setTitleText(getIntent().getStringExtra(EXTRA_TITLE));
    }

    @Override
    protected void initWidget(Bundle bundle)
    {
        super.initWidget(bundle);
        // The search icon opens market search tagged with from=market, with no transition
        // animation.
        setRightIcon(R.mipmap.icon_market_search_black, new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                Intent intent = new Intent(context, MarketSearchHomeActivity.class);
                intent.putExtra("from", "market");
                startActivity(intent);
                overridePendingTransition(0, 0);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        refreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.pullToRefreshFrameLayout);
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.listRecyclerView);

        sortText = (TextView) findViewById(R.id.tv_sort);
        salesText = (TextView) findViewById(R.id.tv_sales);
        filterText = (TextView) findViewById(R.id.tv_filter);
        filterLayout = (LinearLayout) findViewById(R.id.ll_filter);

        resetText = findTextView(R.id.tv_reset);
        confirmText = findTextView(R.id.tv_confirm);
        maskView = findViewById(R.id.v_warper);
        // An alpha of 136 out of 255 makes the mask about 53 percent opaque black; it starts
        // hidden and is shown when the panel animation starts.
        maskView.setBackgroundColor(Color.argb(136, 0, 0, 0));
        maskView.setVisibility(View.GONE);
        categoryLayout = findLinearLayout(R.id.rl_category);
        hotText = (TextView) findViewById(R.id.tv_hot);
        couponText = (TextView) findViewById(R.id.tv_coupon);
        groupText = (TextView) findViewById(R.id.tv_group);

        // The adapter starts without data; the callbacks edit the list returned by getDataList and
        // then notify the adapter.
        adapter = new BrandListAdapter(context, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        recyclerView.setNoLoadMoreHideView(false);
        recyclerView.setNoLoadMoreHideViewFrist(true);
    }

    @Override
    protected void initListener(Bundle bundle)
    {
        super.initListener(bundle);

        sortText.setOnClickListener(this);
        salesText.setOnClickListener(this);
        filterLayout.setOnClickListener(this);
        hotText.setOnClickListener(this);
        couponText.setOnClickListener(this);
        groupText.setOnClickListener(this);
        resetText.setOnClickListener(this);
        confirmText.setOnClickListener(this);
        maskView.setOnClickListener(this);
        categoryLayout.setOnClickListener(this);

        refreshLayout.setPtrHandler(new PtrHandler()
        {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header)
            {
                // Pulling is allowed only when the recycler view is scrolled to its top; the check
                // is made on the recycler view instead of the content view passed in.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, recyclerView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame)
            {
                loadFirstPage();
            }
        });

        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener()
        {
            @Override
            public void onLoadMore()
            {
                loadNextPage();
            }
        });

        recyclerView.setOnItemClickListener(new RecyclerItemClickHolder.OnItemClickListener()
        {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position)
            {
                // The position indexes the adapter's list directly; an item that is null or has an
                // empty id opens nothing and is not tracked.
                List<HotBrandBean.HotBrandItemBean> list = adapter.getDataList();
                HotBrandBean.HotBrandItemBean brandItemBean = list.get(position);
                if (brandItemBean != null && !TextUtils.isEmpty(brandItemBean.id))
                {
                    Intent intent = new Intent(context, HtmlActivity.class);
                    intent.putExtra("title", "no_title");
                    // The detail URL is the constant prefix followed by the brand id, and
                    // "no_title" is passed as the title extra.
                    intent.putExtra("url", UrlConstants.BRAND_DETAIL_URL + brandItemBean.id);
                    context.startActivity(intent);

                    // The tracking event carries the shop name and id, the last loaded page and
                    // the tapped position, and is reported under the HomeDesignFragment class.
                    HashMap<String, Object> map = new HashMap<>();
                    map.put(StatConstants.Keys.EVENT_ID, "2272");
                    map.put(StatConstants.Keys.SHOP_NAME, brandItemBean.shopName);
                    map.put(StatConstants.Keys.SHOP_ID, brandItemBean.id);
                    map.put(StatConstants.Keys.PAGE, page);
                    map.put(StatConstants.Keys.POSITION, position);
                    TrackUtils.trackEvent(HomeDesignFragment.class, map);
                }
            }
        });
    }

    /**
     * Hides the panel and the mask and clears the filter tab highlight together; it does nothing
     * when the panel is already hidden, so every tap path can call it without checking first.
     */
    public void hideFilter()
    {
        if (categoryLayout.getVisibility() == View.VISIBLE)
        {
            maskView.setVisibility(View.GONE);
            categoryLayout.setVisibility(View.GONE);
            filterText.setSelected(false);
        }
    }

    @Override
    protected void initData(Bundle bundle)
    {
        super.initData(bundle);
        // Starts on the default sort tab with no filter and then requests the first page.
        sortText.setSelected(true);
        sortParams = defaultSort;
        updateSortParams();
        presenter = new BrandListPresenter(context, this);
        loadFirstPage();
    }

    /**
     * Every sort, filter or refresh comes through here, and each one asks for the first page with
     * the current category, sort and filter.
     */
    public void loadFirstPage()
    {
        presenter.requestBrandList(goodsShowSecondCid, sortParams, filterParams);
    }

    /**
     * Takes no arguments, so the presenter has to track which page comes next.
     */
    public void loadNextPage()
    {
        presenter.requestNextPage();
    }

    /**
     * Makes the view visible and plays the pop-in animation; the mask appears when the animation
     * starts, and filterShowing is cleared when it ends.
     */
    public void startDownAnimIn(View view)
    {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.single_pop_in);
        view.setVisibility(View.VISIBLE);
        animation.setAnimationListener(new Animation.AnimationListener()
        {
            @Override
            public void onAnimationStart(Animation animation)
            {
                maskView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation)
            {
                filterShowing = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation)
            {

            }
        });
        view.startAnimation(animation);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Back closes an open filter panel instead of leaving the screen, and a visible mask marks
        // that the panel is open.
        if (keyCode == KeyEvent.KEYCODE_BACK && maskView.getVisibility() == View.VISIBLE)
        {
            hideFilter();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View view)
    {
        // Each early return below calls onClickEventExit itself so that it is paired with this
        // enter call.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId())
        {
            case R.id.tv_sort:
                hideFilter();
                // Tapping the tab that is already selected only closes the panel. Otherwise the
                // tab switches, the filter options and string are cleared, and the first page is
                // reloaded.
                if (sortText.isSelected())
                {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                sortText.setSelected(true);
                salesText.setSelected(false);
                filterParams = "";
                resetFilterSelection();
                sortParams = defaultSort;
                updateSortParams();
                loadFirstPage();
                break;
            case R.id.tv_sales:
                hideFilter();
                if (salesText.isSelected())
                {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                salesText.setSelected(true);
                sortText.setSelected(false);
                resetFilterSelection();
                sortParams = salesSort;
                filterParams = "";
                updateSortParams();
                loadFirstPage();
                break;
            case R.id.ll_filter:
                // Taps made during the open animation are ignored; otherwise the filter tab
                // toggles the panel.
                if (filterShowing)
                {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                if (categoryLayout.getVisibility() == View.GONE)
                {
                    filterText.setSelected(true);
                    filterShowing = true;
                    startDownAnimIn(categoryLayout);
                } else
                {
                    hideFilter();
                }
                break;
            case R.id.v_warper:
                hideFilter();
                break;
            // Reset only clears the three options; nothing reloads until confirm is tapped.
            case R.id.tv_reset:
                resetFilterSelection();
                break;
            case R.id.tv_confirm:
                hideFilter();
                // Builds the filter string from the selected options: with hot and group selected
                // it becomes "hotFlag:1;pinFlag:1;", and the trailing semicolon is then removed.
                StringBuilder builder = new StringBuilder();
                if (hotText.isSelected())
                    builder.append("hotFlag:1").append(";");
                if (couponText.isSelected())
                    builder.append("couponFlag:1").append(";");
                if (groupText.isSelected())
                    builder.append("pinFlag:1").append(";");
                if (builder.length() > 0)
                    builder.deleteCharAt(builder.lastIndexOf(";"));
                String filterParamsNew = builder.toString();
                // An unchanged filter skips the reload. Because filterParams starts null,
                // confirming with nothing selected before any tab tap still counts as a change and
                // reloads.
                if (TextUtils.equals(filterParamsNew, filterParams))
                {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                filterParams = filterParamsNew;
                updateSortParams();
                loadFirstPage();
                break;
            case R.id.tv_coupon:
                // Option taps only toggle their selected state, which takes effect when confirm is
                // tapped.
                couponText.setSelected(!couponText.isSelected());
                break;
            case R.id.tv_hot:
                hotText.setSelected(!hotText.isSelected());
                break;
            case R.id.tv_group:
                groupText.setSelected(!groupText.isSelected());
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    private void resetFilterSelection()
    {
        hotText.setSelected(false);
        couponText.setSelected(false);
        groupText.setSelected(false);
    }

    @Override
    public void onFirstPageLoaded(List<HotBrandBean.HotBrandItemBean> list, boolean isLastPage, int page)
    {
        // Stores the page for click tracking and stops both the loading indicator and the refresh
        // header.
        this.page = page;
        dismissLoading();
        refreshLayout.refreshComplete();

        List<HotBrandBean.HotBrandItemBean> listbean = adapter.getDataList();
        // Clears the adapter's own list in place, so this code and the adapter keep sharing one
        // list.
        listbean.clear();
        if (list != null && !list.isEmpty())
        {
            // Pull-to-refresh is turned back on here after an empty or failed first page disabled
            // it.
            refreshLayout.setEnabled(true);
            listbean.addAll(list);
            recyclerView.setNoLoadMoreHideView(false);
        } else
        {
            // placeholder item for the empty view
            HotBrandBean.HotBrandItemBean noResultBean = new HotBrandBean.HotBrandItemBean();
            noResultBean.viewType = 1;
            listbean.add(noResultBean);
            recyclerView.setNoLoadMoreHideView(true);
            // While the placeholder shows, pull-to-refresh stays off, so only a sort or filter
            // change can request the first page again.
            refreshLayout.setEnabled(false);
        }
        recyclerView.setHasLoadMore(isLastPage);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onNextPageLoaded(List<HotBrandBean.HotBrandItemBean> list, boolean isLastPage, int page)
    {
        this.page = page;
        // A null or empty next page leaves the list unchanged.
        if (list != null && !list.isEmpty())
        {
            adapter.getDataList().addAll(list);
            adapter.notifyDataSetChanged();
            recyclerView.setNoLoadMoreHideView(false);
        }
        recyclerView.setHasLoadMore(isLastPage);
    }

    @Override
    public void onFirstPageFailed(String message)
    {
        dismissLoading();
        refreshLayout.refreshComplete();

        // A failed first page drops any loaded items, leaves one viewType 2 item and turns off
        // both paging and pulling.
        List<HotBrandBean.HotBrandItemBean> listbean = adapter.getDataList();
        listbean.clear();
        // placeholder item for the error view
        HotBrandBean.HotBrandItemBean noResultBean = new HotBrandBean.HotBrandItemBean();
        noResultBean.viewType = 2;
        listbean.add(noResultBean);
        refreshLayout.setEnabled(false);
        recyclerView.setNoLoadMoreHideView(true);
        recyclerView.setHasLoadMore(false);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onNextPageFailed(String message)
    {
        // A failed next page keeps the loaded items and shows the error state in the load-more
        // row.
        recyclerView.showLoadMoreError();
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // Starts tracing after the base class has created the screen; the remaining lifecycle
        // hooks only report to tracing and then delegate to the base class.
        NBSTraceEngine.startTracing(getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle bundle)
    {
        NBSEventTraceEngine.onPostCreateEvent(getClass().getName());
        super.onPostCreate(bundle);
    }

    @Override
    public void onPostResume()
    {
        NBSEventTraceEngine.onPostResumeEvent(getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart()
    {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop()
    {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
