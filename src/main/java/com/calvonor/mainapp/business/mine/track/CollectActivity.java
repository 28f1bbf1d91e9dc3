/*
 * Hosts three collection tabs (shops, goods, content) in a ViewPager under a sliding tab strip,
 * with a back button and a shared Edit/Done button. initData resets the per-tab edit flags, shows
 * the loading dialog and asks TrackCountPresenter for counts per category. Either outcome rebuilds
 * the three fragments and opens the first tab that has items. Edit state is kept in public static
 * flags, one per tab. The edit button flips the flag for the current tab, and onPageSelected reads
 * the flags to relabel the button on swipe. The activity is registered with EventBus from
 * initValue until onDestroy, so COLLECT_SHOW_TEXT and COLLECT_HIDE_TEXT events can show or hide
 * the edit button.
 */
package com.calvonor.mainapp.business.mine.track;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.track.fragment.ArticleFragment;
import com.calvonor.mainapp.business.mine.track.fragment.GoodFragment;
import com.calvonor.mainapp.business.mine.track.fragment.MarketFragment;
import com.calvonor.mainapp.frame.bean.mine.TrackCountBean;
import com.calvonor.mainapp.frame.presenter.mine.TrackCountPresenter;
import com.calvonor.mainapp.frame.presenter.mine.view.TrackCountView;
import com.calvonor.mainapp.frame.view.LinePagerSlidingTabStrip;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.mainapp.frame.base.adapter.APSTSViewPager;
import com.calvonor.middlelib.frame.base.adapter.TabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的 收藏
 */
@NBSInstrumented
public class CollectActivity extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener, TrackCountView, TraceFieldInterface {

    private LinePagerSlidingTabStrip tabStrip;
    private APSTSViewPager viewPager;

    /**
     * Filled by setupTabs, which clears it and adds the three fragments in the order of the TAB_
     * constants.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> tabTitles = new ArrayList<>();

    MarketFragment marketFragment;
    GoodFragment goodFragment;
    ArticleFragment articleFragment;

    ImageView backButton;
    public TextView editButton;

    private TrackCountPresenter collectPresenter;

    /**
     * These values equal each fragment's position in the pager, because setupTabs adds the
     * fragments in this order. onPageSelected, toggleEdit and the tab choice all depend on that
     * match.
     */
    public final static int TAB_MARKET = 0;
    public final static int TAB_GOOD = 1;
    public final static int TAB_ARTICLE = 2;

    /**
     * Being static, these flags outlive any one activity instance. initData therefore sets the
     * three per-tab flags to false on every load, so an earlier visit's editing state does not
     * carry over.
     */
    public static boolean marketEditing = false;
    public static boolean goodEditing = false;
    public static boolean articleEditing = false;
    public static boolean extraEditing = false;

    public static final int REQUEST_CODE_FIRST = 0x008d;
    public static final int REQUEST_CODE_SECOND = 0x008e;
    public static final String COLLECT_COUNT_KEY = "collect_count_value";
    /**
     * Passed to setOffscreenPageLimit. With only three pages, a limit of 6 keeps every created
     * fragment attached, so switching tabs keeps each tab's list and edit state.
     */
    public static final int PAGE_LIMIT = 6;

