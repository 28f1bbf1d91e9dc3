/*
 * Shows one category of messages, system, order or activity as chosen by the "category" intent
 * extra, as a paged pull-to-refresh list with delete by long press. MessageListPresenter loads the
 * first page through loadList and further pages through loadMore, both keyed by the category as a
 * string, and answers through onListResult, onLoadMoreResult, setHasMore and onLoadError. A long
 * press stores the row index in selectedPosition; the delete menu item sends that row's id to
 * MessageDeletePresenter, and onDeleteResult removes the same index on success. updateEmptyView
 * keeps the empty text and list container in step with the row count.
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
import com.calvonor.mainapp.business.mine.message.adapter.MessageListAdapter;
import com.calvonor.mainapp.business.publicbusiness.jpush.PushHelper;
import com.calvonor.mainapp.frame.bean.mine.system.MessageListBean;
import com.calvonor.mainapp.frame.bean.mine.system.SystemMsgNewBean;
import com.calvonor.mainapp.frame.bean.push.PushBean;
import com.calvonor.mainapp.frame.presenter.message.system.MessageDeletePresenter;
import com.calvonor.mainapp.frame.presenter.message.system.MessageListPresenter;
import com.calvonor.mainapp.frame.presenter.message.system.view.MessageDeleteView;
import com.calvonor.mainapp.frame.presenter.message.system.view.MessageListView;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.base.adapter.RecyclerItemClickHolder;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;

/**
 * Implements both presenter view interfaces so the list presenter and the delete presenter each
 * call back into this one screen.
 */
