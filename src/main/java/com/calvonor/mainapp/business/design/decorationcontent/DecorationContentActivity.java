/*
 * Hosts three list fragments as swipeable pages under a tab strip, and the screen opens on the
 * middle page rather than the first. The fragment list and the title list are paired by index in
 * the shared adapter. A page change to the first page is reported to DecorationTracker. The back
 * button closes the activity. A data retry is forwarded to whichever fragment is currently shown.
 */
package com.calvonor.mainapp.business.design.decorationcontent;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageButton;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.decoration.DecorationTracker;
import com.calvonor.mainapp.business.design.decorationcontent.fragment.AtlasListFragment;
import com.calvonor.mainapp.business.design.decorationcontent.fragment.CaseListFragment;
import com.calvonor.mainapp.business.design.decorationcontent.fragment.SoftDecorationListFragment;
import com.calvonor.mainapp.frame.view.LinePagerSlidingTabStrip;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.base.BaseFragment;
import com.calvonor.mainapp.frame.base.adapter.APSTSViewPager;
import com.calvonor.middlelib.frame.base.adapter.TabPagerAdapter;
import com.calvonor.middlelib.frame.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class DecorationContentActivity extends BaseActivity implements View.OnClickListener {
    private ImageButton backButton;
    private LinePagerSlidingTabStrip tabStrip;
    private APSTSViewPager viewPager;
    private TabPagerAdapter pagerAdapter;

    @Override
    protected int getHeaderLayoutId() {
        return R.layout.activity_decoration_content_header;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_decoration_content;
    }

    @Override
    protected void initValue(Bundle bundle) {
        super.initValue(bundle);
    }

    @Override
    protected void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        backButton = (ImageButton) findViewById(R.id.btn_back);
        tabStrip = (LinePagerSlidingTabStrip) findViewById(R.id.tabs);
        tabStrip.setSelectTextSize(18);
        tabStrip.setSelectLineWidth(6);
        viewPager = (APSTSViewPager) findViewById(R.id.view_pager);
        // List position is the page index, and each fragment is given that same index as its
        // fragment and select index; reordering pages means changing all three together with the
        // titles below.
        List<Fragment> fragmentList = new ArrayList<>();
        SoftDecorationListFragment f1 = new SoftDecorationListFragment();
        f1.setFragmentIndex(0);
        f1.setSelectIndex(0);
        fragmentList.add(f1);
        CaseListFragment f2 = new CaseListFragment();
        f2.setFragmentIndex(1);
        f2.setSelectIndex(1);
        fragmentList.add(f2);
        AtlasListFragment f3 = new AtlasListFragment();
        f3.setFragmentIndex(2);
        f3.setSelectIndex(2);
        fragmentList.add(f3);
        List<String> titles = new ArrayList<>();
        titles.add("软装");
        titles.add("案例");
        titles.add("图集");
        // The adapter pairs fragmentList and titles by position, so both lists must keep the same
        // length and order.
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), mContext, fragmentList, titles);
        viewPager.setAdapter(pagerAdapter);
        // The strip is bound only after the pager has its adapter, so the strip can take its tab
        // count and titles from that adapter.
        tabStrip.setViewPager(viewPager);
        // A limit equal to the page count (3) keeps every fragment alive, so the adapter can hand
        // back any page's fragment in reRequestData.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        tabStrip.setTabPaddingLeftRight(DensityUtils.dip2px(this, 20.0F));
        // Strip and pager must be set to the same index; 1 opens the second page (the case list)
        // instead of the first.
        tabStrip.setSelectItem(1);
        viewPager.setCurrentItem(1);
        // The listener is added after setCurrentItem(1), so opening the screen reports nothing;
        // only a later switch to page 0 is tracked.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                if (i == 0) {
                    DecorationTracker.trackPage(DecorationContentActivity.class, 1347);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected void initListener(Bundle bundle) {
        super.initListener(bundle);
        backButton.setOnClickListener(this);
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void reRequestData() {
        super.reRequestData();
        // The cast requires every page fragment to extend BaseFragment, and only the visible page
        // is asked to reload.
        BaseFragment fragment = (BaseFragment) pagerAdapter.getFragment(viewPager.getCurrentItem());
        fragment.reRequestData();
    }
}
