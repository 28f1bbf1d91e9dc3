/*
 * Shows a two-column grid of subject items titled from the launching Intent, and lets a presenter
 * drive it through the DesignerDataView callbacks. refresh and loadMore only forward to the
 * presenter, and results come back through showSubjects, appendSubjects, showEmpty or
 * showLoadFailed. Those callbacks switch between the list, the empty page and the failure page.
 * beanWrappers holds every item loaded since the last refresh and is copied into the adapter's
 * list after each change. A blocking dialog is shown before the first load and on the retry
 * button, and each of the three page-level callbacks dismisses it.
 */
package com.calvonor.mainapp.business.design.selectedsubjects;

import android.graphics.Color;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.design.selectedsubjects.adapter.SelectedSubjectsAdapter;
import com.calvonor.mainapp.business.design.selectedsubjects.presenter.SelectedSubjectsPresenter;
import com.calvonor.mainapp.frame.bean.design.bean.SelectedSubjectsBean;
import com.calvonor.mainapp.frame.presenter.design.view.DesignerDataView;
import com.calvonor.mainapp.frame.utils.StatusBarUtils;
import com.calvonor.library.frame.base.BeanWrapper;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.constants.ScreenConstants;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class SelectedSubjectsActivity extends BaseActivity implements DesignerDataView<SelectedSubjectsBean>, TraceFieldInterface {
    /**
     * Intent extra key whose string value initWidget reads and passes to setTitle.
     */
    public static final String TITLE_EXTRA_KEY = "SELECTED_SUBJECTS_TITLE";

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_selected_subjects;
    }

    @Override
    protected int getHeaderLayoutId() {
        return super.getHeaderLayoutId();
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        // The adapter is built over beanWrappers here and initWidget attaches it to the list, so
        // this has to run before initWidget.
        adapter = new SelectedSubjectsAdapter(this, beanWrappers);
        presenter = new SelectedSubjectsPresenter(mContext, this);
    }

    /**
     * 获取控件实例
     *
     * @param savedInstanceState
     */
    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        if (getIntent() != null) {
            setTitle(getIntent().getStringExtra(TITLE_EXTRA_KEY));
            setTitleColor(R.color.gray_333333);
            StatusBarUtils.setStatusBarColor(this, Color.parseColor("#333333"));
            recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
            refreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.pullToRefreshFrameLayout);
            refreshButton = (Button) findViewById(R.id.bt_refresh);
            noContentView = (LinearLayout) findViewById(R.id.page_no_content);
            failedView = (LinearLayout) findViewById(R.id.page_failed);
            // Load-more starts off with its footer hidden, and setHasMore turns it on once the
            // presenter reports a further page.
            recyclerView.setNoLoadMoreHideView(true);
            recyclerView.setNoLoadMoreHideViewFrist(true);
            recyclerView.setHasLoadMore(false);
            recyclerView.setTitleScrolledHeight(ScreenConstants.LAYOUT_HEIGHT);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext,2));
            recyclerView.setAdapter(adapter);
        } else {
            finish();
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
            public boolean checkCanDoRefresh(PtrFrameLayout pulltorefrsh, View content, View header) {
                // Pull-down is allowed only when the recycler view itself, not the content
                // argument, cannot scroll further up, so a pull in mid-list scrolls instead of
                // refreshing.
                return PtrDefaultHandler.checkContentCanBePulledDown(pulltorefrsh, recyclerView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout arg0) {
                refresh();
            }
        });
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // Shows the dialog before reloading, as initData does; the next showSubjects,
                // showEmpty or showLoadFailed call dismisses it.
                showDialog();
                refresh();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * 获取数据
     *
     * @param savedInstanceState
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        showDialog();
        refresh();
    }

    /**
     * 加载更多数据
     */
    private void loadMore() {
        presenter.loadMore();
    }

    /**
     * 刷新数据
     */
    private void refresh() {
        presenter.refresh();
    }

    /**
     * 显示专题列表
     *
     * @param designerDatas
     */
    @Override
    public void showSubjects(List<SelectedSubjectsBean> designerDatas) {
        dismissDialog();
        refreshLayout.refreshComplete();
        noContentView.setVisibility(View.INVISIBLE);
        failedView.setVisibility(View.INVISIBLE);
        // A refresh replaces everything: beanWrappers is emptied before the new page is wrapped,
        // so earlier pages are dropped.
        beanWrappers.clear();
        for (int i = 0, size = designerDatas.size(); i < size; i++) {
            BeanWrapper wrapper = new BeanWrapper();
            wrapper.data = designerDatas.get(i);
            // Every subject item gets view type 2, the same value appendSubjects uses, so both
            // paths feed the adapter one kind of row.
            wrapper.viewType = 2;
            beanWrappers.add(wrapper);
        }
        // The adapter's list is cleared and refilled from beanWrappers rather than appended to, so
        // it mirrors the accumulated list.
        adapter.getData().clear();
        adapter.getData().addAll(beanWrappers);
        adapter.notifyDataChanged();
    }

    /**
     * 添加更多专题
     *
     * @param designerDatas
     */
    @Override
    public void appendSubjects(List<SelectedSubjectsBean> designerDatas) {
        // Appending keeps earlier pages: with 10 items shown and 10 more arriving, beanWrappers
        // grows to 20 and the adapter list is rebuilt with all 20. No dialog or pull indicator is
        // touched here, since loadMore starts neither.
        for (int i = 0, size = designerDatas.size(); i < size; i++) {
            BeanWrapper wrapper = new BeanWrapper();
            wrapper.data = designerDatas.get(i);
            wrapper.viewType = 2;
            beanWrappers.add(wrapper);
        }
        adapter.getData().clear();
        adapter.getData().addAll(beanWrappers);
        adapter.notifyDataChanged();
    }

    /**
     * 显示获取列表失败界面
     */
    @Override
    public void showLoadFailed() {
        dismissDialog();
        // Only the adapter's list is cleared; beanWrappers keeps its items until the next
        // showSubjects.
        adapter.getData().clear();
        adapter.notifyDataChanged();
        refreshLayout.refreshComplete();
        // Hides the load-more footer and stops paging so the failure page stands alone.
        recyclerView.setNoLoadMoreHideView(true);
        recyclerView.setHasLoadMore(false);
        noContentView.setVisibility(View.INVISIBLE);
        failedView.setVisibility(View.VISIBLE);
    }

    /**
     * 显示数据为空界面
     */
    @Override
    public void showEmpty() {
        dismissDialog();
        adapter.getData().clear();
        adapter.notifyDataChanged();
        recyclerView.setNoLoadMoreHideView(true);
        recyclerView.setHasLoadMore(false);
        refreshLayout.refreshComplete();
        failedView.setVisibility(View.INVISIBLE);
        noContentView.setVisibility(View.VISIBLE);
    }

    /**
     * 设置有没有下一页
     *
     * @param hasMore
     */
    @Override
    public void setHasMore(boolean hasMore) {
        // A true value makes the footer visible again after showEmpty or showLoadFailed hid it; a
        // false value leaves the hide flag as it was and only stops paging.
        if(hasMore == true){
            recyclerView.setNoLoadMoreHideView(false);
        }
        recyclerView.setHasLoadMore(hasMore);
    }

    /**
     * 加载下一页数据失败
     */
    @Override
    public void onLoadMoreFailed() {
        // Forces the footer visible so the load-more failure state shown next can be seen even if
        // the footer was hidden.
        recyclerView.setNoLoadMoreHideView(false);
        recyclerView.showLoadMoreFailed();
    }

    /**
     * All wrapped items loaded since the last refresh, in display order; showSubjects resets it
     * and appendSubjects extends it.
     */
    private List<BeanWrapper> beanWrappers = new ArrayList<>();
    private PullToRefreshFrameLayout refreshLayout;
    private LoadMoreRecyclerView recyclerView;
    SelectedSubjectsPresenter presenter;
    private SelectedSubjectsAdapter adapter;
    private Button refreshButton;
    private LinearLayout noContentView;
    private LinearLayout failedView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts a trace named after this class once base creation has run; the lifecycle
        // overrides below report their events to the tracing agent before calling super.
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
