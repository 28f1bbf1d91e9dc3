/*
 * Shows the full comment list for one target, which is read from a JSON string in the "id" extra,
 * and supports pull-to-refresh, paging, likes and a bottom bar for writing a comment.
 * parseArguments fills targetId, type and the static sourceType, which then decide the title and
 * whether the bottom bar shows. CommentPresenter fills the adapter's list through the CommentView
 * callbacks, and loadMode decides whether a result replaces the list or extends it. LikePresenter
 * results go to the last CommentPraiseCallbackAdapter handed in through setPraiseCallback. Tapping
 * the bar while logged out opens login and sets pendingLogin, so the "broad_login" receiver can
 * open the reply block once a login broadcast arrives.
 */
package com.calvonor.mainapp.business.publicbusiness.comment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.SendBroadcastUtils;
import com.calvonor.mainapp.business.publicbusiness.comment.adapter.CommentAdapter;
import com.calvonor.mainapp.business.publicbusiness.comment.view.CommentActionView;
import com.calvonor.mainapp.business.user.login.LoginActivity;
import com.calvonor.mainapp.frame.bean.mine.comment.CommentListWrapperBean;
import com.calvonor.mainapp.frame.bean.mine.comment.ReviewRepliesBean;
import com.calvonor.mainapp.frame.block.ReplyBlock;
import com.calvonor.mainapp.frame.block.UserManager;
import com.calvonor.mainapp.frame.core.callback.AskView;
import com.calvonor.mainapp.frame.core.presenter.comment.CommentPresenter;
import com.calvonor.mainapp.frame.core.presenter.comment.LikePresenter;
import com.calvonor.mainapp.frame.core.presenter.comment.view.CommentView;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 全部评论/评价界面
 */
@NBSInstrumented
public class CommentListActivity extends BaseActivity implements CommentActionView, ReplyBlock.ReplyListener, TraceFieldInterface {
    public static final String CMS_ATLAS = "cms_atlas";//攻略
    public static final String MARKET = "market";//市场活动
    public static final String PRODUCT = "product";//商品
    public static final String ORDER = "order";//订单
    public static final String COMMENT_CASE = "comment_case"; //评论案例
    public static final String BOOKING_AGENT = "booking_agent";
    public static final String BOOKING_GUID = "booking_guid";//预约导购
    public static final String BOOKING_DESIGNER = "booking_designer";//预约设计师
    public static final String MERCHANT = "merchant";//商家

    /**
     * Static, so it is shared by every instance of this activity and holds the type from the most
     * recent parseArguments call.
     */
    public static String sourceType;//数据来源

    public static final int REFRESH_MODE = 0;//刷新
    public static final int LOAD_MORE_MODE = 1;//加载更多

    /**
     * onLoadSuccess reads this to decide whether the incoming page replaces the list
     * (REFRESH_MODE) or is appended to it (LOAD_MORE_MODE). Each trigger sets it just before
     * calling the presenter.
     */
    private int loadMode = REFRESH_MODE;

    CommentAdapter adapter;// 评论适配器
    LoadMoreRecyclerView recyclerView;// 评论列表

    @Override
    protected int getContentLayoutId() {
        return R.layout.comment_list_activity;
    }

    private String targetId;// 被评论Id
    private String type;// 评论类型
    private String tag;// 电商评论标记

    private String argsJson;// 传入的Json格式参数
    private LinearLayout bottomBar; // 底部评论条

    /**内容区域加载视图**/
    private PullToRefreshFrameLayout refreshLayout;
    /***评论列表数据*/
    List comments;
    /**评论逻辑入口**/
    private CommentPresenter commentPresenter;
    /**点赞Presenter**/
    private LikePresenter praiseHelper;
    /**点赞回调**/
    private CommentPraiseCallbackAdapter praiseCallback;
    /** 评论弹出框**/
    private ReplyBlock actionBlock;

