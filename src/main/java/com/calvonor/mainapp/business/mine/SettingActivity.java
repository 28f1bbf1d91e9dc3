/*
 * Settings screen that lets the user share the app, check for a newer version, see and clear the
 * cache size, switch push notifications, open the about and feedback pages, and log out. The base
 * activity drives setup through getContentLayoutId, initValue, initWidget, initListener and
 * initData. Background cache tasks report back through refreshUI, keyed by the task id each was
 * built with. The two presenters answer through the version and logout callbacks this class
 * implements. A logged-out user who taps feedback is sent to login, and a flag carries that
 * request over to onResume.
 */
package com.calvonor.mainapp.business.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taldelor.api.TaldelorAPI;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.library.task.MSG;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.set.FeedBackActivity;
import com.calvonor.mainapp.business.publicbusiness.jpush.JPushLogoutService;
import com.calvonor.mainapp.business.user.login.LoginActivity;
import com.calvonor.mainapp.frame.bean.mine.ChannelVersionBean;
import com.calvonor.mainapp.frame.bean.mine.CheckVersionBean;
import com.calvonor.mainapp.frame.block.UserManager;
import com.calvonor.mainapp.frame.block.update.VersionUpdateDialog;
import com.calvonor.mainapp.frame.presenter.mine.setting.VersionPresenter;
import com.calvonor.mainapp.frame.presenter.mine.setting.LogoutPresenter;
import com.calvonor.mainapp.frame.presenter.mine.setting.callback.LogoutCallback;
import com.calvonor.mainapp.frame.presenter.mine.setting.callback.VersionCheckCallback;
import com.calvonor.mainapp.frame.task.ClearCacheTask;
import com.calvonor.mainapp.frame.task.ComputeCacheTask;
import com.calvonor.content.app.receiver.JPushUtil;
import com.calvonor.mainapp.frame.utils.umeng.SharePop;
import com.calvonor.mainapp.frame.utils.share.ShareUtils;
import com.calvonor.mainapp.frame.utils.StringUtils;
import com.calvonor.mainapp.frame.view.CustomConfirDialog;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.constants.GlobalConstants;
import com.calvonor.middlelib.frame.utils.DensityUtils;
import com.calvonor.middlelib.frame.utils.ToastUtils;

