/*
 * Feeds a ViewPager from two parallel lists: titles, fixed at construction, and fragments, which
 * setFragments can replace. Page i pairs fragments.get(i) with titles.get(i), and only as many
 * pages exist as the shorter list has entries.
 */
package com.mmall.jz.app.framework.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a tab bar: one fragment per title.
 */
public class ChildTabPageFragmentAdapter extends FragmentPagerAdapter {
    public final List<String> titles;
    public List<Fragment> fragments = new ArrayList<>();

    public ChildTabPageFragmentAdapter(FragmentManager fm, List<String> titles) {
        // The lazy fragments load on setUserVisibleHint, which this behaviour keeps calling.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        // A null title list becomes an empty one, so getCount and getPageTitle never dereference
        // null.
        this.titles = titles != null ? titles : new ArrayList<String>();
    }

    public ChildTabPageFragmentAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        this(fm, titles);
        setFragments(fragments);
    }

    public void setFragments(List<Fragment> fragments) {
        this.fragments = fragments != null ? fragments : new ArrayList<Fragment>();
        // Tells the pager to ask getCount and getItem again for the new list.
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // With 3 titles and 2 fragments this gives min(3, 2) = 2 pages, and the third title is
        // never shown.
        return Math.min(titles.size(), fragments.size());
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
