/*
 * Base activity that keeps one fragment per tag in a single container and switches tabs by showing
 * one fragment and hiding the others, creating each fragment on its first show. Subclasses supply
 * the container id and a factory for each tag. The fragment manager's tag lookup is the only
 * state, so the tags passed in must be distinct.
 */
package com.calvonor.multimediacore;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/**
 * 基类FragmentActiviy  直接切换fragment
 *
 */

public abstract  class SwitchFragmentActivity  extends AppCompatActivity {

    /**
     * Index i of fragmentTags is tab i, e.g. position 1 of {"a","b","c"} shows "b" and hides "a"
     * and "c"; a position outside the array hides all.
     */
    public void showSelectedFragment(int tabPosition,String[] fragmentTags) {
        for (int i = 0; i < fragmentTags.length; i++) {
            if (tabPosition == i) {
                //显示
                showFragment(fragmentTags[i]);
            } else {
                //隐藏
                hideFragment(fragmentTags[i]);
            }
        }
    }
    public abstract int getContainerId();
    public abstract   Fragment createFragment(String fragmentTag);

    private void showFragment(String fragmentTag) {
        Fragment fragment = findFragment(fragmentTag);
        // No fragment under this tag yet, so it is created by the subclass and added with the same
        // tag, letting later lookups find it.
        if (fragment == null) {
            fragment = createFragment(fragmentTag);//创建fragment
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(getContainerId(), fragment, fragmentTag);
            ft.show(fragment).commit();
        } else {
            getSupportFragmentManager().beginTransaction().show(fragment).commit();
        }
    }

    /**
     * Reports only the hidden flag; a tag with no fragment counts as not visible.
     */
    public boolean isFragmentVisible(String fragmentTag) {
        Fragment fragment = findFragment(fragmentTag);
        if (fragment != null) {
            return !fragment.isHidden();
        } else {
            return false;
        }
    }

    public Fragment findFragment(String fragmentTag) {
        return getSupportFragmentManager().findFragmentByTag(fragmentTag);
    }

    /**
     * A tag whose fragment was never created is skipped, so hiding costs nothing before first use.
     */
    public void hideFragment(String fragmentTag) {
        Fragment fragment = findFragment(fragmentTag);
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().hide(fragment).commit();
        }
    }




}
