/*
 * Builds the brand street screen: a banner list, a horizontal category strip and a tabbed pager
 * with one BrandStreetItemFragment per category, all inside a ScrollableLayout wrapped in
 * pull-to-refresh. initData starts both the banner and the category requests. A category result
 * rebuilds the strip, tabs and pages in one filtered loop, so index k in the cateAdapter data,
 * cateBeans, titles and fragments always names the same category. The loading indicator and
 * pull-to-refresh are ended here when no page is created, and otherwise by a page fragment through
 * getPullToRefreshLayout once its brand list finishes. Taps on the strip and page swipes both keep
 * the strip selection, the pager page and the layout's scrollable child in step.
 */
package com.calvonor.mainapp.business.brand;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.brandstreet.BrandCateBean;
import com.calvonor.mainapp.frame.bean.brandstreet.SharpGoodsBannerBean;
import com.calvonor.mainapp.frame.presenter.brand.BrandBannerPresenter;
import com.calvonor.mainapp.frame.presenter.brand.BrandCatePresenter;
import com.calvonor.mainapp.frame.presenter.brand.callback.BrandBannerCallback;
import com.calvonor.mainapp.frame.presenter.brand.callback.BrandCateCallback;
import com.calvonor.mainapp.frame.view.LinePagerSlidingTabStrip;
import com.calvonor.mainapp.frame.view.scrollableLayout.ScrollableLayout;
import com.calvonor.mainapp.frame.view.scrollableLayout.ScrollableHelper.ScrollableChild;
import com.calvonor.mainapp.business.brand.adapter.BrandBannerAdapter;
import com.calvonor.mainapp.business.brand.adapter.BrandCateAdapter;
import com.calvonor.middlelib.frame.base.BaseFragment;
import com.calvonor.middlelib.frame.base.BaseTitleActivity;
import com.calvonor.mainapp.frame.base.adapter.APSTSViewPager;
import com.calvonor.middlelib.frame.base.adapter.RecyclerItemClickHolder;
import com.calvonor.middlelib.frame.base.adapter.TabPagerAdapter;
import com.calvonor.middlelib.frame.utils.NetworkUtils;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.StatusView;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshWithHorFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Description :品牌街
 */
