/*
 * Shows event reminder messages in a pull-to-refresh list that EventMsgPresenter fills through
 * onListLoaded or reports a failure through onLoadError. initValue creates the adapter and
 * presenter, initWidget attaches that adapter to the recycler view, initListener wires the
 * refresh, tap and long-press handlers, and initData starts the first load behind a progress
 * dialog. Both presenter callbacks close the dialog and the refresh animation, then
 * updateEmptyView switches between the list container and the empty text by row count. Tapping a
 * row parses its extras JSON into a PushBean for PushHelper, and the long-press menu only shows
 * toasts.
 */
package com.calvonor.mainapp.business.mine.message;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.library.json.JsonParser;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.MineFragmentNew;
import com.calvonor.mainapp.business.mine.message.adapter.EventMsgAdapter;
import com.calvonor.mainapp.business.publicbusiness.jpush.PushHelper;
import com.calvonor.mainapp.frame.bean.mine.system.SystemMsgBean;
import com.calvonor.mainapp.frame.bean.push.PushBean;
import com.calvonor.mainapp.frame.presenter.message.event.EventMsgPresenter;
import com.calvonor.mainapp.frame.presenter.message.event.view.EventMsgView;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.base.adapter.RecyclerItemClickHolder;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

/**
 * Implements EventMsgView so the presenter can hand results back to this screen; the annotation
 * and TraceFieldInterface tie it to the tracing agent whose hooks sit in the lifecycle overrides
 * at the end.
 */
@NBSInstrumented
public class EventMsgActivity extends BaseActivity implements EventMsgView, TraceFieldInterface {

    /**
     * Created in initValue; its getData list is cleared and refilled on each successful load and
     * read by the tap handler.
     */
    EventMsgAdapter adapter;

    /**
     * Gets this activity as both context and view; loadData runs on first show and on every
     * pull-to-refresh.
     */
    EventMsgPresenter presenter;

    PullToRefreshFrameLayout refreshLayout;

    LoadMoreRecyclerView recyclerView;

    private LinearLayout systemLayout;

    private TextView emptyView;

    @Override
    protected int getContentLayoutId() {
        return R.layout.msg_event_activity;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        // Sets the static flag shared with MineFragmentNew each time this screen initialises.
        MineFragmentNew.refreshFlag = true;
        setTitle("活动提醒");
        // Must exist before initWidget runs, because initWidget attaches this adapter to the
        // recycler view.
        adapter = new EventMsgAdapter(this, null);
        presenter = new EventMsgPresenter(this, this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(EventMsgActivity.this));
        // Load-more is off and no load-more listener is set, so each load replaces the whole list.
        recyclerView.setHasLoadMore(false);
        recyclerView.setAdapter(adapter);
        refreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.pullToRefreshFrameLayout);
        systemLayout = (LinearLayout) findViewById(R.id.ll_msg_system);
        emptyView = (TextView) findViewById(R.id.tv_empty);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        // PtrDefaultHandler supplies the pull check; a pull starts the same dialog-and-load
        // sequence as initData.
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                showDialog();
                presenter.loadData();
            }
        });
        recyclerView.setOnItemClickListener(new RecyclerItemClickHolder.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                // Only rows inside the adapter count with a non-null extras string are handled;
                // the extras JSON becomes a PushBean, a null parse result is skipped, and any
                // exception from PushHelper is caught and ignored.
                if (position < adapter.getItemCount()) {
                    SystemMsgBean bean = adapter.getData().get(position);
                    if (bean != null && bean.extras != null) {
                        PushBean pushBean = JsonParser.fromJson(bean.extras, PushBean.class);
                        if (pushBean != null) {
                            try {
                                PushHelper.handlePush(EventMsgActivity.this, pushBean);
                            } catch (Exception e) {
                            }
                        }
                    }
                }
            }
        });
        // Builds a two-item menu, delete with id Menu.FIRST and cancel with Menu.FIRST + 1, both
        // routed to menuListener, which tells them apart by id.
        recyclerView.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
            @Override
            public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
                MenuItem mDelete = menu.add(Menu.NONE, Menu.FIRST, 1, "删除");
                MenuItem mCancel = menu.add(Menu.NONE, Menu.FIRST + 1, 2, "取消");
                mDelete.setOnMenuItemClickListener(menuListener);
                mCancel.setOnMenuItemClickListener(menuListener);
            }
        });
        // A long press opens the context menu built above and returns true to mark the press
        // handled.
        recyclerView.setOnItemLongClickListener(new RecyclerItemClickHolder.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(RecyclerView.ViewHolder holder, int position) {
                recyclerView.showContextMenu();
                return true;
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        showDialog();
        presenter.loadData();
    }

    /**
     * Replaces the list contents rather than appending, then sizes the empty view from
     * rows.size(); for example, 3 rows hide the empty text and show the list container.
     */
    @Override
    public void onListLoaded(ArrayList<SystemMsgBean> rows) {
        dismissDialog();
        refreshLayout.refreshComplete();
        adapter.getData().clear();
        adapter.getData().addAll(rows);
        adapter.notifyDataChanged();
        updateEmptyView(rows.size());
    }

    /**
     * The current rows stay on failure, so the adapter size decides the empty view: a failed
     * refresh over 5 rows keeps the list, while a failed first load shows the empty text. A null
     * or empty message shows no toast.
     */
    @Override
    public void onLoadError(String code, String msg) {
        dismissDialog();
        refreshLayout.refreshComplete();
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(this, msg);
        }
        updateEmptyView(adapter.getData().size());
    }

    /**
     * Keeps the empty text and the list container in opposite states: count 0 shows emptyView and
     * hides systemLayout, any positive count does the reverse. The isShown checks skip
     * setVisibility when a view already matches; isShown is also false when an ancestor is hidden.
     */
    private void updateEmptyView(int count) {
        if (count > 0) {
            if (emptyView.isShown()) {
                emptyView.setVisibility(View.GONE);
            }
            if (!systemLayout.isShown()) {
                systemLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (!emptyView.isShown()) {
                emptyView.setVisibility(View.VISIBLE);
            }
            if (systemLayout.isShown()) {
                systemLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Each menu choice only shows a short toast and leaves the adapter data as it is; returning
     * true marks the click handled.
     */
    MenuItem.OnMenuItemClickListener menuListener = new MenuItem.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            switch (item.getItemId()) {
            case Menu.FIRST:
                Toast.makeText(mContext, "已删除", Toast.LENGTH_SHORT).show();
                break;
            case Menu.FIRST + 1:
                Toast.makeText(mContext, "已取消", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
            }
            return true;
        }
    };

    /**
     * These lifecycle overrides report the class name to the tracing agent; onCreate starts
     * tracing after super, while the later hooks report before calling super.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
