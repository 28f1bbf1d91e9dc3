/*
 * Lists the member's tasks. Each onResume rebuilds a fixed list of seven task keys and puts
 * placeholder entries for view types 1 and 2 into the adapter. It then shows a progress dialog and
 * asks VipTaskPresenter for the tasks the backend reports. onTasksLoaded swaps each returned task
 * into the slot for its key and publishes the same list under both view types again. updateAdapter
 * keeps one wrapper per view type in wrapperMap and rebuilds the adapter's data from it in
 * ascending view-type order.
 */
package com.calvonor.mainapp.business.mine.vip;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.vip.adapter.VipTaskAdapter;
import com.calvonor.mainapp.frame.bean.mine.vip.VipTaskBean;
import com.calvonor.mainapp.frame.presenter.mine.vip.view.VipTaskView;
import com.calvonor.mainapp.frame.presenter.mine.vip.VipTaskPresenter;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.library.frame.base.BeanWrapper;
import com.calvonor.middlelib.frame.utils.NetworkUtils;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的任务
 */
@NBSInstrumented
public class VipTaskActivity extends BaseActivity implements VipTaskView, TraceFieldInterface {

    private LoadMoreRecyclerView recyclerView;

    private VipTaskPresenter presenter;
    private VipTaskAdapter adapter;
    private List<VipTaskBean> taskList;
    private BeanWrapper currentWrapper;
    ArrayList<BeanWrapper> wrappers = new ArrayList<>();
    /**
     * Keyed by viewType, so putting a second wrapper of the same type replaces the first; this map
     * is the only source for the adapter's rows.
     */
    private Map<Integer, BeanWrapper> wrapperMap = new HashMap<>();

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_vip_task;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle("我的任务");

