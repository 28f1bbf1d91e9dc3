/*
 * Supplies a pager's fragments and page titles from a fragment list and a title array, and builds
 * the selected and unselected tab views that CustomPagerSlidingTabStrip requests through
 * CustomTabProvider. Both tab-view methods fill tvTab from getPageTitle, so tab labels and pager
 * titles read the same array. The page count comes from the fragment list, not the titles, so a
 * page without a title gets null text. getItem, getCount and both tab-view methods first offer the
 * call to PatchProxy and return its result instead when it reports the call as supported.
 */
package com.calvonor.library.frame.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.library.R;
import com.calvonor.library.frame.view.tablayout2.CustomPagerSlidingTabStrip;
import com.calvonor.library.frame.view.tablayout2.ViewHolder;

import java.util.List;

/**
 * Fragment导航器
 */
public class TabFragmentAdapter extends FragmentStatePagerAdapter implements CustomPagerSlidingTabStrip.CustomTabProvider {
    /**
     * Static redirect passed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public List<Fragment> mFragmentList;
    public Context mContext;
    public String[] mTitleList;
    public LayoutInflater mInflater;

    public TabFragmentAdapter(FragmentManager fm, Context context,

                              List<Fragment> fragmentList, String[] titleArr) {
        super(fm);
        this.mContext = context;
        this.mFragmentList = fragmentList;
        this.mTitleList = titleArr;

        mInflater = LayoutInflater.from(mContext);
    }

    public TabFragmentAdapter(FragmentManager fm, Context context, List<Fragment> fragmentList,
                              List<String> titleList) {
        super(fm);
        this.mContext = context;
        this.mFragmentList = fragmentList;
        // Converts the list so both constructors keep titles as an array; a null titleList throws
        // here.
        this.mTitleList = titleList.toArray(new String[titleList.size()]);

        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public Fragment getItem(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 8964, new Class[]{int.class}, Fragment.class);
        if (result.isSupported) {
            return (Fragment) result.result;
        }
        // A null list, or a position at or past the list size, yields null rather than an
        // exception.
        return mFragmentList != null && position < mFragmentList.size() ? mFragmentList.get(position) : null;
    }

    @Override
    public int getCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8965, new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // A null list reports zero pages.
        return mFragmentList != null ? mFragmentList.size() : 0;
    }

    public void setPageTitles(String[] mTitleList) {
        // A null argument is ignored and the current titles stay; the array is stored, not copied,
        // so later edits to the caller's array change what getPageTitle returns.
        if (mTitleList != null) {
            this.mTitleList = mTitleList;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With three titles, position 3 fails the length check and returns null, so that tab shows
        // empty text.
        if (mTitleList != null && position < mTitleList.length) {
            return mTitleList[position];
        }
        return null;
    }

    @Override
    public View getSelectTabView(int tabPosition, View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(tabPosition), view}, this, changeQuickRedirect, false, 8966, new Class[]{int.class, View.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // A view passed in is reused; only a null view is inflated from custom_select_tab, with no
        // parent.
        if (view == null) {
            view = mInflater.inflate(R.layout.custom_select_tab, null);
        }
        TextView textTV = ViewHolder.get(view, R.id.tvTab);
        // The label goes through getPageTitle, so it follows any setPageTitles call.
        textTV.setText(getPageTitle(tabPosition));
        return view;
    }

    @Override
    public View getDisSelectTabView(int tabPosition, View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(tabPosition), view}, this, changeQuickRedirect, false, 8967, new Class[]{int.class, View.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Same flow as the selected tab, but a new view comes from custom_disselect_tab.
        if (view == null) {
            view = mInflater.inflate(R.layout.custom_disselect_tab, null);
        }
        TextView textTV = ViewHolder.get(view, R.id.tvTab);
        textTV.setText(getPageTitle(tabPosition));
        return view;
    }
}
