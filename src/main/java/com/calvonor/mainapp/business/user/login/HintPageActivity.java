/*
 * Shows a result page for a password change, a phone change or password recovery, chosen by the
 * hint_page_type and hint_page_is_success extras. initValue reads both and picks the title,
 * initWidget finds the four ViewStubs, and initData inflates at most one of them. That is the
 * type's success stub, or the shared failure stub when the flag is false. Result 334 is set with
 * the launching intent on every launch.
 */
package com.calvonor.mainapp.business.user.login;

import android.os.Bundle;
import android.view.ViewStub;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.middlelib.frame.base.BaseActivity;

/**
 * Description :提示页面
 */
@NBSInstrumented
public class HintPageActivity extends BaseActivity {

    /**
     * 该页面展示类型
     */
    public static final String KEY_PAGE_TYPE = "hint_page_type";
    /**
     * 操作是否成功
     */
    public static final String KEY_IS_SUCCESS = "hint_page_is_success";
    public static final int RESULT_CODE_CANCEL = 333;
    /**
     * Set by initData as the result on every launch, whether the page shows success or failure.
     */
    public static final int RESULT_CODE_REFRESH = 334;
    /**
     * 修改密码(支持成功和失败两种页面)
     */
    public static final int TYPE_MODIFY_PW = 1;
    /**
     * 修改手机号(支持成功和失败两种页面)
     */
    public static final int TYPE_MODIFY_PHONE = 2;
    /**
     * 找回密码(支持成功和失败两种页面)
     */
    public static final int TYPE_FIND_PW = 3;
    /**
     * 页显示类型字段
     */
    int pageType;
    /**
     * Defaults to false, so a missing extra shows the failure page.
     */
    boolean isSuccess;
    String pageTitle;
    /**
     * 操作失败时，用户修改信息的提示页面
     */
    ViewStub operationFailureStub;
    /**
     * 用户找回密码成功页面
     */
    ViewStub findPwSuccessStub;
    /**
     * 用户修改密码成功页面
     */
    ViewStub modifyPwSuccessStub;
    /**
     * 用户修改手机号成功页面
     */
    ViewStub modifyPhoneSuccessStub;


    @Override
    protected int getContentLayoutId() {
        return R.layout.hint_page_activity;
    }

    @Override
    protected void initValue(Bundle bundle) {
        super.initValue(bundle);
        // The type defaults to 0, which matches no case, and pageTitle then stays null.
        pageType = getIntent().getIntExtra(KEY_PAGE_TYPE, 0);
        isSuccess = getIntent().getBooleanExtra(KEY_IS_SUCCESS, false);
        switch (pageType){
            case TYPE_MODIFY_PW:
                pageTitle = "修改密码";
                break;
            case TYPE_MODIFY_PHONE:
                pageTitle = "修改手机号码";
                break;
            case TYPE_FIND_PW:
                pageTitle = "找回密码";
                break;
        }
        setTitle(pageTitle);
    }

    @Override
    protected void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        operationFailureStub = (ViewStub) findViewById(R.id.vs_operation_failure);
        findPwSuccessStub = (ViewStub) findViewById(R.id.vs_find_pw_success);
        modifyPhoneSuccessStub = (ViewStub) findViewById(R.id.vs_modify_phone_success);
        modifyPwSuccessStub = (ViewStub) findViewById(R.id.vs_modify_pw_success);
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // Set before any stub is inflated, so the caller gets 334 and the original extras even if
        // the page is left at once.
        setResult(RESULT_CODE_REFRESH, getIntent());
        // On failure the one shared stub serves every type. On success, a type outside the three
        // constants inflates no stub at all.
        if (isSuccess) {
            switch (pageType) {
                case TYPE_MODIFY_PW: {
                    modifyPwSuccessStub.inflate();
                }
                break;
                case TYPE_MODIFY_PHONE: {
                    modifyPhoneSuccessStub.inflate();
                }
                break;
                case TYPE_FIND_PW: {
                    findPwSuccessStub.inflate();
                }
                break;
                default:
                    break;
            }
        } else {
            operationFailureStub.inflate();
        }

    }

    /**
     * These lifecycle overrides only add tracing-agent calls around the super calls.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NBSTraceEngine.startTracing(this.getClass().getName());
    }

    public void onPostCreate(Bundle savedInstanceState) {
        NBSEventTraceEngine.onPostCreateEvent(this.getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(this.getClass().getName());
        super.onPostResume();
    }

    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
    }

    public void onStop() {

        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