@NBSInstrumented
public class MessageListSystemActivity extends BaseActivity implements MessageListView, MessageDeleteView,
        TraceFieldInterface {

    private LoadMoreRecyclerView recyclerView;
    private MessageListAdapter adapter;
    private PullToRefreshFrameLayout refreshLayout;
    private TextView emptyView;
    private LinearLayout systemLayout;
    private MessageListPresenter listPresenter;
    private MessageDeletePresenter deletePresenter;
    /**
     * Row index saved by the long-press listener and read later by the delete menu item and by
     * onDeleteResult.
     */
    private int selectedPosition;
    /** Message category from the intent: 0 system, 1 order, 2 activity. */
    private int category;

    /**
     * Presenter results arrive as Object; the cast assumes a MessageListBean, and any other type
     * throws ClassCastException.
     */
    @Override
    public void onLoadMoreResult(Object loadMoreResultObject) {
        appendMessageList((MessageListBean) loadMoreResultObject);
    }

    /**
     * A first-page or refresh result, handed to showMessageList, which replaces the rows.
     */
    @Override
    public void onListResult(Object listResultObject) {
        showMessageList((MessageListBean) listResultObject);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_message_system;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        MineFragmentNew.refreshFlag = true;
        String title = getResString(R.string.push_msg_system);
        // The extra defaults to 0 when absent, giving the system title; 1 and 2 pick the order and
        // activity titles, and any other value keeps the system title.
        category = getIntent().getIntExtra("category", 0);
        if (category == 1) {
            title = getResString(R.string.push_msg_order);
        } else if (category == 2) {
            title = getResString(R.string.push_msg_activity);
        }
        setTitle(title);
        // Runs before initWidget, which reads category for the empty text and attaches this
        // adapter.
        adapter = new MessageListAdapter(this, null);
        listPresenter = new MessageListPresenter(this, this);
        deletePresenter = new MessageDeletePresenter(this, this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(MessageListSystemActivity.this));
        // Load-more starts off; setHasMore turns it on when the presenter reports further pages.
        recyclerView.setHasLoadMore(false);
        recyclerView.setAdapter(adapter);
        refreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.pullToRefreshFrameLayout);
        systemLayout = (LinearLayout) findViewById(R.id.ll_msg_system);
        emptyView = (TextView) findViewById(R.id.tv_empty);
        // The empty text uses the same category mapping as the title: 还没有 followed by that
        // category's label, e.g. category 1 gives the order label.
        if (category == 1) {
            emptyView.setText("还没有" + getResString(R.string.push_msg_order));
        } else if (category == 2) {
            emptyView.setText("还没有" + getResString(R.string.push_msg_activity));
        } else {
            emptyView.setText("还没有" + getResString(R.string.push_msg_system));
        }
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Allows a pull only when the recycler view itself can be pulled down, that is,
                // when it is scrolled to its top, rather than checking the frame's content view.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, recyclerView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                showDialog();
                // Concatenating with "" turns the int into the string the presenter takes, e.g. 2
                // becomes "2"; the result comes back through onListResult.
                listPresenter.loadList("" + category);
            }
        });
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Asks for the next page of the same category; rows come back through
                // onLoadMoreResult.
                listPresenter.loadMore("" + category);
            }
        });
        recyclerView.setOnItemClickListener(new RecyclerItemClickHolder.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                // Only rows inside the adapter count with a non-null extras string are handled;
                // the extras JSON is parsed into a PushBean for PushHelper, and exceptions from
                // that call are caught and ignored.
                if (position < adapter.getItemCount()) {
                    SystemMsgNewBean bean = adapter.getData().get(position);
                    if (bean != null && bean.extras != null) {
                        PushBean pushBean = JsonParser.fromJson(bean.extras, PushBean.class);
                        if (pushBean != null) {
                            try {
                                PushHelper.handlePush(MessageListSystemActivity.this, pushBean);
                            } catch (Exception e) {
                            }
                        }
                    }
                }

            }
        });
        // Delete gets id Menu.FIRST and cancel Menu.FIRST + 1, both routed to menuListener, which
        // switches on the id.
        recyclerView.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
            @Override
            public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
                MenuItem mDelete = menu.add(Menu.NONE, Menu.FIRST, 1, "删除");
                MenuItem mCancel = menu.add(Menu.NONE, Menu.FIRST + 1, 2, "取消");
                mDelete.setOnMenuItemClickListener(menuListener);
                mCancel.setOnMenuItemClickListener(menuListener);
            }
        });
        recyclerView.setOnItemLongClickListener(new RecyclerItemClickHolder.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(RecyclerView.ViewHolder holder, int position) {
                recyclerView.showContextMenu();
                // The menu's items act only on a later click, so the index stored here is in place
                // by the time menuListener reads it.
                selectedPosition = position;
                return true;
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        showDialog();
        listPresenter.loadList("" + category);
    }

    /**
     * Handles a full-page result: closes the progress dialog and the refresh animation before
     * replacing the rows.
     */
    public void showMessageList(MessageListBean listResultObject) {
        dismissDialog();
        refreshLayout.refreshComplete();
        List<SystemMsgNewBean> rows = listResultObject.rows;
        // A non-empty result replaces the rows. A null or empty result clears the rows and shows
        // the empty view.
        adapter.getData().clear();
        if (rows != null) {
            adapter.getData().addAll(rows);
        }
        adapter.notifyDataChanged();
        // Sized from the adapter rather than from rows, so a null rows field counts as 0 and shows
        // the empty text.
        updateEmptyView(adapter.getData().size());
    }

    /**
     * Appends a further page, e.g. 10 new rows after 20 shown gives 30. A null or empty page adds
     * nothing and puts the recycler view into its no-more-data state.
     */
    public void appendMessageList(MessageListBean loadMoreResultObject) {
        List<SystemMsgNewBean> rows = loadMoreResultObject.rows;
        if (rows != null && rows.size() > 0) {
            adapter.getData().addAll(rows);
            adapter.notifyDataChanged();
        } else {
            recyclerView.setNoMoreData();
        }
    }

    /**
     * Existing rows stay on failure, so the empty view follows the adapter's current size; a null
     * or empty message shows no toast.
     */
    @Override
    public void onLoadError(String errorCode, String msg) {
        dismissDialog();
        refreshLayout.refreshComplete();
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(this, msg);
        }
        updateEmptyView(adapter.getData().size());
    }

    /**
     * Passes the flag to the recycler view; when it is false, load-more is switched back on and
     * loadMoreComplete is called right after.
     */
    @Override
    public void setHasMore(boolean hasMore) {
        recyclerView.setHasLoadMore(hasMore);
        if (!hasMore) {
            recyclerView.setHasLoadMore(true);
            recyclerView.loadMoreComplete();
        }
    }

    /**
     * On success removes the row at selectedPosition, so the list must still hold the same rows as
     * at the long press. The empty view is then updated; deleting the only row, for example, shows
     * the empty text.
     */
    @Override
    public void onDeleteResult(boolean success) {
        if (success) {
            adapter.getData().remove(selectedPosition);
            adapter.notifyDataChanged();
            updateEmptyView(adapter.getData().size());
            Toast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(mContext, "删除失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onLoadComplete() {

    }

    /**
     * Count 0 shows emptyView and hides systemLayout; any positive count does the reverse. The
     * isShown checks skip setVisibility when a view already matches, though isShown is also false
     * while an ancestor is hidden.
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

    MenuItem.OnMenuItemClickListener menuListener = new MenuItem.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            switch (item.getItemId()) {
            case Menu.FIRST:
                // Reads the bean at the saved index and asks the delete presenter to remove it by
                // id; a null bean or blank id sends an empty id instead. The outcome returns
                // through onDeleteResult.
                SystemMsgNewBean bean = adapter.getData().get(selectedPosition);
                if (bean != null && !TextUtils.isEmpty(bean.id)) {
                    deletePresenter.delete(bean.id);
                } else {
                    deletePresenter.delete("");
                }
                break;
            case Menu.FIRST + 1:
                // Cancel only shows a toast; returning true below marks either click handled.
                Toast.makeText(mContext, "已取消", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
            }
            return true;
        }
    };

    /**
     * The lifecycle overrides report the class name to the tracing agent; onCreate starts tracing
     * after super, and the other hooks report before calling super.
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
