/*
 * Hosts two knowledge tabs in a swipeable pager with a tab strip: JiaAnswerFragment at TAB_QA and
 * JiaCyclopediaFragment at TAB_ENCYCLOPEDIA. initValue fills the fragments and titles lists in
 * matching order, and initWidget hands both to TabPagerAdapter, so titles[i] labels fragments[i].
 * The lifecycle overrides report start, post-create, post-resume and stop events to the trace
 * engine around the normal super calls.
 */
package com.calvonor.mainapp.business.jiazhuang.home.knowledge;

import android.os.Bundle;
import androidx.fragment.app.Fragment;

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
import com.calvonor.middlelib.frame.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class KnowledgeActivity extends BaseActivity implements TraceFieldInterface {
    /**
     * Tab positions. Each fragment's index is set from these and must match its place in
     * fragments.
     */
    public static final int TAB_QA = 0;
    public static final int TAB_ENCYCLOPEDIA = 1;
    public static final int TAB_COUNT = 2;

    private AdvancedPagerSlidingTabStrip tabStrip;
    private APSTSViewPager viewPager;
    private TabPagerAdapter pagerAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_knowledge;
    }

    @Override
    protected void initValue(Bundle bundle) {
        super.initValue(bundle);
        titles.add("家装问答");
        titles.add("家装百科");
        // An exception while building stops any further fragments from being added; it is printed,
        // not rethrown.
        try {
            BaseFragment f = new JiaAnswerFragment();
            f.setFragmentIndex(TAB_QA);
            f.setSelectIndex(0);
            fragments.add(f);
            f = new JiaCyclopediaFragment();
            f.setFragmentIndex(TAB_ENCYCLOPEDIA);
            f.setSelectIndex(0);
            fragments.add(f);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards to the page currently shown by this activity's view pager.
     */
    @Override
    public void reRequestData() {
        ((BaseFragment) pagerAdapter.getItem(viewPager.getCurrentItem())).reRequestData();
    }


    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        setTitle("知识");
        tabStrip = (AdvancedPagerSlidingTabStrip) findViewById(R.id.knowledge_tabs);
        viewPager = (APSTSViewPager) findViewById(R.id.vp_knowledge);
        // With the limit equal to TAB_COUNT, both pages are kept alive together, so switching tabs
        // does not tear down the page that is not shown.
        viewPager.setOffscreenPageLimit(TAB_COUNT);
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), this, fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        tabStrip.setViewPager(viewPager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tracing starts once super.onCreate has run and is keyed by the class name, like the
        // other trace calls.
        NBSTraceEngine.startTracing(getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // Each trace event is reported before the matching super call.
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
