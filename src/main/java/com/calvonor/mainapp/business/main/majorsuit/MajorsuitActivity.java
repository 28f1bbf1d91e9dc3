/*
 * Hosts a two-tab list screen whose tabs are two instances of the same fragment class, told apart
 * only by a "type" argument of "true" (hottest) or "false" (newest). The base activity's hooks
 * build the screen in steps: initValue finds the views and fills the shared fragments and titles
 * lists, initWidget hands both lists to a TabPagerAdapter and binds the tab strip, and
 * initListener wires the back button. The lifecycle overrides only report events to the tracing
 * agent around the normal super calls.
 */
package com.calvonor.mainapp.business.main.majorsuit;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.View;
import android.widget.RelativeLayout;

import com.lhh.apst.library.AdvancedPagerSlidingTabStrip;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.base.adapter.APSTSViewPager;
import com.calvonor.middlelib.frame.base.adapter.TabPagerAdapter;
import com.calvonor.middlelib.frame.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Majorsuit 列表页，包含“最热”和“最新”两个标签页
 */
@NBSInstrumented
public class MajorsuitActivity extends BaseActivity implements TraceFieldInterface {

    private AdvancedPagerSlidingTabStrip tabStrip;
    private APSTSViewPager viewPager;
    private RelativeLayout backLayout;

    /**
     * Tab positions: the hot and new values become each fragment's index, and both fragments get
     * the hot value as their selected index.
     */
    public static final int TAB_HOT = 0;
    public static final int TAB_NEW = 1;
    public static final int TAB_OTHER = 2;

    protected String pageName = MajorsuitActivity.class.getName();

    protected String getPageName() {
        return pageName;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_majorsuit_content_layout;
    }

    @Override
    protected int getHeaderLayoutId() {
        return R.layout.activity_majorsuit_header_layout;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        // initWidget and initListener dereference these fields, so they rely on this hook having
        // set them first.
        backLayout = (RelativeLayout) findViewById(R.id.rl_back);
        tabStrip = (AdvancedPagerSlidingTabStrip) findViewById(R.id.tabs);
        viewPager=(APSTSViewPager) findViewById(R.id.vp_find_fragment);
        // Titles are added in the same order as the fragments below, so position 0 is the hot tab
        // and position 1 the new tab.
        titles.add("最热");
        titles.add("最新");
        // Any exception while building the fragments is printed and swallowed, so initValue still
        // returns and the pager is set up with whatever was added.
        try {
            // 最热
            Bundle argumentsHot = new Bundle();
            argumentsHot.putString("type", "true");
            MajorsuitHotFragment hotFragment = new MajorsuitHotFragment();
            hotFragment.setFragmentIndex(TAB_HOT);
            hotFragment.setSelectIndex(TAB_HOT);
            hotFragment.setArguments(argumentsHot);
            fragments.add(hotFragment);
            // 最新
            Bundle argumentsNew = new Bundle();
            // This argument is the only difference from the hot tab; the fragment reads it back as
            // its list type.
            argumentsNew.putString("type", "false");
            MajorsuitHotFragment newFragment = new MajorsuitHotFragment();
            newFragment.setFragmentIndex(TAB_NEW);
            newFragment.setSelectIndex(TAB_HOT);
            newFragment.setArguments(argumentsNew);
            fragments.add(newFragment);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Filled in initValue and read in initWidget; field initializers run at construction, before
     * either hook.
     */
    private List<Fragment> fragments = new ArrayList<Fragment>();
    private List<String> titles = new ArrayList<String>();

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // 设置是否全部缓存，默认只缓存当前之前各一页
        viewPager.setOffscreenPageLimit(2);
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(
                getSupportFragmentManager(), this, fragments, titles);
        viewPager.setAdapter(tabPagerAdapter);
        tabStrip.setViewPager(viewPager);
        viewPager.setNoFocus(true);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is bracketed by the tracing agent's enter and exit calls; finish()
                // closes this screen and returns to the one below it.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                finish();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tracing starts after the base onCreate has run; the remaining overrides each report
        // their lifecycle event, keyed by class name, to the same agent before calling super.
        NBSTraceEngine.startTracing(getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        NBSEventTraceEngine.onPostCreateEvent(getClass().getName());
        super.onPostCreate(savedInstanceState);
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