@NBSInstrumented
public class SettingActivity extends BaseActivity implements View.OnClickListener, VersionCheckCallback, LogoutCallback,
        TraceFieldInterface {

    public static final int REQUEST_CODE = 2;
    /**
     * Task ids: 1 tags a ClearCacheTask and 2 a ComputeCacheTask. refreshUI switches on the same
     * values to tell which task finished. Being final with constant initializers makes them usable
     * as case labels.
     */
    private final int firstMode = 1;
    private final int secondMode = 2;
    TextView recommendText; // 推荐
    RelativeLayout refreshLayout; // 版本更新
    RelativeLayout wipeCacheLayout;// 清除缓存
    RelativeLayout aboutLayout; // 关于
    RelativeLayout feedbackLayout; // 投诉建议
    Button logoutButton; // 注销
    TextView cacheSizeText;
    CheckBox msgSwitch; // 消息通知设置
    TextView currentVersionText; // 当前版本

    String savedString;

    private String cachedOpenId;

    /**
     * Set when feedback is tapped while logged out. onResume opens feedback once a login has
     * happened, then clears the flag so the page opens only once.
     */
    boolean feedbackPending;

    LogoutPresenter logoutPresenter;
    VersionPresenter versionPresenter;
    private TaldelorAPI taldelorApi;

    @Override
    protected int getContentLayoutId() {
        return R.layout.mine_setting;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle("设置");
        // Both presenters get this activity for both arguments. It implements LogoutCallback and
        // VersionCheckCallback, so results come back to the methods below.
        logoutPresenter = new LogoutPresenter(this, this);
        versionPresenter = new VersionPresenter(this, this);
        taldelorApi = TaldelorAPI.getInstance();
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        recommendText = getTextView(R.id.tv_recommend);
        refreshLayout = getRelativeLayout(R.id.rl_refresh);
        wipeCacheLayout = getRelativeLayout(R.id.rl_wipe_cache);
        aboutLayout = getRelativeLayout(R.id.rl_about);
        feedbackLayout = getRelativeLayout(R.id.rl_feedback);
        cacheSizeText = getTextView(R.id.clean_cache);
        // Unlike the other views, the checkbox is looked up directly and cast, because there is no
        // typed helper for it.
        msgSwitch = (CheckBox) findViewById(R.id.msg_switch);
        currentVersionText = getTextView(R.id.current_version);
        logoutButton = getButton(R.id.loginout_btn);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        recommendText.setOnClickListener(this);
        refreshLayout.setOnClickListener(this);
        wipeCacheLayout.setOnClickListener(this);
        logoutButton.setOnClickListener(this);
        msgSwitch.setOnClickListener(this);
        aboutLayout.setOnClickListener(this);
        feedbackLayout.setOnClickListener(this);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The logout button shows only when user info exists, so a logged-out user never reaches
        // the logout presenter from here.
        if (UserManager.getUserInfo() != null) {
            logoutButton.setVisibility(View.VISIBLE);// 设置 注销按钮 是否显示
        } else {
            logoutButton.setVisibility(View.GONE);
        }
        currentVersionText.setText("当前版本V" + DensityUtils.getVersionName(SettingActivity.this));
        // The first cache size is computed in the background and arrives in refreshUI under
        // secondMode.
        execTask(new ComputeCacheTask(secondMode));
        // The checkbox is checked when push is not stopped, matching how the click handler
        // refreshes it later.
        msgSwitch.setChecked(!JPushUtil.isPushStopped(SettingActivity.this));
    }

    @Override
    public void refreshUI(int taskId, MSG result) {
        super.refreshUI(taskId, result);
        // Every task result closes the progress dialog that clearCache opens before the clearing
        // task runs.
        dismissDialog();
        switch (taskId) {
            case firstMode:
                // Concatenating with an empty string turns a null message into the text "null"
                // rather than passing null to the toast.
                ToastUtils.show(mContext, result.getMsg() + "");
                // 清除缓存成功后，重新获取一次缓存大小
                execTask(new ComputeCacheTask(secondMode));
                break;
            case secondMode:
                // Whatever object the compute task returned is shown as text, for both the first
                // load and the reload after clearing.
                cacheSizeText.setText(result.getObj().toString());
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Every entry into the click trace must be matched by onClickEventExit. The early return
        // in the feedback case calls it itself to keep them paired.
        NBSEventTraceEngine.onClickEventEnter(v,this);
        switch (v.getId()) {
            case R.id.tv_recommend:
                // 分享给朋友
                new SharePop(SettingActivity.this, "", "", "", "");
                break;
            case R.id.rl_refresh:
                // 版本
                showDialog();
                // The row stays disabled until onVersionChecked or onVersionCheckError enables it
                // again. This stops repeated taps from starting overlapping checks.
                refreshLayout.setEnabled(false);
                versionPresenter.checkVersion();
                break;
            case R.id.rl_wipe_cache:
                // 清除缓存
                clearCache();
                break;
            case R.id.msg_switch:
                // 消息通知设置
                if (JPushUtil.isPushStopped(SettingActivity.this)) {
                    JPushUtil.resumePush(SettingActivity.this);
                } else {
                    JPushUtil.stopPush(SettingActivity.this);
                }
                // The checkbox is set from the stored push state rather than from the click, so it
                // always shows what JPushUtil reports.
                msgSwitch.setChecked(!JPushUtil.isPushStopped(SettingActivity.this));
                break;
            case R.id.rl_about:
                // 关于
                startActivity(new Intent(SettingActivity.this, AboutActivity.class));
                break;
            case R.id.rl_feedback:
                // 吐槽一下
                if (!UserManager.isLogin()) {
                    // Remember the request so onResume can open feedback after the login screen
                    // returns.
                    feedbackPending = true;
                    Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                    intent.putExtra("LOGIN_PAGE_STATUS", true);
                    startActivity(intent);
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                // Cleared here too, so a flag left over from an earlier login detour does not open
                // feedback a second time.
                feedbackPending = false;
                startActivity(new Intent(SettingActivity.this, FeedBackActivity.class));
                break;
            case R.id.loginout_btn:
                // 注销
                if (TextUtils.isEmpty(cachedOpenId) && UserManager.getUserInfo() != null) {
                    cachedOpenId = UserManager.getUserInfo().openid;
                }
                logoutPresenter.logout();
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the base handling, results are passed to ShareUtils so that share flows started
        // from this screen receive them.
        ShareUtils.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from LoginActivity. Feedback opens only if
        // that login succeeded.
        if (feedbackPending && UserManager.isLogin()) {
            feedbackPending = false;
            startActivity(new Intent(SettingActivity.this, FeedBackActivity.class));
        }
    }

    @Override
    public void onLogoutSuccess(String data) {
        // The push logout service starts first. finish() does not end this method, so the API
        // logout below still runs after the screen is marked to close.
        startService(new Intent(SettingActivity.this, JPushLogoutService.class)); // 注销服务
        finish();
        taldelorApi.logout();
    }

    @Override
    public void onLogoutError(String msgCode, String errorMsg) {
        // A failed logout also closes the screen, but it starts no push logout service and makes
        // no API logout call.
        finish();
    }

    /**
     * 清理缓存
     */
    private void clearCache() {
        // Nothing happens unless the user confirms. A confirm shows the progress dialog and runs
        // ClearCacheTask under firstMode. refreshUI then toasts the task message and starts a new
        // size computation.
        CustomConfirDialog.showConfirmDialog(mContext, "", "确认清除缓存?", new CustomConfirDialog.OnConfirmDialogClick() {

            @Override
            public void onClick2(boolean confirm) {
                if (confirm) {
                    SettingActivity.this.showDialog();
                    SettingActivity.this.execTask(new ClearCacheTask(firstMode));
                }
            }
        });
    }

    @Override
    public void onVersionChecked(ChannelVersionBean data) {
        // Both version callbacks close the dialog and enable the row again before anything else,
        // so no early return can leave the row disabled.
        dismissDialog();
        refreshLayout.setEnabled(true);
        // Four guards give the same "no version info" toast: an empty or null list, a null first
        // entry, a blank server version, and a blank current version.
        if (data == null || data.data == null || data.data.size() == 0) {
            ToastUtils.show(SettingActivity.this, "暂无版本信息");
            return;
        }
        CheckVersionBean newData = data.data.get(0);
        if (newData == null) {
            ToastUtils.show(SettingActivity.this, "暂无版本信息");
            return;
        }
        String newVersion = newData.version;
        if (TextUtils.isEmpty(newVersion)) {
            ToastUtils.show(SettingActivity.this, "暂无版本信息");
            return;
        }

        // The local version compared here comes from GlobalConstants, not from the DensityUtils
        // name shown in currentVersionText.
        String currentVersion = GlobalConstants.versionName;
        if (TextUtils.isEmpty(currentVersion)) {
            ToastUtils.show(SettingActivity.this, "暂无版本信息");
            return;
        }
        // The server version goes first and the local one second, so a true result opens the
        // update dialog. The whole ChannelVersionBean is passed to the dialog, not only its first
        // entry.
        if (StringUtils.isVersionNewer(newVersion, currentVersion)) {
            VersionUpdateDialog dialog = new VersionUpdateDialog(SettingActivity.this);
            dialog.show(data, false);
        } else {
            ToastUtils.show(SettingActivity.this, "已为当前最新版本");
        }
    }

    @Override
    public void onVersionCheckError(String msgCode, String errorMsg) {
        dismissDialog();
        refreshLayout.setEnabled(true);
        // Errors with an empty message are silent. The dialog and row are still reset.
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtils.show(SettingActivity.this, errorMsg);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tracing is keyed by the class name and starts after the base onCreate has returned.
        NBSTraceEngine.startTracing(this.getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // The post-create event is reported to the agent before the base call.
        NBSEventTraceEngine.onPostCreateEvent(this.getClass().getName());
        super.onPostCreate( savedInstanceState );
    }

    @Override
    public void onPostResume() {
        // The post-resume event is reported before the base call, which comes after onResume and
        // any feedback launch it made.
        NBSEventTraceEngine.onPostResumeEvent(this.getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        // The agent's application-state monitor is told of the start before the base onStart,
        // keyed by class name like the trace calls.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        // The matching stop notice, also sent before the base call and under the same class name
        // as in onStart.
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
