/*
 * Shows the detail page for one style category, named by the "type" intent extra, with a
 * collapsing app bar and a pager whose tabs the server decides. initValue makes the status bar
 * transparent and reads the category; initWidget binds an empty pager and tab strip and moves the
 * toolbar and back button below the status bar. initData shows a loading dialog and creates a
 * StyleCategoryLoader whose callback shows the failed or empty page, or splits the returned comma
 * list into tab switches and a background image and then builds the tabs. The tab fragments call
 * getCategoryType to load their own lists.
 */
package com.calvonor.mainapp.business.jiazhuang.soul;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.lhh.apst.library.AdvancedPagerSlidingTabStrip;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.jz.soul.StyleCategoryBean;
import com.calvonor.mainapp.frame.presenter.callback.DataCallback;
import com.calvonor.mainapp.frame.loader.jz.StyleCategoryLoader;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.base.BaseFragment;
import com.calvonor.mainapp.frame.base.adapter.APSTSViewPager;
import com.calvonor.middlelib.frame.base.adapter.TabPagerAdapter;
import com.calvonor.middlelib.frame.base.bean.BaseBean;
import com.calvonor.middlelib.frame.utils.DensityUtils;
import com.calvonor.middlelib.frame.utils.ImageUrlUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 风格分类详情页
 *
 */