    @Override
    protected int getHeaderLayoutId() {
        return -1;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_mine_collect;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events reach this instance only while
        // it exists.
        EventBus.getDefault().register(this);
        collectPresenter = new TrackCountPresenter(mContext, this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        tabStrip = (LinePagerSlidingTabStrip) findViewById(R.id.tabs);
        viewPager = (APSTSViewPager) findViewById(R.id.vp_consult);
        // The page-change listener is set on the tab strip rather than directly on the pager.
        tabStrip.setOnPageChangeListener(this);
        backButton = getImageView(R.id.img_back);
        editButton = getTextView(R.id.tv_edit);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        backButton.setOnClickListener(this);
        editButton.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN delivery lets the handler touch editButton directly. The other CollectEvent values fall
     * through and change nothing here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectEvent(CollectEvent event) {
        if (event == CollectEvent.COLLECT_SHOW_TEXT) {
            editButton.setVisibility(View.VISIBLE);
        } else if (event == CollectEvent.COLLECT_HIDE_TEXT) {
            editButton.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        marketEditing = false;
        goodEditing = false;
        articleEditing = false;

        // The dialog is dismissed by onCountLoaded or onCountFailed, and both go on to build the
        // tabs.
        showDialog();
        collectPresenter.loadCount();
    }

    /**
     * Tells every fragment which tab is initially selected. It needs the fragment fields that
     * setupTabs assigns, so calling it earlier would hit null fields.
     */
    private void syncSelectIndex(int index) {
        marketFragment.setSelectIndex(index);
        goodFragment.setSelectIndex(index);
        articleFragment.setSelectIndex(index);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the label in step with the tab now shown. Example: tapping Edit on the goods tab
        // sets goodEditing, swiping to shops shows Edit, and swiping back shows Done. Positions
        // outside 0–2 leave the label as it was.
        switch (position) {
            case TAB_MARKET:
                if (marketEditing) {
                    editButton.setText("完成");
                } else {
                    editButton.setText("编辑");
                }
                break;
            case TAB_GOOD:
                if (goodEditing) {
                    editButton.setText("完成");
                } else {
                    editButton.setText("编辑");
                }
                break;
            case TAB_ARTICLE:
                if (articleEditing) {
                    editButton.setText("完成");
                } else {
                    editButton.setText("编辑");
                }
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_edit:
                // Toggles whichever tab the pager is showing, so the button always acts on the
                // visible list.
                int current = viewPager.getCurrentItem();
                toggleEdit(current);
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * The flag is flipped and the label set before that tab's fragment redraws its rows and
     * delete bar (updateEditMode, or refreshDeleteLayout on the article tab).
     */
    private void toggleEdit(int whichButton) {
        switch (whichButton) {
            case TAB_MARKET:
                marketEditing = !marketEditing;
                if (marketEditing) {
                    editButton.setText("完成");
                } else {
                    editButton.setText("编辑");
                }
                marketFragment.updateEditMode();
                break;
            case TAB_GOOD:
                goodEditing = !goodEditing;
                if (goodEditing) {
                    editButton.setText("完成");
                } else {
                    editButton.setText("编辑");
                }
                goodFragment.updateEditMode();
                break;
            case TAB_ARTICLE:
                articleEditing = !articleEditing;
                if (articleEditing) {
                    editButton.setText("完成");
                } else {
                    editButton.setText("编辑");
                }
                articleFragment.refreshDeleteLayout();
                break;
        }
    }

    @Override
    public void onCountLoaded(TrackCountBean counts) {
        // Both count callbacks end by building the tabs, so the screen is never left without
        // pages.
        dismissDialog();
        setupTabs(counts);
    }

    @Override
    public void onCountFailed(String code, String msg) {
        dismissDialog();
        // Null counts fall through to the branch of setupTabs that opens the shops tab.
        setupTabs(null);
    }

    /**
     * Each call creates fresh fragments and a fresh adapter. It replaces the fragment fields, so
     * toggleEdit and syncSelectIndex reach the new instances.
     */
    private void setupTabs(TrackCountBean counts) {
        fragments.clear();
        tabTitles.clear();

        marketFragment = new MarketFragment();
        goodFragment = new GoodFragment();
        articleFragment = new ArticleFragment();

        marketFragment.setFragmentIndex(TAB_MARKET);
        goodFragment.setFragmentIndex(TAB_GOOD);
        articleFragment.setFragmentIndex(TAB_ARTICLE);

        fragments.add(marketFragment);
        fragments.add(goodFragment);
        fragments.add(articleFragment);

        tabTitles = new ArrayList<>();

        tabTitles.add("店铺");
        tabTitles.add("商品");
        tabTitles.add("内容");

        // The offscreen limit is set before the adapter, so the pager applies it from the first
        // layout.
        viewPager.setOffscreenPageLimit(PAGE_LIMIT);
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), this, fragments, tabTitles);
        viewPager.setAdapter(adapter);
        viewPager.setNoFocus(true);
        tabStrip.setViewPager(viewPager);

        tabStrip.setSelectLineWidth(9);
        tabStrip.setSelectTextBold(true);

        // Opens the first category with items, checked in the order shop, comm, context. Example:
        // shop 0, comm 3, context 5 selects the goods tab. When all three counts are zero, only
        // syncSelectIndex(TAB_MARKET) runs and the pager stays at its current item. Null counts or
        // a null collections field explicitly select the shops tab.
        if (counts != null && counts.collections != null) {
            if (counts.collections.shop > 0) {
                tabStrip.setSelectItem(TAB_MARKET);
                viewPager.setCurrentItem(TAB_MARKET);
                syncSelectIndex(TAB_MARKET);
            } else if (counts.collections.comm > 0) {
                tabStrip.setSelectItem(TAB_GOOD);
                viewPager.setCurrentItem(TAB_GOOD);
                syncSelectIndex(TAB_GOOD);
            } else if (counts.collections.context > 0) {
                tabStrip.setSelectItem(TAB_ARTICLE);
                viewPager.setCurrentItem(TAB_ARTICLE);
                syncSelectIndex(TAB_ARTICLE);
            } else {
                syncSelectIndex(TAB_MARKET);
            }
        } else {
            tabStrip.setSelectItem(TAB_MARKET);
            viewPager.setCurrentItem(TAB_MARKET);
            syncSelectIndex(TAB_MARKET);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // As in the other screens, these overrides only report lifecycle steps to the tracing
        // engine.
        NBSTraceEngine.startTracing(getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        NBSEventTraceEngine.onPostCreateEvent(getClass().getName());
        super.onPostCreate(bundle);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

}
