/*
 * Shows one company's designers in a pull-to-refresh list that loads further pages when the user
 * reaches the bottom. The company id arrives as the intent extra under COMPANY_ID_KEY and is
 * handed to CompanyDesignerPresenter. That presenter's refresh and loadMore results return through
 * the DesignerDataView callbacks in this class. The activity keeps its own dataList of wrapped
 * beans, and on each result it copies that whole list into the adapter's list before notifying the
 * adapter. Pull-to-refresh, the first load and reRequestData all go through requestData, while
 * reaching the end of the list goes through loadMore.
 */
package com.calvonor.mainapp.business.design.finddesign;

import android.graphics.Color;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.design.finddesign.adapter.DesignerListAdapter;
import com.calvonor.mainapp.frame.bean.design.finddesign.FindDesignersBean;
import com.calvonor.mainapp.frame.presenter.design.CompanyDesignerPresenter;
import com.calvonor.mainapp.frame.presenter.design.view.DesignerDataView;
import com.calvonor.mainapp.frame.utils.StatusBarUtils;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.library.frame.base.BeanWrapper;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshWithHorFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreWithHorRecycleView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class AllJiaDesignerActivity extends BaseActivity implements DesignerDataView<FindDesignersBean>, TraceFieldInterface {

    private LoadMoreWithHorRecycleView recyclerView;

    private PullToRefreshWithHorFrameLayout refreshLayout;

    private DesignerListAdapter adapter;

    private List<BeanWrapper> dataList;

    CompanyDesignerPresenter presenter;

    public static final String COMPANY_ID_KEY = "COMPANY_ID";

    private String companyId;

    @Override
    protected int getHeaderLayoutId() {
        return super.getHeaderLayoutId();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_find_jiadesign;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        // The id is null or empty when the caller sent no extra; initWidget filters out that case
        // before handing the id to the presenter.
        companyId = getIntent().getStringExtra(COMPANY_ID_KEY);
        adapter = new DesignerListAdapter(mContext, dataList);
        // The presenter gets this activity as its DesignerDataView, so every refresh or page
        // result comes back to showDesigners, appendDesigners, onEmpty, onError, setHasMore or
        // onLoadFinished.
        presenter = new CompanyDesignerPresenter(mContext, this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        setTitle("全部设计师");
        setTitleColor(R.color.gray_333333);
        StatusBarUtils.setColor(this, Color.parseColor("#333333"));
        View view = getHeaderView();
        // Hides the header's view with id driver on this screen only.
        View driverHide = view.findViewById(R.id.driver);
        driverHide.setVisibility(View.GONE);


        refreshLayout = (PullToRefreshWithHorFrameLayout) findViewById(R.id.pullToRefreshLayout);
        recyclerView = (LoadMoreWithHorRecycleView) findViewById(R.id.loadMoreRecyclerView);

        // Keeps a sideways swipe from starting the pull-to-refresh gesture.
        refreshLayout.disableWhenHorizontalMove(true);

        recyclerView.setNoLoadMoreHideView(true);
        recyclerView.setNoLoadMoreHideViewFrist(false);
        // Paging starts switched off; only a setHasMore(true) from the presenter turns the
        // load-more footer on.
        recyclerView.setHasLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        // An empty id is never passed on, so in that case the presenter keeps whatever company id
        // it already holds.
        if(!TextUtils.isEmpty(companyId)){
            presenter.setCompanyId(companyId);
        }



    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);

        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });

        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Lets the pull start only when the list can no longer scroll up, that is, when it
                // sits at its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, recyclerView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                requestData();
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // dataList is the activity-side copy that showDesigners and appendDesigners rebuild; the
        // clear-and-copy below makes the adapter start from an empty list before the dialog and
        // the first request.
        dataList = new ArrayList<>();
        adapter.getDataList().clear();
        adapter.getDataList().addAll(dataList);
        adapter.notifyDataSetChanged();
        // The dialog opened here is closed by the callback the request ends in: showDesigners,
        // appendDesigners, onEmpty or onError.
        showDialog();
        requestData();
    }
    @Override
    public void reRequestData() {
        super.reRequestData();
        showDialog();
        requestData();
    }


    private void loadMore() {
    presenter.loadMore();
    }

    private void requestData() {
        presenter.refresh();
    }

    @Override
    public void showDesigners(List<FindDesignersBean> designers) {
        refreshLayout.refreshComplete();
        dismissDialog();
        int size = designers.size();
        // A refresh replaces everything: with 3 old rows and 10 new designers, the list ends with
        // 10 rows.
        dataList.clear();
        for (int i = 0; i < size; i++) {
            BeanWrapper beanWrapper = new BeanWrapper();
            // Every designer row gets the same view type, 2, for the adapter.
            beanWrapper.viewType = 2;
            beanWrapper.data = designers.get(i);
            dataList.add(beanWrapper);
        }
        adapter.getDataList().clear();
        adapter.getDataList().addAll(dataList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void appendDesigners(List<FindDesignersBean> designers) {
        refreshLayout.refreshComplete();
        dismissDialog();
        int size = designers.size();
        // Unlike showDesigners, this keeps the old rows: 10 loaded plus a page of 10 gives 20, and
        // the adapter list is refilled from dataList in full each time.
        for (int i = 0; i < size; i++) {
            BeanWrapper beanWrapper = new BeanWrapper();
            beanWrapper.viewType = 2;
            beanWrapper.data = designers.get(i);
            dataList.add(beanWrapper);
        }
        adapter.getDataList().clear();
        adapter.getDataList().addAll(dataList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onEmpty() {
        refreshLayout.refreshComplete();
        dismissDialog();
        adapter.showEmpty();

        // With no results the footer is hidden and paging is off, so scrolling to the end no
        // longer calls loadMore.
        recyclerView.setNoLoadMoreHideView(true);
        recyclerView.setHasLoadMore(false);
    }

    @Override
    public void onError() {
        dismissDialog();
        refreshLayout.refreshComplete();
        recyclerView.setNoLoadMoreHideView(true);
        recyclerView.setHasLoadMore(false);
        adapter.showError();      
    }

    @Override
    public void setHasMore(boolean hasMore) {
        refreshLayout.refreshComplete();
        // The footer is un-hidden only when more pages exist; with hasMore false, the hide flag is
        // left as it was and only paging is turned off.
        if (hasMore) {
            recyclerView.setNoLoadMoreHideView(false);
        }
        recyclerView.setHasLoadMore(hasMore);
    }

    @Override
    public void onLoadFinished() {
        // Marks the last page: paging stops, and the footer shows the no-more state instead of
        // being hidden.
        refreshLayout.refreshComplete();
        recyclerView.setHasLoadMore(false);
        recyclerView.showNoMore();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This override and those below it report each lifecycle step to the tracing agent:
        // onCreate reports after calling super, and the other steps report before calling super.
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
