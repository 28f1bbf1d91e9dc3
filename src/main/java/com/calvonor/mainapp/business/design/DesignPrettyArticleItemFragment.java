/*
 * Fragment that shows a paged list of guide articles for one category, with load-more paging and
 * empty and error views. initData reads the category tag from the arguments, creates a
 * GuideArticleLoader with this fragment as its ArticleDataCallback, and requests the first page in
 * refresh mode; reaching the end of the list requests the next page in load-more mode. loadPage
 * stores the mode in pageMode, and onSuccess, onFailure and onEmpty read it to decide whether to
 * replace or keep the adapter's items. As a ScrollableHelper child it exposes its RecyclerView and
 * records whether the list is at its top.
 */
package com.calvonor.mainapp.business.design;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.design.guide.GuideArticleAdapter;
import com.calvonor.mainapp.business.design.guide.GuideArticleLoader;
import com.calvonor.mainapp.frame.bean.design.guide.GuidePrettyArticleListBean;
import com.calvonor.mainapp.frame.presenter.callback.ArticleDataCallback;
import com.calvonor.mainapp.frame.utils.ScrollUtil;
import com.calvonor.mainapp.frame.view.scrollableLayout.ScrollableHelper;
import com.calvonor.middlelib.frame.base.BaseFragment;
import com.calvonor.middlelib.frame.utils.DensityUtils;
import com.calvonor.middlelib.frame.utils.NetworkUtils;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.StatusView;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreWithHorRecycleView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import java.util.ArrayList;

public class DesignPrettyArticleItemFragment extends BaseFragment implements ArticleDataCallback,ScrollableHelper.ScrollableChild {


    private boolean atTop = true;

    private final int doubleDensity = (int) (DensityUtils.getDensity() * 2);

    private RelativeLayout contentLayout;

    /**
     * 页面刷新模式：刷新或加载更多
     */
    private static final int MODE_REFRESH = 0;
    private static final int MODE_LOAD_MORE = 1;
    /**
     * Held per instance; the callbacks read the mode set by this instance's latest loadPage call.
     */
    private int pageMode = MODE_REFRESH;

    private LoadMoreWithHorRecycleView recyclerView;
    private StatusView errorView;
    private StatusView emptyView;


    private GuideArticleAdapter adapter;

    private String categoryTag;

    private GuideArticleLoader presenter;

