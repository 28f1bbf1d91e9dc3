/*
 * Shows system messages in a pull-to-refresh list that SystemMsgPresenter fills with
 * SystemMsgNewBean rows through onListLoaded, or reports a failure through onLoadError. initValue
 * creates the adapter and presenter, initWidget attaches that adapter, initListener wires the
 * refresh, tap and long-press handlers, and initData starts the first load behind a progress
 * dialog. Each callback closes the dialog and the refresh animation, then updateEmptyView chooses
 * between the list container and the empty text by row count. A tap hands the row's parsed extras
 * to PushHelper, while the long-press menu only shows toasts.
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
import com.calvonor.mainapp.business.mine.message.adapter.SystemMsgAdapter;
import com.calvonor.mainapp.business.publicbusiness.jpush.PushHelper;
import com.calvonor.mainapp.frame.bean.mine.system.SystemMsgBean;
import com.calvonor.mainapp.frame.bean.mine.system.SystemMsgNewBean;
import com.calvonor.mainapp.frame.bean.push.PushBean;
import com.calvonor.mainapp.frame.presenter.message.system.view.SystemMsgView;
import com.calvonor.mainapp.frame.presenter.message.system.SystemMsgPresenter;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.base.adapter.RecyclerItemClickHolder;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

/**
 * Implements SystemMsgView so the presenter can deliver rows or errors to this screen; the tracing
 * annotation and interface pair with the lifecycle hooks at the end.
 */
@NBSInstrumented
public class SystemMsgActivity extends BaseActivity implements SystemMsgView, TraceFieldInterface {

    /**
     * Created in initValue; each successful load clears and refills its getData list, which the
     * tap handler also reads.
     */
    SystemMsgAdapter adapter;

    /**
     * Given this activity as both context and view; loadData is called on first show and on every
     * pull.
     */
    SystemMsgPresenter presenter;

    PullToRefreshFrameLayout refreshLayout;

    LoadMoreRecyclerView recyclerView;

    private LinearLayout systemLayout;

    private TextView emptyView;

    @Override
    protected int getContentLayoutId() {
        return R.layout.msg_system_activity;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        // Sets the static flag shared with MineFragmentNew whenever this screen initialises.
        MineFragmentNew.refreshFlag = true;
        setTitle("系统消息");
        // Has to be created here, ahead of initWidget, which attaches it to the recycler view.
        adapter = new SystemMsgAdapter(this, null);
        presenter = new SystemMsgPresenter(this, this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(SystemMsgActivity.this));
        // Load-more is off and no load-more listener is set, so every load brings the whole list
        // at once.
        recyclerView.setHasLoadMore(false);
        recyclerView.setAdapter(adapter);
        refreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.pullToRefreshFrameLayout);
        systemLayout = (LinearLayout) findViewById(R.id.ll_msg_system);
        emptyView = (TextView) findViewById(R.id.tv_empty);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        // The default handler decides when a pull may start; a pull repeats the dialog-and-load
        // step of initData.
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
                // Ignores positions at or past the adapter count and rows without extras; the
                // extras JSON is parsed into a PushBean, a null result is skipped, and exceptions
                // from PushHelper are swallowed.
                if (position < adapter.getItemCount()) {
                    SystemMsgNewBean bean = adapter.getData().get(position);
                    if (bean != null && bean.extras != null) {
                        PushBean pushBean = JsonParser.fromJson(bean.extras, PushBean.class);
                        if (pushBean != null) {
                            try {
                                PushHelper.handlePush(SystemMsgActivity.this, pushBean);
                            } catch (Exception e) {
                            }
                        }
                    }
                }
            }
        });
        // Adds delete with id Menu.FIRST and cancel with Menu.FIRST + 1, both sent to
        // menuListener, which tells them apart by id.
        recyclerView.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
            @Override
            public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
                MenuItem mDelete = menu.add(Menu.NONE, Menu.FIRST, 1, "删除");
                MenuItem mCancel = menu.add(Menu.NONE, Menu.FIRST + 1, 2, "取消");
                mDelete.setOnMenuItemClickListener(menuListener);
                mCancel.setOnMenuItemClickListener(menuListener);
            }
        });
        // Opens the context menu above on long press and returns true so the press counts as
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
     * Replaces all rows with the new list, then sizes the empty view from rows.size(); e.g. 0 rows
     * show the empty text and hide the list container.
     */
    @Override
    public void onListLoaded(ArrayList<SystemMsgNewBean> rows) {
        dismissDialog();
        refreshLayout.refreshComplete();
        adapter.getData().clear();
        adapter.getData().addAll(rows);
        adapter.notifyDataChanged();
        updateEmptyView(rows.size());
    }

    /**
     * A failure leaves the shown rows in place, so the adapter size decides the empty view: rows
     * from an earlier load stay visible, while a failed first load shows the empty text. No toast
     * appears for a null or empty message.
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
     * Makes the empty text and the list container opposites: count 0 shows emptyView and hides
     * systemLayout, any positive count does the reverse. The isShown guards skip redundant
     * setVisibility calls, though isShown also reports false while an ancestor is hidden.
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
     * Both menu choices only show a short toast and leave the adapter data unchanged; returning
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
     * tracing after super, and the remaining hooks report before calling super.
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
