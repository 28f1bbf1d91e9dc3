/*
 * Shows one category's brands in a load-more list inside BrandStreetActivity, casting its context
 * to that activity and ending that activity's loading indicator and pull-to-refresh. initData
 * reads the category from the arguments, builds a BrandListPresenter whose callbacks replace or
 * append rows or show an empty or error view, and starts the first load. Scrolling to the end asks
 * the presenter for more. As a ScrollableChild it hands its list to the host's ScrollableLayout.
 */
package com.calvonor.mainapp.business.brand;

import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.brand.adapter.BrandItemAdapter;
import com.calvonor.mainapp.frame.bean.brandstreet.BrandCateBean;
import com.calvonor.mainapp.frame.bean.brandstreet.BrandListBean;
import com.calvonor.mainapp.frame.presenter.brand.BrandListPresenter;
import com.calvonor.mainapp.frame.view.scrollableLayout.ScrollableHelper.ScrollableChild;
import com.calvonor.middlelib.frame.base.BaseFragment;
import com.calvonor.middlelib.frame.utils.NetworkUtils;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.LoadMoreView;
import com.calvonor.middlelib.frame.view.StatusView;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreWithHorRecycleView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Description :品牌街
 */
public class BrandStreetItemFragment extends BaseFragment implements ScrollableChild {
    LoadMoreWithHorRecycleView recyclerView;
    LinearLayoutManager layoutManager;
    BrandStreetActivity activity;
    BrandItemAdapter adapter;
    BrandListPresenter presenter;
    /**
     * Argument key under which BrandStreetActivity stores this page's BrandCateBean.
     */
    public static final String ARG_BRAND_STREET = "data_brand_street";
    private BrandCateBean cateBean;
    private StatusView emptyView;
    private StatusView loadErrorView;
    private RelativeLayout contentLayout;
    List<BrandListBean> brandList=new ArrayList<>();

    @Override
    protected int getHeaderLayoutId() {
        return -1;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.brand_item_fragment;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        recyclerView = (LoadMoreWithHorRecycleView) findViewById(R.id.loadMoreRecyclerView);
        layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        adapter =new BrandItemAdapter(mContext,brandList);
        contentLayout = (RelativeLayout) findViewById(R.id.rl_content);
        recyclerView.setAdapter(adapter);
        // Reaching the list end asks for the next page of the same category; the presenter reports
        // back through onLoadMoreData and onLoadMoreComplete.
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                presenter.loadMoreBrandList(cateBean);
            }
        });
        recyclerView.setNoLoadMoreHideViewFrist(true);
        recyclerView.setNoLoadMoreHideView(false);
        // This cast ties the fragment to BrandStreetActivity; any other host type throws
        // ClassCastException here.
        activity = (BrandStreetActivity) context;
    }
    @Override
    protected void initData() {
        super.initData();
        // Shows the host's loading indicator; onLoadFinish hides it again.
        if (activity != null) {
            activity.showLoading();
        }
        if (getArguments() != null) {
            cateBean = (BrandCateBean) getArguments().getSerializable(ARG_BRAND_STREET);
        }
        presenter = new BrandListPresenter(mContext, new LoadMoreView<BrandListBean>() {

            @Override
            public void onLoadData(List<BrandListBean> predictionListBeen) {
                hideNoDataNoti();
                // A first-page result replaces the rows; an empty or null result shows the empty
                // view over the content instead.
                if (predictionListBeen != null && predictionListBeen.size() > 0) {
                    adapter.getData().clear();
                    adapter.getData().addAll(predictionListBeen);
                    adapter.notifyDataChanged();
                } else {
                    showEmptyView();

                }
            }

            @Override
            public void onLoadMoreData(List<BrandListBean> predictionListBeen) {
                // Further pages are appended; a null page is ignored.
                if (predictionListBeen!=null){
                    adapter.getData().addAll(predictionListBeen);
                    adapter.notifyDataChanged();
                }
            }

            @Override
            public void onLoadFinish() {
                // Ends both the host's loading and its pull-to-refresh, since the host refreshes
                // this page through loadBrands.
                if (activity!= null) {
                    activity.hideLoading();
                    activity.getPullToRefreshLayout().refreshComplete();
                }
            }

            @Override
            public void onHasMore(boolean b) {
                recyclerView.setHasLoadMore(b);
            }

            @Override
            public void onLoadMoreComplete() {
                recyclerView.loadMoreComplete();
            }

            @Override
            public void onLoadError() {
                showLoadError();
            }
        });
        // Without a category in the arguments no request starts and nothing is tracked.
        if (cateBean != null) {
            loadBrands(cateBean);
            BrandStatistics.trackCategory(cateBean.vId);
        }
    }
    /**
     * Called on start and by the host on pull-to-refresh; presenter is created in initData, so
     * that must run first.
     */
    public  void loadBrands(BrandCateBean bean){
        presenter.loadBrandList(bean);
    }
    @Override
    public View getScrollableView() {
        return recyclerView;
    }
    /**
     * Built once and shown inside contentLayout when a first-page result is empty.
     */
    private void showEmptyView(){
        if (emptyView==null){
            emptyView=new StatusView(context);
            emptyView.setImageStatusResource(R.mipmap.icon_content_empty);
            emptyView.setStatusDecText("还没有品牌，敬请期待吧！");
        }
        showNoDataNoti(contentLayout,emptyView);
    }

    /**
     * Built once and reused; its retry shows a toast when offline, and otherwise shows the host's
     * loading and reloads this page's category.
     */
    private void showLoadError() {
        if (loadErrorView==null){
            loadErrorView=new StatusView(context,true);
            loadErrorView.setImageStatusResource(R.mipmap.not_content);
            loadErrorView.setStatusDecText(getString(R.string.loading_fail));
            loadErrorView.setStatusClickText(getString(R.string.refersh));
            loadErrorView.setOnStatusClickListener(new StatusView.OnStatusClickListener() {
                @Override
                public void onStatusClick(View v) {
                    if (!NetworkUtils.isNetworkAvailable(mContext)) {
                        ToastUtils.show(mContext, getResources().getString(R.string.network_error));
                    } else {
                        if (cateBean != null) {
                            if (activity != null) {
                                activity.showLoading();
                            }
                            loadBrands(cateBean);
                        }
                    }
                }
            });
        }
        showNoDataNoti(contentLayout,loadErrorView);
    }
}