    /**
     * Set only when the login screen is opened from the bottom bar, so a login broadcast started
     * from elsewhere does not pop up the reply block here.
     */
    private boolean pendingLogin;
    public CommentListLoginReceiver loginReceiver;

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle("全部评价");
        // parseArguments must run before the title check below, because it assigns sourceType.
        parseArguments();
        //针对评论案例界面标题
        if(sourceType.equals(COMMENT_CASE)){
            setTitle("全部评论");
        }
        // The adapter receives this same list object, and onLoadSuccess edits it through
        // adapter.getDataList().
        comments = new ArrayList();
        adapter = new CommentAdapter(this, comments);
        loginReceiver = new CommentListLoginReceiver();
        // Unregistered in onDestroy, so the receiver lives as long as the activity.
        SendBroadcastUtils.registerActionReceiver(this, loginReceiver, "broad_login");
    }


    /**
     * A non-empty "designerOpenId" takes priority: it becomes targetId, the type is forced to
     * BOOKING_DESIGNER, and "tag", "targetID" and "type" are not read. Otherwise those three keys
     * fill tag, targetId and type, and optString gives "" for any missing key. On a JSONException
     * the fields keep their earlier values and the stack trace is printed.
     */
    private void parseArguments() {
        Intent intent = getIntent();
        argsJson = intent.getStringExtra("id");
        try {
            JSONObject json = NBSJSONObjectInstrumentation.init(argsJson);
            targetId = json.optString("designerOpenId");
            if(!TextUtils.isEmpty(targetId)){
                type = BOOKING_DESIGNER;
            }else {
                tag = json.optString("tag");
                targetId = json.optString("targetID");
                type = json.optString("type");
            }
            sourceType = type;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        bottomBar = (LinearLayout) findViewById(R.id.ll_bottom);
        // The comment bar is hidden for designer, product, guide and agent bookings and shown for
        // every other type, for example "market" or "order". This expects initValue to have run
        // first, since sourceType and adapter come from it.
        bottomBar.setVisibility(!sourceType.equals(BOOKING_DESIGNER) &&
                !sourceType.equals(PRODUCT) &&
                !sourceType.equals(BOOKING_GUID) && !sourceType.equals(BOOKING_AGENT)
                ? View.VISIBLE : View.GONE);
        refreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.pullToRefreshLayout);
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(CommentListActivity.this));
        recyclerView.setAdapter(adapter);
        recyclerView.setNoLoadMoreHideView(false);
    }

    @Override
    public void refreshAdapter() {
        adapter.refreshData();
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        //下拉刷新
        refreshLayout.setPtrHandler(new in.srain.cube.views.ptr.PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(in.srain.cube.views.ptr.PtrFrameLayout frame) {
                loadMode = REFRESH_MODE;
                commentPresenter.refresh();
            }
        });
        //加载更多
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMode = LOAD_MORE_MODE;
                commentPresenter.loadMore();
            }
        });

        // Logged-in users get the reply block at once. Other users are sent to login, and
        // CommentListLoginReceiver opens the block after the login broadcast.
        bottomBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (UserManager.isLogin()) {
                    showCommentActions();
                } else {
                    showLoginPrompt();
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SendBroadcastUtils.unregisterActionReceiver(this, loginReceiver);
    }

    private void showLoginPrompt() {
        pendingLogin = true;
        ToastUtils.show(this, "请先登录");
        Intent intent = new Intent(mContext, LoginActivity.class);
        startActivity(intent);
    }

    /**
     * The ReplyBlock is built on first use and then reused. Its listener is this activity, so
     * commentSuccess reloads the list after a post.
     */
    private void showCommentActions() {
        if (actionBlock == null) {
            actionBlock = new ReplyBlock(this);
            actionBlock.setListener(this);
        }
        actionBlock.show(targetId, type);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // finishLoading, onRefreshEmpty or onLoadMoreEmpty closes this dialog, whichever callback
        // arrives.
        showDialog();
        commentPresenter = new CommentPresenter(this, new CommentView() {
            @Override
            public void onLoadSuccess(CommentListWrapperBean data) {
                finishLoading();
                // In REFRESH_MODE the old rows are cleared first; in LOAD_MORE_MODE the new page
                // is added after them.
                switch (loadMode) {
                    case REFRESH_MODE:
                        adapter.getDataList().clear();
                        break;
                    case LOAD_MORE_MODE:
                    default:
                        break;
                }
                adapter.getDataList().addAll(data.data);
                adapter.refreshData();
                // More pages are offered while the server total exceeds the rows held. For
                // example, totalElements 35 with 20 rows loaded gives true, and 35 with 35 gives
                // false.
                boolean hasMore = data.totalElements > adapter.getDataCount();
                recyclerView.setHasLoadMore(hasMore);
            }

            @Override
            public void onLoadMoreFailed(String errorCode, String errorMsg) {
                onLoadMoreEmpty();
            }

            @Override
            public void onRefreshFailed(String errorCode, String errorMsg) {
                onRefreshEmpty();
            }
        });
        commentPresenter.load(targetId, type);
        praiseHelper = new LikePresenter(this, new AskView() {
            @Override
            public void onSuccess(String msg, CheckBox praiseView, int likeNum) {
                if (praiseCallback != null) {
                    // The trimmed msg is parsed as an int and passed as likeType; a non-numeric
                    // msg makes Integer.valueOf throw NumberFormatException. A likeNum of 100
                    // selects the "点赞成功" toast, and any other value selects "已取消赞".
                    praiseCallback.onPraiseChanged(praiseView, Integer.valueOf(msg.trim()));
                }
                ToastUtils.show(CommentListActivity.this, likeNum == 100 ? "点赞成功" : "已取消赞");
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, CheckBox praiseView) {
                if (praiseCallback != null) {
                    // On failure the callback is told to reset the CheckBox, and the server's
                    // message is shown.
                    praiseCallback.onPraiseReset(praiseView);
                }
                ToastUtils.show(CommentListActivity.this, errorMsg);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * A failed refresh shows the empty view and the "无评论" title, whatever the list held before.
     */
    private void onRefreshEmpty() {
        dismissDialog();
        refreshLayout.refreshComplete();
        recyclerView.showEmpty();
        setTitle("无评论");
    }

    /**
     * A failed page shows the no-more footer. The title changes to "无评论" only if nothing was
     * loaded at all.
     */
    private void onLoadMoreEmpty() {
        dismissDialog();
        refreshLayout.refreshComplete();
        recyclerView.showNoMore();
        if (adapter.getDataCount() == 0) {
            setTitle("无评论");
        }
    }

    private void finishLoading() {
        dismissDialog();
        refreshLayout.refreshComplete();
    }

    @Override
    public void praiseComment(String id, CheckBox view) {
        praiseHelper.like(id, view);
    }

    @Override
    public void cancelPraiseComment(String id, CheckBox view) {
        praiseHelper.cancelLike(id, view);
    }

    @Override
    public void setPraiseCallback(CommentActionListener callback) {
        // Callers must pass a CommentPraiseCallbackAdapter or a subclass of it; any other
        // CommentActionListener makes this cast throw ClassCastException.
        praiseCallback = (CommentPraiseCallbackAdapter) callback;
    }

    @Override
    public void commentSuccess() {
        // After a new comment the list reloads from the first page, and the result replaces the
        // current rows.
        loadMode = REFRESH_MODE;
        commentPresenter.refresh();
    }

    @Override
    public void replyCommentSuccess(ReviewRepliesBean data, String content) {
    }

    /**登陆返回事件**/
    private class CommentListLoginReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Acts only when this screen started the login. The flag is cleared before the login
            // check, so a cancelled login does not leave it set for a later broadcast.
            if (pendingLogin) {
                pendingLogin = false;
                if (UserManager.isLogin()) {
                    ToastUtils.show(CommentListActivity.this, "登录成功");
                    showCommentActions();
                }
            }
        }
    }

    /**
     * Both methods do nothing, so callers subclass it and override only what they need.
     */
    public static class CommentPraiseCallbackAdapter implements CommentActionListener {

        @Override
        public void onPraiseChanged(CheckBox view, int likeType) {

        }

        @Override
        public void onPraiseReset(CheckBox view) {

        }
    }

    /**
     * These lifecycle overrides only report each stage, by class name, to the NBS agent and
     * otherwise defer to the superclass.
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