public class JiaDiscoveryStyleCategoryActivity extends
        BaseActivity implements ViewPager.OnPageChangeListener,
        View.OnClickListener {
    /**
     * Entries of the comma-separated dataMap: positions 0 to 4 switch the 美图, 美文, 百科, 问答 and 案例
     * tabs, with "0" meaning off, and the last entry is used for the app bar background.
     */
    String[] enabledTabs;

    private APSTSViewPager viewPager;
    private List<Fragment> fragments;
    private List<String> titles;
    private TabPagerAdapter pagerAdapter;
    private StyleCategoryLoader loader;

    public static final int TAB_PICTURE = 0;
    public static final int TAB_ARTICLE = 1;
    public static final int TAB_CYCLOPEDIA = 2;
    /**
     * Page positions shift forward when earlier tabs are disabled, since addTabs appends only the
     * enabled ones.
     */
    public static final int TAB_ANSWER = 3;

    private AdvancedPagerSlidingTabStrip tabStrip;
    private AppBarLayout appBarLayout;
    /**
     * Category name from the "type" extra, also used as the collapsing toolbar title; it is null
     * when the extra is absent, which getCategoryType turns into "".
     */
    private String categoryType;

    private View noContentView;
    private View failedView;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_jia_discovery_style_category_layout;
    }

    @Override
    protected int getHeaderLayoutId() {
        return -1;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        // The toolbar padding and back-button margin set in initWidget assume the layout reaches
        // under the status bar as set up here.
        setupStatusBar();
        categoryType = getIntent().getStringExtra("type");
    }

    @Override
    protected void initWidget(final Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        noContentView = findViewById(R.id.default_page_no_content);
        failedView = findViewById(R.id.default_page_failed);

        tabStrip = (AdvancedPagerSlidingTabStrip) findViewById(R.id.apsts_tabs);
        tabStrip.setTextColor(getResources().getColor(R.color.white));
        viewPager = (APSTSViewPager) findViewById(R.id.vp_container);
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        // Starts with empty lists so the pager and strip are bound before the server says which
        // tabs exist; addTabs later swaps in a new adapter.
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), this, fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        tabStrip.setViewPager(viewPager);
        appBarLayout = (AppBarLayout) findViewById(R.id.appbarLayout);
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        collapsingToolbarLayout.setTitle(categoryType);
        collapsingToolbarLayout.setCollapsedTitleTextColor(getResources().getColor(R.color.white));
        collapsingToolbarLayout.setExpandedTitleColor(getResources().getColor(R.color.white));
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The layout is drawn under the status bar, so the toolbar is pushed down by the bar's
        // height.
        toolbar.setPadding(0, getStatusBarHeight(this), 0, 0);
        TextView backView = (TextView) findViewById(R.id.tv_back);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) backView.getLayoutParams();
        // The back button sits the status bar height plus 5dp from the top.
        layoutParams.topMargin = getStatusBarHeight(this) + DensityUtils.dp2px(mContext, 5.0F);
        backView.setLayoutParams(layoutParams);
    }

    private void addTabs() {
        int length = enabledTabs.length;
        // Each length check lets a shorter list switch only its leading tabs, and any entry other
        // than "0" turns its tab on; for "1,0,1,1,1,bg" the tabs are 美图, 百科, 问答 and 案例, in that
        // order.
        if (length > 0) {
            if (!TextUtils.equals(enabledTabs[0], "0")) {
                //美图：0关
                titles.add("美图");
                JiaPrettyPictureCategoryFragment prettyPictureFragment = new JiaPrettyPictureCategoryFragment();
                fragments.add(prettyPictureFragment);
            }
        }
        if (length > 1) {
            if (!TextUtils.equals(enabledTabs[1], "0")) {
                //美文：0关
                titles.add("美文");
                JiaPrettyArticleCategoryFragment prettyArticleFragment = new JiaPrettyArticleCategoryFragment();
                fragments.add(prettyArticleFragment);
            }
        }
        if (length > 2) {
            if (!TextUtils.equals(enabledTabs[2], "0")) {
                //百科：0关
                titles.add("百科");
                JiaCyclopediaCategoryFragment knowledgeFragment = new JiaCyclopediaCategoryFragment();
                fragments.add(knowledgeFragment);
            }
        }
        if (length > 3) {
            if (!TextUtils.equals(enabledTabs[3], "0")) {
                //问答：0关
                titles.add("问答");
                JiaAnswerCategoryFragment answerFragment = new JiaAnswerCategoryFragment();
                fragments.add(answerFragment);
            }
        }
        if (length > 4) {
            if (!TextUtils.equals(enabledTabs[4], "0")) {
                //案例：0关
                titles.add("案例");
                JiaCaseCategoryFragment caseFragment = new JiaCaseCategoryFragment();
                fragments.add(caseFragment);
            }
        }
        if (fragments.size() > 0) {
            // Whichever fragment ends up first, not always the 美图 one, gets index TAB_PICTURE (0)
            // and is marked selected, since the pager opens on page 0.
            BaseFragment prettyPictureFragment = (BaseFragment) fragments.get(0);
            prettyPictureFragment.setFragmentIndex(TAB_PICTURE);
            prettyPictureFragment.setSelectIndex(TAB_PICTURE);
            // The new adapter replaces the empty one from initWidget, and the strip is bound again
            // so it is tied to the pager's new adapter and titles.
            pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), this, fragments, titles);
            viewPager.setAdapter(pagerAdapter);
            // A limit equal to the tab count keeps every tab page alive once it has been created.
            viewPager.setOffscreenPageLimit(fragments.size());
            viewPager.setCurrentItem(TAB_PICTURE);
            tabStrip.setViewPager(viewPager);
        }
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        findViewById(R.id.tv_back).setOnClickListener(this);
    }

    @Override
    protected void initData(final Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        showDialog();
        // Each call, including a retry from the failed page, shows the dialog again and replaces
        // loader with a new one for the same category.
        loader = new StyleCategoryLoader(mContext, categoryType, new DataCallback() {
            @Override
            public void onSuccess(BaseBean bean) {
                dismissDialog();
                // Undoes any failed or empty state that an earlier attempt showed.
                viewPager.setVisibility(View.VISIBLE);
                failedView.setVisibility(View.GONE);
                noContentView.setVisibility(View.GONE);
                StyleCategoryBean dataMapBean = (StyleCategoryBean) bean;
                String enables = dataMapBean.dataMap;
                // An empty or null dataMap leaves the pager with no tabs and no background.
                if (!TextUtils.isEmpty(enables)) {
                    enabledTabs = enables.split(",");
                    // The last entry, "bg" in "1,1,1,1,1,bg", becomes the background, sized with
                    // the app bar's current width and height.
                    loadBackground(ImageUrlUtils.getImageUri(enabledTabs[enabledTabs.length - 1],
                            appBarLayout.getWidth(), appBarLayout.getHeight()));
                    addTabs();
                }
            }

            @Override
            public void onError(String msg) {
                dismissDialog();
                // The saved state is passed on so the retry button can run initData again with it.
                showFailed(savedInstanceState);
            }

            @Override
            public void onEmpty() {
                dismissDialog();
                showNoContent();
            }
        });

    }

    private void showNoContent() {
        noContentView.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.GONE);
    }

    private void showFailed(final Bundle savedInstanceState) {
        failedView.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.GONE);
        // The retry listener is set again on each failure, replacing the previous one.
        findViewById(R.id.bt_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData(savedInstanceState);
            }
        });
    }

    private void loadBackground(Uri backgroundUri) {
        Glide.with(this)
                .load(backgroundUri)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable loadedImage,
                                                    Transition<? super Drawable> glideAnimation) {
                        // The loaded image becomes the app bar background; on failure the current
                        // background stays.
                        appBarLayout.setBackground(loadedImage);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                    }
                });
    }

    public String getCategoryType() {
        // Returns "" instead of null when no "type" extra was given, so the tab fragments always
        // pass a non-null category to their loaders.
        return TextUtils.isEmpty(categoryType) ? "" : categoryType;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
        }
    }

    private void setupStatusBar() {
        // From Lollipop the window is laid out under a transparent status bar; on KitKat it falls
        // back to the translucent status flag, and older versions keep the default window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // Clear translucent status and navigation flags
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // Draw over status bar
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    private int getStatusBarHeight(Activity activity) {
        // 获得状态栏高度
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return activity.getResources().getDimensionPixelOffset(resourceId);
    }

}
