/*
 * Builds a four-tab screen of fragments in a ViewPager, bound to a tab strip, with a separate
 * center image button that has its own click listener. initValue fills the fragments, titles and
 * icon lists in tab order, initWidget builds a JiaZhuangTabsAdapter from them, and initListener
 * wires the strip and the button. onPageSelected records the selected tab in currentIndex, and
 * reRequestData and onKeyDown both use that index to forward work to the fragment of the visible
 * tab.
 */
package com.calvonor.mainapp.business.jiazhuang;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lhh.apst.library.AdvancedPagerSlidingTabStrip;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.jiazhuang.adapter.JiaZhuangTabsAdapter;
import com.calvonor.mainapp.business.jiazhuang.box.JiaZhuangBoxFragment;
import com.calvonor.mainapp.business.jiazhuang.home.HomeFragment;
import com.calvonor.mainapp.business.jiazhuang.soul.JiaDiscoveryFragment;
import com.calvonor.mainapp.business.main.RefreshDataTask;
import com.calvonor.mainapp.business.main.ReloadDataTask;
import com.calvonor.mainapp.business.mine.MineFragmentNew;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.base.BaseFragment;
import com.calvonor.mainapp.frame.base.adapter.APSTSViewPager;
import com.calvonor.mainapp.frame.constants.UrlConstants;

import java.util.ArrayList;
import java.util.List;

public class JiaZhuangMainActivity extends com.calvonor.mainapp.business.main.MainActivity implements
        ViewPager.OnPageChangeListener {
    private AdvancedPagerSlidingTabStrip tabStrip;

    private JiaZhuangTabsAdapter adapter;

    private List<Fragment> fragments;

    private ImageView centerButton;

    private List<String> titles;

    private List<Float> tabWeights;

    private List<Integer> normalIcons, focusIcons;

    private APSTSViewPager viewPager;

    /**
     * Held per activity; it changes only in onPageSelected.
     */
    private int currentIndex = 0;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_jiazhuang_main_layout;
    }

    RelativeLayout tabsLayout;

    @Override
    protected int getHeaderLayoutId() {
        return -1;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);

        fragments = new ArrayList<>();

        BaseFragment baseFragment = new HomeFragment();
        // Only the first page gets setSelectIndex(0), which matches the pager's start item 0 and
        // the initial currentIndex.
        baseFragment.setSelectIndex(0);
        baseFragment.setFragmentIndex(0);
        fragments.add(baseFragment);

        baseFragment = new JiaDiscoveryFragment();
        baseFragment.setFragmentIndex(1);
        fragments.add(baseFragment);

        baseFragment = new JiaZhuangBoxFragment();
        Bundle bundle = new Bundle();
        // The box page receives its URL as an argument, so it is the only page here configured
        // through a Bundle.
        bundle.putString("url", UrlConstants.JIAZHUANG_BOX_URL);
        baseFragment.setArguments(bundle);
        baseFragment.setFragmentIndex(2);
        fragments.add(baseFragment);


        baseFragment = new MineFragmentNew();
        baseFragment.setFragmentIndex(3);
        fragments.add(baseFragment);
        //Tab选项卡
        titles = new ArrayList<>();
        // Titles, normalIcons and focusIcons each hold four entries that line up by position with
        // the four fragments. A new tab needs one entry in every list at the same index.
        titles.add("首页");
        titles.add("发现");
        titles.add("百宝箱");
        titles.add("我的");

        normalIcons = new ArrayList<Integer>();
        normalIcons.add(R.mipmap.main_home_normal);
        normalIcons.add(R.mipmap.main_find_normal);
        normalIcons.add(R.mipmap.main_box_normal);
        normalIcons.add(R.mipmap.main_mine_normal);

        focusIcons = new ArrayList<Integer>();
        focusIcons.add(R.mipmap.main_home_focus);
        focusIcons.add(R.mipmap.main_find_focus);
        focusIcons.add(R.mipmap.main_box_focus);
        focusIcons.add(R.mipmap.main_mine_focus);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        tabStrip = (AdvancedPagerSlidingTabStrip) findViewById(R.id.tabs);
        // Unlike the house screen, the tabs layout is looked up here, after the content view
        // exists, rather than in initValue.
        tabsLayout = (RelativeLayout) findViewById(R.id.rl_tabs);
        viewPager = (APSTSViewPager) findViewById(R.id.vp_jiazhuang_main);
        centerButton = getImageView(R.id.ivCenterBtn);

        // This adapter also receives the activity and the titles list, in addition to the
        // fragments and icons.
        adapter = new JiaZhuangTabsAdapter(this, getSupportFragmentManager(),
                fragments, titles, normalIcons, focusIcons);

        viewPager.setAdapter(adapter);
        // The limit equals the page count (4), so every page stays attached once created.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setCurrentItem(0);
        tabStrip.setViewPager(viewPager);

        viewPager.setNoFocus(true);

    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        tabStrip.setOnPageChangeListener(this);
        // The center button listener is built with this activity, so its clicks are handled apart
        // from tab selection.
        centerButton.setOnClickListener(new CenterButtonClickListener(this));
    }

    public void refreshData() {
        getHandler().post(new RefreshDataTask(this));
    }

    public void reloadData() {
        getHandler().post(new ReloadDataTask(this));
    }

    @Override
    public void reRequestData() {
        // Base work runs first, then the fragment of the visible tab is asked to request its data
        // again. For example, with currentIndex 2 the adapter item at position 2 is asked, and
        // only that one tab reloads.
        super.reRequestData();
        // The cast holds for every tab, because all four entries put into fragments are
        // BaseFragment instances.
        BaseFragment fragment = (BaseFragment) adapter.getItem(currentIndex);
        fragment.reRequestData();
    }

    @Override
    public void onPageScrolled(int s, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Every page change hides the header before storing the new index.
        shwoOrHideHeader(View.GONE);
        currentIndex = i;

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Unlike the house screen, every tab is offered the key first. A true result consumes the
        // event; false passes it on to the default handling.
        BaseFragment fragment = (BaseFragment) adapter.getItem(currentIndex);
        if (fragment.onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
