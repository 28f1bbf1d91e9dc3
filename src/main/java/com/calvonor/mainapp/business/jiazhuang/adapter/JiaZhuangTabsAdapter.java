package com.calvonor.mainapp.business.jiazhuang.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the home-decoration main screen: one fragment per tab, titled from titles. The icon
 * lists are index-aligned with the pages (normal and selected icon of each tab).
 */
public class JiaZhuangTabsAdapter extends FragmentPagerAdapter {

    private final List<? extends Fragment> fragments;
    private final List<String> titles;
    private final List<Integer> normalIcons;
    private final List<Integer> focusIcons;

    public JiaZhuangTabsAdapter(Context context, FragmentManager fm, List<? extends Fragment> fragments,
                                List<String> titles, List<Integer> normalIcons, List<Integer> focusIcons) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
        this.normalIcons = normalIcons;
        this.focusIcons = focusIcons;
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
        return titles != null && position < titles.size() ? titles.get(position) : null;
    }
}
