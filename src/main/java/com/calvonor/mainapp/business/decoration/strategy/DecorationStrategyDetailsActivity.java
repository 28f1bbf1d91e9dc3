/*
 * Shows a decoration-strategy screen with a horizontal strip of stage labels on top and a tabbed
 * pager of content fragments below. Stage status and an optional label id come in through the
 * intent extras. DecLabelLoader fetches the label list, and showLabels gives each label an icon,
 * picks the selected entry, builds the strip and asks DecorationPresenter for that label's tab
 * data. The presenter answers through onLoadSuccess, which rebuilds the fragments. Tapping a label
 * rewrites the shared labelId and requests tabs again. The page listener reads fragmentTitles, so
 * it must stay aligned with the pages currently in the pager.
 */
package com.calvonor.mainapp.business.decoration.strategy;

import android.content.Context;
import android.os.Bundle;
import com.google.android.material.appbar.AppBarLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.decoration.DecorationTracker;
import com.calvonor.mainapp.business.decoration.strategy.fragment.DecCyclopediaFragment;
import com.calvonor.mainapp.business.decoration.strategy.fragment.DecOwnerDiaryListFragment;
import com.calvonor.mainapp.business.decoration.strategy.fragment.DecPrettyArticleFragment;
import com.calvonor.mainapp.business.decoration.strategy.fragment.DecVideoFragment;
import com.calvonor.mainapp.business.decoration.strategy.fragment.StrategyBaseFragment;
import com.calvonor.mainapp.business.jiazhuang.AskDetailNavigator;
import com.calvonor.mainapp.frame.bean.jz.soul.DecLableBean;
import com.calvonor.mainapp.frame.bean.jz.soul.DecTabMessageBean;
import com.calvonor.mainapp.frame.presenter.callback.DataCallback;
import com.calvonor.mainapp.frame.presenter.decoration.DecLabelLoader;
import com.calvonor.mainapp.frame.presenter.decoration.DecLabelLoaderCallbacks;
import com.calvonor.mainapp.frame.presenter.decoration.DecorationPresenter;
import com.calvonor.mainapp.frame.view.LinePagerSlidingTabStrip;
import com.calvonor.mainapp.frame.base.adapter.APSTSViewPager;
import com.calvonor.middlelib.frame.base.adapter.BaseViewHolder;
import com.calvonor.middlelib.frame.base.adapter.TabPagerAdapter;
import com.calvonor.middlelib.frame.base.adapter.list.ListAdapter;
import com.calvonor.middlelib.frame.base.bean.BaseBean;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.utils.DensityUtils;
import com.calvonor.middlelib.frame.view.StatusView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's DataCallback, so tab data for the chosen label arrives back in
 * onLoadSuccess and onLoadFailed below.
 */
@NBSInstrumented
public class DecorationStrategyDetailsActivity extends BaseActivity implements DataCallback, TraceFieldInterface {
    /**
     * Intent extra key for the label to preselect; read back with -1 as the default meaning no
     * label was requested.
     */
    public static final String EXTRA_LABEL = "decoration_label";
    /**
     * Intent extra key for the decoration stage, where 1, 2 and 3 select the before, during and
     * after titles.
     */
    public static final String EXTRA_STATUS = "decoration_status";

