/*
 * Pager adapter that pairs each fragment with the title at the same index and uses that title as
 * the page's identity key. The base adapter's key hooks (getItemData, areDataEqual,
 * getPositionForItem) all go through the titles list, so titles must be unique and line up
 * one-to-one with fragments.
 */
package com.calvonor.content.app.business.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.calvonor.content.app.business.mine.FixedFragmentStatePagerAdapter;

import java.util.List;

/**
 * @description: 首页tab adapter
 */

public class HomeFragmentPageAdapter extends FixedFragmentStatePagerAdapter {

    /**
     * Serves both as page labels and as keys; indexOf returns the first match, so duplicate titles
     * would share a position.
     */
    public List<String> titles;
    public List<Fragment> fragments;

    public HomeFragmentPageAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    /**
     * Keys are compared with equals, so two pages with the same title text count as the same page.
     */
    @Override
    public boolean areDataEqual(Object originKey, Object newKey) {
        return isSameKey((String) originKey, (String) newKey);
    }

    @Override
    public Object getItemData(int position) {
        return getPageKey(position);
    }

    @Override
    public int getCount() {
        // A null fragment list counts as zero pages rather than failing.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /**
     * Returns -1 when the key is no longer among the titles.
     */
    @Override
    public int getPositionForItem(Object object) {
        return indexOfKey((String) object);
    }


    public String getPageKey(int position) {
        return titles.get(position);
    }

    public boolean isSameKey(String originKey, String newKey) {
        return originKey.equals(newKey);
    }

    public List<Fragment> reindexItems() {
        return fragments;
    }


    public int indexOfKey(String key) {
        return titles.indexOf(key);
    }

    /**
     * A null for either list leaves the current data untouched and sends no change notification.
     */
    public void setData(List<String> titles, List<Fragment> fragments){
        if (titles == null || fragments == null){
            return;
        }
        this.titles = titles;
        this.fragments = fragments;
        notifyDataSetChanged();
    }
}
