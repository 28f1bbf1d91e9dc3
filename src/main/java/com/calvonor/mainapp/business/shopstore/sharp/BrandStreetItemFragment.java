/*
 * Lists the brands of one category, which is read from the fragment arguments. initData reads the
 * category, loads its first page and records a statistics event, and the list's load-more listener
 * asks for later pages of the same category. The presenter callback fills the adapter's data or
 * puts an empty view or a failure view into the content layout. The failure view's retry button
 * reloads the first page when the network is connected, and shows a toast otherwise.
 */
package com.calvonor.mainapp.business.shopstore.sharp;

import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.brand.BrandStatistics;
import com.calvonor.mainapp.business.brand.adapter.BrandItemAdapter;
import com.calvonor.mainapp.frame.bean.brandstreet.BrandCateBean;
import com.calvonor.mainapp.frame.bean.brandstreet.BrandListBean;
import com.calvonor.mainapp.frame.presenter.shop.BrandListPresenter;
import com.calvonor.middlelib.frame.base.BaseFragment;
import com.calvonor.middlelib.frame.utils.NetworkUtils;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.LoadMoreView;
import com.calvonor.middlelib.frame.view.StatusView;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreWithHorRecycleView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class BrandStreetItemFragment extends BaseFragment {

    /**
     * Argument key under which the category is stored and read back as a Serializable.
     */
    public static final String DATA_KEY_BRAND_STREET = "data_brand_street";
    @Override
    protected int getHeaderLayoutId() {
        return -1;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.brand_item_fragment;
    }

    LoadMoreWithHorRecycleView recyclerView;
    LinearLayoutManager layoutManager;
    BrandItemAdapter adapter;
    BrandListPresenter brandListPresenter;
    private BrandCateBean brandCate;
    private StatusView emptyView;
    private StatusView loadFailView;
    private RelativeLayout contentLayout;

    List<BrandListBean> brandList=new ArrayList<>();

    @Override
    protected void initWidget() {
        super.initWidget();
        recyclerView = (LoadMoreWithHorRecycleView) findViewById(R.id.loadMoreRecyclerView);
        layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new BrandItemAdapter(mContext, brandList);
        contentLayout= (RelativeLayout) findViewById(R.id.rl_content);
        recyclerView.setAdapter(adapter);
        // Load-more asks for the next page of the category that initData read from the arguments.
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                brandListPresenter.loadNextPage(brandCate);
            }
        });
        recyclerView.setNoLoadMoreHideViewFrist(true);
        recyclerView.setNoLoadMoreHideView(false);
    }

    @Override
    protected void initData() {
        super.initData();

        // Without arguments, brandCate stays null, and the guard below skips both loading and
        // tracking.
        if (getArguments() != null) {
            brandCate = (BrandCateBean) getArguments().getSerializable(DATA_KEY_BRAND_STREET);
        }

        brandListPresenter=new BrandListPresenter(mContext, new LoadMoreView<BrandListBean>() {
            @Override
            public void onRefreshLoaded(List<BrandListBean> list) {
                // Any status view is removed first. An empty or null first page shows the empty
                // view, but rows already in the adapter are not cleared.
                hideNoDataNoti();
                if (list != null && list.size() > 0) {
                    BrandStreetItemFragment.this.adapter.getData().clear();
                    BrandStreetItemFragment.this.adapter.getData().addAll(list);
                    adapter.notifyDataChanged();
                }else {
                    showEmptyView();
                }
            }

            @Override
            public void onMoreLoaded(List<BrandListBean> list) {
                // A null extra page is ignored and the adapter is not refreshed.
                if (list != null) {
                    BrandStreetItemFragment.this.adapter.getData().addAll(list);
                    adapter.notifyDataChanged();
                }
            }

            @Override
            public void onRequestFinished() {

            }


            @Override
            public void onHasMore(boolean b) {
                // Tells the list view whether another page exists, which keeps or stops load-more.
                recyclerView.setHasLoadMore(b);
            }

            @Override
            public void onNetworkError() {
                // Only the load-more footer shows the failure; rows already loaded remain.
                recyclerView.loadMoreFailed();
            }

            @Override
            public void onLoadFailed() {
                // A failed load places the retry view over the content area.
                showLoadFailView();
            }
        });

        if(brandCate!=null){
            loadBrands(brandCate);
            // The category's vId is tracked once, each time initData runs with a category.
            BrandStatistics.trackCate(brandCate.vId);
        }
    }

    /**
     * Always starts from the first page; the retry button uses this to reload.
     */
    public void loadBrands(BrandCateBean cate){
        brandListPresenter.loadFirstPage(cate);
    }

    private void showEmptyView(){
            // The empty view is created on first use and reused later.
            if (emptyView == null) {
                emptyView = new StatusView(context);
                emptyView.setImageStatusResource(R.mipmap.icon_content_empty);
                emptyView.setStatusDecText("还没有品牌，敬请期待吧！");
            }
            showNoDataNoti(contentLayout, emptyView);
    }

    private void showLoadFailView(){
        // The failure view, its texts and its click handler are built once and then reused.
        if (loadFailView == null) {
            loadFailView = new StatusView(context, true);
            loadFailView.setImageStatusResource(R.mipmap.not_content);
            loadFailView.setStatusDecText(getString(R.string.loading_fail));
            loadFailView.setStatusClickText(getString(R.string.refersh));
            loadFailView.setOnStatusClickListener(new StatusView.OnStatusClickListener() {
                @Override
                public void onStatusClick(View view) {
                    // When offline, the retry only shows a toast and no request is sent.
                    if (!NetworkUtils.isConnected(mContext)) {
                        ToastUtils.show(mContext, getResources().getString(R.string.network_error));
                    } else {
                        if(brandCate!=null){
                                loadBrands(brandCate);
                        }
                    }
                }
            });
        }
        // The same container holds either the empty view or the failure view, depending on which
        // call came last.
        showNoDataNoti(contentLayout,loadFailView);
    }

}
