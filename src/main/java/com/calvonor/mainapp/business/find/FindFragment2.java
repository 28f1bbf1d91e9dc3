/*
 * Builds the discovery screen: a header with filter and search buttons, a tab strip paging between
 * three child fragments, and a category panel filled by a presenter. initWidget inflates the
 * header stub, creates the presenter, binds the category list to its adapter, builds the three
 * pages and then asks the presenter for filter data. The presenter's success callback tags each
 * category entry with an icon and a type and refills the adapter. initListener uses the views
 * found in initWidget to open and close the category panel and its overlay. setUserVisibleHint
 * reloads the filters when the page is shown and closes the panel when it is hidden.
 */
package com.calvonor.mainapp.business.find;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.lhh.apst.library.AdvancedPagerSlidingTabStrip;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.find.adapter.FindFilterAdapter;
import com.calvonor.mainapp.business.find.fragment.FindChoicenessFragment;
import com.calvonor.mainapp.business.find.fragment.FindHotFragment;
import com.calvonor.content.app.business.home.MainActivity;
import com.calvonor.mainapp.frame.bean.find.FindBean;
import com.calvonor.mainapp.frame.bean.find.FindFilterBean;
import com.calvonor.mainapp.frame.bean.find.FindFilterDataBean;
import com.calvonor.mainapp.frame.presenter.find.FindFilterPresenter;
import com.calvonor.mainapp.frame.presenter.find.listener.FindFilterListener;
import com.calvonor.middlelib.frame.base.BaseFragment;
import com.calvonor.mainapp.frame.base.adapter.APSTSViewPager;
import com.calvonor.middlelib.frame.base.adapter.TabPagerAdapter;
import com.calvonor.middlelib.frame.base.component.ComponentRegistry;
import com.calvonor.middlelib.frame.utils.StatConstants;
import com.calvonor.middlelib.frame.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述 ${发现}
 */
public class FindFragment2 extends BaseFragment {

    protected String className = "com.calvonor.mainapp.business.find.FindFragment2";  //类名

    private RelativeLayout siftingsLayout;// 筛选
    private RelativeLayout searchLayout;//搜索按钮

    private RecyclerView categoryRecyclerView;//分类列表
    private FindFilterAdapter categoryAdapter;//分类适配器

    /**
     * Overlay shown behind the open category panel; tapping it closes the panel, and it is always
     * shown and hidden together with the list.
     */
    private View warperView;//warper View
    private FindFilterPresenter filterPresenter;
    private AdvancedPagerSlidingTabStrip tabStrip;
    private APSTSViewPager viewPager;

    private View stubView; // stub

    public static final int TAB_INDEX_FIRST = 0;    // 精选Tab
    public static final int TAB_INDEX_SECOND = 1;   // 最热Tab
    public static final int TAB_INDEX_THIRD = 2;    // 最新Tab
    public static final int TAB_INDEX_FOURTH = 3;    // 此参数目前未用

    List<FindBean> findBeans;//发现页数据
    List<FindFilterBean> filterBeans = new ArrayList<>();//分类数据

    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    protected String getClassName() {
        return className;
    }

    /**
     * Icons handed out in turn to category entries by the success callback, wrapping round after
     * the twentieth.
     */
    int[] filterIcons = {
            R.mipmap.icon_find_1, R.mipmap.icon_find_2, R.mipmap.icon_find_3, R.mipmap.icon_find_4, R.mipmap.icon_find_5,
            R.mipmap.icon_find_6, R.mipmap.icon_find_7, R.mipmap.icon_find_8, R.mipmap.icon_find_9, R.mipmap.icon_find_10,
            R.mipmap.icon_find_11, R.mipmap.icon_find_12, R.mipmap.icon_find_13, R.mipmap.icon_find_14, R.mipmap.icon_find_15,
            R.mipmap.icon_find_16, R.mipmap.icon_find_17, R.mipmap.icon_find_18, R.mipmap.icon_find_19, R.mipmap.icon_find_20
    };