@NBSInstrumented
public class BrandStreetActivity extends BaseTitleActivity implements TraceFieldInterface {
    private LinePagerSlidingTabStrip tabStrip;
    private LoadMoreRecyclerView bannerRecyclerView;
    private LoadMoreRecyclerView classifyRecyclerView;
    private APSTSViewPager viewPager;
    private PullToRefreshWithHorFrameLayout pullToRefreshLayout;
    TabPagerAdapter pagerAdapter;
    /**
     * Pages and their tab titles; the pager adapter holds these lists, and the refresh handler
     * uses fragments.size() to choose between reloading categories and reloading one page.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    /**
     * Categories with a nonzero count, in pager order; the search icon also hands this list to
     * LookingBrandActivity so that screen can skip its own category request.
     */
    private List<BrandCateBean> cateBeans = new ArrayList<>();
    BrandBannerPresenter bannerPresenter;
    BrandCatePresenter brandCatePresenter;
    BrandBannerAdapter bannerAdapter;
    BrandCateAdapter cateAdapter;
    View rootView;
    StatusView emptyStatusView;
    private ScrollableLayout scrollableLayout;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_brandstreet;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        setTitleText("选大牌");
        tabStrip = (LinePagerSlidingTabStrip) findViewById(R.id.tab_brand);
        bannerRecyclerView = (LoadMoreRecyclerView) findViewById(R.id.banner_recyclerview);
        classifyRecyclerView = (LoadMoreRecyclerView) findViewById(R.id.classify_recycierview);
        viewPager = (APSTSViewPager) findViewById(R.id.vp_brand);
        pullToRefreshLayout = (PullToRefreshWithHorFrameLayout) findViewById(R.id.pullToRefreshFrameLayout);
        // The search icon opens LookingBrandActivity with the current category list; an ArrayList
        // is Serializable, so the cast holds, and an empty list makes that screen fetch categories
        // itself.
        setRightIcon(R.mipmap.icon_search_gray, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                BrandStatistics.trackSearchClick(0);
                Intent intent=new Intent(mContext,LookingBrandActivity.class);
                intent.putExtra(LookingBrandActivity.ARG_BRAND_CATE,(Serializable) cateBeans);
                startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        scrollableLayout = (ScrollableLayout) findViewById(R.id.scrollableLayout);
        // The adapters and the pager start with no items; the request callbacks in initData fill
        // them later.
        bannerAdapter = new BrandBannerAdapter(mContext, null);
        bannerRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        bannerRecyclerView.setAdapter(bannerAdapter);
        cateAdapter = new BrandCateAdapter(mContext, null);
        // Horizontal layout so the category strip scrolls sideways above the pages.
        classifyRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        classifyRecyclerView.setAdapter(cateAdapter);
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), mContext, fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        tabStrip.setViewPager(viewPager);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        pullToRefreshLayout.setPtrHandler(new in.srain.cube.views.ptr.PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(in.srain.cube.views.ptr.PtrFrameLayout frame, View content, View header) {
                // Pull-to-refresh may start only when the ScrollableLayout is scrolled to its top,
                // so a drag partway down the content does not trigger a refresh.
                return  scrollableLayout.isAtTop();
            }

            @Override
            public void onRefreshBegin(in.srain.cube.views.ptr.PtrFrameLayout frame) {
                // Banners reload on every refresh. With no pages yet (for example after a failed
                // first load, or when every category had count 0) the categories are requested
                // again; otherwise only the visible page reloads, and that fragment's onLoadFinish
                // ends the refresh.
                bannerPresenter.loadBanner();
                if (fragments.size()==0) {
                    brandCatePresenter.loadBrandCate();
                }else {
                    BrandStreetItemFragment fragment = (BrandStreetItemFragment) fragments.get(viewPager.getCurrentItem());
                    scrollableLayout.getHelper().setCurrentScrollableChild(fragment);
                    // cateBeans and fragments were filled in the same loop, so the current pager
                    // index picks the matching category.
                    fragment.loadBrands(cateBeans.get(viewPager.getCurrentItem()));
                }
            }
        });
        classifyRecyclerView.setOnItemClickListener(new RecyclerItemClickHolder.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
                // A tap marks the category, brings it into view and switches pages without
                // animation; the new page becomes the child whose scrolling the ScrollableLayout
                // follows.
                cateAdapter.setSelectedPosition(position);
                classifyRecyclerView.scrollToPosition(position);
                viewPager.setCurrentItem(position,false);
                scrollableLayout.getHelper().setCurrentScrollableChild((ScrollableChild) fragments.get(position));
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The same syncing for swipes, so the strip highlight and the scrollable child
                // follow the pager.
                classifyRecyclerView.scrollToPosition(position);
                cateAdapter.setSelectedPosition(position);
                scrollableLayout.getHelper().setCurrentScrollableChild((ScrollableChild) fragments.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The loading indicator stays up until the categories are handled: it is hidden here when
        // no page results, and otherwise by a page fragment's onLoadFinish.
        showLoading();
        bannerPresenter = new BrandBannerPresenter(mContext, new BrandBannerCallback() {
            @Override
            public void onSuccess(List<SharpGoodsBannerBean> sharpGoodsBannerBeen) {
                // Banner results replace the previous list, so a refresh does not duplicate
                // entries.
                bannerAdapter.getData().clear();
                bannerAdapter.getData().addAll(sharpGoodsBannerBeen);
                bannerAdapter.notifyDataChanged();
            }

            @Override
            public void onFailure() {

            }
        });
        bannerPresenter.loadBanner();
        brandCatePresenter = new BrandCatePresenter(mContext, new BrandCateCallback() {
            @Override
            public void onSuccess(List<BrandCateBean> brandCateBeen) {
                // Clears the error view that showLoadError may have put up after an earlier
                // failure.
                hideStatusView();
                // cateBeans is cleared even for an empty response, so the search screen then gets
                // an empty list; the pages and tabs are rebuilt only when categories arrived.
                cateBeans.clear();
                if (brandCateBeen != null && brandCateBeen.size() > 0) {
                    titles.clear();
                    fragments.clear();
                    cateAdapter.getData().clear();
                    for (int i = 0; i < brandCateBeen.size(); i++) {
                        // Categories with count 0 get no tab or page, so pager position can differ
                        // from i. Fragment indexes follow the pager position, and the first page
                        // added gets setSelectIndex.
                        if (brandCateBeen.get(i).count!=0){
                            BrandCateBean bean = brandCateBeen.get(i);
                            cateAdapter.getData().add(bean);
                            cateBeans.add(bean);
                            titles.add(bean.vidName);
                            Fragment fragment = new BrandStreetItemFragment();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable(BrandStreetItemFragment.ARG_BRAND_STREET, brandCateBeen.get(i));
                            fragment.setArguments(bundle);
                            ((BaseFragment)fragment).setFragmentIndex(fragments.size());
                            if (fragments.size() == 0) {
                                ((BaseFragment)fragment).setSelectIndex(0);
                            }
                            fragments.add(fragment);
                        }
                    }
                    cateAdapter.notifyDataChanged();
                    //设置分类品牌列表中默认选中第一项
                    cateAdapter.setSelectedPosition(0);
                    // A fresh TabPagerAdapter is set so the pager and tab strip show the rebuilt
                    // lists; an offscreen limit equal to the page count keeps every page alive
                    // once it has been created.
                    if (fragments.size()>0){
                        // The first page becomes the scrollable child, matching the strip
                        // selection at position 0.
                        scrollableLayout.getHelper().setCurrentScrollableChild((ScrollableChild) fragments.get(0));
                        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), mContext, fragments, titles);
                        viewPager.setAdapter(pagerAdapter);
                        tabStrip.setViewPager(viewPager);
                        viewPager.setOffscreenPageLimit(fragments.size());
                    }else {
                        // No category had a nonzero count, so no fragment will end the loading or
                        // the refresh; both are ended here.
                        hideLoading();
                        pullToRefreshLayout.refreshComplete();
                    }
                } else {
                    hideLoading();
                    pullToRefreshLayout.refreshComplete();
                }
            }

            @Override
            public void onFailure() {
                // The full error view covers the screen only when no banners are shown; with
                // banners present, a failure only ends loading and refresh.
                hideLoading();
                pullToRefreshLayout.refreshComplete();
                if (bannerAdapter.getData().size() == 0) {
                    showLoadError();
                }
            }
        });
        brandCatePresenter.loadBrandCate();
    }

    /**
     * Builds the error view once and reuses it; its retry shows a toast when offline, and
     * otherwise shows loading and reloads both banners and categories.
     */
    private void showLoadError() {
        if (emptyStatusView == null) {
            emptyStatusView = new StatusView(this, true);
            emptyStatusView.setImageStatusResource(R.mipmap.not_content);
            emptyStatusView.setStatusDecText(getString(R.string.loading_fail));
            emptyStatusView.setStatusClickText(getString(R.string.refersh));
            emptyStatusView.setOnStatusClickListener(new StatusView.OnStatusClickListener() {
                @Override
                public void onStatusClick(View v) {
                    if (!NetworkUtils.isNetworkAvailable(mContext)) {
                        ToastUtils.show(mContext, getResources().getString(R.string.network_error));
                    } else {
                       showLoading();
                        bannerPresenter.loadBanner();
                        brandCatePresenter.loadBrandCate();
                    }
                }
            });
        }
        showStatusView(getContentView(), emptyStatusView);
    }
    /**
     * Lets BrandStreetItemFragment end the pull-to-refresh once its list request finishes.
     */
    public  PullToRefreshWithHorFrameLayout getPullToRefreshLayout(){
        return pullToRefreshLayout;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * These lifecycle overrides report to the tracing agent around the superclass calls and do not
     * touch screen state.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NBSTraceEngine.startTracing(this.getClass().getName());
    }

    @Override
    public void onPostCreate( Bundle savedInstanceState) {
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
