/*
 * Pager adapter that serves fragments straight from a list it holds by reference, casting each
 * element to Fragment when the pager asks for a page. A null list reads as zero pages.
 */
package com.calvonor.library.frame.base.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class BaseVpAdapter<T> extends FragmentStatePagerAdapter{

    /**
     * Fragment数据源
     */
    public List<T> dataList;

    public List<T> getDataList() {
        return dataList;
    }

    public BaseVpAdapter(FragmentManager fm, List<T> dataList) {
        super(fm);
        // Keeps the caller's list, not a copy; getCount reads its size on each call.
        this.dataList = dataList;
    }

    @Override
    public Fragment getItem(int position) {
        try {
            if(dataList==null) return null;
            // Elements must be Fragment instances; otherwise the cast throws, the catch prints it,
            // and null is returned.
            return (Fragment)dataList.get(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int getCount() {
        try {
            if(dataList==null) return 0;
            return dataList.size();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}
