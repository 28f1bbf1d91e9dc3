/*
 * Shows a paged checklist for one construction and node type, both taken from intent extras, with
 * an optional header item above the records. A presenter does the requests and reports back
 * through a single DataCallback, whose onSuccess tells header and page results apart by bean
 * class. The pageType field is set just before each refresh or load-more request, and the
 * callbacks read it to decide whether to replace or append records and whether a failure clears
 * the screen. The adapter's data list holds BeanWrapper items: viewType 1 for the header at index
 * 0 and viewType 2 for each record.
 */
package com.calvonor.mainapp.business.jiazhuang.seneschal;

import android.os.Bundle;
import androidx.annotation.IdRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.jiazhuang.seneschal.adapter.ProjectCheckListAdapter;
import com.calvonor.mainapp.frame.bean.jz.seneschal.ProjectCheckListBean;
import com.calvonor.mainapp.frame.bean.jz.seneschal.ProjectCheckListHeadBean;
import com.calvonor.mainapp.frame.presenter.callback.DataCallback;
import com.calvonor.mainapp.frame.mvp.jz.presenter.ProjectCheckListPresenter;
import com.calvonor.mainapp.frame.utils.StatusBarUtils;
import com.calvonor.library.frame.base.BeanWrapper;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.base.bean.BaseBean;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class ProjectCheckListActivity extends BaseActivity implements View.OnClickListener, TraceFieldInterface {

    /**
     * Values of pageType: PAGE_REFRESH replaces the records and PAGE_LOAD_MORE appends to them.
     */
    public static final int PAGE_REFRESH = 0;
    public static final int PAGE_LOAD_MORE = 1;

    private ImageButton backButton;

    private TextView progressText;
    private TextView backlogText;
    private TextView checkedCountText;
    private RadioGroup radioGroup;
    private RadioButton listRadio;
    private RadioButton gridRadio;
    private TextView titleText;
    private LinearLayout tabBar;
    private LoadMoreRecyclerView recyclerView;
    private ProjectCheckListPresenter presenter;

    private ProjectCheckListAdapter adapter;
    /**
     * Both ids default to -1, which is also the fallback when the intent lacks the extra; while
     * either one is -1, no request is sent.
     */
    private int constructionId = -1;
    private int nodeTypeId = -1;
    /**
     * Public, and toggled by the radio group; the list is rebound after each change.
     */
    public boolean isGridMode = false;
    /**
     * Mode of the latest request, read by the callbacks when its answer arrives.
     */
    private int pageType = PAGE_REFRESH;

    @Override
    protected int getHeaderLayoutId() {
        return -1;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_project_checklist;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        // The adapter starts with null data and is created here so that initWidget can attach it
        // to the recycler view.
        adapter = new ProjectCheckListAdapter(ProjectCheckListActivity.this, null);
        constructionId = getIntent().getIntExtra("constructionId", -1);
        nodeTypeId = getIntent().getIntExtra("nodeTypeId", -1);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        backButton = (ImageButton) findViewById(R.id.btn_back);
        progressText = (TextView) findViewById(R.id.tv_progress);
        backlogText = (TextView) findViewById(R.id.tv_backlog);
        radioGroup = (RadioGroup) findViewById(R.id.radioGrop);
        checkedCountText = (TextView) findViewById(R.id.tv_checkedCount);
        titleText = getTextView(R.id.tv_title);
        tabBar = getLinearLayout(R.id.tabBar);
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
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Scrolling to the end asks for the next page through requestNextPage.
                requestNextPage();
            }
        });
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Only the list and grid ids change the mode; any other id leaves it as it is, but
                // the list is still rebound.
                switch (checkedId) {
                    case R.id.rb_list:
                        isGridMode = false;
                        break;
                    case R.id.rb_grid:
                        isGridMode = true;
                        break;
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The presenter is built after the widgets exist because every callback touches the
        // recycler view or the adapter; the first page is requested right after.
        presenter = new ProjectCheckListPresenter(ProjectCheckListActivity.this, new DataCallback() {
            @Override
            public void onSuccess(BaseBean bean) {
                hideLoading();
                // Header and page results share this callback, so the bean class decides where
                // each goes; any other bean type only closes the dialog.
                if (bean instanceof ProjectCheckListHeadBean) {
                    showHeader((ProjectCheckListHeadBean) bean);
                } else if (bean instanceof ProjectCheckListBean) {
                    showCheckList((ProjectCheckListBean) bean);
                }
            }

            @Override
            public void onError(String errMsg) {
                hideLoading();
                ToastUtils.showToast(ProjectCheckListActivity.this, errMsg);
                // Ends the load-more state in both modes; a failed load-more keeps the items
                // already shown.
                recyclerView.completeLoadMore();
                if (pageType == PAGE_REFRESH) {
                    //刷新失败显示全局异常
                    recyclerView.setNoLoadMoreHideView(true);
                    recyclerView.setHasLoadMore(false);
                    // Clearing also drops the header before the adapter's error view is shown.
                    adapter.getData().clear();
                    adapter.showError();
                }
            }

            @Override
            public void onEmpty() {
                hideLoading();
                // An empty refresh clears everything, header included, while an empty load-more
                // keeps the list.
                if (pageType == PAGE_REFRESH) {
                    //获取数据为空显示全局异常
                    recyclerView.setNoLoadMoreHideView(true);
                    adapter.getData().clear();
                    adapter.showEmpty();
                }
                // In both modes, no further pages are offered after an empty answer.
                recyclerView.setHasLoadMore(false);
            }
        });
        requestFirstPage();
    }

    /**
     * Rebuilds or extends the record items from one page. On refresh the list is cleared, but a
     * header at index 0 survives: [header, r1, r2] plus a page of a, b, c gives [header, a, b, c].
     * On load-more the page is appended: [header, a, b, c] plus d gives [header, a, b, c, d].
     */
    private void showCheckList(ProjectCheckListBean bean) {
        // The page's hasNextPage flag decides whether reaching the end triggers another load.
        recyclerView.setHasLoadMore(bean.hasNextPage);
        List<BeanWrapper> beanWrappers = adapter.getData();
        switch (pageType) {
            case PAGE_REFRESH:
                if (beanWrappers.size() != 0) {
                    BeanWrapper headWrapper = beanWrappers.get(0);
                    beanWrappers.clear();
                    if (headWrapper.viewType == 1) {
                        // Retain header for refresh
                        beanWrappers.add(0, headWrapper);
                    }
                }
                break;
            case PAGE_LOAD_MORE:
                break;
        }
        // Each record is wrapped as viewType 2 and added in page order.
        List<BeanWrapper> listBeanWrapper = new ArrayList<>();
        for (ProjectCheckListBean.RecordsBean inspectionListDtoForCVO : bean.records) {
            BeanWrapper beanWrapper = new BeanWrapper();
            beanWrapper.viewType = 2;
            beanWrapper.data = inspectionListDtoForCVO;
            listBeanWrapper.add(beanWrapper);
        }
        beanWrappers.addAll(listBeanWrapper);
        adapter.notifyDataSetChanged();
    }

    /**
     * Adds or updates the header at index 0 only when there are node images; the text fields are
     * set in every case. The list is rebound whenever the header is added or updated.
     */
    private void showHeader(ProjectCheckListHeadBean data) {
        // With no node images nothing is added, and an earlier header, if there is one, stays as
        // it was.
        if (data.nodeImageList != null && data.nodeImageList.size() != 0) {
            List<BeanWrapper> beanWrappers = adapter.getData();
            if (beanWrappers.size() != 0) {
                BeanWrapper headWrapper = beanWrappers.get(0);
                if (headWrapper.viewType == 1) {
                    // Update the existing header
                    headWrapper.data = data;
                } else {
                    // A list that starts with records gets the header pushed in front, so [r1, r2]
                    // becomes [header, r1, r2].
                    BeanWrapper wrapper = new BeanWrapper();
                    wrapper.viewType = 1;
                    wrapper.data = data;
                    beanWrappers.add(0, wrapper);
                }
            } else {
                BeanWrapper beanWrapper = new BeanWrapper();
                beanWrapper.viewType = 1;
                beanWrapper.data = data;
                beanWrappers.add(0, beanWrapper);
            }
            adapter.notifyDataSetChanged();
        }
        titleText.setText(data.nodeValue);
        // A null percent shows as empty text.
        progressText.setText(data.finishPercent == null ? "" : data.finishPercent);
        // Concatenating with an empty string turns these values into text for setText.
        backlogText.setText(data.needUpdatePart + "");
        checkedCountText.setText(data.itemNum + "");
    }

    private void hideLoading() {
        dismissDialog();
    }

    @Override
    public void reRequestData() {
        // Repeats the first-page request, which resets pageType to refresh so that a retry
        // rebuilds the whole list.
        super.reRequestData();
        requestFirstPage();
    }

    private void requestFirstPage() {
        // If either id is missing, no dialog opens and no request is made.
        if (constructionId != -1 && nodeTypeId != -1) {
            showDialog();
            // pageType is set before the call so the callbacks see the mode of this request.
            pageType = PAGE_REFRESH;
            presenter.refresh(constructionId, nodeTypeId);
        }
    }

    private void requestNextPage() {
        if (constructionId != -1 && nodeTypeId != -1) {
            showDialog();
            // Marks the request as load-more, so its results are appended and a failure keeps the
            // list.
            pageType = PAGE_LOAD_MORE;
            presenter.loadMore(constructionId, nodeTypeId);
        }
    }

    @Override
    public void onClick(View v) {
        // Click handling is bracketed by the tracing agent's enter and exit calls; only the back
        // button is handled, and it closes the screen.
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