    /**
     * The Bundle is empty, so getArguments is non-null but has no CATEGORY_TAG entry, and initData
     * sets categoryTag to null.
     */
    public static DesignPrettyArticleItemFragment newInstanceWithArguments() {
        Bundle bundle = new Bundle();
        DesignPrettyArticleItemFragment fragment = new DesignPrettyArticleItemFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sets no arguments, so initData skips reading the tag and categoryTag stays null.
     */
    public static DesignPrettyArticleItemFragment newInstance(HomeDesignFragment fragment){
        return new DesignPrettyArticleItemFragment();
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
        contentLayout = (RelativeLayout) findViewById(R.id.rl_content);
        recyclerView = (LoadMoreWithHorRecycleView)findViewById(R.id.loadMoreRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts empty and is never replaced; the callbacks below clear and fill
        // adapter.getData() in place.
        adapter = new GuideArticleAdapter(getActivity(), new ArrayList<GuidePrettyArticleListBean.RecordsBean>());
        recyclerView.setAdapter(adapter);
        recyclerView.setNoLoadMoreHideView(false);
        recyclerView.setNoLoadMoreHideViewFrist(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (recyclerView != null) {
            // Removes the listener added in initListener, so scroll events no longer write atTop
            // after the fragment is destroyed.
            recyclerView.clearOnScrollListeners();
        }
    }

    @Override
    protected void initListener() {
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore() {
                loadPage(MODE_LOAD_MORE);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // canScrollVertically(-1) is false when there is no content above, so atTop is
                // true only while the list is at its top edge.
                atTop = !view.canScrollVertically(-1);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        if(getArguments()!=null){
            // getString returns null when the key is absent, so categoryTag can still be null
            // here.
            categoryTag = getArguments().getString(CATEGORY_TAG_KEY);
        }
        // The loader has to exist before loadPage runs, because loadPage calls it directly.
        presenter = new  GuideArticleLoader(context,this);
        loadPage(MODE_REFRESH);
    }

    /**
     * 根据页面刷新模式，设置页面数据，按需加载
     */
    private void loadPage(int mode) {
        pageMode = mode;
        if (pageMode == MODE_REFRESH) {
            // A refresh jumps back to the first item and turns load-more back on, undoing any
            // earlier setHasLoadMore(false) from onFailure or onEmpty.
            recyclerView.scrollToPosition(0);
            recyclerView.setHasLoadMore(true);
            presenter.loadArticles(categoryTag);
        }else{
            // No category is passed here; only loadArticles receives categoryTag.
            presenter.loadNextPage();
        }
    }

    @Override
    public void reRequestData() {
        super.reRequestData();
        loadPage(MODE_REFRESH);
    }

    @Override
    public View getScrollableView() {
        return recyclerView;
    }

    private int getScrollOffset(RecyclerView currentRecyclerView) {
        int offest = 0;
        if (currentRecyclerView != null && currentRecyclerView.getChildCount() != 0) {
            RecyclerView.LayoutManager layoutManager = currentRecyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                int firstPos = linearLayoutManager.findFirstVisibleItemPosition();
                View firstVisibleChild = linearLayoutManager.findViewByPosition(firstPos);
                if (firstVisibleChild != null) {
                    int itemHeight = firstVisibleChild.getHeight();
                    offest = (itemHeight * firstPos) - firstVisibleChild.getTop();
                }
            }
        }
        return offest;
    }

    public static final String CATEGORY_TAG_KEY = "CATEGORY_TAG";


    /*
     * 无数据
     * */
    private void showEmptyView() {
        // Built once and reused on later empty results.
        if (emptyView == null) {
            emptyView = new StatusView(context);
            emptyView.setImageStatusResource(R.mipmap.icon_content_empty);
            emptyView.setStatusDecText("还没有该分类文章，敬请期待吧！");

        }
        showNoDataNoti(contentLayout, emptyView);
    }

   /**
     * 加载失败view
     */
    private void showErrorView() {
        if (errorView == null) {
            // When the fragment is detached or has no context, errorView stays null and that null
            // is what showNoDataNoti receives.
            if (isAdded() && context != null) {
                errorView = new StatusView(context,true);
                errorView.setImageStatusResource(R.mipmap.not_content);
                errorView.setStatusDecText(context.getString(R.string.loading_fail));
                errorView.setStatusClickText(context.getString(R.string.refersh));
                errorView.setOnStatusClickListener(new StatusView.OnStatusClickListener() {
                    @Override
                    public void onStatusClick(View view) {
                        // A retry is sent only when the network is available; otherwise a toast is
                        // shown and nothing is requested.
                        if (!NetworkUtils.isNetworkAvailable(context)) {
                            ToastUtils.showToast(mContext, "请检查您的网络设置！");
                        } else {
                            reRequestData();
                        }
                    }
                });
            }
        }
        showNoDataNoti(contentLayout, errorView);
    }

    @Override
    public void onSuccess(Object dataInfo) {
        // The cast requires the loader to deliver a GuidePrettyArticleListBean; any other type
        // throws ClassCastException.
        GuidePrettyArticleListBean data = (GuidePrettyArticleListBean)dataInfo;
        switch (pageMode) {
            case MODE_REFRESH: {// 是刷新
                // On a refresh the old items are dropped first, so the new page replaces the list;
                // on a load-more they are kept and the page is appended below them.
                adapter.getData().clear();
                break;
            }case MODE_LOAD_MORE: {// 是加载更多

                break;
            }
            default:
                break;
        }
        // The response's hasNextPage decides whether scrolling to the end will trigger another
        // loadPage(MODE_LOAD_MORE).
        recyclerView.setHasLoadMore(data.isHasNextPage());
        adapter.getData().addAll(data.getRecords());
        adapter.notifyDataChanged();
        dismissDialog();
    }

    @Override
    public void onFailure(String errMsg) {
        // The error view and toast appear in both modes, but the list is cleared only on a failed
        // refresh, so a failed load-more keeps the items already shown.
        showErrorView();
        ToastUtils.showToast(context, errMsg);
        recyclerView.loadMoreComplete();
        if (pageMode == MODE_REFRESH) {
            // Turning load-more off after a failed refresh stops paging on the error state until
            // the next refresh turns it back on.
            recyclerView.setNoLoadMoreHideView(true);
            recyclerView.setHasLoadMore(false);
            adapter.getData().clear();
            adapter.showLoadError();
        }
    }

    @Override
    public void onEmpty() {
        // Unlike onFailure, this clears the list and turns off load-more whichever mode is active,
        // so an empty load-more page also removes the items already loaded.
        showEmptyView();
        adapter.getData().clear();
        adapter.showEmpty();
        recyclerView.setNoLoadMoreHideView(true);
        recyclerView.setHasLoadMore(false);
    }

    @Override
    public void scrollToTop() {
        super.scrollToTop();
        ScrollUtil.scrollToTop(recyclerView);
        // atTop starts true and is updated here and on scroll; isAtTop reports it.
        atTop = true;
    }


    public boolean isAtTop() {
        return atTop;
    }
}
