/*
 * Shows brand categories as tabs over a pager with one LookingBrandFragment each, opened from
 * BrandStreetActivity's search icon. initData uses the category list passed under ARG_BRAND_CATE
 * when it is non-empty, and otherwise shows a dialog and requests categories through
 * BrandCatePresenter; both paths end in showBrands. showBrands drops categories whose count is 0,
 * rebuilds the pages and tabs, and shows the empty view if none remain. A failed request shows a
 * retry view that asks for the categories again, and the back area finishes the screen.
 */
package com.calvonor.mainapp.business.brand;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.View;
import android.widget.RelativeLayout;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.brandstreet.BrandCateBean;
import com.calvonor.mainapp.frame.presenter.brand.BrandCatePresenter;
import com.calvonor.mainapp.frame.presenter.brand.callback.BrandCateCallback;
import com.calvonor.mainapp.frame.view.LinePagerSlidingTabStrip;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.base.BaseFragment;
import com.calvonor.mainapp.frame.base.adapter.APSTSViewPager;
import com.calvonor.middlelib.frame.base.adapter.TabPagerAdapter;
import com.calvonor.middlelib.frame.utils.NetworkUtils;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.StatusView;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class LookingBrandActivity extends BaseActivity implements TraceFieldInterface {
    /**
     * Extra key for a List of BrandCateBean; BrandStreetActivity passes its cateBeans, which
     * already hold only nonzero counts.
     */
    public final static String ARG_BRAND_CATE="data_brand_cate";
    private LinePagerSlidingTabStrip tabStrip;
    private APSTSViewPager viewPager;
    private RelativeLayout backLayout;
    private TabPagerAdapter pagerAdapter;
    private BrandCatePresenter brandPresenter;
    private RelativeLayout contentLayout;
    private StatusView emptyView;
    private StatusView loadErrorView;
    /**
     * Pages and tab titles, rebuilt together by showBrands so position k in one matches position k
     * in the other.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private List<BrandCateBean> cateBeans = new ArrayList<>();

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_looking_brand;
    }

    @Override
    protected void initWidget( Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        setTitle("找品牌");
        tabStrip = (LinePagerSlidingTabStrip) findViewById(R.id.tab_brand);
        viewPager = (APSTSViewPager) findViewById(R.id.vp_brand);
        tabStrip.setSelectLineWidth(6);
        backLayout=(RelativeLayout)findViewById(R.id.rel_back);
        viewPager.setOffscreenPageLimit(fragments.size());
        // The pager and tab strip are bound to the still-empty lists so they exist before
        // showBrands fills them.
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), mContext, fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        tabStrip.setViewPager(viewPager);
        contentLayout=(RelativeLayout)findViewById(R.id.rl_content);
    }
    /**
     * A null or empty list leaves the screen unchanged; both callers handle that case before
     * calling.
     */
    private void showBrands(List<BrandCateBean> brandCateBeen){
        if (brandCateBeen!=null && brandCateBeen.size()>0){
            titles.clear();
            fragments.clear();
            for (int i = 0; i < brandCateBeen.size(); i++) {
                // Categories with count 0 get no tab; a list from BrandStreetActivity loses
                // nothing here, since it already holds only nonzero counts.
                if (brandCateBeen.get(i).count!=0){
                    titles.add(brandCateBeen.get(i).vidName);
                    Fragment fragment = new LookingBrandFragment();
                    Bundle bundle = new Bundle();
                    // Each page receives its own category under the "looking_brand" key.
                    bundle.putSerializable("looking_brand", brandCateBeen.get(i));
                    fragment.setArguments(bundle);
                    ((BaseFragment)fragment).setFragmentIndex(i);
                    if (i == 0) {
                        ((BaseFragment)fragment).setSelectIndex(i);
                    }
                    fragments.add(fragment);
                }
            }
            // A fresh adapter makes the pager and strip show the new lists; the view starts on the
            // first tab, and an offscreen limit equal to the page count keeps every page alive.
            if (fragments.size()>0){
                pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), mContext, fragments,titles);
                viewPager.setAdapter(pagerAdapter);
                tabStrip.setViewPager(viewPager);
                viewPager.setCurrentItem(0);
                viewPager.setOffscreenPageLimit(fragments.size());
            }else {
                showEmptyView();
            }
        }
    }
    @Override
    protected void initData( Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Without the extra, cateBeans is null and initData takes the network path below.
        cateBeans= (List<BrandCateBean>) getIntent().getSerializableExtra(ARG_BRAND_CATE);
        brandPresenter=new BrandCatePresenter(mContext, new BrandCateCallback() {
            @Override
            public void onSuccess(List<BrandCateBean> brandCateBeen) {
                // Removes a retry or empty view left by an earlier attempt before the new result
                // is shown.
                hideNoDataNoti();
                dismissDialog();
                if (brandCateBeen!=null && brandCateBeen.size()>0){
                    showBrands(brandCateBeen);
                }else {
                    showEmptyView();
                }
            }

            @Override
            public void onFailure() {
                dismissDialog();
                showLoadError();
            }
        });
        // A passed list is shown at once and the presenter makes no request.
        if (cateBeans != null && cateBeans.size() > 0) {
           showBrands(cateBeans);
        } else {
          showDialog();
          brandPresenter.loadBrandCate();
        }
    }
    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                finish();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }
    /**
     * Built once and reused; its retry shows a toast when offline, and otherwise shows the dialog
     * and requests categories again, which ends in onSuccess or onFailure.
     */
    private void showLoadError() {
        if (loadErrorView==null){
            loadErrorView=new StatusView(this,true);
            loadErrorView.setImageStatusResource(R.mipmap.not_content);
            loadErrorView.setStatusDecText(getString(R.string.loading_fail));
            loadErrorView.setStatusClickText(getString(R.string.refersh));
            loadErrorView.setOnStatusClickListener(new StatusView.OnStatusClickListener() {
                @Override
                public void onStatusClick(View v) {
                    if (!NetworkUtils.isNetworkAvailable(mContext)) {
                        ToastUtils.show(mContext, getResources().getString(R.string.network_error));
                    } else {
                        showDialog();
                        brandPresenter.loadBrandCate();
                    }

                }
            });
        }
        showNoDataNoti(contentLayout,loadErrorView);
    }
    /**
     * Built once and shown inside contentLayout when no category has a nonzero count.
     */
    private void showEmptyView(){
        if (emptyView==null){
            emptyView=new StatusView(mContext);
            emptyView.setImageStatusResource(R.mipmap.icon_content_empty);
            emptyView.setStatusDecText("还没有品牌，敬请期待吧！");
        }
        showNoDataNoti(contentLayout,emptyView);
    }
    /**
     * These lifecycle overrides only report to the tracing agent around the superclass calls.
     */
    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NBSTraceEngine.startTracing(this.getClass().getName());
    }

    @Override
    public void onPostCreate( Bundle savedInstanceState) {
        NBSEventTraceEngine.onPostCreateEvent(this.getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(this.getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
