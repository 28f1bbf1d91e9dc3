/*
 * Lists cases for the host activity's category in pages, appending each further page to the
 * adapter. The loadingMore flag decides whether a successful result replaces or extends the list:
 * the load-more listener sets it and only reloadData clears it. The presenter is created in
 * initData, so reloadData and the load-more listener rely on that having run.
 */
package com.calvonor.mainapp.business.jiazhuang.soul;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.jiazhuang.soul.adapter.CaseCategoryAdapter;
import com.calvonor.mainapp.frame.bean.jz.soul.JzCateCategoryListBean;
import com.calvonor.mainapp.frame.presenter.callback.DataCallback;
import com.calvonor.mainapp.frame.presenter.cases.CaseCategoryPresenter;
import com.calvonor.middlelib.frame.base.BaseFragment;
import com.calvonor.middlelib.frame.base.bean.BaseBean;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 案例
 */

public class JiaCaseCategoryFragment extends BaseFragment {

    JiaDiscoveryStyleCategoryActivity activity;
    CaseCategoryPresenter presenter;
    LoadMoreRecyclerView recyclerView;
    CaseCategoryAdapter adapter;
    /**
     * Stays true from the first load-more until reloadData clears it; while set, every successful
     * result is appended rather than replacing the list.
     */
    private boolean loadingMore;


    @Override
    protected void initValue() {
        super.initValue();
        activity = (JiaDiscoveryStyleCategoryActivity) getActivity();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_case_category;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CaseCategoryAdapter(getActivity(), new ArrayList<>());
        recyclerView.setAdapter(adapter);
        // Load more starts enabled; the success and empty callbacks switch it off.
        recyclerView.setHasLoadMore(true);
        recyclerView.setNoLoadMoreHideView(false);
    }

    @Override
    public void reRequestData() {
        super.reRequestData();
        reloadData();
    }

    @Override
    protected void initListener() {
        super.initListener();
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadingMore = true;
                // The boolean returned by loadMore becomes the list's has-more flag.
                recyclerView.setHasLoadMore(presenter.loadMore());
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        loadData();
    }

    private void loadData() {
        presenter = new CaseCategoryPresenter(context, activity.getCategoryType(), new DataCallback() {
            @Override
            public void onSuccess(BaseBean bean) {
                if (!loadingMore) {
                    adapter.getData().clear();
                }
                JzCateCategoryListBean resp = (JzCateCategoryListBean) bean;
                List<JzCateCategoryListBean.DataMapBean.RecordsBean> list = resp.dataMap.records;
                // A page shorter than 20 items is treated as the last one: 20 records keeps load
                // more on, 19 turns it off.
                if (list.size() < 20) {
                    recyclerView.setHasLoadMore(false);
                }
                adapter.getData().addAll(list);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String error) {
                ToastUtils.show(context, error);
                // On failure the items already shown are kept, in both refresh and load-more mode.
                recyclerView.loadMoreFailed();
            }

            @Override
            public void onEmpty() {
                ToastUtils.show(context, "暂无数据");
                // Empty results stop paging but leave any earlier items in place.
                recyclerView.setHasLoadMore(false);
            }
        });
        // The first request runs with loadingMore false, so its result fills an empty list.
        presenter.requestData();
    }

    public void reloadData() {
        // Re-enables paging before refreshing so a list that had reached its last page can page
        // again.
        recyclerView.setHasLoadMore(true);
        loadingMore = false;
        presenter.refresh();
    }
}
