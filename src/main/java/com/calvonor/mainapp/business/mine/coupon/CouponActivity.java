/*
 * Lists the user's coupons in three tabs whose titles carry counts, and opens a web-based coupon
 * center. initValue builds the three CouponFragment pages, registers for EventBus and creates both
 * presenters. initWidget then finds the views and asks CouponCountPresenter for the counts. The
 * tabs are only attached to the ViewPager once showCouponCount or showFailure delivers the first
 * titles. initData loads locations so the first page can be marked visible when the current city
 * is among them. Coming back from the coupon center, or a REFRESH_COUPON_COUNT event, reloads the
 * counts, and the return also reloads the first page.
 */
package com.calvonor.mainapp.business.mine.coupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.library.frame.base.HxBaseActivity;
import com.calvonor.library.frame.base.HxBaseFragment;
import com.calvonor.library.frame.base.adapter.APSTSViewPager;
import com.calvonor.library.frame.base.adapter.TabFragmentAdapter;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.webview.HtmlActivity;
import com.calvonor.mainapp.frame.bean.jz.designer.LocationBean;
import com.calvonor.mainapp.frame.bean.mine.coupon.CouponCountBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.jiazhuang.JzLocationPresenter;
import com.calvonor.mainapp.frame.presenters.mine.coupon.CouponCountPresenter;
import com.calvonor.mainapp.frame.presenters.mine.coupon.view.ICouponCountView;
import com.calvonor.mainapp.frame.presenters.view.GeneralView;
import com.calvonor.mainapp.frame.utils.StringUtils;
import com.calvonor.mainapp.frame.utils.UserDataUtils;
import com.calvonor.mainapp.frame.view.LinePagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CouponActivity extends HxBaseActivity implements ViewPager.OnPageChangeListener, ICouponCountView {

    public List<Fragment> fragments;
    public List<String> tabTitles;
    public APSTSViewPager viewPager;
    public LinePagerSlidingTabStrip tabStrip;
    public TabFragmentAdapter tabAdapter;

    public CouponCountPresenter couponCountPresenter;

    public static final int TAB_COUNT = 3;
    public static final int STATUS_UNUSED = 0;
    public static final int STATUS_USED = 1;
    public static final int STATUS_EXPIRED = 2;

    public ImageView backButton;
    public TextView couponCenterButton;

    public JzLocationPresenter locationPresenter;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    public int getHeaderLayoutId() {
        return R.layout.activity_coupon_header;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);


        // locationPresenter is created in initValue, so that must run before this call.
        locationPresenter.loadLocations();
    }

    @Override
    public void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);

        // backButton and couponCenterButton are found in initWidget, which has to run before these
        // listeners are set.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        couponCenterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startCouponCenter(CouponActivity.this);
            }
        });
    }

    public static final int REQUEST_CODE_COUPON_CENTER = 0x4f;

    /**
     * Static entry that only forwards to the private openCouponCenter of the given activity.
     */
    public static void startCouponCenter(CouponActivity activity) {
        activity.openCouponCenter();
    }

    @Override
    public void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);

        fragments = new ArrayList<>();
        tabTitles = new ArrayList<>();

        // Pages are added in the same order as the titles built in showCouponCount: argument 1 for
        // the unused tab, 3 for used and 2 for expired.
        HxBaseFragment fragment1 = CouponFragment.newInstance(1);
        CouponFragment fragment2 = CouponFragment.newInstance(3);
        CouponFragment fragment3 = CouponFragment.newInstance(2);

        // Only the first page gets an index and selection of 0, matching the ViewPager's initial
        // item.
        fragment1.setFragmentIndex(0);
        fragment1.setSelectIndex(0);

        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);

        // Paired with the unregister in onDestroy; without this registration onCouponEvent is
        // never called.
        EventBus.getDefault().register(this);

        couponCountPresenter = new CouponCountPresenter(this, this);
        locationPresenter = new JzLocationPresenter(this, locationCallback);
    }

    /**
     * Result of loadLocations, cast unchecked to a list of LocationBean: if the current city's
     * code appears in it, the first page is marked visible. A null or empty list, no current city
     * or no match leaves the page alone.
     */
    public GeneralView locationCallback = new GeneralView() {
        @Override
        public void onSuccess(Object locationJSON) {
            List<LocationBean> locationList = (List<LocationBean>) locationJSON;
            if (locationList == null || locationList.isEmpty()) {
                return;
            }
            LocationBean currentLocation = LoginBlock.getCityInfo();
            if (currentLocation == null) {
                return;
            }
            for (LocationBean locationBean : locationList) {
                if (locationBean != null) {
                    if (TextUtils.equals(locationBean.cityCode, currentLocation.cityCode)) {
                        // Only the first match matters; the loop returns right after it.
                        Fragment fragment = fragments.get(0);
                        if (fragment != null && fragment instanceof CouponFragment) {
                            ((CouponFragment) fragment).setVisibleToUser(true);
                        }
                        return;
                    }
                }
            }
        }

        @Override
        public void onError(String msg) {

        }

        @Override
        public void onEmpty() {

        }
    };

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        tabStrip = (LinePagerSlidingTabStrip) this.findViewById(R.id.tabs);
        viewPager = (APSTSViewPager) this.findViewById(R.id.vp_consult);
        backButton = (ImageView) findViewById(R.id.img_back);
        couponCenterButton = (TextView) findViewById(R.id.coupon_center);

        // The dialog shown here is dismissed by either showCouponCount or showFailure.
        showDialog();
        couponCountPresenter.loadCouponCount();
    }

    /**
     * Runs once: both callers reach it only while tabTitles is still empty, and later count
     * updates just rename the titles.
     */
    private void setupTabs() {
        tabAdapter = new TabFragmentAdapter(getSupportFragmentManager(), this, fragments, tabTitles);
        viewPager.setAdapter(tabAdapter);

        tabStrip.setSelectTextBold(true);
        tabStrip.setViewPager(viewPager);
        tabStrip.setOnPageChangeListener(this);
        tabStrip.setSelectLineWidth(5);
        // A limit of 3 keeps all three pages alive when switching tabs.
        viewPager.setOffscreenPageLimit(3);
    }

    public int currentPageIndex = -1;

    @Override
    public void onPageSelected(int pageIndex) {
        // Reselecting the same page is ignored, so each change is reported once, with a one-based
        // position: the first tab is sent as 1.
        if (currentPageIndex == pageIndex) {
            return;
        }
        currentPageIndex = pageIndex;
        BuryingPointUtils.create(CouponActivity.class, 1850).setPosition(pageIndex + 1).send();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 进入优惠券中心
     */
    private void openCouponCenter() {
        // Falls back to the default location when no city is stored; a null city name is sent as
        // an empty state value, and the name and code are appended to couponCenterUrl as state and
        // cityId.
        LocationBean cityLocation = LoginBlock.getCityInfo();
        if (cityLocation == null) {
            cityLocation = UserDataUtils.getDefaultLocation();
        }
        Intent intent = new Intent(this.mContext, HtmlActivity.class);
        intent.putExtra("title", "no_title");
        intent.putExtra("url", HttpConstants.couponCenterUrl + String.format("state=%1$s&cityId=%2$s",
                StringUtils.nullToEmpty(cityLocation.cityName), cityLocation.cityCode));
        intent.putExtra("tag", "");
        Context context = this.mContext;
        // Started for result so onActivityResult can refresh on return; nothing opens if mContext
        // is not a CouponActivity.
        if (context != null && context instanceof CouponActivity) {
            ((CouponActivity) context).startActivityForResult(intent, REQUEST_CODE_COUPON_CENTER);
        }
    }

    /**
     * 刷新优惠券数量
     */
    private void refreshCouponCount() {
        if (couponCountPresenter != null) {
            couponCountPresenter.loadCouponCount();
        }
    }

    /**
     * 刷新优惠券列表
     */
    private void refreshAfterReturn() {
        // Until setupTabs has attached the adapter, only the counts are refreshed here.
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter != null) {
            if (adapter.getCount() > 0) {
                if (viewPager.getCurrentItem() != 0) {
                    // Jumps to the first tab without animation, then has that page reload its
                    // list.
                    viewPager.setCurrentItem(0, false);
                }
                Fragment fragment = fragments.get(0);
                if (fragment != null && fragment instanceof CouponFragment) {
                    ((CouponFragment) fragment).onUserVisible();
                }
            }
        }
        refreshCouponCount();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code triggers the refresh, including a cancelled return.
        if (requestCode == REQUEST_CODE_COUPON_CENTER) {
            refreshAfterReturn();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCouponEvent(CouponEvent event) {
        // Delivered on the main thread; only REFRESH_COUPON_COUNT is handled, and it reloads the
        // counts without touching the pages.
        if (event == CouponEvent.REFRESH_COUPON_COUNT) {
            refreshCouponCount();
        }
    }

    @Override
    public void showCouponCount(CouponCountBean couponCountBean) {
        dismissDialog();
        // isFirstLoad must be read before the clear, since it decides between building the tabs
        // and only renaming them.
        boolean isFirstLoad = tabTitles.isEmpty();
        tabTitles.clear();
        if (couponCountBean == null) {
            // A null result still yields three titles by using a fresh bean's counts.
            couponCountBean = new CouponCountBean();
        }
        // Each title embeds its count, for example validCount 4 gives 未使用(4); the order matches
        // the pages.
        tabTitles.add(String.format("未使用(%d)", couponCountBean.validCount));
        tabTitles.add(String.format("已使用(%d)", couponCountBean.usedCount));
        tabTitles.add(String.format("已过期(%d)", couponCountBean.invalidCount));

        if (isFirstLoad) {
            setupTabs();
        } else {
            if (tabAdapter != null) {
                // Later loads only replace the titles and redraw the strip; the adapter and pages
                // are kept.
                tabAdapter.setPageTitles(tabTitles.toArray(new String[tabTitles.size()]));
                tabStrip.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showFailure(String errorCode, String errorDes) {
        dismissDialog();
        // On failure, tabs are built with plain titles only if none exist yet, so a failed refresh
        // keeps the earlier counted titles.
        if (tabTitles.isEmpty()) {
            tabTitles.clear();
            tabTitles.add("未使用");
            tabTitles.add("已使用");
            tabTitles.add("已过期");

            setupTabs();
        }
    }
}
