/*
 * Shows article categories as tabs in a pager. initData asks a GuideArticleLoader for the tag
 * list, and on success setupTabs builds one ExcellentArticleFragment per tag, passing the tag's
 * inner code as that fragment's category argument, then binds the pager to the tab strip. A
 * page-change listener records the selected page so that reRequestData forwards a retry only to
 * the visible fragment. A load or server error shows a toast and closes the activity. initListener
 * uses the viewPager that initWidget looks up, so the base class must call initWidget first.
 */
package com.calvonor.mainapp.business.design.article;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.View;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.design.guide.GuideArticleLoader;
import com.calvonor.mainapp.frame.bean.design.guide.ArticleTagsBean;
import com.calvonor.mainapp.frame.presenter.callback.ArticleDataCallback;
import com.calvonor.mainapp.frame.view.LinePagerSlidingTabStrip;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.base.BaseFragment;
import com.calvonor.mainapp.frame.base.adapter.APSTSViewPager;
import com.calvonor.middlelib.frame.base.adapter.TabPagerAdapter;
import com.calvonor.middlelib.frame.utils.DensityUtils;
import com.calvonor.middlelib.frame.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class ExcellentArticleActivity extends BaseActivity implements TraceFieldInterface {

    private APSTSViewPager viewPager;
    private LinePagerSlidingTabStrip tabStrip;
    /**
     * Intent extra key for showing the tab strip; when the extra is absent it defaults to true, so
     * the tabs show.
     */
    public static final String SHOW_TAB_KEY = "showTab";

    /**
     * Page index from the latest onPageSelected; its default of 0 matches setCurrentItem(0) in
     * setupTabs, so a retry before any swipe goes to the first tab.
     */
    private int currentPosition;
    private GuideArticleLoader tagsLoader;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_excellent_article;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        // An absent or empty "title" extra falls back to the fixed default title below.
        String title = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(title)) {
            setTitle("美文栏目");
        } else {
            setTitle(title);
        }
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        viewPager = (APSTSViewPager) findViewById(R.id.viewPager);
        tabStrip = (LinePagerSlidingTabStrip) findViewById(R.id.tabLayout);
        tabStrip.setSelectLineWidth(5);
        findViewById(R.id.driver).setVisibility(View.INVISIBLE);
        boolean showTab = getIntent().getBooleanExtra(SHOW_TAB_KEY, true);

        // GONE rather than INVISIBLE, so the hidden strip takes no layout space.
        tabStrip.setVisibility(showTab ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                currentPosition = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The tag list arrives asynchronously, and the tabs are built only once this callback
        // succeeds.
        tagsLoader = new GuideArticleLoader(this, new ArticleDataCallback() {
            @Override
            public void onDataLoaded(Object data) {
                // The loader is expected to hand back a List<ArticleTagsBean>; any other type
                // throws ClassCastException here.
                List<ArticleTagsBean> articleTagsBeen = (List<ArticleTagsBean>) data;
                setupTabs(articleTagsBeen);
            }

            @Override
            public void onLoadError(String error) {
                // Without tags the screen has nothing to show, so both error paths close the
                // activity after the toast.
                ToastUtils.show(mContext, error);
                finish();
            }

            @Override
            public void onServerError() {
                ToastUtils.show(mContext, "服务器异常");
                finish();
            }
        });

        tagsLoader.load();
    }

    /**
     * 设置标签页
     */
    private void setupTabs(List<ArticleTagsBean> articleTagsBeen) {
        // Both lists are filled in step, so index i in each describes the same tab; the adapter
        // pairs them by position.
        List<Fragment> fragments = new ArrayList<>();

        List<String> titles = new ArrayList<>();

        for (int i = 0; i < articleTagsBeen.size(); i++) {
            BaseFragment baseFragment = new ExcellentArticleFragment();

            Bundle bundle = new Bundle();

            baseFragment.setFragmentIndex(i);

            ArticleTagsBean articleTagsBean = articleTagsBeen.get(i);

            titles.add(articleTagsBean.getShowTitle());

            // The tag's inner code becomes the fragment's category tag, which selects its
            // loadByTag request.
            bundle.putString(ExcellentArticleFragment.CATEGORY_TAG_KEY, articleTagsBean.getInnerCode());

            baseFragment.setArguments(bundle);

            fragments.add(baseFragment);
        }

        // A limit equal to the tab count keeps every created fragment alive, so switching tabs
        // does not reload lists; for example, 4 tags give a limit of 4. ViewPager raises values
        // below 1 to 1.
        viewPager.setOffscreenPageLimit(titles.size());

        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), mContext, fragments, titles);

        viewPager.setAdapter(tabPagerAdapter);

        tabStrip.setViewPager(viewPager);
        tabStrip.setSelectItem(0);
        viewPager.setCurrentItem(0);

        // Posted so the tab views are laid out and have real widths. The offset centres the first
        // tab: a 1080 px screen and a 201 px tab give 540 - 100 (integer division) = 440.
        tabStrip.post(new Runnable() {
            @Override
            public void run() {
                tabStrip.setScrollOffset((int) (DensityUtils.getScreenWidth() / 2.0f - tabStrip.getTabView(0).getWidth() / 2));
            }
        });
    }

    @Override
    public void reRequestData() {
        super.reRequestData();

        // The adapter is the one set in setupTabs; only the fragment at currentPosition reloads,
        // not every tab.
        BaseFragment baseFragment = (BaseFragment) ((TabPagerAdapter) viewPager.getAdapter()).getFragment(currentPosition);
        if (baseFragment != null) {
            baseFragment.reRequestData();
        }
    }

    /**
     * The lifecycle overrides below report each stage, under this class's name, to a tracing
     * library; they start tracing after super.onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NBSTraceEngine.startTracing(this.getClass().getName());
    }

    /**
     * Unlike onCreate, these report the event before calling super.
     */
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
