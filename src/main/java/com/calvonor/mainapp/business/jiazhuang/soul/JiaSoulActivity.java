/*
 * Builds a screen with two tab pages, a style page and a library page, and a side list of product
 * categories whose adapter changes with the selected page. initValue fills the parallel fragment
 * and title lists that initWidget hands to the pager adapter, so index 0 is the style page and
 * index 1 the library page. initWidget also builds a category tree and shows it in the side list.
 * onClick toggles a filter panel with a pop-in animation, and touches on an overlay view switch
 * the pager's setNoFocus flag on and off.
 */
package com.calvonor.mainapp.business.jiazhuang.soul;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.lhh.apst.library.AdvancedPagerSlidingTabStrip;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.jiazhuang.soul.adapter.CategoryAdapter;
import com.calvonor.mainapp.business.jiazhuang.soul.adapter.SubCategoryAdapter;
import com.calvonor.mainapp.frame.base.BaseActivity2;
import com.calvonor.middlelib.frame.base.BaseFragment;
import com.calvonor.mainapp.frame.base.adapter.APSTSViewPager;
import com.calvonor.middlelib.frame.base.adapter.TabPagerAdapter;
import com.calvonor.library.publicdata.search.bean.ProductCategoryBean;
import com.calvonor.library.publicdata.search.bean.ProductSubCategoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Two tab pages (style and library) in a pager, plus a side list whose adapter follows the page
 * index that onPageSelected receives.
 */
public class JiaSoulActivity extends BaseActivity2 implements ViewPager.OnPageChangeListener, View.OnClickListener,View.OnTouchListener{

    /**
     * Both side-list adapters read this one list, and initWidget fills it once.
     */
    List<ProductCategoryBean> categories = new ArrayList<ProductCategoryBean>();
    /**
     * These values are compared with pager positions in onPageSelected, so they must match the
     * order in which initValue adds fragments.
     */
    public static final int TAB_STYLE = 0;//生活方式
    public static final int TAB_LIBRARY = 1;//图库
    public static final int TAB_THIRD = 2;

    private AdvancedPagerSlidingTabStrip tabStrip;
    private APSTSViewPager viewPager;
    /**
     * fragments and titles are parallel lists: the entry at each index of one belongs with the
     * same index of the other.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private ImageButton styleButton;
    private ImageButton filterButton;
    /**
     * Overlay that starts GONE, is hidden again when the filter panel closes, and feeds onTouch.
     */
    View warpView;
    RelativeLayout styleLayout;
    RelativeLayout filterLayout;
    RecyclerView styleRecyclerView;
    RecyclerView soulRecyclerView;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_jia_soul;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        titles.add("生活方式");
        titles.add("图库");
        // If a fragment constructor throws, the exception is printed and fragments may end up
        // shorter than titles, because both titles are already added.
        try {
            BaseFragment styleFragment = new StyleFragment();
            styleFragment.setFragmentIndex(0);
            styleFragment.setSelectIndex(0);
            fragments.add(styleFragment);
            BaseFragment libraryFragment = new LibraryFragment();
            libraryFragment.setFragmentIndex(1);
            libraryFragment.setSelectIndex(0);
            fragments.add(libraryFragment);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        styleButton = (ImageButton) findViewById(R.id.position_0);
        filterButton = (ImageButton) findViewById(R.id.position_1);
        warpView = findViewById(R.id.v_warper);
        // Hidden at start; onClick only hides it again and never shows it.
        warpView.setVisibility(View.GONE);
        styleLayout = getRelativeLayout(R.id.rl_style);
        filterLayout = getRelativeLayout(R.id.rl_filter);
        styleRecyclerView = (RecyclerView)findViewById(R.id.style_recyclerView);
        soulRecyclerView = (RecyclerView)findViewById(R.id.soul_recylerview);

        tabStrip = (AdvancedPagerSlidingTabStrip) findViewById(R.id.soul_tabs);
        viewPager = (APSTSViewPager) findViewById(R.id.vp_soul);
        // With only two pages, a limit of 2 keeps both fragments alive when the user switches
        // tabs.
        viewPager.setOffscreenPageLimit(2);
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), this, fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        tabStrip.setViewPager(viewPager);
        // Page-change events reach this activity through the tab strip, not through the pager.
        tabStrip.setOnPageChangeListener(this);

        //TODO 数据需要更换
        for(int i = 0; i < 3; i++){
            // Each of the 3 outer passes builds one category with 7 subcategories, 21 in all, and
            // links each subcategory back to its parent.
            ProductCategoryBean categoryBean = new ProductCategoryBean();
            categoryBean.setName("类型" + i);
            for(int j = 0; j < 7; j++){
                ProductSubCategoryBean subCategoryBean = new ProductSubCategoryBean();
                subCategoryBean.setName("子类型" + i);
                subCategoryBean.setProductCategoryBean(categoryBean);
                categoryBean.getSubCategorys().add(subCategoryBean);
            }
            categories.add(categoryBean);
        }
        soulRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Sets the same adapter that onPageSelected uses for TAB_STYLE, because the pager starts
        // on page 0.
        soulRecyclerView.setAdapter(new CategoryAdapter(mContext, categories,null));
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);

        styleButton.setOnClickListener(this);
        filterButton.setOnClickListener(this);
        // Being long-clickable makes the overlay consume ACTION_DOWN, so it also receives the
        // later ACTION_UP that clears the flag. Without it, the flag set on touch-down could stay
        // set.
        warpView.setLongClickable(true);
        warpView.setOnTouchListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * viewpager的显示
     */
    @Override
    public void onPageSelected(int position) {
        // TAB_STYLE uses CategoryAdapter and TAB_LIBRARY uses SubCategoryAdapter, both over the same
        // categories list; any other page leaves the list unchanged. A new layout manager and
        // adapter are built on every call, so the list's scroll position resets.
        if(position == TAB_STYLE){
            soulRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            soulRecyclerView.setAdapter(new CategoryAdapter(mContext, categories,null));
        } else if(position == TAB_LIBRARY){
            soulRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            soulRecyclerView.setAdapter(new SubCategoryAdapter(mContext, categories,null));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View v){
        // Only position_1 (filterButton) has a case; clicks on styleButton fall through to default
        // and do nothing.
        switch (v.getId()) {
            case R.id.position_1:
                // If the filter panel is hidden, both panels are hidden and the filter panel
                // animates in. Otherwise both panels and the overlay are hidden, so a second click
                // closes the panel.
                if (filterLayout.getVisibility() == View.GONE) {
                    hidePanels();
                    startDownAnimIn(filterLayout);
                } else {
                    hidePanels();
                    warpView.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 将弹出View显示出来
     */
    public void startDownAnimIn(final View view) {
        final Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.single_pop_in);
        // The view is made VISIBLE before the animation starts, since an animation on a GONE view
        // would not be seen.
        view.setVisibility(View.VISIBLE);
        // The listener is given this activity.
        animation.setAnimationListener(new FilterAnimationListener(this));
        view.startAnimation(animation);

    }

    /**
     * Hides both panels but leaves warpView as it is; the caller decides about the overlay.
     */
    public void hidePanels() {
        styleLayout.setVisibility(View.GONE);
        filterLayout.setVisibility(View.GONE);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                viewPager.setNoFocus(true);
                break;
            case MotionEvent.ACTION_UP:
                viewPager.setNoFocus(false);
                break;
            default:
                break;
        }
        // Returning false lets the overlay's own touch handling run after this listener.
        return false;
    }
}
