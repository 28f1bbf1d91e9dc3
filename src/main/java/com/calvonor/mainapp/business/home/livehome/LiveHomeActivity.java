/*
 * Hosts a two-tab live home screen, 最热 (hottest) and 最新 (newest). Each page is a
 * LiveHomeNewFragment that differs only by its "type" argument, "true" or "false". initWidget
 * builds the titles and fragments in matching order, hands both to a TabPagerAdapter and binds the
 * tab strip to the pager. The back row finishes the activity. The lifecycle overrides report
 * create, resume, start, stop and click events to the performance-tracing agent around the
 * superclass calls.
 */
package com.calvonor.mainapp.business.home.livehome;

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
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.mainapp.frame.base.adapter.APSTSViewPager;
import com.calvonor.middlelib.frame.base.adapter.TabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class LiveHomeActivity extends BaseActivity implements TraceFieldInterface {

    /**
     * These are the positions of the two tabs, matching the order in which titles and fragments
     * are added.
     */
    public static final int TAB_HOT = 0;
    public static final int TAB_NEW = 1;

    protected String className = "com.calvonor.mainapp.business.home.livehome.LiveHomeActivity";

    private RelativeLayout backLayout;
    private AdvancedPagerSlidingTabStrip tabStrip;
    private APSTSViewPager viewPager;
    /**
     * Kept parallel to fragments: entry i is the title of page i.
     */
    private List<String> titles = new ArrayList<String>();
    private List<Fragment> fragments = new ArrayList<Fragment>();

    protected String getClassName() {
        return className;
    }

    @Override
    protected int getHeaderLayoutId() {
        return R.layout.activity_live_home_header;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_live_home_content;
    }

    @Override
    protected void initWidget(Bundle savedBundle) {
        super.initWidget(savedBundle);
        backLayout = (RelativeLayout) findViewById(R.id.rel_back);
        tabStrip = (AdvancedPagerSlidingTabStrip) findViewById(R.id.tabs_live_home);
        viewPager = (APSTSViewPager) findViewById(R.id.vp_live_home_activity);

        titles.add("最热");
        titles.add("最新");

        // If building a fragment throws, the stack trace is printed and the pager is set up with
        // whatever fragments were added before the failure.
        try {
            Bundle arg1 = new Bundle();
            // LiveHomeNewFragment.initValue reads this string back and passes it to its presenter.
            arg1.putString("type", "true");
            LiveHomeNewFragment fragment1 = new LiveHomeNewFragment();
            fragment1.setFragmentIndex(0);
            fragment1.setSelectIndex(TAB_HOT);
            fragment1.setArguments(arg1);
            fragments.add(fragment1);

            Bundle arg2 = new Bundle();
            arg2.putString("type", "false");
            LiveHomeNewFragment fragment2 = new LiveHomeNewFragment();
            fragment2.setFragmentIndex(1);
            fragment2.setSelectIndex(TAB_HOT);
            fragment2.setArguments(arg2);
            fragments.add(fragment2);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // With only two pages, a limit of 2 keeps both fragments attached, so neither is torn down
        // while the other is shown.
        viewPager.setOffscreenPageLimit(2);
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), this, fragments, titles);
        viewPager.setAdapter(tabPagerAdapter);
        viewPager.setNoFocus(true);
        // The strip is bound after the adapter is set, because it reads its tabs from the pager's
        // adapter.
        tabStrip.setViewPager(viewPager);
    }

    @Override
    protected void initListener(Bundle savedBundle) {
        super.initListener(savedBundle);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enter and exit calls bracket the click handling so the tracing agent can
                // time it.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                finish();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts a trace named after this class once the superclass has created the activity.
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
