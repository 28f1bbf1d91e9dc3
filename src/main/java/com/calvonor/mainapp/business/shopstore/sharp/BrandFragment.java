/*
 * Shows a single list row whose content comes from one shared wrapper: a banner strip, brand
 * categories that have a nonzero count, and paged brands for the selected category. initData
 * creates three presenters, and their callbacks all change the wrapper's lists in place and then
 * refresh the adapter. The category callback picks the first kept category and calls
 * brandListPresenter, which initData creates after it starts the category request. Clicking a
 * category or scrolling for more sends brand requests for the current selection. A parent refresh
 * calls reRequestData, which reloads banners and categories only when this fragment is visible to
 * the user.
 */
package com.calvonor.mainapp.business.shopstore.sharp;

import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.shopstore.sharp.adapter.BrandStreetAdapter;
import com.calvonor.mainapp.frame.bean.brandstreet.BrandBeanWrapper;
import com.calvonor.mainapp.frame.bean.brandstreet.BrandCateBean;
import com.calvonor.mainapp.frame.bean.brandstreet.BrandListBean;
import com.calvonor.mainapp.frame.bean.brandstreet.SharpGoodsBannerBean;
import com.calvonor.mainapp.frame.presenter.shop.BrandBannerPresenter;
import com.calvonor.mainapp.frame.presenter.shop.BrandCatePresenter;
import com.calvonor.mainapp.frame.presenter.shop.BrandListPresenter;
import com.calvonor.mainapp.frame.presenter.shop.callback.BrandBannerCallback;
import com.calvonor.mainapp.frame.presenter.shop.callback.BrandCateCallback;
import com.calvonor.mainapp.frame.view.scrollableLayout.ScrollableHelper.ScrollableChild;
import com.calvonor.middlelib.frame.base.BaseFragment;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.LoadMoreView;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreWithHorRecycleView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌
 */

public class BrandFragment extends BaseFragment implements ScrollableChild {

    /**
     * Holds the banners, brandCates and brands lists that every callback edits; the adapter reads
     * all of its content from this one object.
     */
    private BrandBeanWrapper brandWrapper=new BrandBeanWrapper();
    /**
     * Contains only brandWrapper, added once in initWidget, so the adapter always sees one entry.
     */
    private List<BrandBeanWrapper> brandWrapperList=new ArrayList<>();
    private LoadMoreWithHorRecycleView recyclerView;
    private BrandStreetAdapter brandAdapter;

    private BrandBannerPresenter bannerPresenter;
    private BrandCatePresenter brandCatePresenter;
    private BrandListPresenter brandListPresenter;

    /**
     * Category whose brands are paged. It stays null until categories arrive or the user clicks
     * one, and load-more does nothing while it is null.
     */
    private BrandCateBean selectedCate;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_sharp_brand;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        recyclerView = (LoadMoreWithHorRecycleView) findViewById(R.id.loadMoreRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // The wrapper is added before the adapter is built, so the adapter is created over a list
        // that already holds its one entry.
        brandWrapperList.add(brandWrapper);
        brandAdapter = new BrandStreetAdapter(mContext, brandWrapperList);
        recyclerView.setAdapter(brandAdapter);
        recyclerView.setNoLoadMoreHideViewFrist(true);
        recyclerView.setNoLoadMoreHideView(false);
    }

    @Override
    protected void initData() {
        super.initData();

        // The banner callback closes this dialog on both success and failure; brand list requests
        // also close it when they finish.
        showDialog();
        bannerPresenter=new BrandBannerPresenter(mContext, new BrandBannerCallback() {
            @Override
            public void onBannersLoaded(List<SharpGoodsBannerBean> banners) {
                dismissDialog();
                // A null banner result still clears the banners, so banners from an earlier load
                // do not stay on screen.
                if (banners != null) {
                    brandWrapper.banners.clear();
                    brandWrapper.banners.addAll(banners);
                    brandAdapter.notifyDataSetChanged();
                } else {
                    brandWrapper.banners.clear();
                    brandAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onBannersFailed() {
                dismissDialog();
            }
        });
        bannerPresenter.loadBanners();

        brandCatePresenter=new BrandCatePresenter(mContext, new BrandCateCallback() {
            @Override
            public void onCatesLoaded(List<BrandCateBean> cates) {
                if (cates != null && cates.size() > 0) {
                    brandWrapper.brandCates.clear();
                    // Only categories with a nonzero count are kept; for example, counts [3, 0, 5]
                    // keep the first and third entries in their original order.
                    for(int i=0;i<cates.size();i++){
                        if(cates.get(i).count!=0){
                            brandWrapper.brandCates.add(cates.get(i));
                        }
                    }
                    // Highlights index 0 so the adapter's selection matches selectedCate, which is
                    // set to the first kept category just below.
                    brandAdapter.setSelectedCatePosition(0);
                    brandAdapter.notifyDataSetChanged();

                    // If every category has a count of 0, no brand request is made and the brands
                    // list keeps whatever it held before.
                    if (brandWrapper.brandCates.size() > 0) {
                        selectedCate = brandWrapper.brandCates.get(0);
                        brandListPresenter.loadFirstPage(selectedCate);
                    }

                } else {
                    // A null or empty category result clears both categories and brands, leaving
                    // only banners.
                    brandWrapper.brandCates.clear();
                    brandWrapper.brands.clear();
                    brandAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onCatesFailed() {
                // On failure, the current categories and brands stay as they are and only a toast
                // is shown.
                ToastUtils.show(mContext, "网络不给力，再试一次");
            }
        });
        brandCatePresenter.loadCates();

        brandListPresenter=new BrandListPresenter(mContext, new LoadMoreView<BrandListBean>() {
            @Override
            public void onRefreshLoaded(List<BrandListBean> list) {
                // The first page replaces the brands; a null page leaves the list empty.
                brandWrapper.brands.clear();
                if (list != null) {
                    brandWrapper.brands.addAll(list);
                }
                brandAdapter.notifyDataSetChanged();
            }

            @Override
            public void onMoreLoaded(List<BrandListBean> list) {
                // A null page changes nothing and does not trigger a refresh.
                if (list != null) {
                    brandWrapper.brands.addAll(list);
                    brandAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onRequestFinished() {
                dismissDialog();
            }

            @Override
            public void onHasMore(boolean b) {
                // Tells the list view whether another page exists, which controls whether
                // load-more stays active.
                recyclerView.setHasLoadMore(b);
            }

            @Override
            public void onNetworkError() {
                // Marks the load-more footer as failed; brands already loaded are kept.
                recyclerView.loadMoreFailed();
            }

            @Override
            public void onLoadFailed() {

            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Scrolling before any category has been chosen sends no request.
                if(selectedCate != null){
                    brandListPresenter.loadNextPage(selectedCate);
                }
            }
        });

        brandAdapter.setBrandCateClickListener(new BrandStreetAdapter.BrandCateClickListener() {
            @Override
            public void onCateClick(BrandCateBean cate) {
                // Changes the selection and restarts paging from the first page; the old brands
                // stay until onRefreshLoaded replaces them.
                selectedCate=cate;
                brandListPresenter.loadFirstPage(selectedCate);
            }
        });
    }

    @Override
    public void reRequestData() {
        // Reloading categories makes onCatesLoaded pick index 0 again, so a refresh resets the
        // selection to the first category and reloads its brands.
        if (getUserVisibleHint()) {
            bannerPresenter.loadBanners();
            brandCatePresenter.loadCates();
        }
    }

    @Override
    public View getScrollableView() {
        // Gives the host's scrollable layout this list view as the child it should track.
        return recyclerView;
    }
}
