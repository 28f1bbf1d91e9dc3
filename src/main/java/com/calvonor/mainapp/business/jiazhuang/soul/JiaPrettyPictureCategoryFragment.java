/*
 * Shows photo entries for one category, read from the hosting JiaDiscoveryStyleCategoryActivity,
 * in a paged list. initValue casts the host activity, initWidget builds the list and adapter, and
 * initData creates a PhotoCategoryPresenter for that category and requests page one. The
 * loadingMore flag, set by the scroll listener and cleared by refresh and by each success, tells
 * the callback whether to append or replace. Errors and empty results here only show a toast and
 * adjust paging, with no error or empty view.
 */
package com.calvonor.mainapp.business.jiazhuang.soul;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.jiazhuang.soul.adapter.PrettyPhotoAdapter;
import com.calvonor.mainapp.frame.bean.jz.soul.SoulPrettyPhotoBean;
import com.calvonor.mainapp.frame.presenter.callback.DataCallback;
import com.calvonor.mainapp.frame.presenter.soul.PhotoCategoryPresenter;
import com.calvonor.middlelib.frame.base.BaseFragment;
import com.calvonor.middlelib.frame.base.bean.BaseBean;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现分类下灵感
 */
public class JiaPrettyPictureCategoryFragment extends BaseFragment {

    PrettyPhotoAdapter adapter;

    private PhotoCategoryPresenter presenter;
    LoadMoreRecyclerView recyclerView;

    private List<SoulPrettyPhotoBean.DataMapBean.PageListBean> pageList;

    private boolean loadingMore;

    JiaDiscoveryStyleCategoryActivity activity;


    @Override
    protected void initValue() {
        super.initValue();

        // The cast requires this fragment to be hosted by JiaDiscoveryStyleCategoryActivity;
        // requestData reads its category type, so this must run before initData.
        activity = (JiaDiscoveryStyleCategoryActivity) getActivity();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_pretty_picture_category;
    }


    @Override
    protected void initWidget() {
        super.initWidget();


        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));


        adapter = new PrettyPhotoAdapter(getActivity(), new ArrayList<SoulPrettyPhotoBean.DataMapBean.PageListBean>());
        recyclerView.setAdapter(adapter);
        // Paging starts on; only a short or empty page, or a false from loadNextPage, turns it
        // off.
        recyclerView.setHasLoadMore(true);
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

        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadingMore = true;
                // The presenter's answer on whether a next page exists becomes the paging flag
                // right away.
                recyclerView.setHasLoadMore(presenter.loadNextPage());
            }
        });
    }


    @Override
    protected void initData() {
        super.initData();
        requestData();
    }

    private void requestData() {
        presenter = new PhotoCategoryPresenter(context, activity.getCategoryType(), new DataCallback() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                // A first page or refresh replaces what is shown; a further page is added to it.
                if (!loadingMore) {
                    adapter.getDataList().clear();
                }
                // Cleared after use so the next answer, such as a refresh, replaces the list
                // unless another scroll load sets the flag again.
                loadingMore = false;
                List<SoulPrettyPhotoBean.DataMapBean.PageListBean> photoList = ((SoulPrettyPhotoBean) baseBean).getDataMap().getPageList();
                // fewer than a page of 10 means nothing more to load
                if (photoList.size() < 10) {
                    recyclerView.setHasLoadMore(false);
                }
                // Holds only the latest page, while the adapter's list holds every page loaded so
                // far.
                pageList = photoList;
                adapter.getDataList().addAll(pageList);
                adapter.notifyDataChanged();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(context, msg);
                // The footer shows the failure; the items and loadingMore stay as they are.
                recyclerView.loadMoreFailed();
            }

            @Override
            public void onEmpty() {
                ToastUtils.show(context, "暂无数据");
                recyclerView.setHasLoadMore(false);
            }
        });
        presenter.requestFirstPage();
    }


    public void refresh() {
        // Needs the presenter built in initData; paging is re-enabled because a previous short
        // page may have turned it off.
        recyclerView.setHasLoadMore(true);
        loadingMore = false;
        presenter.refresh();
    }


}
