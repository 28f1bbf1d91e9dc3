/*
 * Builds a find-designer screen that stacks a header list (a RecyclerView filled by
 * DesignerPresenter through FindDesignerAdapter) above a two-tab pager holding a designer list and
 * an organization list, all inside a ScrollableLayout wrapped by one pull-to-refresh layout. A
 * refresh may start only when the ScrollableLayout allows it, and each refresh reloads the header
 * data. After the first refresh, each one also resets the filters of both tab fragments so they
 * reload too. On every page change the ScrollableLayout is told which fragment's list is the
 * current scrollable child. Presenter callbacks update single items or the whole adapter, and they
 * stop the refresh indicator and dialog when loading ends or fails.
 */
package com.calvonor.mainapp.business.design.finddesign;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.decoration.DecorationTracker;
import com.calvonor.mainapp.business.design.finddesign.adapter.FindDesignerAdapter;
import com.calvonor.mainapp.frame.presenter.design.DesignerPresenter;
import com.calvonor.mainapp.frame.presenter.design.view.FindDesignerView;
import com.calvonor.mainapp.frame.view.LinePagerSlidingTabStrip;
import com.calvonor.mainapp.frame.view.scrollableLayout.ScrollableLayout;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.mainapp.frame.base.adapter.APSTSViewPager;
import com.calvonor.middlelib.frame.base.adapter.TabPagerAdapter;
import com.calvonor.middlelib.frame.utils.DensityUtils;
import com.calvonor.middlelib.frame.utils.NetworkUtils;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshWithHorFrameLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class FindDesignerActivity extends BaseActivity implements DesignerListFragment.FilterCheckListener, FindDesignerView,TraceFieldInterface {

    private APSTSViewPager viewPager;
    private LinePagerSlidingTabStrip tabStrip;
    /**
     * 分割视图，随滚动位置显示或隐藏
     */
    private View driverView;
    /**
     * RecyclerView 所在的布局
     */
    private LinearLayout contentLayout;
    private ScrollableLayout scrollableLayout;
    private PullToRefreshWithHorFrameLayout refreshLayout;
    private FindDesignerAdapter findDesignerAdapter;
    private DesignerPresenter designerPresenter;

    /**
     * Tab labels in the same order as the fragments list.
     */
    private final String[] titles = new String[]{"设计师","设计机构"};
    /**
     * Filled once in initWidget; page position equals list index, which onPageSelected relies on
     * when it looks fragments up by position.
     */
    @NonNull
    private List<Fragment> fragments = new ArrayList<>();
    private TabPagerAdapter tabPagerAdapter;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_find_designer;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        // The activity is passed both as context and as the view whose callbacks below receive the
        // loaded header data.
        designerPresenter = new DesignerPresenter(this, this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        setTitle("找设计");
        driverView = findViewById(R.id.driver);
        contentLayout = (LinearLayout) findViewById(R.id.recyclerViewLayout);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.findDesignerRecyclerView);
        tabStrip = (LinePagerSlidingTabStrip) findViewById(R.id.tabLayout);
        viewPager = (APSTSViewPager) findViewById(R.id.viewPager);
        scrollableLayout = (ScrollableLayout) findViewById(R.id.scrollableLayout);
        refreshLayout = (PullToRefreshWithHorFrameLayout) findViewById(R.id.findDesignerPrf);
        // Stops sideways swipes between tabs from being taken as the start of a pull.
        refreshLayout.disableWhenHorizontalMove(true);
        // false keeps the tab fragments from owning a pull-to-refresh; this activity's refresh
        // layout covers the whole screen instead.
        DesignerListFragment designerListFragment = DesignerListFragment.newInstance(false);
        designerListFragment.setFragmentIndex(0);
        designerListFragment.setSelectIndex(0);
        // The designer fragment reports filter changes to onCheckedChanged, which scrolls the
        // header away.
        designerListFragment.setCheckListener(this);
        fragments.add(designerListFragment);

        // Without its own pull-to-refresh, a sort tap in this fragment reloads directly instead of
        // through a refresh animation.
        OrganizationListFragment organizationListFragment = OrganizationListFragment.newInstance(false);
        organizationListFragment.setFragmentIndex(1);
        organizationListFragment.setSelectIndex(1);
        fragments.add(organizationListFragment);

        tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), this, fragments, titles);
        viewPager.setAdapter(tabPagerAdapter);
        tabStrip.setSelectLineWidth(5);
        tabStrip.setSelectTextBold(true);
        tabStrip.setTabPaddingLeftRight(DensityUtils.dp2px(this,20.0F));
        tabStrip.setViewPager(viewPager);
        tabStrip.setTextSize(DensityUtils.dp2px(this, 15.0F));

        viewPager.setCurrentItem(0);
        // 3 covers both pages, so neither fragment is destroyed when the user switches tabs.
        viewPager.setOffscreenPageLimit(3);

        findDesignerAdapter = new FindDesignerAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(findDesignerAdapter);

        //指定当前可滚动的子视图
        scrollableLayout.getHelper().setCurrentScrollableChild(designerListFragment);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Whether a pull may start is left entirely to the ScrollableLayout, which knows
                // both its own scroll position and the current child's.
                return scrollableLayout.canPullToRefresh();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Every refresh, including the automatic one queued in initData, reloads through
                // reRequestData.
                reRequestData();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Indexing by position works because the adapter was built from this same list.
                Fragment fragment = fragments.get(position);
                if (fragment instanceof DesignerListFragment) {
                    DecorationTracker.trackEvent(FindDesignerActivity.class, 2137);
                    // The layout checks the new child's scrollable view when it decides whether to
                    // scroll itself or let the list scroll, so this must follow every tab change.
                    scrollableLayout.getHelper().setCurrentScrollableChild((DesignerListFragment) fragment);
                } else if (fragment instanceof OrganizationListFragment) {
                    DecorationTracker.trackEvent(FindDesignerActivity.class, 2138);
                    scrollableLayout.getHelper().setCurrentScrollableChild((OrganizationListFragment) fragment);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        scrollableLayout.setOnScrollListener(new ScrollableLayout.OnScrollListener() {
            @Override
            public void onScroll(int currentY, int maxY) {
                System.out.println("currentY:" + currentY);
                System.out.println("currentY——mTabLayout.getTop():" + tabStrip.getTop());
                // Runs on every scroll step: once the layout reports it is stuck the divider is
                // hidden, and at any other position it is shown again.
                if (scrollableLayout.isSticked()) {
                    driverView.setVisibility(View.GONE);
                } else {
                    driverView.setVisibility(View.VISIBLE);
                }
            }
        });

    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Posting queues autoRefresh on the refresh layout's message queue instead of running it
        // in the middle of initialization.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.autoRefresh();
            }
        });
    }

    /**
     * Stays true only until the first reRequestData call, the automatic refresh; the organization
     * fragment starts its own load in its initData, so filters are left alone that time.
     */
    private boolean isFirstRequest = true;
    @Override
    public void reRequestData() {
        // The header data reloads on every call, first or not.
        designerPresenter.loadData();
        // On later refreshes the designer fragment's filters are reset and the organization
        // fragment is switched to smart sort; triggerSmartFilter reloads only if another sort was
        // active.
        if (!isFirstRequest) {
            //重置各个 fragment 的筛选
            for (Fragment fragment : fragments) {
                if (fragment != null) {
                    if (fragment instanceof DesignerListFragment) {
                        ((DesignerListFragment) fragment).resetFilters();
                    } else if(fragment instanceof OrganizationListFragment){
                        ((OrganizationListFragment) fragment).triggerSmartFilter();
                    }
                }
            }
        } else {
            isFirstRequest = false;
        }
    }

    @Override
    public void onCheckedChanged(boolean checked) {
        if (checked) {
            // Animates the scroll from its current Y to the content layout's height through the
            // setter below, e.g. from 0 to 600 px over 500 ms when that layout is 600 px tall; an
            // unchecked change does nothing.
            ObjectAnimator objectAnimator = ObjectAnimator.ofInt(this, "scrollableLayoutScrollY", scrollableLayout.getScrollY(), contentLayout.getHeight());
            objectAnimator.setDuration(500);
            objectAnimator.start();
        }
    }

    @Keep
    public void setScrollableLayoutScrollY(int value) {
        scrollableLayout.scrollTo(0, value);
    }

    @Override
    public void onItemLoaded(int position, Object data) {
        // Replaces one header item in place as the presenter delivers it.
        findDesignerAdapter.updateItem(position, data);
    }

    @Override
    public void onLoadComplete() {
        // Ends the pull animation and any progress dialog once the header load is done, then
        // redraws the whole list.
        refreshLayout.refreshComplete();
        findDesignerAdapter.notifyDataSetChanged();
        dismissDialog();
    }

    @Override
    public void onListUpdated(boolean isEmpty) {
        findDesignerAdapter.notifyDataSetChanged();
    }

    @Override
    public void showErrorMessage(String msg) {
        // A non-empty message is shown as is; a null or empty one falls back to a
        // disconnected-network text when there is no connection, and to a generic failure text
        // otherwise.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(this,msg);
        } else {
            if (!NetworkUtils.isConnected(this)) {
                ToastUtils.show(this,"网络已断开，请检查网络连接");
            } else {
                ToastUtils.show(this,"请求失败");
            }
        }
    }

    @Override
    public void onLoadFailed(String msg) {
        // Same cleanup as a successful load, so the refresh indicator does not keep spinning after
        // an error.
        refreshLayout.refreshComplete();
        dismissDialog();
        showErrorMessage(msg);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