        presenter = new VipTaskPresenter(this, this);
        adapter = new VipTaskAdapter(this, null);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.recycler_view);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Load-more is switched off; loadTasks asks for the whole list in one call with no page
        // argument.
        recyclerView.setHasLoadMore(false);

        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Created once; loadTasks clears and refills it on every resume, so the wrappers and the
        // adapter keep pointing at the same list object.
        taskList = new ArrayList<>();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Completion state is fetched again each time the screen returns to the foreground, not
        // just on first creation.
        loadTasks();
    }

    private void loadTasks() {

        // Placeholders with null data for both view types are published first, so the adapter
        // holds both rows, without data, until the response arrives.
        currentWrapper = new BeanWrapper();
        currentWrapper.viewType = 1;
        updateAdapter(currentWrapper);

        currentWrapper = new BeanWrapper();
        currentWrapper.viewType = 2;
        updateAdapter(currentWrapper);

        // Index order here is the display order; onTasksLoaded writes returned tasks back into
        // these exact indexes 0 to 6, so both places must stay in step.
        taskList.clear();
        VipTaskBean bean = new VipTaskBean();
        bean.task = "NICK_AVATAR";
        taskList.add(bean);
        VipTaskBean bean1 = new VipTaskBean();
        bean1.task = "DELIVERY_ADDRESS";
        taskList.add(bean1);
        VipTaskBean bean2 = new VipTaskBean();
        bean2.task = "BIRTHDAY_GENDER";
        taskList.add(bean2);
        VipTaskBean bean3 = new VipTaskBean();
        bean3.task = "FIRST_SHOPPING";
        taskList.add(bean3);
        VipTaskBean bean4 = new VipTaskBean();
        bean4.task = "FIRST_GRAPHIC_COMMENT";
        taskList.add(bean4);
        VipTaskBean bean5 = new VipTaskBean();
        bean5.task = "FIRST_CONTENT_SHARE";
        taskList.add(bean5);
        VipTaskBean bean6 = new VipTaskBean();
        bean6.task = "FIRST_COMMENT";
        taskList.add(bean6);

        showDialog();
        presenter.loadTasks();
    }

    //后台返回完成的任务列表
    public static int completedCount = 0;
    /**
     * completedCount is reset and recounted on each response, and only NICK_AVATAR,
     * DELIVERY_ADDRESS and BIRTHDAY_GENDER add to it, so it is 0 to 3 when each key appears once.
     * It is public and static, so its value is shared across instances and readable from other
     * classes.
     */
    @Override
    public void onTasksLoaded(List<VipTaskBean> data) {
        dismissDialog();
        completedCount = 0;
        for (int i = 0; i < data.size(); i++) {
            // Switching on a String throws NullPointerException if a task key is null; unknown
            // keys fall to default and are dropped. Example: a response holding only
            // FIRST_SHOPPING replaces slot 3 and leaves completedCount at 0.
            switch (data.get(i).task) {
                case "NICK_AVATAR":
                    taskList.set(0, data.get(i));
                    completedCount++;
                    break;
                case "DELIVERY_ADDRESS":
                    taskList.set(1, data.get(i));
                    completedCount++;
                    break;
                case "BIRTHDAY_GENDER":
                    taskList.set(2, data.get(i));
                    completedCount++;
                    break;
                case "FIRST_SHOPPING":
                    taskList.set(3, data.get(i));
                    break;
                case "FIRST_GRAPHIC_COMMENT":
                    taskList.set(4, data.get(i));
                    break;
                case "FIRST_CONTENT_SHARE":
                    taskList.set(5, data.get(i));
                    break;
                case "FIRST_COMMENT":
                    taskList.set(6, data.get(i));
                    break;
                default:
                    break;
            }
        }

        // Both wrappers carry the same taskList object; replacing them through updateAdapter
        // rebuilds the adapter so that each type's row sees the merged list.
        currentWrapper = new BeanWrapper();
        currentWrapper.viewType = 1;
        currentWrapper.data = taskList;
        updateAdapter(currentWrapper);

        currentWrapper = new BeanWrapper();
        currentWrapper.viewType = 2;
        currentWrapper.data = taskList;
        updateAdapter(currentWrapper);

    }

    @Override
    public void onLoadError(boolean isServiceType, String errCode, String errMsg) {
        // Dismissed before any toast, so the dialog from loadTasks does not stay up after a
        // failure.
        dismissDialog();
        if (NetworkUtils.isConnected(this)) {
            if (TextUtils.isEmpty(errMsg)) {
                ToastUtils.show(this, "获取任务列表失败");
            } else {
                ToastUtils.show(this, errMsg);
            }
        } else {
            ToastUtils.show(this, getResString(R.string.network_error_hint));
        }
    }

    private void updateAdapter(BeanWrapper wrapper) {
        // Example: after the two placeholder calls the map holds types 1 and 2; the calls from
        // onTasksLoaded replace both, so the adapter ends with exactly two rows, type 1 then type
        // 2.
        wrapperMap.put(wrapper.viewType, wrapper);
        adapter.getData().clear();
        adapter.getData().addAll(getSortedWrappers());
        adapter.notifyDataSetChanged();
    }

    private List<BeanWrapper> getSortedWrappers() {
        ArrayList<BeanWrapper> wrapperList = new ArrayList<>();
        // HashMap iteration order is not defined, which is why the explicit sort follows.
        for (Integer key : wrapperMap.keySet()) {
            wrapperList.add(wrapperMap.get(key));
        }

        Collections.sort(wrapperList, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                return compareWrappers((BeanWrapper) o1, (BeanWrapper) o2);
            }

            public int compareWrappers(BeanWrapper wrapper1, BeanWrapper wrapper2) {
                // Sorts ascending by viewType by comparing rather than subtracting, and returns
                // -1, 0 or 1.
                return wrapper1.viewType == wrapper2.viewType
                        ? 0
                        : (wrapper1.viewType > wrapper2.viewType ? 1 : -1);
            }
        });

        return wrapperList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tracing starts after the superclass has created the activity; the other overrides call
        // the NBS hooks before super.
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
