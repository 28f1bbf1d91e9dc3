package com.calvonor.mainapp.business.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the house main screen: one fragment per tab, titled from tabLabels. The icon lists are
 * index-aligned with the pages (normal and selected icon of each tab).
 */
public class HomeTabsAdapter extends FragmentPagerAdapter {

    private final List<? extends Fragment> fragments;
    private final List<Integer> normalIcons;
    private final List<Integer> focusIcons;
    private final List<String> tabLabels;

    public HomeTabsAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<Integer> normalIcons,
                           List<Integer> focusIcons, List<String> tabLabels) {
        super(fm);
        this.fragments = fragments;
        this.normalIcons = normalIcons;
        this.focusIcons = focusIcons;
        this.tabLabels = tabLabels;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabLabels != null && position < tabLabels.size() ? tabLabels.get(position) : null;
    }
}
