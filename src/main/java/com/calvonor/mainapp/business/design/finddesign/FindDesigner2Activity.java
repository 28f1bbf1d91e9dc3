/*
 * Hosts three tabbed list pages (a DesignerArtistFragment, a DesignerListFragment and an
 * OrganizationListFragment) in a view pager driven by a sliding tab strip. It opens on the page
 * named by the "selectIndex" intent extra. The static starters put 0 or 1 in that extra, and
 * initWidget reads it, builds the pager and then jumps to that page. Each list fragment is built
 * with pull-to-refresh turned on and gets its page position as both its fragment index and its
 * select index. Lifecycle and click callbacks also report to the tracing agent, and the back
 * button only finishes the activity.
 */
package com.calvonor.mainapp.business.design.finddesign;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.ImageButton;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.design.finddesign.FindDesignersBean;
import com.calvonor.mainapp.frame.presenter.design.view.DesignerDataView;
import com.calvonor.mainapp.frame.utils.StatusBarUtils;
import com.calvonor.mainapp.frame.view.LinePagerSlidingTabStrip;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.mainapp.frame.base.adapter.APSTSViewPager;
import com.calvonor.middlelib.frame.base.adapter.TabPagerAdapter;
import com.calvonor.middlelib.frame.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class FindDesigner2Activity extends BaseActivity implements View.OnClickListener,TraceFieldInterface, DesignerDataView<FindDesignersBean>{
    //选中的index,值是0或1或2
    private static final String SELECT_INDEX_KEY = "SELECT_INDEX";

    private ImageButton backButton;
    private LinePagerSlidingTabStrip tabStrip;
    private APSTSViewPager viewPager;
    private TabPagerAdapter pagerAdapter;
    /**
     * Tab labels in page order; position i labels the fragment added i-th to the list in
     * initWidget, so the two must change together.
     */
    private final String[] tabTitles = new String[]{"设计大师","设计师","设计机构"};
    /**
     * Page shown on open; initWidget replaces it with the intent extra, which defaults to 0 (the
     * first page) when the extra is absent.
     */
    private int selectIndex = 0;

    /**
     * 打开并选中“设计师”标签
     * @param context
     */
    public static void startAtDesigner(Context context) {
        Intent intent = new Intent(context, FindDesigner2Activity.class);
        // The key must match the one read in initWidget; 1 is the second page, the
        // DesignerListFragment.
        intent.putExtra("selectIndex", 1);
        context.startActivity(intent);
    }

    /**
     * 打开并选中“设计大师”标签
     * @param context
     */
    public static void startAtArtist(Context context) {
        Intent intent = new Intent(context, FindDesigner2Activity.class);
        // 0 selects the first page, the DesignerArtistFragment, which is also what initWidget
        // falls back to when the extra is missing.
        intent.putExtra("selectIndex", 0);
        context.startActivity(intent);
    }

    @Override
    protected int getHeaderLayoutId() {
        return R.layout.activity_find_designer_header;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_find_designer2;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Read here rather than in initValue, so it is ready before setCurrentItem below; any int
        // is accepted at this point.
        selectIndex = getIntent().getIntExtra("selectIndex", 0);
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this,R.color.main_white));
        backButton = (ImageButton) findViewById(R.id.btn_back);
        tabStrip = (LinePagerSlidingTabStrip) findViewById(R.id.tabs);
        viewPager = (APSTSViewPager) findViewById(R.id.view_pager);

        // Order in this list is the page order, and each fragment's index and select index equal
        // its position here (0, 1, 2).
        List<Fragment> fragmentList = new ArrayList<>();
        DesignerArtistFragment artistFragment = new DesignerArtistFragment();
        artistFragment.setFragmentIndex(0);
        artistFragment.setSelectIndex(0);
        fragmentList.add(artistFragment);

        DesignerListFragment designerListFragment =  DesignerListFragment.newInstance(true);
        designerListFragment.setFragmentIndex(1);
        designerListFragment.setSelectIndex(1);
        fragmentList.add(designerListFragment);

        // true is stored in the fragment's arguments and lets this page use its own
        // pull-to-refresh, since the activity holds no refresh layout of its own.
        OrganizationListFragment organizationListFragment =  OrganizationListFragment.newInstance(true);
        organizationListFragment.setFragmentIndex(2);
        organizationListFragment.setSelectIndex(2);
        fragmentList.add(organizationListFragment);

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), this, fragmentList, tabTitles);
        viewPager.setAdapter(pagerAdapter);
        tabStrip.setSelectTextSize(17);
        tabStrip.setSelectLineWidth(5);
        tabStrip.setTabPaddingLeftRight(DensityUtils.dp2px(this,20.0F));
        tabStrip.setViewPager(viewPager);
        // Jumps to the page chosen by the intent extra; ViewPager clamps an index outside 0 to 2
        // to the nearest valid page, so 5 would open the last tab.
        viewPager.setCurrentItem(selectIndex);
        // A limit of 3 is more than the two neighbours any of the three pages can have, so no page
        // is torn down on a tab switch and each keeps its loaded list.
        viewPager.setOffscreenPageLimit(3);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        backButton.setOnClickListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    public void onClick(View view) {
        // The enter and exit calls bracket the click for the tracing agent; exit must run on every
        // path, so new cases belong inside the switch, not as early returns.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void showDesigners(List<FindDesignersBean> demandList) {

    }

    @Override
    public void appendDesigners(List<FindDesignersBean> demandList) {

    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void onError() {

    }

    @Override
    public void setHasMore(boolean hasMore) {

    }

    @Override
    public void onLoadFinished() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This and the following lifecycle overrides only report the class name to the tracing
        // agent around the normal super call.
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
