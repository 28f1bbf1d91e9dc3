/*
 * search saves the word under "marketSearch" and asks ProductPresenter for the first page, which
 * comes back through the LoadMoreView methods. refreshProducts replaces the rows, and
 * appendProducts adds the pages that scrolling to the end requests with loadMoreProducts. The
 * presenter's onRefreshComplete closes the dialog opened by search.
 */
package com.calvonor.search.business.marketsearch;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvonor.middlelib.frame.base.BaseFragment;
import com.calvonor.middlelib.frame.view.LoadMoreView;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;
import com.calvonor.search.R;
import com.calvonor.search.frame.presenter.HistoryManager;
import com.calvonor.search.frame.presenter.ProductPresenter;
import com.ralbetra.publicdata.app.bean.ProductBean;
import com.ralbetra.publicdata.app.ui.adapter.ProductListAdapter;
import com.ralbetra.publicdata.search.bean.SearchHistroyBean;

import java.util.List;

/**
 * Products found by the market search, page by page. The word is remembered in the market search
 * history.
 */
public class SearchResultFragment extends BaseFragment implements LoadMoreView<ProductBean> {

    private LoadMoreRecyclerView resultList;
    private FrameLayout rootLayout;
    private ProductListAdapter adapter;
    private ProductPresenter presenter;
    private String keyword;

    @Override
    protected int getContentLayoutId() {
        return R.layout.search_fragment_market_result;
    }

    @Override
    protected void initWidget() {
        rootLayout = (FrameLayout) findViewById(R.id.fl_search_result);
        resultList = (LoadMoreRecyclerView) findViewById(R.id.rv_search_result);
        adapter = new ProductListAdapter(mContext, null);
        resultList.setLayoutManager(new LinearLayoutManager(mContext));
        resultList.setAdapter(adapter);
        presenter = new ProductPresenter(mContext, this);
    }

    @Override
    protected void initListener() {
        resultList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Uses the keyword field, so pages continue the latest search; the three -1 values
                // match those of the first-page call.
                presenter.loadMoreProducts(keyword, -1, -1, -1);
            }
        });
    }

    public void search(String keyword) {
        this.keyword = keyword;
        SearchHistroyBean history = new SearchHistroyBean();
        history.setKey(keyword);
        history.setType("marketSearch");
        new HistoryManager().save(history);
        // Before initWidget created the presenter the word is still saved and kept, but nothing is
        // loaded.
        if (presenter != null) {
            showDialog();
            presenter.loadProducts(keyword, -1, -1, -1);
        }
    }

    @Override
    public void refreshProducts(List<ProductBean> list) {
        // Old rows and any earlier "no data" message are removed first; a null or empty page then
        // shows the message over the root layout instead of rows.
        adapter.getData().clear();
        hideNoDataNoti();
        if (list != null && !list.isEmpty()) {
            adapter.getData().addAll(list);
        } else {
            showMessage("没有找到相关商品");
        }
        adapter.notifyDataChanged();
        // Back to the top so a new result list does not open at the old scroll position.
        resultList.scrollToPosition(0);
    }

    @Override
    public void appendProducts(List<ProductBean> list) {
        // Adds the next page after the rows already shown.
        adapter.getData().addAll(list);
        adapter.notifyDataChanged();
    }

    @Override
    public void setHasLoadMore(boolean hasMore) {
        resultList.setHasLoadMore(hasMore);
    }

    @Override
    public void finishLoadMore() {
        resultList.finishLoadMore();
    }

    @Override
    public void onLoadFailed() {
        showMessage(getString(R.string.loading_fail));
    }

    @Override
    public void onRefreshComplete() {
        dismissDialog();
    }

    /**
     * Builds a centred text view and hands it to showNoDataNoti; used both for no results and for
     * failed loads.
     */
    private void showMessage(String text) {
        TextView message = new TextView(mContext);
        message.setText(text);
        message.setGravity(android.view.Gravity.CENTER);
        showNoDataNoti(rootLayout, message);
    }
}
