/*
 * Builds a five-tab home screen whose pages are fragments held in a ViewPager and driven by a tab
 * strip. initValue fills the fragment list and the two icon lists in tab order, initWidget hands
 * them to a HomeTabsAdapter and binds pager and strip, and initListener registers the activity as
 * the page listener, so the base class has to call initValue before initWidget and initWidget
 * before initListener. Key presses go first to the fragment on page 1 or 2, and reach the default
 * handling only when that fragment does not consume them.
 */
package com.calvonor.mainapp.business.house;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

import com.lhh.apst.library.AdvancedPagerSlidingTabStrip;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.main.adapter.HomeTabsAdapter;
import com.calvonor.mainapp.business.main.consult.ConsultFragment;
import com.calvonor.mainapp.business.main.RefreshDataTask;
import com.calvonor.mainapp.business.main.ReloadDataTask;
import com.calvonor.mainapp.business.mine.MineFragmentNew;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.base.BaseFragment;
import com.calvonor.mainapp.frame.base.adapter.APSTSViewPager;
import com.calvonor.mainapp.frame.constants.UrlConstants;

import java.util.ArrayList;
import java.util.List;

public class HouseMainActivity extends com.calvonor.mainapp.business.main.MainActivity implements
        ViewPager.OnPageChangeListener {
    private AdvancedPagerSlidingTabStrip tabStrip;

    private HomeTabsAdapter adapter;

    private List<Fragment> fragments;

    private List<String> titles;

    private List<Float> tabWeights;

    private List<Integer> normalIcons, focusIcons;

    private List<String> tabLabels;

    private APSTSViewPager viewPager;

    RelativeLayout tabsLayout;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_house_main_layout;
    }

    @Override
    protected int getHeaderLayoutId() {
        return -1;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        // The base setup runs before any fragment is built, so the lists below are filled on top
        // of it.
        super.initValue(savedInstanceState);

        // Position in this list is the tab position. Each fragment's setFragmentIndex matches its
        // position, and onKeyDown casts entries 1 and 2 by position, so reordering tabs means
        // updating those casts too.
        fragments = new ArrayList<>();

        BaseFragment baseFragment = new HouseHomeFragment();
        // Only the first page gets setSelectIndex(0), which agrees with setCurrentItem(0) in
        // initWidget.
        baseFragment.setSelectIndex(0);
        baseFragment.setFragmentIndex(0);
        fragments.add(baseFragment);

        baseFragment = new HouseFindFragment();
        Bundle bundle = new Bundle();
        // The note page URL carries an extra hidden=yes query parameter, while the page at index 2
        // gets its URL unchanged.
        bundle.putString("url", UrlConstants.HOUSE_NOTE_URL + "?hidden=yes");
        baseFragment.setArguments(bundle);
        baseFragment.setFragmentIndex(1);
        fragments.add(baseFragment);

        baseFragment = new HouseWebFragment();
        bundle = new Bundle();
        bundle.putString("url", UrlConstants.HOUSE_FIND_URL);
        baseFragment.setArguments(bundle);
        baseFragment.setFragmentIndex(2);
        fragments.add(baseFragment);

        baseFragment = new ConsultFragment();
        bundle = new Bundle();
        // The consult page always gets id 0 as its argument.
        bundle.putInt("id", 0);
        baseFragment.setArguments(bundle);

        baseFragment.setFragmentIndex(3);

        fragments.add(baseFragment);


        baseFragment = new MineFragmentNew();
        baseFragment.setFragmentIndex(4);
        fragments.add(baseFragment);
        //Tab选项卡

        normalIcons = new ArrayList<Integer>();
        // This list and focusIcons run parallel to fragments. Entry n is the unselected and
        // selected icon of tab n, so adding a tab means adding one entry to each list at the same
        // position.
        normalIcons.add(R.mipmap.icon_house_main_normal);
        normalIcons.add(R.mipmap.icon_house_main_note_normal);
        normalIcons.add(R.mipmap.icon_house_find_normal);
        normalIcons.add(R.mipmap.icon_house_main_consult_normal);
        normalIcons.add(R.mipmap.icon_house_mine_normal);

        focusIcons = new ArrayList<Integer>();
        focusIcons.add(R.mipmap.icon_house_main_focus);
        focusIcons.add(R.mipmap.icon_house_main_note_focus);

        focusIcons.add(R.mipmap.icon_house_find_focus);
        focusIcons.add(R.mipmap.icon_house_main_consult_focus);
        focusIcons.add(R.mipmap.icon_house_mine_focus);

        // findViewById here needs the content view to be set before initValue runs.
        tabsLayout = (RelativeLayout) findViewById(R.id.rl_tabs);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        tabStrip = (AdvancedPagerSlidingTabStrip) findViewById(R.id.tabs_activity_house_main);
        viewPager = (APSTSViewPager) findViewById(R.id.vp_activity_house_main);

        // The adapter reads the lists filled in initValue, so they must not be null at this point.
        adapter = new HomeTabsAdapter(getSupportFragmentManager(),
                fragments, normalIcons, focusIcons, tabLabels);

        viewPager.setAdapter(adapter);
        // The limit equals the page count (5), so every page stays attached once created instead
        // of being dropped when the user moves more than one tab away.
        viewPager.setOffscreenPageLimit(fragments.size());
        // The first tab is shown at start, before the strip is bound to the pager.
        viewPager.setCurrentItem(0);
        tabStrip.setViewPager(viewPager);

        viewPager.setNoFocus(true);

    }

    /**
     * Posting to the handler runs the task later, on the handler's thread, rather than inside the
     * caller. reloadData works the same way with ReloadDataTask.
     */
    public void refreshData() {
        getHandler().post(new RefreshDataTask(this));
    }

    public void reloadData() {
        getHandler().post(new ReloadDataTask(this));
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        // The listener goes on the tab strip, which received the pager in initWidget.
        tabStrip.setOnPageChangeListener(this);
    }

    /**
     * All three page callbacks are empty, so changing pages triggers no work in this activity.
     */
    @Override
    public void onPageScrolled(int s, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For example, on page 1 the key is first given to HouseFindFragment.onKeyDown. If that
        // returns true, the event stops here; otherwise it falls through to the default handling
        // below. Pages 0, 3 and 4 go straight to the default handling.
        if (viewPager.getCurrentItem() == 1) {
            if (((HouseFindFragment)fragments.get(1)).onKeyDown(keyCode, event)) {
                return true;
            }
        }else if (viewPager.getCurrentItem() == 2){
            if (((HouseWebFragment)fragments.get(2)).onKeyDown(keyCode, event)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
