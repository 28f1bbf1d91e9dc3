/*
 * Turns a header screen into a tabbed pager. Tab titles come from a string-array resource and tab
 * fragments come from the subclass. During onCreate, after the parent's header setup, setupTabs
 * builds the pager adapter, attaches it to the view pager and links the tab strip to the pager.
 * Tapping the header text asks the fragment on the current page to scroll to the top.
 */
package com.mmall.jz.app.framework.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.ArrayRes;
import androidx.fragment.app.Fragment;

import com.mmall.jz.app.framework.adapter.ChildTabPageFragmentAdapter;
import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.handler.framework.viewmodel.IViewModel;
import com.mmall.jz.handler.framework.viewmodel.WithHeaderViewModel;
import com.mmall.jz.xf.R;
import com.mmall.jz.xf.databinding.XfActivityHeaderWithTabBinding;
import com.mmall.jz.xf.widget.Scrollable;

import java.util.Arrays;
import java.util.List;

public abstract class TabWithHeaderActivity<P extends Presenter<WithHeaderViewModel>> extends WithHeaderActivity {

    /**
     * Created in setupTabs during onCreate. It is null before that, and onClick reads it to find
     * the current page's fragment.
     */
    public ChildTabPageFragmentAdapter tabPagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.xf_activity_header_with_tab;
    }

    public abstract List<Fragment> getTabFragments();

    /**
     * Sets the pager's off-screen limit to the number of titles. With 4 titles the limit is 4, so
     * every other page stays created while the user switches tabs.
     */
    public void setupTabs() {
        String[] titles = getResources().getStringArray(getTabTitlesArrayId());
        tabPagerAdapter = new ChildTabPageFragmentAdapter(getSupportFragmentManager(), Arrays.asList(titles));
        tabPagerAdapter.setFragments(getTabFragments());
        ((XfActivityHeaderWithTabBinding) getBinding()).viewPager.setAdapter(tabPagerAdapter);
        ((XfActivityHeaderWithTabBinding) getBinding()).tabLayout.setViewPager(((XfActivityHeaderWithTabBinding) getBinding()).viewPager);

        ((XfActivityHeaderWithTabBinding) getBinding()).viewPager.setOffscreenPageLimit(titles.length);
    }

    @ArrayRes
    public abstract int getTabTitlesArrayId();

    @Override
    public IViewModel createViewModel(Bundle savedInstanceState) {
        // Delegates so a subclass can override createHeaderViewModel to supply its own
        // WithHeaderViewModel.
        return createHeaderViewModel(savedInstanceState);
    }

    public WithHeaderViewModel createHeaderViewModel(Bundle savedInstanceState) {
        return new WithHeaderViewModel();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // A tap on the header text scrolls the visible tab back to the top, but only when that
        // tab's fragment implements Scrollable.
        if(v.getId() == R.id.headerText){
            Fragment fragment = tabPagerAdapter.getItem(((XfActivityHeaderWithTabBinding) getBinding()).viewPager.getCurrentItem());
            if(fragment != null && fragment instanceof Scrollable){
                ((Scrollable) fragment).scrollToTop();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the header is bound before the tabs are set up.
        setupTabs();
    }
}
