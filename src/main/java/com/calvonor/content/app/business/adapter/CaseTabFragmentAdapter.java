/*
 * Pages a list of fragments alongside a list of case tags, and supplies each page's title and its
 * selected and unselected tab views for CustomPagerSlidingTabStrip. The two lists are parallel and
 * indexed by position; setData replaces both and notifies the pager. The tag at a position serves
 * as that page's item data. Equality and position lookups go through isSameTag and indexOfTag,
 * which treat a tag whose inner code is "推荐" as never matching.
 */
package com.calvonor.content.app.business.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.calvonor.content.app.business.mine.FixedFragmentStatePagerAdapter;
import com.calvonor.library.frame.view.tablayout2.CustomPagerSlidingTabStrip;
import com.calvonor.library.frame.view.tablayout2.ViewHolder;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.design.bean.HomeContentBean;

import java.util.ArrayList;
import java.util.List;

public class CaseTabFragmentAdapter extends FixedFragmentStatePagerAdapter
        implements CustomPagerSlidingTabStrip.CustomTabProvider {
    public Context context;
    public LayoutInflater inflater;
    public List<Fragment> fragments;
    public List<HomeContentBean.HomeCaseTagBean> tags;

    public CaseTabFragmentAdapter(FragmentManager fm, Context context, List<Fragment> commissionListFragments, List<HomeContentBean.HomeCaseTagBean> tags) {
        super(fm);
        this.inflater = LayoutInflater.from(context);
        this.fragments = commissionListFragments;
        this.tags = tags;
    }

    @Override
    public Fragment getItem(int position) {
        // A null list or an out-of-range position yields null instead of throwing.
        if (fragments != null && position>=0 && position < fragments.size()) {
            return fragments.get(position);
        }
        return null;
    }

    @Override
    public int getCount() {
        return fragments != null ? fragments.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles come from the tag list, which may be shorter than the fragment list; a page
        // without a tag, or with a null tag, falls back to the superclass title.
        if (null != tags && tags.size() > position) {
            HomeContentBean.HomeCaseTagBean tag = tags.get(position);
            if (tag != null) {
                return tag.getShowTitle();
            }
        }

        return super.getPageTitle(position);
    }

    public HomeContentBean.HomeCaseTagBean getTagAt(int position) {
        if (null != tags && position < tags.size()) {
            return tags.get(position);
        }
        return null;
    }

    @Override
    public View getSelectTabView(int position, View convertView) {
        // Reuses the given view when there is one and inflates the layout only when none is
        // passed; the unselected variant below follows the same steps with its own layout.
        if(convertView == null){
            convertView = inflater.inflate(R.layout.custom_select_tab, null);
        }
        TextView tvTab = (TextView) ViewHolder.get(convertView, R.id.tvTab);
        tvTab.setText(getPageTitle(position));
        return convertView;
    }

    @Override
    public View getDisSelectTabView(int position, View convertView) {
        if(convertView == null){
            convertView = inflater.inflate(R.layout.custom_disselect_tab, null);
        }
        TextView tvTab = (TextView) ViewHolder.get(convertView, R.id.tvTab);
        tvTab.setText(getPageTitle(position));
        return convertView;
    }

    @Override
    public boolean areDataEqual(Object old, Object newData) {
        // Both objects are cast to the tag type, so item data of any other type throws
        // ClassCastException.
        return isSameTag((HomeContentBean.HomeCaseTagBean) old, (HomeContentBean.HomeCaseTagBean) newData);
    }

    @Override
    public Object getItemData(int position) {
        return getTagAt(position);
    }

    @Override
    public int getPositionForItem(Object item) {
        return indexOfTag((HomeContentBean.HomeCaseTagBean) item);
    }

    public boolean isSameTag(HomeContentBean.HomeCaseTagBean tag1, HomeContentBean.HomeCaseTagBean tag2) {
        // A "推荐" tag never compares equal, even to the same instance, so this returns false for it
        // whatever tag1 is.
        if (tag2 != null && "推荐".equals(tag2.getInnerCode())) {
            return false;
        }

        return tag1 != null && tag2 != null && tag1.equals(tag2);
    }

    public int indexOfTag(HomeContentBean.HomeCaseTagBean tag) {
        // A "推荐" tag is reported as absent (-1); any other tag gets its first index by equals in
        // the current tag list.
        if (tag != null && "推荐".equals(tag.getInnerCode())) {
            return -1;
        }
        return tags.indexOf(tag);
    }

    /**
     * Keep the two lists aligned by position, since getItem and getPageTitle index them
     * separately.
     */
    public void setData(List<Fragment> commissionListFragments, List<HomeContentBean.HomeCaseTagBean> tags) {
        this.fragments = commissionListFragments;
        this.tags = tags;
        notifyDataSetChanged();
    }

    public void refreshItems(HomeContentBean newTagBetween) {
        ArrayList<ItemInfo<HomeContentBean.HomeCaseTagBean>> itemInfos = getItemInfos();

        if (itemInfos != null && !itemInfos.isEmpty()) {
            for (ItemInfo<HomeContentBean.HomeCaseTagBean> itemInfo : itemInfos) {
            }
        }
    }
}