    @Override
    protected int getHeaderLayoutId() {
        return R.layout.fragment_find_header_stub_layout;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_find_content_layout;
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        // A ViewStub can be inflated only once, so the inflated view is kept and reused if
        // initWidget runs again.
        if (stubView == null) {
            stubView = ((ViewStub) findViewById(R.id.stub)).inflate();
        }

        // The presenter exists from here on, but loading waits until the end of this method,
        // because the success callback writes into categoryAdapter, which is created below.
        initFilterPresenter();

        categoryRecyclerView = (RecyclerView) findViewById(R.id.product_category_recylerview);
        warperView = findViewById(R.id.v_warper);
        siftingsLayout = (RelativeLayout) findViewById(R.id.rl_siftings);
        searchLayout = (RelativeLayout) findViewById(R.id.rl_search);

        categoryAdapter = new FindFilterAdapter(context, filterBeans);
        categoryRecyclerView.setAdapter(categoryAdapter);
        categoryRecyclerView.setLayoutManager(new LinearLayoutManager(context));


        tabStrip = (AdvancedPagerSlidingTabStrip) findViewById(R.id.tabs);
        viewPager = (APSTSViewPager) findViewById(R.id.vp_find_fragment);

        // Both lists are cleared before refilling so a second run of initWidget does not append a
        // duplicate set of tabs and pages.
        titles.clear();
        fragments.clear();
        titles.add("精选");
        titles.add("最热");
        titles.add("最新");

        try {
            // The first page gets a null "info" entry; the second and third are both
            // FindHotFragment, told apart only by the "type" value "hot" or "new".
            Bundle bundle = new Bundle();
            bundle.putSerializable("info", null);
            FindChoicenessFragment findChoicenessFragment = new FindChoicenessFragment();
            // The fragment index matches the page's tab position (0, 1, 2), while every page
            // starts with select index 0.
            findChoicenessFragment.setFragmentIndex(0);
            findChoicenessFragment.setSelectIndex(0);
            findChoicenessFragment.setArguments(bundle);

            fragments.add(findChoicenessFragment);


            Bundle bundle2 = new Bundle();
            bundle2.putString("type", "hot");
            FindHotFragment findHotFragment = new FindHotFragment();
            findHotFragment.setFragmentIndex(1);
            findHotFragment.setSelectIndex(0);
            findHotFragment.setArguments(bundle2);

            fragments.add(findHotFragment);


            Bundle bundle3 = new Bundle();
            bundle3.putString("type", "new");
            FindHotFragment findNewFragment = new FindHotFragment();
            findNewFragment.setFragmentIndex(2);
            findNewFragment.setSelectIndex(0);
            findNewFragment.setArguments(bundle3);
            fragments.add(findNewFragment);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // With three pages, the furthest page is at most two away from the current one, so a limit
        // of 3 keeps every page alive instead of recreating it on each swipe.
        viewPager.setOffscreenPageLimit(3);

        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager(), context, fragments, titles);
        viewPager.setAdapter(tabPagerAdapter);
        tabStrip.setViewPager(viewPager);

        // Runs last so that the adapter, which the success callback fills, already exists.
        filterPresenter.loadFilterData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can be called before initWidget, so the presenter and views are null-checked;
        // becoming visible reloads filter data each time.
        if (isVisibleToUser) {
            if (filterPresenter != null) {
                filterPresenter.loadFilterData();
            }
        } else {
            // Leaving the page closes the category panel, so it is not left open when the user
            // comes back.
            if (categoryRecyclerView != null && warperView != null) {
                categoryRecyclerView.setVisibility(View.GONE);
                warperView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        siftingsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                MainActivity mainActivity = (MainActivity) context;
                // When no categories are loaded the button only shows a toast, so the panel never
                // opens empty.
                if (categoryAdapter.getData().size() == 0) {
                    ToastUtils.show(context, "没有筛选数据");
                } else {
                    // Toggles the panel; only the opening tap is reported by trackFilterEvent and
                    // plays the pop-in animation.
                    if (categoryRecyclerView.getVisibility() == View.GONE) {
                        trackFilterEvent();
                        categoryRecyclerView.setVisibility(View.VISIBLE);
                        showViewAnimated(categoryRecyclerView);
                        warperView.setVisibility(View.VISIBLE);
                    } else {
                        warperView.setVisibility(View.GONE);
                        categoryRecyclerView.setVisibility(View.GONE);
                    }
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        warperView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                categoryRecyclerView.setVisibility(View.GONE);
                warperView.setVisibility(View.GONE);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Intent intent = new Intent(context, FindSearchActivity.class);
                startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * 初始化Presenter
     */
    public void initFilterPresenter() {
        // The success callback runs over the whole list before replacing the adapter's data; a
        // null list leaves the current categories in place.
        filterPresenter = new FindFilterPresenter(context, new FindFilterListener() {
            @Override
            public void onSuccess(List<FindFilterBean> data) {
                if (data != null) {
                    int i = 0;
                    for (FindFilterBean filterBean : data) {
                        for (FindFilterDataBean filterDataBean : filterBean.getClassData()) {
                            // The counter i runs across all categories, not per category, so with
                            // 25 entries in total the 25th gets index 24 % 20 = 4, which is
                            // icon_find_5.
                            filterDataBean.setImgId(filterIcons[i++ % filterIcons.length]);

                            // Sub type 101 marks entries as "Article" and 102 as "atals"; entries
                            // of any other sub type keep the type they already have.
                            if (filterBean.getCategorySubType() == 101) {
                                filterDataBean.setType("Article");
                            } else if (filterBean.getCategorySubType() == 102) {
                                filterDataBean.setType("atals");
                            }
                        }
                    }
                    // Clears and refills the adapter's own list instead of passing it a new one,
                    // then tells it to redraw.
                    categoryAdapter.getData().clear();
                    categoryAdapter.getData().addAll(data);
                    categoryAdapter.notifyDataChanged();
                }
            }

            @Override
            public void onFailure(String status, String errorInfo) {

            }
        });
    }

    /**
     * 添加动画
     */
    public void showViewAnimated(View view) {
        Animation layoutAnimation = AnimationUtils.loadAnimation(context, R.anim.single_pop_in);
        // The view is made visible before the animation starts; the listener's callbacks do
        // nothing.
        view.setVisibility(View.VISIBLE);
        layoutAnimation.setAnimationListener(new Animation.AnimationListener() {
                                                 @Override
                                                 public void onAnimationStart(Animation animation) {

                                                 }

                                                 @Override
                                                 public void onAnimationEnd(Animation animation) {

                                                 }

                                                 @Override
                                                 public void onAnimationRepeat(Animation animation) {

                                                 }
                                             }
        );
        view.startAnimation(layoutAnimation);
    }

    private void trackFilterEvent(){
        Map<String, Object> stap = new HashMap<String, Object>();
        // This local map named context hides the fragment's context field inside this method, and
        // it carries the event code and the scene and element ids.
        Map<String, Object> context = new HashMap<String, Object>();
        String eventcode = "110.150.00.00.00.000.20";
        context.put(StatConstants.StatKeys.EVENT_CODE, eventcode);
        context.put(StatConstants.StatKeys.PARENT_SCENE_ID, "discover");
        context.put(StatConstants.StatKeys.SCENE_ID, "page.discover.main.filter");
        context.put(StatConstants.StatKeys.ELEMENT_ID, "discover.filter");
        // The report passes an empty first map and this class's name as the source.
        ComponentRegistry.report(getClass().getName(), null, stap, context);
    }
}
