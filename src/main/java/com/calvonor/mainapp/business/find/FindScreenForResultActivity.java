/*
 * Shows search results in two tabs, "最热" and "最新", each a FindResultFragment. initValue reads
 * "searchType" and "keyWord" from the starting intent, and initWidget copies both into each page's
 * arguments, adding a "classType" of "hot" or "new". The keyword also becomes the screen title.
 * The lifecycle overrides report start, stop, post-create and post-resume to a tracing engine
 * before handing off to the superclass.
 */
package com.calvonor.mainapp.business.find;

import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.lhh.apst.library.AdvancedPagerSlidingTabStrip;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.find.fragment.FindResultFragment;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.mainapp.frame.base.adapter.APSTSViewPager;
import com.calvonor.middlelib.frame.base.adapter.TabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class FindScreenForResultActivity extends BaseActivity implements TraceFieldInterface {

    private AdvancedPagerSlidingTabStrip tabStrip;
    private APSTSViewPager viewPager;

    private String searchType;
    private String keyWord;

    protected String className = "com.calvonor.mainapp.business.find.FindScreenForResultActivity";  //类名

    public static final int TAB_INDEX_FIRST = 0;
    public static final int TAB_INDEX_SECOND = 1;
    public static final int TAB_INDEX_THIRD = 2;

    private List<Fragment> fragments = new ArrayList<Fragment>();
    private List<String> titles = new ArrayList<String>();


    protected String getClassName() {
        return className;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_find_search_for_result;
    }

    /**
     * initWidget reads searchType and keyWord when it builds the page arguments, so they must be
     * filled here first; a missing extra leaves the field null, and null is passed on as is.
     */
    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        searchType = this.getIntent().getStringExtra("searchType");
        keyWord = this.getIntent().getStringExtra("keyWord");
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        tabStrip = (AdvancedPagerSlidingTabStrip) findViewById(R.id.tabs);
        viewPager = (APSTSViewPager) findViewById(R.id.vp_find_fragment);

        // Titles are matched to pages by position, so title 0 labels the "hot" page and title 1
        // the "new" page.
        titles.add("最热");
        titles.add("最新");

        try {
            Bundle bundle = new Bundle();
            bundle.putString("searchType", searchType);
            bundle.putString("keyWord", keyWord);
            bundle.putString("classType", "hot");
            FindResultFragment findTypeFragment = new FindResultFragment();
            // Each page's fragment and select indexes are both set to its own tab position, 0 or
            // 1.
            findTypeFragment.setFragmentIndex(TAB_INDEX_FIRST);
            findTypeFragment.setSelectIndex(TAB_INDEX_FIRST);
            findTypeFragment.setArguments(bundle);
            fragments.add(findTypeFragment);


            Bundle bundle2 = new Bundle();
            bundle2.putString("searchType", searchType);
            bundle2.putString("keyWord", keyWord);
            bundle2.putString("classType", "new");
            FindResultFragment findLinksFragment = new FindResultFragment();
            findLinksFragment.setFragmentIndex(TAB_INDEX_SECOND);
            findLinksFragment.setSelectIndex(TAB_INDEX_SECOND);
            findLinksFragment.setArguments(bundle2);

            fragments.add(findLinksFragment);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // With only two pages, a limit of 2 keeps both alive while the user switches tabs.
        viewPager.setOffscreenPageLimit(2);

        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), this, fragments, titles);
        viewPager.setAdapter(tabPagerAdapter);
        tabStrip.setViewPager(viewPager);

        // The title is the raw keyword from the intent, untrimmed, and null if the extra was
        // absent.
        setTitle(keyWord);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tracing starts after the superclass has created the activity.
        NBSTraceEngine.startTracing(getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // Here and in onPostResume the event is recorded before the superclass call; onStart and
        // onStop report the activity's state change the same way.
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
