/*
 * Shows one paged list of cases, filtered by IDs that the launching Intent supplies. initValue
 * reads the extras, initWidget builds the views and an adapter with no data, initListener wires
 * pull-to-refresh and load-more, and initData creates the CaseListLoader, hands it the IDs and
 * starts the first refresh. The loader reports back through one callback object: refresh results
 * replace the adapter's list, load-more results append to it, and the other callbacks end the
 * dialog and pull indicator and set the load-more footer. The lifecycle overrides at the end
 * report each event to the NBS trace engine and application state monitor before or after calling
 * super.
 */
package com.calvonor.mainapp.business.design.decorationcontent;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.design.decorationcontent.adapter.CaseListAdapter;
import com.calvonor.mainapp.business.design.decorationcontent.presenter.CaseListLoader;
import com.calvonor.mainapp.frame.bean.design.decorationcotent.CaseListObjBean;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import java.util.List;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

@NBSInstrumented
public class CaseListByCompanyActivity extends BaseActivity implements View.OnClickListener, TraceFieldInterface {

    /**
     * 公司ID
     */
    public static final String EXTRA_COMPANY_ID = "COMPANY_ID";

    private LoadMoreRecyclerView recyclerView;
    private PullToRefreshFrameLayout pullToRefreshFrameLayout;
    private CaseListAdapter adapter;
    private CaseListLoader presenter;
    /**
     * Filled from the Intent extras "designId", "designAgencyId", "title" and "handpick". All but
     * title go to the loader in initData, and title only sets the heading.
     */
    private String designId, designAgencyId, title, handpick;
    // 装修公司ID
    private String companyId;

    @Override
    protected int getHeaderLayoutId() {
        return super.getHeaderLayoutId();
    }

    @Override
    protected int getContentLayoutId() {

        return R.layout.activity_case_list_by_company;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        // A missing extra leaves its field null, and that null is passed to the loader unchanged.
        companyId = getIntent().getStringExtra(EXTRA_COMPANY_ID);
        designId = getIntent().getStringExtra("designId");
        designAgencyId = getIntent().getStringExtra("designAgencyId");
        title = getIntent().getStringExtra("title");
        handpick = getIntent().getStringExtra("handpick");
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // 设置标题
        if (TextUtils.isEmpty(title))
            setTitle("全部案例");
        else
            setTitle(title);
        pullToRefreshFrameLayout = (PullToRefreshFrameLayout) findViewById(R.id.pullToRefreshFrameLayout);
        pullToRefreshFrameLayout.setRefreshEnabled(true);
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this)); // 线性布局
        // These two calls set the footer's starting state; onHasMore, onEmpty, onLoadFailed and
        // onNetworkError change setNoLoadMoreHideView later.
        recyclerView.setNoLoadMoreHideViewFrist(true);
        recyclerView.setNoLoadMoreHideView(false);
        // The adapter starts with a null list; every callback below edits adapter.getData()
        // directly and then calls notify or an empty or error view itself.
        adapter = new CaseListAdapter(this, null);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        pullToRefreshFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                refreshList();
            }
        });
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Relies on presenter, which is assigned in initData and not in this method.
                presenter.loadMore();
            }
        });

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        presenter = new CaseListLoader(mContext, new CaseListCallback<CaseListObjBean.RecordsBean>() {
            @Override
            public void onRefreshData(List<CaseListObjBean.RecordsBean> data) {
                hideNoDataNoti();
                // The list is cleared first, so for any non-empty data the containsAll or size
                // check below is true and the new page always replaces the list.
                adapter.getData().clear();
                if (data == null || data.size() == 0) {
                    adapter.showEmptyView();
                } else {
                    if (!adapter.getData().containsAll(data)
                            || adapter.getData().size() != data.size()) {
                        adapter.getData().clear();
                        adapter.getData().addAll(data);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onLoadMoreData(List<CaseListObjBean.RecordsBean> data) {
                // A null or empty page appends nothing and sends no notify.
                if (data != null && data.size() != 0) {
                    adapter.getData().addAll(data);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onRefreshComplete() {

                // Ends both the progress dialog that refreshList opened and the pull-to-refresh
                // indicator.
                dismissDialog();
                pullToRefreshFrameLayout.refreshComplete();
            }

            @Override
            public void onEmpty() {
                dismissDialog();
                pullToRefreshFrameLayout.refreshComplete();
                adapter.getData().clear();
                adapter.showEmptyView();
                recyclerView.setNoLoadMoreHideView(true);
                recyclerView.setHasLoadMore(false);
            }

            @Override
            public void onLoadFailed() {
                dismissDialog();
                pullToRefreshFrameLayout.refreshComplete();
                recyclerView.setNoLoadMoreHideView(true);
                recyclerView.setHasLoadMore(false);
            }

            @Override
            public void onHasMore(boolean hasMore) {
                // For example, hasMore false with 0 items hides the footer, while hasMore false
                // with 10 items listed keeps it visible.
                if (!hasMore && adapter.getData().size() == 0) {
                    recyclerView.setNoLoadMoreHideView(true);
                } else {
                    recyclerView.setNoLoadMoreHideView(false);
                }
                recyclerView.setHasLoadMore(hasMore);
            }

            @Override
            public void onLoadMoreComplete() {
                recyclerView.loadMoreComplete();
            }


            @Override
            public void onNetworkError() {
                dismissDialog();
                pullToRefreshFrameLayout.refreshComplete();
                adapter.getData().clear();
                adapter.showErrorView();
                recyclerView.setNoLoadMoreHideView(true);
                recyclerView.setHasLoadMore(false);

            }
        });
        // The IDs are set before refreshList so that the first request already carries them.
        presenter.setCompanyId(companyId);
        presenter.setDesignId(designId);
        presenter.setDesignAgencyId(designAgencyId);
        presenter.setHandpick(handpick);
        refreshList();
    }


    @Override
    public void onClick(View v) {
        // The click handling sits between the trace engine's enter and exit calls; only the back
        // button is handled.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;

        }
        NBSEventTraceEngine.onClickEventExit();
    }

    private void refreshList() {
        // Jumps to the top first, so the replaced first page is seen from its start, then opens
        // the dialog that the callbacks dismiss.
        recyclerView.scrollToPosition(0);
        showDialog();
        presenter.refresh((SparseArray) null);
    }

    @Override
    public void reRequestData() {
        super.reRequestData();
        refreshList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NBSTraceEngine.startTracing(getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        NBSEventTraceEngine.onPostCreateEvent(getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {

        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

}
