/*
 * Shows one inspection project's details, chosen by the projectId intent extra: a title,
 * requirements, the next tracking date and a list of tracking records. A presenter fetches the
 * details and reports back through a DataCallback, and showDetails fills the text views and builds
 * the list. The beanWrappers field keeps every record, while the adapter may show a shorter form
 * with only the first and last record and a placeholder between them; refreshList puts the full
 * list back. Only refresh requests are made here, so pageType stays PAGE_REFRESH.
 */
package com.calvonor.mainapp.business.jiazhuang.seneschal;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.jiazhuang.seneschal.adapter.ProjectDetailsAdapter;
import com.calvonor.mainapp.frame.bean.jz.seneschal.ProjectDetailsBean;
import com.calvonor.mainapp.frame.presenter.callback.DataCallback;
import com.calvonor.mainapp.frame.mvp.jz.presenter.ProjectDetailsPresenter;
import com.calvonor.mainapp.frame.utils.StatusBarUtils;
import com.calvonor.library.frame.base.BeanWrapper;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.base.bean.BaseBean;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@NBSInstrumented
public class ProjectDetailsActivity extends BaseActivity implements View.OnClickListener, TraceFieldInterface {

    public static final int PAGE_REFRESH = 0;
    public static final int PAGE_LOAD_MORE = 1;

    private ImageButton backButton;
    private TextView titleText;
    private TextView requirementsText;
    private TextView nextTimeText;
    private LoadMoreRecyclerView recyclerView;

    private ProjectDetailsPresenter presenter;
    private ProjectDetailsAdapter adapter;

    /**
     * Defaults to -1, which is also the fallback when the extra is absent; in that case nothing is
     * requested.
     */
    private int projectId = -1;
    private LinearLayout tabBar;
    private int pageType = PAGE_REFRESH;
    /**
     * Full list of record items from the latest details answer, kept apart from the adapter's data
     * so that the collapsed list can be expanded later.
     */
    List<BeanWrapper> beanWrappers = new ArrayList<>();

    @Override
    protected int getHeaderLayoutId() {
        return -1;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_project_details;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        // The adapter starts with null data; initWidget attaches it to the recycler view.
        adapter = new ProjectDetailsAdapter(ProjectDetailsActivity.this, null);
        projectId = getIntent().getIntExtra("projectId", -1);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        backButton = (ImageButton) findViewById(R.id.btn_back);
        titleText = (TextView) findViewById(R.id.tv_title);
        tabBar = getLinearLayout(R.id.tabBar);
        requirementsText = (TextView) findViewById(R.id.tv_requirements);
        nextTimeText = (TextView) findViewById(R.id.tv_next_time);
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        StatusBarUtils.setStatusBarAlpha(this, 0f);
        StatusBarUtils.adjustTitleBar(this, tabBar);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        backButton.setOnClickListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        presenter = new ProjectDetailsPresenter(ProjectDetailsActivity.this, new DataCallback() {
            @Override
            public void onSuccess(BaseBean bean) {
                hideLoading();
                // The bean is cast without a type check, so the presenter must deliver a
                // ProjectDetailsBean here.
                showDetails((ProjectDetailsBean) bean);
            }

            @Override
            public void onError(String errMsg) {
                hideLoading();
                ToastUtils.showToast(ProjectDetailsActivity.this, errMsg);
                // Always ends the load-more state; because pageType is always refresh here, an
                // error also clears the list and shows the error view.
                recyclerView.completeLoadMore();
                if (pageType == PAGE_REFRESH) {
                    //刷新失败显示全局异常
                    recyclerView.setNoLoadMoreHideView(true);
                    recyclerView.setHasLoadMore(false);
                    adapter.getData().clear();
                    adapter.showError();
                }
            }

            @Override
            public void onEmpty() {
                hideLoading();
                if (pageType == PAGE_REFRESH) {
                    //获取数据为空显示全局异常
                    recyclerView.setNoLoadMoreHideView(true);
                    adapter.getData().clear();
                    adapter.showEmpty();
                }
                // No further pages are offered after an empty answer.
                recyclerView.setHasLoadMore(false);
            }
        });
        requestData();
    }

    @Override
    public void reRequestData() {
        super.reRequestData();
        // A retry runs the same request as the first load.
        requestData();
    }

    private void requestData() {
        // Without a projectId, neither the request nor the dialog happens.
        if (projectId != -1) {
            pageType = PAGE_REFRESH;
            presenter.requestDetails(projectId);
            showDialog();
        }
    }

    private void showDetails(ProjectDetailsBean bean) {
        titleText.setText(bean.inspectionItem == null ? "" : bean.inspectionItem);
        // append adds to whatever text the view already holds instead of replacing it; a null
        // value adds nothing.
        requirementsText.append(bean.basicRequirements == null ? "" : bean.basicRequirements);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String timeStr = null;
        try {
            // trackingDate is read as milliseconds since the epoch and formatted as year-month-day
            // in the default time zone; a null or non-numeric value makes parseLong throw, which
            // leaves timeStr null.
            timeStr = simpleDateFormat.format(new Date(Long.parseLong(bean.trackingDate)));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        nextTimeText.append(timeStr == null ? "" : timeStr);
        // Without a date, the whole line is hidden.
        nextTimeText.setVisibility(TextUtils.isEmpty(timeStr) ? View.GONE : View.VISIBLE);

        // A refresh drops both the shown items and the stored full list before the new records are
        // added.
        if (pageType == PAGE_REFRESH) {
            adapter.getData().clear();
            beanWrappers.clear();
        }

        // Each tracking record becomes a viewType 2 item in the stored list.
        for (ProjectDetailsBean.TrackingForCVoListBean trackingForCVoList : bean.trackingForCVoList) {
            BeanWrapper beanWrapper = new BeanWrapper();
            beanWrapper.viewType = 2;
            beanWrapper.data = trackingForCVoList;
            beanWrappers.add(beanWrapper);
        }

        // With three or more records only the first and last are shown, with a placeholder item between them
        if (beanWrappers.size() < 3) {
            adapter.getData().addAll(beanWrappers);
        } else {
            // For example, five records r1 to r5 give the adapter [r1, placeholder, r5], while two
            // records are added as they are.
            List<BeanWrapper> list = new ArrayList<>();
            list.add(beanWrappers.get(0));
            BeanWrapper beanWrapper = new BeanWrapper();
            // The placeholder carries no data, only viewType 1.
            beanWrapper.viewType = 1;
            list.add(beanWrapper);
            list.add(beanWrappers.get(beanWrappers.size() - 1));
            adapter.getData().addAll(list);
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Replaces the shown items with every stored record, undoing the first-and-last form; it reads
     * only beanWrappers, so it shows the records of the latest details answer.
     */
    public void refreshList() {
        adapter.getData().clear();
        adapter.getData().addAll(beanWrappers);
        adapter.notifyDataSetChanged();
    }

    private void hideLoading() {
        dismissDialog();
    }

    @Override
    public void onClick(View v) {
        // Click handling is bracketed by the tracing agent's enter and exit calls; the back button
        // closes the screen.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.btn_back:
                close();
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tracing for this screen starts once the base onCreate has run.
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
        // The start and stop hooks report to the agent's state monitor before the base call.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
