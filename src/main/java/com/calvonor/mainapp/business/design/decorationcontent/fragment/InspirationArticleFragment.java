/*
 * Shows guide articles in a load-more list, filtered by the tags stored in the arguments.
 * initWidget builds the list and its load-more hook; initData creates the loader and calls
 * reRequestData, which uses recyclerView and so needs initWidget to have run first. Answers come
 * back through the ArticleDataCallback methods, and the loadingMore flag decides whether a page
 * replaces the list or is added to it.
 */
package com.calvonor.mainapp.business.design.decorationcontent.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.design.guide.GuideArticleAdapter;
import com.calvonor.mainapp.business.design.guide.GuideArticleLoader;
import com.calvonor.mainapp.frame.bean.design.guide.GuidePrettyArticleListBean;
import com.calvonor.mainapp.frame.presenter.callback.ArticleDataCallback;
import com.calvonor.middlelib.frame.base.BaseFragment;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * "Inspiration articles" tab of a decoration case: the pretty articles of the case's tags, paged.
 */
public class InspirationArticleFragment extends BaseFragment implements ArticleDataCallback {
    /**
     * Bundle key for the tag list. When tags is null the key is absent, so getStringArrayList
     * later returns null.
     */
    private static final String KEY_TAGS = "tags";

    private LoadMoreRecyclerView recyclerView;
    private GuideArticleAdapter adapter;
    private GuideArticleLoader loader;
    /**
     * Set to true by the load-more listener and back to false only in reRequestData; onDataLoaded
     * and onFailure read it to choose between appending and replacing.
     */
    private boolean loadingMore;

    /**
     * @param appBarLayout the case screen's header (the list scrolls under it; not used here)
     * @param tags         the case's tags; null or empty loads all articles
     */
    public static InspirationArticleFragment newInstance(AppBarLayout appBarLayout, List<String> tags) {
        InspirationArticleFragment fragment = new InspirationArticleFragment();
        Bundle bundle = new Bundle();
        if (tags != null) {
            // A Bundle stores only ArrayList string lists, so the tags are copied into one.
            bundle.putStringArrayList(KEY_TAGS, new ArrayList<>(tags));
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getHeaderLayoutId() {
        return -1;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_design_pretty_article;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new GuideArticleAdapter(getActivity(), new ArrayList<GuidePrettyArticleListBean.RecordsBean>());
        recyclerView.setAdapter(adapter);
        recyclerView.setNoLoadMoreHideView(false);
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The flag is set before the request goes out, so the answer is appended instead
                // of clearing the list.
                loadingMore = true;
                loader.loadNextPage();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        loader = new GuideArticleLoader(mContext, this);
        reRequestData();
    }

    @Override
    public void reRequestData() {
        super.reRequestData();
        loadingMore = false;
        // Tags are joined with commas, e.g. ["a","b"] becomes "a,b"; a missing or empty list sends
        // null.
        List<String> tags = getArguments() == null ? null : getArguments().getStringArrayList(KEY_TAGS);
        // Load-more is re-enabled for the new first page because an earlier empty or failed answer
        // switched it off.
        recyclerView.setHasLoadMore(true);
        loader.loadByTag(tags == null || tags.isEmpty() ? null : TextUtils.join(",", tags));
    }

    @Override
    public void onDataLoaded(Object data) {
        GuidePrettyArticleListBean bean = (GuidePrettyArticleListBean) data;
        // A first page replaces the current articles; a load-more page is added after them.
        if (!loadingMore) {
            adapter.getData().clear();
        }
        if (bean.getRecords() != null) {
            adapter.getData().addAll(bean.getRecords());
        }
        adapter.notifyDataChanged();
        recyclerView.loadMoreComplete();
        // Further pages are offered only when the answer reports a next page.
        recyclerView.setHasLoadMore(bean.isHasNextPage());
    }

    @Override
    public void onEmpty() {
        // An empty answer clears the list, shows the empty state and stops paging.
        adapter.getData().clear();
        adapter.showEmpty();
        recyclerView.setHasLoadMore(false);
    }

    @Override
    public void onFailure(String errMsg) {
        // The load-more indicator is always ended. Only a failed first page clears the list and
        // shows the error state, so a failed next page keeps the articles already shown.
        recyclerView.loadMoreComplete();
        if (!loadingMore) {
            adapter.getData().clear();
            adapter.showLoadError();
        }
        recyclerView.setHasLoadMore(false);
    }
}
