/*
 * Shows the user's reviews as two swipeable tabs: an order-review fragment and an article-comment
 * fragment, switched through a tab strip bound to a ViewPager. The base activity's hooks build the
 * fragment and title lists in initValue, then hand them to TabFragmentAdapter in initWidget. Both
 * lists must stay index-aligned. Activity results are passed on to whichever page is currently
 * showing.
 */
package com.calvonor.mainapp.business.mine.comment;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.calvonor.library.frame.base.HxBaseActivity;
import com.calvonor.library.frame.base.adapter.APSTSViewPager;
import com.calvonor.library.frame.base.adapter.TabFragmentAdapter;
import com.calvonor.library.frame.view.tablayout2.AdvancedPagerSlidingTabStrip;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.comment.fragment.CommentArticleFragment;
import com.calvonor.mainapp.business.mine.comment.fragment.CommentOrderFragment;

import java.util.ArrayList;
import java.util.List;

public class CommentActivity extends HxBaseActivity implements ViewPager.OnPageChangeListener {
    /**
     * Used only to derive the pager's offscreen limit.
     */
    public final static int MAX_TAB_COUNT = 6;

    public final static int TAB_ORDER = 0;
    public final static int TAB_ARTICLE = 1;
    public static final int TAB_INDEX_2 = 2;
    public static final int TAB_INDEX_3 = 3;
    public static final int TAB_INDEX_4 = 4;

    public AdvancedPagerSlidingTabStrip tabStrip;
    public APSTSViewPager viewPager;
    public CommentOrderFragment orderFragment;
    public CommentArticleFragment articleFragment;
    public List<Fragment> fragments;
    public List<String> titles;
    public int pageIndex;


    @Override
    public void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle("我的点评");
        // Insertion order fixes each page's position: the order fragment becomes page 0
        // (TAB_ORDER) and the article fragment page 1 (TAB_ARTICLE). Titles must be added in the
        // same order.
        fragments = new ArrayList<>();
        articleFragment = new CommentArticleFragment();
        orderFragment = new CommentOrderFragment();
        orderFragment.setFragmentIndex(TAB_ORDER);
        orderFragment.setSelectIndex(TAB_ORDER);
        fragments.add(orderFragment);
        fragments.add(articleFragment);
        titles = new ArrayList<>();
        titles.add("订单评价");
        titles.add("文章评论");
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        tabStrip = findViewById(R.id.tabs);
        viewPager = findViewById(R.id.vp_consult);
        // 6 / 2 = 3 pages are kept alive on each side of the current one. With only two pages,
        // both stay loaded, so switching tabs never recreates either fragment.
        viewPager.setOffscreenPageLimit(MAX_TAB_COUNT / 2);
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager(), this, fragments, titles);
        viewPager.setAdapter(adapter);
        tabStrip.setViewPager(viewPager);
        // Page-change events are routed through the tab strip to this activity, whose three
        // callbacks below do nothing.
        tabStrip.setOnPageChangeListener(this);
    }

    @Override
    public void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.mine_comment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Indexing fragments by getCurrentItem works because the adapter was built from this same
        // list in the same order.
        super.onActivityResult(requestCode, resultCode, data);
        // Forward the result to the fragment of the currently shown tab
        fragments.get(viewPager.getCurrentItem()).onActivityResult(requestCode, resultCode, data);
    }

}