    /**
     * Packs both values into a Bundle under the keys above and lets AskDetailNavigator open this
     * activity with it.
     */
    public static void start(Context context, int status, int labelId) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_STATUS, status);
        bundle.putInt(EXTRA_LABEL, labelId);
        AskDetailNavigator.open(context, DecorationStrategyDetailsActivity.class, bundle);
    }

    /**
     * Holds the label whose tabs are shown; it is written by the stage defaults in showLabels and
     * by every tap in the strip.
     */
    private int labelId;
    private int status;
    /**
     * Created with this activity as its callback, so each loadData call ends in onLoadSuccess or
     * onLoadFailed.
     */
    private DecorationPresenter presenter;

    private DecLabelLoader dataLoader;
    /**
     * The failure view shown when the label list cannot load; its refresh button reloads the list.
     */
    StatusView errorView;

    private ImageView backButton;
    private TextView titleView;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private APSTSViewPager viewPager;
    private AppBarLayout appBar;
    private LinePagerSlidingTabStrip tabStrip;
    private TabPagerAdapter pagerAdapter;
    /**
     * Parallel to fragmentTitles: index i of each list describes the same pager page.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> fragmentTitles = new ArrayList<>();

    /**
     * Index into the label list of the entry to highlight and center on first display.
     */
    private int selectedPosition = 0; // 默认选中0

    @Override
    protected int getHeaderLayoutId() {
        return R.layout.activity_dec_strategy_header;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_decoration_strategy_details;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        // A missing status falls back to stage 1 and a missing label to -1; initWidget later reads
        // status to set the title, so this must run first.
        status = getIntent().getExtras().getInt(EXTRA_STATUS, 1);
        labelId = getIntent().getExtras().getInt(EXTRA_LABEL, -1);
        presenter = new DecorationPresenter(mContext, this);
    }

    /**
     * Values other than 1, 2 or 3 leave the title text unchanged.
     */
    private void setTitleByStage(int status) {
        switch (status) {
            case 1:
                titleView.setText("装修攻略-装修前");
                break;
            case 2:
                titleView.setText("装修攻略-装修中");
                break;
            case 3:
                titleView.setText("装修攻略-装修后");
                break;
        }
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        tabStrip = (LinePagerSlidingTabStrip) findViewById(R.id.tab_title);
        viewPager = (APSTSViewPager) findViewById(R.id.vp_pager);
        appBar = (AppBarLayout) findViewById(R.id.appbar);
        backButton = (ImageView) findViewById(R.id.img_back);
        titleView = (TextView) findViewById(R.id.tv_title);


        // Uses the status read in initValue, so the title reflects the launching stage before any
        // label is loaded.
        setTitleByStage(status);
        initErrorView();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Both callbacks close the loading dialog first, so a retry started from errorView never
        // leaves it open.
        dataLoader = new DecLabelLoader(mContext, new DecLabelLoaderCallbacks.LoadCallback() {
            @Override
            public void onLoadSuccess(List<DecLableBean> data) {
                dismissDialog();
                hideNoDataNoti();
                showLabels(data);
            }

            @Override
            public void onLoadFailed(String status, String extra) {
                dismissDialog();
                // Shows errorView over the content; its refresh button calls dataLoader.load
                // again, which comes back here.
                showNoDataNoti(getContentView(), errorView);
            }
        });
        dataLoader.load();
    }

    private void showLabels(List<DecLableBean> data) {
        // Icons are matched to labels purely by position: label i gets resArray[i], so the order
        // must follow the order of the returned list.
        int[] resArray = new int[]{R.mipmap.a_zhaosj, R.mipmap.a_zhuangzb, R.mipmap.a_qianht,
                R.mipmap.b_chaijsg, R.mipmap.b_shuidsg, R.mipmap.b_nimsg, R.mipmap.b_youqsg, R.mipmap.b_anzsg, R.mipmap.b_kaigjd,
                R.mipmap.b_jung, R.mipmap.c_ruanzdp, R.mipmap.c_huangbrz};

        int size = data.size();
        for (int i = 0; i < size; i++) {
            // The icon id is stored on the bean itself, where CategoryViewHolder.bindData reads
            // it.
            data.get(i).resId = resArray[i];
        }

        // 设置选中项
        if (labelId != -1) {
            // Looks for the requested label; if none matches, selectedPosition keeps its previous
            // value, which is 0 on the first load.
            for (int i = 0; i < size; i++) {
                if (data.get(i).labelId == labelId) {
                    selectedPosition = i;
                    break;
                }
            }
        } else {
            // With no requested label, the stage picks a default that starts its range in
            // updateSelection: stage 1 takes index 0, stage 2 index 3 and stage 3 index 10. If the
            // list is too short for that index, the exception is caught and printed, and labelId
            // stays -1.
            try {
                if (status == 1) {
                    labelId = data.get(0).labelId; // 第一项选中
                    selectedPosition = 0;
                } else if (status == 2) {
                    labelId = data.get(3).labelId; // 第4项选中
                    selectedPosition = 3;
                } else if (status == 3) {
                    labelId = data.get(10).labelId; // 第11项选中
                    selectedPosition = 10;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // A fresh horizontal layout manager and adapter are built each time the label list loads,
        // including after a refresh.
        layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new CategoryAdapter(mContext, data, selectedPosition));
        // Right after setAdapter nothing may be laid out yet; then both visible positions come
        // back as RecyclerView.NO_POSITION (-1), so any selectedPosition of 0 or more triggers the
        // scroll.
        scrollToCurrentLabel();
        // 获取tab数据
        showDialog();
        // Requests tab flags for the chosen label; the reply builds the pager in setupFragments.
        presenter.loadData(labelId);
    }

    private void initErrorView() {
        // Built once from initWidget, so it exists before initData can fail and show it.
        errorView = new StatusView(mContext, true);
        errorView.setStatusDecText("加载失败");
        errorView.setStatusClickText("刷新");
        errorView.setOnStatusClickListener(new StatusView.OnStatusClickListener() {
            @Override
            public void onClick(View v) {
                // 重新加载数据
                showDialog();
                // Reloads the label list, which runs showLabels again and requests tabs again.
                dataLoader.load();
            }
        });
    }

    /**
     * Scrolls the strip so the selected label sits centered, only when it lies outside the visible
     * range.
     */
    private void scrollToCurrentLabel() {
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        if (selectedPosition < firstVisibleItem || selectedPosition > lastVisibleItem) {
            // scrollToPosition only brings the item on screen; the posted runnable runs after
            // layout, once the item's view can be found and measured.
            recyclerView.scrollToPosition(selectedPosition);
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    View child = recyclerView.getLayoutManager().findViewByPosition(selectedPosition);
                    int[] location = new int[2];
                    child.getLocationInWindow(location);
                    // 选中项居中时的左边距
                    int centerX = (int) ((DensityUtils.getScreenWidth() - child.getWidth()) / 2.0F);
                    recyclerView.scrollBy(location[0] - centerX, 0);
                }
            });
        }
    }

    /**
     * Rebuilds the pager for one label: each flag equal to 1 adds one fragment with its title,
     * always in the order encyclopedia, article, owner diary, video.
     */
    private void setupFragments(final DecTabMessageBean dataBean) {
        // Both lists are cleared together so earlier labels' pages never stay behind and indices
        // stay paired.
        fragments.clear();
        fragmentTitles.clear();
        if (dataBean.isEncyclopedia == 1) {
            DecCyclopediaFragment cyclopediaFragment = DecCyclopediaFragment.newInstance(appBar, labelId);
            fragments.add(cyclopediaFragment);
            fragmentTitles.add("百科知识");
        }
        if (dataBean.isArticle == 1) {
            DecPrettyArticleFragment articleFragment = DecPrettyArticleFragment.newInstance(appBar, labelId);
            fragments.add(articleFragment);
            fragmentTitles.add("灵感好文");
        }
        if (dataBean.isConstruction == 1) {
            DecOwnerDiaryListFragment ownerDiaryListFragment = DecOwnerDiaryListFragment.newInstance(appBar, labelId);
            fragments.add(ownerDiaryListFragment);
            fragmentTitles.add("业主日记");
        }
        if (dataBean.isVideo == 1) {
            DecVideoFragment videoFragment = DecVideoFragment.newInstance(appBar, labelId);
            fragments.add(videoFragment);
            fragmentTitles.add("视频解说");
        }

        // When every flag is off, the pager and its adapter are left untouched.
        if (fragments.size() > 0) {
            // Only the first fragment is cast and told it is selected and at index 0, matching
            // setSelectItem(0) below.
            StrategyBaseFragment baseFragment = (StrategyBaseFragment) fragments.get(0);
            baseFragment.setSelectIndex(0);
            baseFragment.setFragmentIndex(0);

            // A new adapter over the rebuilt lists replaces the old one on every label change.
            pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), this, fragments, fragmentTitles);
            viewPager.setAdapter(pagerAdapter);

            tabStrip.setSelectLineWidth(5);
            tabStrip.setViewPager(viewPager);
            tabStrip.setSelectItem(0);
            // Setting the limit to the page count keeps every page alive, so swiping between tabs
            // does not recreate fragments.
            viewPager.setOffscreenPageLimit(fragments.size());
        }
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        // Registered on the tab strip; each page title maps to its own tracker code, and titles
        // that match none are not tracked.
        tabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if ("百科知识".equals(fragmentTitles.get(position))) {
                    DecorationTracker.track(DecorationStrategyDetailsActivity.class, 1807);
                } else if ("灵感好文".equals(fragmentTitles.get(position))) {
                    DecorationTracker.track(DecorationStrategyDetailsActivity.class, 1808);
                } else if ("业主日记".equals(fragmentTitles.get(position))) {
                    DecorationTracker.track(DecorationStrategyDetailsActivity.class, 1809);
                } else if ("视频解说".equals(fragmentTitles.get(position))) {
                    DecorationTracker.track(DecorationStrategyDetailsActivity.class, 1810);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enter and exit calls to the NBS event engine wrap the click handling, here
                // just finish().
                NBSEventTraceEngine.onClickEventEnter(v, this);
                finish();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * Called by the presenter for a successful tab request; the bean is cast to DecTabMessageBean
     * and drives setupFragments.
     */
    @Override
    public void onLoadSuccess(BaseBean baseBean) {
        dismissDialog();
        setupFragments((DecTabMessageBean) baseBean);
    }

    /**
     * Only closes the dialog, so the previous label's tabs stay on screen.
     */
    @Override
    public void onLoadFailed(String errmsg) {
        dismissDialog();
    }

    @Override
    public void onRetry() {

    }

    /**
     * Keeps its own selectedIndex, seeded from selectedPosition; taps change this copy and the
     * activity's labelId.
     */
    public class CategoryAdapter extends ListAdapter {

        LayoutInflater inflater;
        int selectedIndex;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemViewHolder(parent, viewType);
        }

        CategoryAdapter(Context context, List data, int selectedIndex) {
            super(context, data);
            inflater = LayoutInflater.from(context);
            this.selectedIndex = selectedIndex;
        }

        @Override
        public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            return new CategoryViewHolder(inflater.inflate(R.layout.item_dec_category_layout, parent, false));
        }

        @Override
        public void bindItemViewHolder(BaseViewHolder holder, int position) {
            super.bindItemViewHolder(holder, position);
        }

        private class CategoryViewHolder extends BaseViewHolder {
            private View itemView;
            private FrameLayout contentLayout;
            private ImageView bgImage;
            private TextView titleView;
            private ImageView shadeView;

            CategoryViewHolder(View itemView) {
                super(itemView);
                this.itemView = itemView;
                this.contentLayout = (FrameLayout) itemView.findViewById(R.id.fl_content);
                this.bgImage = (ImageView) itemView.findViewById(R.id.iv_bg);
                this.titleView = (TextView) itemView.findViewById(R.id.tv_title);
                this.shadeView = (ImageView) itemView.findViewById(R.id.shade);
            }

            @Override
            public void bindData(final int position, List data) {
                final DecLableBean label = (DecLableBean) data.get(position);
                bgImage.setImageResource(label.resId);
                titleView.setText(label.labelName);

                // The list size is captured for the navigation event sent on click.
                final int count = data.size();
                // Only the selected item shows the highlight shade; others hide it, so recycled
                // views do not keep a stale highlight.
                if (selectedIndex == position) {
                    shadeView.setVisibility(View.VISIBLE);
                    shadeView.setBackgroundResource(R.mipmap.b_selectbg);
                } else {
                    shadeView.setVisibility(View.GONE);
                }
                // Sizes each item so three fit with four 10 dp gaps. Example: 1080 px wide at 3x
                // density gives (1080 - 4 × 30) / 3 = 320 px.
                contentLayout.getLayoutParams().width = (int) ((DensityUtils.getScreenWidth() - DensityUtils.dp2px(context, 10.0F) * 4) / 3f);
                // The listener is set again on each bind, so it always captures the label and
                // position currently shown.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        // Updating the activity's labelId before loadData makes the request, and
                        // the fragments built from its reply, use the tapped label.
                        labelId = label.labelId; // 更新标签ID
                        updateSelection(position);
                        scrollToItem(position);
                        // 根据labelId请求对应的tab数据
                        showDialog();
                        presenter.loadData(labelId);

                        // Reports the tap with the total label count and the tapped position.
                        DecorationEventManager.navigateDecorationStrategy(DecorationStrategyDetailsActivity.class, count, position);
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });

            }

            /**
             * Title stages follow fixed index ranges: 0–2 is before, 3–9 during and 10 upward
             * after. The title changes only when the tap crosses into another range: going from 1
             * to 5 sets the during title, while going from 4 to 7 leaves it alone.
             */
            private void updateSelection(int position) {
                // Must run before selectedIndex is overwritten, so the old item is redrawn without
                // its shade.
                CategoryAdapter.this.notifyItemChanged(selectedIndex); // 取消上一次选中
                // 更新标题
                if (position >= 0 && position <= 2) {
                    // 切换为装修前
                    if (selectedIndex > 2) { // 上一次选中的是装修中或装修后
                        DecorationStrategyDetailsActivity.this.titleView.setText("装修攻略-装修前"); // 只有从装修中或装修后切换为装修前的时候才更新标题
                    }

                } else if (position >= 3 && position <= 9) {
                    // 切换为装修中
                    if (selectedIndex < 3 || selectedIndex > 9) { // 上一次选中的不是装修中
                        DecorationStrategyDetailsActivity.this.titleView.setText("装修攻略-装修中"); // 只有切换为装修中的时候才更新标题
                    }


                } else if (position > 9 && selectedIndex <= 9) {
                    // 切换为装修后
                    DecorationStrategyDetailsActivity.this.titleView.setText("装修攻略-装修后");
                }

                // The new index is stored before the second notify, so the rebind of the tapped
                // item shows the shade.
                selectedIndex = position; // 更新选中项
                CategoryAdapter.this.notifyItemChanged(selectedIndex); // 更新选中项
            }

            /**
             * The tapped item is on screen, so its view is found; it is then smoothly scrolled to
             * the center with the same offset sum as scrollToCurrentLabel.
             */
            private void scrollToItem(int position) {
                View child = recyclerView.getLayoutManager().findViewByPosition(position);
                int[] location = new int[2];
                child.getLocationInWindow(location);
                // 将点击项平滑滚动到屏幕中央
                int centerX = (int) ((DensityUtils.getScreenWidth() - child.getWidth()) / 2.0F);
                recyclerView.smoothScrollBy(location[0] - centerX, 0);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Starts NBS tracing under this class's name after the base class has created the
        // activity.
        super.onCreate(savedInstanceState);
        NBSTraceEngine.startTracing(getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // Each lifecycle hook below reports to the NBS engine or state monitor before handing on
        // to the superclass.
        NBSEventTraceEngine.onPostCreateEvent(getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent( getClass().getName() );
        super.onPostResume();
    }

    @Override
    public void onStart() {
        // Tells the NBS application state monitor this activity started, so it can follow which
        // screen is in the foreground.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        // Reports the stop to the NBS application state monitor before the base class handles it.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

}
