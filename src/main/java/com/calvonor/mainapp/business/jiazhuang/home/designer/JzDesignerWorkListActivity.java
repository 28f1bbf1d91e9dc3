/*
 * Shows a designer's case list with pull-to-refresh and load-more. It reads designer, type and
 * object ids from a JSON string extra and asks DesignerCasePresenter for cases. The presenter
 * answers through the LoadMoreView callbacks: onLoadData replaces the list, onLoadMoreData appends
 * to it, onLoadFinish ends the spinner, and onLoadError shows a retry view. After each page
 * arrives, loadCaseViewCounts requests view counts for just those case ids, writes each pv into
 * the matching bean and redraws the list. Tapping a row opens HtmlActivity on the case detail URL
 * for that row's case id.
 */
package com.calvonor.mainapp.business.jiazhuang.home.designer;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.ralbetra.publicdata.bigdata.api.callback.BigDataCallback;
import com.ralbetra.publicdata.bigdata.bean.BigDataBean;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.jiazhuang.home.designer.adapter.DesignerCaseAdapter;
import com.calvonor.mainapp.business.webview.HtmlActivity;
import com.calvonor.mainapp.frame.bean.jz.designer.JzCaseBean;
import com.calvonor.mainapp.frame.constants.UrlConstants;
import com.calvonor.mainapp.frame.presenter.BigDataTracker;
import com.calvonor.mainapp.frame.presenter.jiazhuang.DesignerCasePresenter;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.base.adapter.RecyclerItemClickHolder;
import com.calvonor.middlelib.frame.view.LoadMoreView;
import com.calvonor.middlelib.frame.view.StatusView;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@NBSInstrumented
public class JzDesignerWorkListActivity extends BaseActivity implements LoadMoreView<JzCaseBean>, TraceFieldInterface {
    LoadMoreRecyclerView recyclerView;
    DesignerCaseAdapter adapter;
    DesignerCasePresenter presenter;
    PullToRefreshFrameLayout pullToRefreshLayout;

    StatusView errorStatusView;
    StatusView noDataStatusView;

    /**
     * 设计师id
     */
    private int designerId = -1;
    /**
     * Parsed from the intent JSON with optInt, so a missing key gives 0; designerId likewise
     * becomes 0, not -1, once parsing succeeds.
     */
    private int typeId;
    private int objectId;
    /**
     * 类型
     */
    private String type;
    /**
     * Replaces the default title in initData when it is non-empty.
     */
    private String objectVal;

