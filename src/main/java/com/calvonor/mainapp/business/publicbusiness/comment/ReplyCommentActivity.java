/*
 * Lets a user reply to a comment or to another reply, using the review id, reply type, replied-to
 * name and item id passed as Intent extras. initValue creates the ReplyPresenter, registers a
 * "broad_login" receiver and picks the display name; initData reads the extras and sets the editor
 * hint. The publish button checks the input and the ids, then passes the text to ReplyPresenter.
 * Its ReplyView callbacks return the new ReviewRepliesBean to the caller under RESULT_DATA. If a
 * login broadcast arrives while the user is logged out, the screen closes.
 */
package com.calvonor.mainapp.business.publicbusiness.comment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.SendBroadcastUtils;
import com.calvonor.mainapp.business.user.login.LoginActivity;
import com.calvonor.mainapp.frame.bean.mine.comment.ReviewRepliesBean;
import com.calvonor.mainapp.frame.block.UserManager;
import com.calvonor.mainapp.frame.core.callback.reply.ReplyView;
import com.calvonor.mainapp.frame.core.reply.ReplyPresenter;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.utils.ToastUtils;

/**
 * 评论回复界面
 */
@NBSInstrumented
public class ReplyCommentActivity extends BaseActivity implements ReplyView, TraceFieldInterface {

    @Override
    protected int getHeaderLayoutId() {
        return -1;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.comment_activity;
    }

    private TextView cancelView;// 取消按钮
    private TextView releaseView;// 发表按钮
    private EditText contentEdit;// 评论内容编辑框
    private ReplyPresenter replyPresenter;//回复操作
    /**
     * Extra key under which onReplySuccess returns the created ReviewRepliesBean with RESULT_OK.
     */
    public static final String RESULT_DATA = "resultData";

    /**
     * The caller sets these four keys on the Intent. An absent int extra reads as -1, and an
     * absent or empty name becomes "".
     */
    public static final String REPLY_TYPE = "reply_type";
    public static final String REVIEW_ID = "reviewId";// 被评论Id
    public static final String REVIEW_NAME = "reviewName";//被评论人name
    public static final String REPLY_ITEM_ID = "replyItemId";
    //回复界面评论人名字
    private String userName = "";
    //评论回复类型
    private int replyType;
    //被评论Id
    private int reviewId;
    //回复的评论id
    private int replyItemId;
    //被评论人name
    private String reviewName;
    public ReplyLoginReceiver loginReceiver;

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        replyPresenter = new ReplyPresenter(this, this);
        loginReceiver = new ReplyLoginReceiver();
        // Unregistered in onDestroy, so the receiver lives as long as the activity.
        SendBroadcastUtils.registerActionReceiver(this, loginReceiver, "broad_login");
        // This if has no braces and guards the whole if/else below. The name is set only when user
        // info exists with a non-empty username; the nickname is used if it is not empty,
        // otherwise the username. In every other case userName stays "".
        if(UserManager.getUserInfo() != null && !TextUtils.isEmpty(UserManager.getUserInfo().username))
        if (!TextUtils.isEmpty(UserManager.getUserInfo().nickName)) {
            userName = UserManager.getUserInfo().nickName;
        } else {
            userName = UserManager.getUserInfo().username;
        }
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        cancelView = (TextView) findViewById(R.id.tv_cancel);
        releaseView = (TextView) findViewById(R.id.tv_release);
        contentEdit = (EditText) findViewById(R.id.et_comment);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Intent intent = getIntent();
        // -1 marks a missing reviewId or replyType, and the publish button refuses to send while
        // either one is -1.
        replyType = intent.getIntExtra(REPLY_TYPE, -1);
        reviewId = intent.getIntExtra(REVIEW_ID, -1);
        reviewName = intent.getStringExtra(REVIEW_NAME);
        if(TextUtils.isEmpty(reviewName)){
            reviewName = "";
        }
        // replyItemId may stay -1; it is passed to the presenter unchanged.
        replyItemId = intent.getIntExtra(REPLY_ITEM_ID, -1);
        // For example, a reviewName of "A" gives the hint "回复A：", and a missing name gives "回复：".
        contentEdit.setHint("回复" + reviewName + "：");
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!UserManager.isLogin()) {
            ToastUtils.show(this, "请先登录");
            Intent intent = new Intent(this, LoginActivity.class);
            // Started without a result. If the user comes back still logged out, the
            // ReplyLoginReceiver closes the screen when a login broadcast arrives.
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SendBroadcastUtils.unregisterActionReceiver(this, loginReceiver);
    }

    private String getInputText() {
        return contentEdit.getText().toString().trim();
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                finish();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        releaseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                String inputText = getInputText();
                // The text is trimmed before this check, so whitespace-only input is rejected
                // without sending a request.
                if (TextUtils.isEmpty(inputText)) {
                    ToastUtils.show(ReplyCommentActivity.this, "内容不能为空");
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                showDialog();
                // Both reviewId and replyType must be set. Otherwise the dialog is closed and
                // "评论失败" is shown without sending a request.
                if (reviewId != -1 && replyType != -1) {
                    String content = inputText;
                    // 回复类型为2时内容前加被回复人名字
                    if (replyType == 2) {
                        StringBuilder builder = new StringBuilder();
                        builder.append(reviewName);
                        builder.append(": ");
                        builder.append(content);
                        content = builder.toString();
                    }
                    replyPresenter.reply(content, reviewId, replyType, userName, replyItemId);
                } else {
                    dismissDialog();
                    ToastUtils.show(ReplyCommentActivity.this, "评论失败");
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    public void onReplySuccess(ReviewRepliesBean reviewRepliesBean, String msg) {
        dismissDialog();
        Intent intent = new Intent();
        // The reply is returned under RESULT_DATA with RESULT_OK. The toast shows after finish()
        // because finish only schedules the close.
        intent.putExtra(RESULT_DATA, reviewRepliesBean);
        setResult(RESULT_OK, intent);
        finish();
        ToastUtils.show(ReplyCommentActivity.this, R.string.comment_success);
    }

    @Override
    public void onReplyFailed(String msg, String errorMsg) {
        dismissDialog();
        ToastUtils.show(ReplyCommentActivity.this, errorMsg);
    }

    //退出登录后关闭回复界面
    private class ReplyLoginReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any "broad_login" broadcast closes this screen if the user is not logged in at that
            // moment, for example after logging out.
            if (!UserManager.isLogin()) {
                ReplyCommentActivity.this.finish();
            }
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
