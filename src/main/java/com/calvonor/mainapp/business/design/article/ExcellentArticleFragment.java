/*
 * Shows a pull-to-refresh, load-more list of articles for one category. The category is the
 * CATEGORY_TAG_KEY argument or, when that is empty, the code from setCategoryCode. loadData sends
 * a refresh to loadByTag or loadByCode, and a next-page request to loader.loadMore. The fragment
 * is the loader's own callback, and refreshMode tells each result whether to replace or append,
 * reset the pull header, or show an empty or error view.
 */
package com.calvonor.mainapp.business.design.article;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.design.guide.ArticleListAdapter;
import com.calvonor.mainapp.business.design.guide.GuideArticleLoader;
import com.calvonor.mainapp.frame.bean.design.guide.GuidePrettyArticleListBean;
import com.calvonor.mainapp.frame.presenter.callback.ArticleDataCallback;
import com.calvonor.middlelib.frame.base.BaseFragment;
import com.calvonor.middlelib.frame.utils.StatConstants;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;

public class ExcellentArticleFragment extends BaseFragment implements ArticleDataCallback {

    /**
     * Argument key for the category tag; ExcellentArticleActivity fills it with the tag's inner
     * code.
     */
    public static final String CATEGORY_TAG_KEY = "CATEGORY_TAG_KEY";
    private LoadMoreRecyclerView recyclerView;
    private GuideArticleLoader loader;
    private ArticleListAdapter adapter;
    private PullToRefreshFrameLayout refreshLayout;
    private String categoryTag;
    private String categoryCode;

    /**
     * 没有分类标签时使用的分类编码
     */
    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    private static final int MODE_REFRESH = 0;
    private static final int MODE_LOAD_MORE = 1;


    /**
     * Held per instance. Callbacks read the mode set by the latest loadData call in this
     * fragment.
     */
    private int refreshMode = MODE_REFRESH;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_excellent_article;
    }

    @Override
    protected void initValue() {
        super.initValue();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key gives ""; a missing bundle leaves null. Both fall through to the
            // categoryCode path in loadData.
            categoryTag = bundle.getString(CATEGORY_TAG_KEY, "");
        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        refreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.pullToRefreshLayout);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        adapter = new ArticleListAdapter(mContext, new ArrayList<>());

        recyclerView.setAdapter(adapter);

        recyclerView.setNoLoadMoreHideView(false);
    }

    @Override
    protected void initListener() {
        super.initListener();
        refreshLayout.setPtrHandler(new in.srain.cube.views.ptr.PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadData(MODE_REFRESH);
            }
        });

        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadData(MODE_LOAD_MORE);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The loader must exist before the first loadData, which runs right after the dialog
        // opens; onDataLoaded, onLoadError and onServerError each dismiss it.
        loader = new GuideArticleLoader(mContext, this);
        showDialog();
        loadData(MODE_REFRESH);

    }

    @Override
    public void reRequestData() {
        super.reRequestData();
        loadData(MODE_REFRESH);
    }

    private void loadData(int mode) {
        // Set before the request so the callbacks see it. A refresh started while a load-more is
        // pending overwrites it, and the older result is then handled as a refresh.
        refreshMode = mode;

        if (refreshMode == MODE_REFRESH) {
            // A refresh returns to the top and re-enables paging, since the previous list may have
            // hit its last page.
            recyclerView.scrollToPosition(0);
            recyclerView.setHasLoadMore(true);

            //调用不同的接口
            if (!TextUtils.isEmpty(categoryTag)) {
                loader.loadByTag(categoryTag);
            } else {
                loader.loadByCode(categoryCode);

            }
        } else {
            loader.loadMore();
        }

    }

    @Override
    protected void onStatResume(HashMap<String, Object> viewValue, HashMap<String, Object> foreignKey) {
        super.onStatResume(viewValue, foreignKey);

        // Tag or code both go under the same stat key; with neither set, nothing is added.
        if (!TextUtils.isEmpty(categoryTag)) {
            foreignKey.put(StatConstants.StatKeys.CATEGORY_TAG, categoryTag);
        } else {
            if (!TextUtils.isEmpty(categoryCode)) {
                foreignKey.put(StatConstants.StatKeys.CATEGORY_TAG, categoryCode);
            }
        }
    }

    @Override
    public void onDataLoaded(Object data) {


        GuidePrettyArticleListBean guidePrettyArticleListBean = (GuidePrettyArticleListBean) data;

        switch (refreshMode) {
            case MODE_REFRESH:
                // A refresh ends the pull header and drops old items before adding the new page; a
                // load-more appends to them.
                refreshLayout.refreshComplete();
                adapter.getData().clear();
                break;
            case MODE_LOAD_MORE:
                break;
        }
        // The server's hasNextPage flag decides whether reaching the bottom triggers another
        // loadMore.
        recyclerView.setHasLoadMore(guidePrettyArticleListBean.isHasNextPage());

        adapter.getData().addAll(guidePrettyArticleListBean.getRecords());
        adapter.notifyDataSetChanged();

        dismissDialog();
    }

    @Override
    public void onLoadError(String error) {

        dismissDialog();

        ToastUtils.show(mContext, error);
        // Called in both modes so a failed page load clears the footer's loading state.
        recyclerView.loadMoreComplete();

        if (refreshMode == MODE_REFRESH) {
            refreshLayout.refreshComplete();
            // After a failed refresh the list is emptied, paging stops, and the empty view
            // replaces the content.
            recyclerView.setNoLoadMoreHideView(true);
            recyclerView.setHasLoadMore(false);

            adapter.getData().clear();
            adapter.showEmptyView();
        }
    }

    @Override
    public void onServerError() {

        dismissDialog();

        // Only a refresh swaps the list for the error view; a failed load-more keeps the items
        // already shown.
        if (refreshMode == MODE_REFRESH) {
            refreshLayout.refreshComplete();
            adapter.getData().clear();
            adapter.showErrorView();
            recyclerView.setNoLoadMoreHideView(true);
        }
        // Paging stops after any server error, in either mode, until the next refresh sets it true
        // again.
        recyclerView.setHasLoadMore(false);
    }
}
