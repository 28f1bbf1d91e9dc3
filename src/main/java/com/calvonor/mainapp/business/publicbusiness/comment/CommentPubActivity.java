/*
 * Lets a logged-in user write and publish a comment on one target, read as targetID and type from
 * the JSON in the "id" extra. Text left when cancelling is stored as a draft in
 * IMSharePreferenceUtil under the targetId key. It is put back into the editor on the next open
 * and cleared after a successful publish. Publishing goes through PublishPresenter, whose AskView
 * callbacks close the dialog and, on success, return RESULT_OK to the caller. A user who is not
 * logged in is sent to login as soon as the window is attached.
 */
package com.calvonor.mainapp.business.publicbusiness.comment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.ralbetra.chat.util.IMSharePreferenceUtil;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.user.login.LoginActivity;
import com.calvonor.mainapp.frame.block.UserManager;
import com.calvonor.mainapp.frame.core.callback.AskView;
import com.calvonor.mainapp.frame.core.presenter.comment.PublishPresenter;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 评论提交界面
 */
@NBSInstrumented
public class CommentPubActivity extends BaseActivity implements TraceFieldInterface {
    /**
     * Used as the request code for login and also as the result code expected back from it in
     * onActivityResult.
     */
    private static final int REQUEST_LOGIN = 101;//请求登录界面

    @Override
    protected int getHeaderLayoutId() {
        return -1;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.comment_activity;
    }

    private String targetId;// 被评论Id
    private String type;// 评论类型

    private TextView cancelView;// 取消按钮
    private TextView releaseView;// 发表按钮
    private EditText contentEdit;// 评论内容编辑框

    //逻辑处理
    private PublishPresenter publishPresenter;
    private IMSharePreferenceUtil preferenceUtil;
    //草稿
    private String savedDraft;
    private String commentDraft;

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        parseArguments();
        preferenceUtil = IMSharePreferenceUtil.getInstance(this);
        // The draft key is the target id, so each target keeps its own draft. A value of "" means
        // no draft, and initWidget then leaves the editor empty. This must follow parseArguments,
        // which sets targetId.
        savedDraft = preferenceUtil.getValue(targetId, "");
    }

    /**
     * optString gives "" for a missing key. On a JSONException, targetId and type stay unset and
     * the stack trace is printed.
     */
    private void parseArguments() {
        Intent intent = getIntent();
        String argsJson = intent.getStringExtra("id");
        try {
            JSONObject json = NBSJSONObjectInstrumentation.init(argsJson);
            targetId = json.optString("targetID");
            type = json.optString("type");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        cancelView = (TextView) findViewById(R.id.tv_cancel);
        releaseView = (TextView) findViewById(R.id.tv_release);
        contentEdit = (EditText) findViewById(R.id.et_comment);
        if(!TextUtils.isEmpty(savedDraft)){
            contentEdit.setText(savedDraft);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!UserManager.isLogin()) {
            ToastUtils.show(this, "请先登录");
            Intent intent = new Intent(this, LoginActivity.class);
            // Started for a result so that onActivityResult can close this screen if the user
            // comes back still logged out.
            startActivityForResult(intent, REQUEST_LOGIN);
        }
    }

    private String getInputText() {
        return contentEdit.getText().toString().trim();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The check runs only when the login screen returns REQUEST_LOGIN as its result code. With
        // any other result code the screen stays open, even if the user is still logged out.
        if (requestCode == REQUEST_LOGIN && resultCode == REQUEST_LOGIN) {
            if (!UserManager.isLogin()) {
                finish();
            }
        }
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // finish() only schedules the close, so the draft save after it still runs. The
                // trimmed text is stored, so empty or whitespace-only input overwrites an earlier
                // draft with "".
                finish();
                //存草稿
                preferenceUtil.setValue(targetId, getInputText());
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        releaseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The input is trimmed before this check, so whitespace-only text is rejected
                // without sending a request.
                if (TextUtils.isEmpty(getInputText())) {
                    ToastUtils.show(CommentPubActivity.this, "内容不能为空");
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                showDialog();
                // Whichever AskView callback arrives closes the dialog shown here. onFailure keeps
                // the screen open so the user can retry.
                publishPresenter.publish(targetId, type, getInputText());
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        publishPresenter = new PublishPresenter(this, new AskView() {
            @Override
            public void onSuccess(String msg, CheckBox binding, int likeNum) {
                dismissDialog();
                //评论成功
                setResult(RESULT_OK);
                finish();
                ToastUtils.show(CommentPubActivity.this, R.string.comment_success);
                //清空草稿
                preferenceUtil.setValue(targetId, "");
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, CheckBox binding) {
                dismissDialog();
                ToastUtils.show(CommentPubActivity.this, errorMsg);
            }

            @Override
            public void onComplete() {
                dismissDialog();
            }
        });
    }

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