    /**
     * Given to the adapter at construction; later changes go through adapter.getDataList().
     */
    List<JzCaseBean> caseList = new ArrayList<>();

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_jz_designer_work_list;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        setTitle("全部案例");
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        adapter = new DesignerCaseAdapter(mContext, caseList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        pullToRefreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.pullToRefreshFrameLayout);
        presenter = new DesignerCasePresenter(this, this);
        recyclerView.setOnItemClickListener(new RecyclerItemClickHolder.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                // The position indexes the adapter's current data, so a case id of 123 opens
                // JZ_CASE_DETAIL_URL followed by "123".
                JzCaseBean caseBean = adapter.getDataList().get(position);
                Intent intent = new Intent();
                intent.putExtra("title", "no_title");
                intent.setClass(mContext, HtmlActivity.class);
                intent.putExtra("url", UrlConstants.JZ_CASE_DETAIL_URL + caseBean.getCaseId());
                startActivity(intent);
            }
        });

        // A pull-down reloads with the same three ids that initData parsed; onLoadFinish later
        // calls refreshComplete to close the header.
        pullToRefreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                presenter.loadCaseList(designerId, typeId, objectId);
            }
        });

        initStatusViews();
    }

    private void initStatusViews() {
        errorStatusView = new StatusView(mContext, true);
        errorStatusView.setStatusDecText("加载失败");
        errorStatusView.setStatusClickText("刷新");
        errorStatusView.setOnStatusClickListener(new StatusView.OnStatusClickListener() {
            @Override
            public void onStatusClick(View v) {
                // The dialog is shown again because onLoadFinish dismisses it when this retry
                // ends.
                showDialog();
                presenter.loadCaseList(designerId, typeId, objectId);
            }
        });

        noDataStatusView = new StatusView(mContext, false);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        showDialog();
        // The extra must be a JSON object string; if it fails to parse, the catch only dismisses
        // the dialog and no load is started.
        String string = getIntent().getStringExtra("id");
        try {
            JSONObject idObj = NBSJSONObjectInstrumentation.init(string);
            designerId = idObj.optInt("designerId");
            typeId = idObj.optInt("typeId");
            objectId = idObj.optInt("objectId");
            type = idObj.optString("type");
            objectVal = idObj.optString("objectVal");

            if (!TextUtils.isEmpty(objectVal)) {
                setTitle(objectVal);
            }

            // Reached only when parsing succeeded, so the presenter always gets the parsed ids
            // here.
            presenter.loadCaseList(designerId, typeId, objectId);
        } catch (Exception e) {
            e.printStackTrace();
            dismissDialog();
        }
    }


    @Override
    public void onLoadData(List<JzCaseBean> list) {
        // A fresh first page replaces the whole list, and an empty page swaps in the no-data view.
        hideNoDataNoti();
        adapter.getDataList().clear();
        adapter.getDataList().addAll(list);
        adapter.notifyDataChanged();

        if (null == list || list.size() == 0) {
            showNoDataNoti(getContentView(), noDataStatusView);
        }
        // View counts are fetched for this page only; the counts arrive later and are written into
        // these same bean objects.
        loadCaseViewCounts(list);//加载浏览数据
    }

    @Override
    public void onLoadMoreData(List<JzCaseBean> list) {
        // Pages are appended in arrival order, and counts are then requested for the new page
        // alone.
        adapter.getDataList().addAll(list);
        adapter.notifyDataChanged();
        loadCaseViewCounts(list);
    }

    @Override
    public void onLoadFinish() {
        // Both the blocking dialog and the pull-to-refresh header are closed, whether the load
        // succeeded or failed.
        dismissDialog();
        pullToRefreshLayout.refreshComplete();
    }

    @Override
    public void setHasMore(boolean moreAble) {
        recyclerView.setHasLoadMore(moreAble);
    }

    @Override
    public void onNoMoreData() {

    }

    @Override
    public void onLoadError() {
        // The error view's "刷新" button retries through initStatusViews' listener.
        Toast.makeText(mContext, "请求异常", Toast.LENGTH_SHORT).show();
        showNoDataNoti(getContentView(), errorStatusView);
    }

    /**
     * Builds a tracker whose callback matches each case to the first returned bean with the same
     * id and a non-null history, copies its pv into setCount, then redraws. For example, cases
     * with ids [7, 9] and results for [9] update only case 9. The beans in cases are the same
     * objects added to the adapter list, so the counts show up in the list.
     */
    public void loadCaseViewCounts(final List<JzCaseBean> cases) {
        BigDataTracker bigDataTracker = new BigDataTracker(mContext, new BigDataCallback() {
            @Override
            public void onSuccess(List<BigDataBean> list) {
                // A null or empty result leaves every count as it was and skips the redraw.
                if (null != list && list.size() > 0) {
                    for (int i = 0; i < cases.size(); i++) {
                        for (int j = 0; j < list.size(); j++) {
                            if (list.get(j).id == cases.get(i).getCaseId() && list.get(j).history != null) {
                                cases.get(i).setCount(list.get(j).history.pv);
                                break;
                            }
                        }
                    }
                    adapter.notifyDataChanged();
                }
            }

            // The two-argument success, finish and failure callbacks do nothing, so a failed count
            // request leaves the list unchanged.
            @Override
            public void onSuccess(List<BigDataBean> list, Object s) {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onFailure(Object s) {

            }
        });
        List<String> ids = new ArrayList<>();

        // A null or empty page still sends a request, with an empty id list.
        if (null != cases && cases.size() > 0)
            for (int i = 0; i < cases.size(); i++) {
                // Ids are sent as decimal strings, for example 123 becomes "123".
                ids.add(cases.get(i).getCaseId() + "");
            }

        bigDataTracker.requestViewCounts("android_app_c", "text_deco_case", ids);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tracing starts after the base onCreate has run; the lifecycle overrides below report the
        // class name before calling super.
        NBSTraceEngine.startTracing(this.getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        NBSEventTraceEngine.onPostCreateEvent(this.getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(this.getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
