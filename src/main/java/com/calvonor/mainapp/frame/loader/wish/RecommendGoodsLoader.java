/*
 * Fills a LoadMoreView with recommended goods through ListPagePresenter, which does the paging.
 * This class only supplies the URL and the item class, and maps the hooks: the first page to
 * showData, later pages to appendData, the has-more flag to setHasMore and the end of each load to
 * the matching finished call.
 */
package com.calvonor.mainapp.frame.loader.wish;

import android.content.Context;

import com.calvonor.mainapp.frame.bean.product.ShopGoodsBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ListPagePresenter;
import com.calvonor.middlelib.frame.view.LoadMoreView;

import java.util.List;

/**
 * 想想列表为空时的“为你推荐”商品：按页取用户的推荐商品（与“我的”页同一接口）。
 */
public class RecommendGoodsLoader extends ListPagePresenter<ShopGoodsBean> {
    /**
     * Every result goes to this view, which is set once in the constructor.
     */
    private final LoadMoreView<ShopGoodsBean> view;

    public RecommendGoodsLoader(Context context, LoadMoreView<ShopGoodsBean> view) {
        super(context);
        this.view = view;
    }

    /**
     * 取第一页
     */
    public void load() {
        refresh();
    }

    @Override
    protected String url() {
        return HttpConstants.mineRecommendProductsUrl;
    }

    @Override
    protected Class<ShopGoodsBean> itemClass() {
        return ShopGoodsBean.class;
    }

    @Override
    protected void onFirstPage(List<ShopGoodsBean> list) {
        view.showData(list);
    }

    @Override
    protected void onMorePage(List<ShopGoodsBean> list) {
        view.appendData(list);
    }

    @Override
    protected void onHasMore(boolean hasMore) {
        view.setHasMore(hasMore);
    }

    @Override
    protected void onFinished(boolean firstPage) {
        // firstPage separates a refresh from a load-more, so the view ends the matching loading
        // indicator.
        if (firstPage) {
            view.onLoadFinished();
        } else {
            view.onLoadMoreFinished();
        }
    }
}
