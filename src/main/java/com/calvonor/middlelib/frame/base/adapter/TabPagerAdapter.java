/*
 * ViewPager adapter over a caller-owned fragment list and optional titles. The list is kept by
 * reference, so after the caller changes it, refreshFragments makes every page report
 * POSITION_NONE for one notifyDataSetChanged pass, which makes ViewPager drop and rebuild all
 * pages.
 */
package com.calvonor.middlelib.frame.base.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 标签页 + Fragment 的 ViewPager 适配器。调用方直接改动传入的 fragment 列表后，
 * 用 {@link #refreshFragments()} 让 ViewPager 重新取全部页面。
 */
public class TabPagerAdapter extends FragmentStatePagerAdapter {

    private final List<? extends Fragment> fragments;
    private List<String> titles;
    private boolean refreshing = false;

    public TabPagerAdapter(FragmentManager fm, Context context, List<? extends Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments == null ? new ArrayList<Fragment>() : fragments;
        this.titles = titles;
    }

    public TabPagerAdapter(FragmentManager fm, Context context, List<? extends Fragment> fragments, String[] titles) {
        this(fm, context, fragments, titles == null ? null : Arrays.asList(titles));
    }

    public void setTitles(String[] titles) {
        // Arrays.asList wraps the array without copying, so later edits to that array show up in
        // the titles.
        this.titles = titles == null ? null : Arrays.asList(titles);
    }

    /**
     * fragment 列表变了以后调用：所有页面都重新创建
     */
    public void refreshFragments() {
        // The flag is true only during notifyDataSetChanged, which asks getItemPosition for each
        // page synchronously; afterwards the default answer returns.
        refreshing = true;
        notifyDataSetChanged();
        refreshing = false;
    }

    public Fragment getFragment(int position) {
        // Out-of-range positions give null here, while getItem would throw.
        return position >= 0 && position < fragments.size() ? fragments.get(position) : null;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return refreshing ? POSITION_NONE : super.getItemPosition(object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (titles == null || position < 0 || position >= titles.size()) {
            // Missing titles show as empty text, e.g. three fragments with two titles leave the
            // third tab blank.
            return "";
        }
        return titles.get(position);
    }
}
