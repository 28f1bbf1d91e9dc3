/*
 * Hosts two gift tabs in a ViewPager, one for online gifts and one for offline gifts, with a
 * sliding tab strip above them. initValue builds the fragment list and the title list in matching
 * order. initWidget then hands both lists to a TabPagerAdapter and binds the strip to the pager.
 * onActivityResult forwards results to the fragment on the visible page.
 */
package com.calvonor.mainapp.business.mine.vip;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.view.LinePagerSlidingTabStrip;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.mainapp.frame.base.adapter.APSTSViewPager;
import com.calvonor.middlelib.frame.base.adapter.TabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class WelfareListtActivity extends BaseActivity implements ViewPager.OnPageChangeListener, TraceFieldInterface {
    /**
     * Not read anywhere in this class.
     */
    public static final int PAGE_LIMIT = 6;

    public static final int TAB_ONLINE = 0;

    /**
     * Never assigned here, so it keeps its default of 0.
     */
    public int currentTab;

    private LinePagerSlidingTabStrip tabStrip;

    private APSTSViewPager viewPager;

    private List<Fragment> fragments;

    public OnLineGiftFragment onLineFragment;

    public OffLineGiftFragment offLineFragment;

    private List<String> tabTitles;

    @Override
    protected int getContentLayoutId() {
        return R.layout.mine_welfare_package;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle("我的福利包");
        fragments = new ArrayList<>();
        onLineFragment = new OnLineGiftFragment();
        offLineFragment = new OffLineGiftFragment();

        // Only the online fragment is given an index and a selected index, and both are TAB_ONLINE
        // (0).
        onLineFragment.setFragmentIndex(TAB_ONLINE);
        onLineFragment.setSelectIndex(TAB_ONLINE);

        // The order of insertion sets each tab's position: 0 is online and 1 is offline. This
        // order must match tabTitles below, or the tabs will show the wrong labels.
        fragments.add(onLineFragment);
        fragments.add(offLineFragment);

        tabTitles = new ArrayList<>();
        tabTitles.add("线上礼券");
        tabTitles.add("线下礼品");
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        tabStrip = (LinePagerSlidingTabStrip) findViewById(R.id.tabs);
        viewPager = (APSTSViewPager) findViewById(R.id.vp_consult);
        // A limit of 3 is more than the two pages need, so the pager keeps both fragments alive
        // when switching tabs.
        viewPager.setOffscreenPageLimit(3);
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), this, fragments, tabTitles);
        viewPager.setAdapter(pagerAdapter);
        tabStrip.setViewPager(viewPager);
        // The strip forwards page changes to this activity, whose three callbacks below do
        // nothing.
        tabStrip.setOnPageChangeListener(this);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The pager's index maps into fragments because the adapter was built from that same list.
        // On the offline tab, getCurrentItem() is 1, so offLineFragment receives the result.
        fragments.get(viewPager.getCurrentItem()).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Like the other lifecycle overrides here, this reports the class name to the NBS trace
     * classes around the base call.
     */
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
