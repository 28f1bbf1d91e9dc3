/*
 * Shows a paged vertical list of recommended brands for the user's city. On initData, loadData
 * reads the saved location from UserManager and asks BrandListPresenter for brands by city code,
 * ignoring its arguments. The presenter replies through the BrandListView callbacks, which
 * replace, extend or mark the list as empty or failed. Tapping a brand with an id opens its detail
 * page in HtmlActivity, and scroll tracking for the back-to-top button comes from
 * BaseBrandFragment through getRecyclerView().
 */
package com.calvonor.mainapp.business.market;

import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.market.adapter.HotBrandAdapter;
import com.calvonor.mainapp.business.webview.HtmlActivity;
import com.calvonor.mainapp.frame.bean.jz.designer.LocationBean;
import com.calvonor.mainapp.frame.bean.market.HotBrandBean;
import com.calvonor.mainapp.frame.block.UserManager;
import com.calvonor.mainapp.frame.constants.UrlConstants;
import com.calvonor.mainapp.frame.presenter.market.BrandListPresenter;
import com.calvonor.mainapp.frame.presenter.view.market.BrandListView;
import com.calvonor.mainapp.frame.view.scrollableLayout.ScrollableHelper;
import com.calvonor.middlelib.frame.base.adapter.RecyclerItemClickHolder;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreWithHorRecycleView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import java.util.List;

public class RecommendBrandItemFragment extends BaseBrandFragment implements
        BrandListView, ScrollableHelper.ScrollableChild {
    LoadMoreWithHorRecycleView recyclerView;
    LinearLayoutManager layoutManager;
    HotBrandAdapter brandAdapter;
    private BrandListPresenter presenter;

    @Override
    protected int getHeaderLayoutId() {
        return -1;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_recommend_brand;
    }

    @Override
    protected void initValue() {
        super.initValue();
        // Created here so it exists before initListener and initData use it.
        presenter = new BrandListPresenter(mContext, this);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        recyclerView = (LoadMoreWithHorRecycleView) findViewById(R.id.loadMoreRecyclerView);
        layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        layoutManager.setSmoothScrollbarEnabled(true);
        // Paging starts on; each result's hasMore flag then turns it off or keeps it on.
        recyclerView.setHasLoadMore(true);
        brandAdapter = new HotBrandAdapter(mContext, null);
        recyclerView.setAdapter(brandAdapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Asks the presenter for the next page of the current city query; the reply
                // arrives in appendBrands or onLoadMoreFailed.
                presenter.loadMore();
            }
        });
        recyclerView.setOnItemClickListener(new RecyclerItemClickHolder.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int position) {
                List<HotBrandBean.HotBrandItemBean> list = brandAdapter.getData();
                HotBrandBean.HotBrandItemBean bean = list.get(position);
                if (bean != null) {
                    // Brands without an id cannot form a detail URL and are ignored.
                    if (!TextUtils.isEmpty(bean.id)) {
                        Intent intent = new Intent(mContext, HtmlActivity.class);
                        intent.putExtra("title", "no_title");
                        intent.putExtra("url", UrlConstants.BRAND_DETAIL_URL + bean.id);
                        mContext.startActivity(intent);
                    }
                }
            }
        });
    }


    @Override
    protected void initData() {
        super.initData();
        // This class ignores both arguments, so the city list is requested as soon as initData
        // runs.
        loadData(null, null);
    }

    @Override
    public View getScrollableView() {
        return recyclerView;
    }

    @Override
    RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void showBrands(List<HotBrandBean.HotBrandItemBean> list, boolean hasMoreData) {
        // Replaces the list; hasMore is applied even when the result is empty.
        recyclerView.setHasLoadMore(hasMoreData);
        brandAdapter.getData().clear();
        if (list == null || list.isEmpty()) {
            recyclerView.showNoData();
        } else {
            brandAdapter.getData().addAll(list);
        }
        brandAdapter.notifyDataSetChanged();
    }

    @Override
    public void appendBrands(List<HotBrandBean.HotBrandItemBean> list, boolean hasMore) {
        recyclerView.setHasLoadMore(hasMore);
        // An empty page only updates the paging flag and leaves the shown items untouched.
        if (list != null && !list.isEmpty()) {
            brandAdapter.getData().addAll(list);
            brandAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadMoreFailed(String errorMsg) {
        recyclerView.showLoadFailed();
    }

    @Override
    public void showEmpty(String errorMsg) {
        // A failed first load shows the no-data view and keeps any items already in the adapter.
        recyclerView.showNoData();
    }

    @Override
    public void loadData(String brandId, String type) {
        if (null != presenter) {
            // Without a saved location no request is made and the list stays empty.
            LocationBean location = UserManager.getLocation();
            if (location != null) {
                presenter.loadByCity(location.cityCode);
            }
        }
    }
}
