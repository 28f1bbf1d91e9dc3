/*
 * Shows a paged list of photo atlases from a PhotoListPresenter in a pull-to-refresh layout:
 * initWidget builds the views, initListener wires refresh and scroll-end loading, and requestData,
 * run from initData, builds the presenter and loads page one. A static loadMode, set before each
 * request, makes the shared callback either replace the list or append to it. pageList holds the
 * most recent page, which two helpers use with a BigDataTracker: reportImpressions sends that
 * page's atlas ids, and the callback built in initBigData writes returned view counts back onto
 * those entries and redraws.
 */
package com.calvonor.mainapp.business.jiazhuang.soul;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralbetra.publicdata.bigdata.api.callback.BigDataCallback;
import com.ralbetra.publicdata.bigdata.bean.BigDataBean;
import com.ralbetra.publicdata.bigdata.bean.BigDataHistoryBean;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.jiazhuang.soul.adapter.PrettyPhotoAdapter;
import com.calvonor.mainapp.frame.bean.jz.soul.SoulPrettyPhotoBean;
import com.calvonor.mainapp.frame.presenter.BigDataTracker;
import com.calvonor.mainapp.frame.presenter.callback.DataCallback;
import com.calvonor.mainapp.frame.presenter.soul.PhotoListPresenter;
import com.calvonor.mainapp.frame.utils.ScrollUtil;
import com.calvonor.middlelib.frame.base.BaseFragment;
import com.calvonor.middlelib.frame.base.bean.BaseBean;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片
 */

public class JiaPrettyPictureFragment extends BaseFragment {

    PrettyPhotoAdapter adapter;
    private PhotoListPresenter photoPresenter;
    LoadMoreRecyclerView recyclerView;
    private PullToRefreshFrameLayout refreshLayout;
    /**
     * Built only in initBigData; reportImpressions calls it without a null check, so initBigData
     * must run first.
     */
    private BigDataTracker bigDataTracker;

    /**
     * Points at the last page received and is replaced on each success; the adapter's list keeps
     * every loaded page.
     */
    private List<SoulPrettyPhotoBean.DataMapBean.PageListBean> pageList;

    public static final int REFRESH_MODE = 0;
    public static final int LOAD_MORE_MODE = 1;

    /**
     * Static, so shared by all instances of this class, and separate from the article fragment's
     * field of the same name.
     */
    public static int loadMode = REFRESH_MODE;


    @Override
    protected void initValue() {
        super.initValue();

        // Dismissed by whichever callback answers the first request.
        showDialog();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_pretty_picture;
    }


    @Override
    protected void initWidget() {
        super.initWidget();

        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        refreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.pullToRefreshLayout);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));


        adapter = new PrettyPhotoAdapter(getActivity(), new ArrayList<SoulPrettyPhotoBean.DataMapBean.PageListBean>());
        recyclerView.setAdapter(adapter);
        // The footer stays after paging ends until the error or empty path hides it.
        recyclerView.setNoLoadMoreHideView(false);
    }

    @Override
    public void reRequestData() {
        super.reRequestData();
        refresh();
    }

    @Override
    protected void initListener() {
        super.initListener();

        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                refresh();
            }
        });
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMode = LOAD_MORE_MODE;
                // A false from loadNextPage stops further scroll loads at once, before any answer.
                recyclerView.setHasLoadMore(photoPresenter.loadNextPage());
            }
        });
    }


    @Override
    protected void initData() {
        super.initData();
        requestData();
    }

    private void requestData() {
        photoPresenter = new PhotoListPresenter(context, new DataCallback() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                dismissDialog();
                refreshLayout.finishRefresh();
                // Only REFRESH_MODE clears the list; LOAD_MORE_MODE appends the new page after the
                // shown items.
                switch (loadMode) {
                    case REFRESH_MODE:
                        adapter.getDataList().clear();
                        break;
                }
                List<SoulPrettyPhotoBean.DataMapBean.PageListBean> photoList = ((SoulPrettyPhotoBean) baseBean).getDataMap().getPageList();
                // a full page of 20 means more may follow
                recyclerView.setHasLoadMore(photoList.size() == 20);
                // Kept so that impression reports and view-count matching work on exactly this
                // page.
                pageList = photoList;
                adapter.getDataList().addAll(pageList);
                adapter.notifyDataChanged();
            }

            @Override
            public void onError(String msg) {
                dismissDialog();
                refreshLayout.finishRefresh();
                ToastUtils.show(context, msg);
                // A failed further page keeps its items; in refresh mode the list is emptied and
                // the error view shown with paging off.
                recyclerView.loadMoreFailed();
                if (loadMode == REFRESH_MODE) {
                    recyclerView.setNoLoadMoreHideView(true);
                    recyclerView.setHasLoadMore(false);
                    adapter.getDataList().clear();
                    adapter.showErrorView();
                }
            }

            @Override
            public void onEmpty() {
                dismissDialog();
                refreshLayout.finishRefresh();
                if (loadMode == REFRESH_MODE) {
                    adapter.getDataList().clear();
                    adapter.showEmptyView();
                    recyclerView.setNoLoadMoreHideView(true);
                }
                // Runs in both modes, so an empty further page also ends paging.
                recyclerView.setHasLoadMore(false);
            }
        });
        // Set before the first request so its answer replaces the list.
        loadMode = REFRESH_MODE;
        photoPresenter.requestFirstPage();
    }


    /**
     * Sets refresh mode, so the answer replaces the list.
     */
    public void refresh() {
        loadMode = REFRESH_MODE;
        recyclerView.setHasLoadMore(true);
        photoPresenter.refresh();
    }

    private void reportImpressions() {
        // Does nothing until a first page has arrived.
        if (pageList != null) {
            List<String> ids = new ArrayList<>();
            for (SoulPrettyPhotoBean.DataMapBean.PageListBean pageListBean : pageList) {
                // Each atlas id is sent in its string form.
                ids.add(pageListBean.getAtlasId() + "");
            }
            // Only the latest page's ids are reported, not those of pages loaded before it.
            bigDataTracker.report("android_app_c", "image_deco", ids);
        }
    }

    private void initBigData() {
        bigDataTracker = new BigDataTracker(context, new BigDataCallback() {
            @Override
            public void onRequestStart() {

            }

            @Override
            public void onSuccess(List<BigDataBean> bigDataList) {
                // copies the view counts onto the matching atlas entries
                for (int i = 0; i < bigDataList.size(); i++) {
                    BigDataBean data = bigDataList.get(i);
                    for (SoulPrettyPhotoBean.DataMapBean.PageListBean pageListBean : pageList) {
                        // Matches by atlas id, and the break stops at the first entry with that
                        // id, so a later entry with the same id keeps its old total.
                        if (data.id == pageListBean.getAtlasId()) {
                            BigDataHistoryBean history = data.history;
                            // A result without history sets the total to 0 rather than leaving the
                            // previous value.
                            if (history == null) {
                                pageListBean.setTotal(0);
                            } else {
                                pageListBean.setTotal(history.pv);
                            }
                            break;
                        }
                    }
                }

                // One redraw after every result has been copied across.
                adapter.notifyDataChanged();
            }


            // This result form and failures are ignored; counts stay as they were.
            @Override
            public void onSuccess(List<BigDataBean> bigDataList, Object error) {

            }

            @Override
            public void onFailure(Object error) {

            }
        });
    }

    @Override
    public void scrollToTop() {
        super.scrollToTop();
        ScrollUtil.scrollToTop(recyclerView);
    }
}
