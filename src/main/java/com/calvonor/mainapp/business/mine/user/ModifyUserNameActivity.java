/*
 * Edits the user's name. The current name arrives through EXTRA_USER_NAME and fills the field,
 * which is cleared the first time it gains focus. Save trims the text, checks it locally, disables
 * itself and hands the name to NickNamePresenter. onModifySuccess reports back with
 * RESULT_CODE_NAME and finishes, while onModifyFail re-enables save and shows the server message.
 * Close finishes without setting a result.
 */
package com.calvonor.mainapp.business.mine.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.login.UserInfoBean;
import com.calvonor.mainapp.frame.block.UserManager;
import com.calvonor.mainapp.frame.presenter.mine.user.NickNamePresenter;
import com.calvonor.mainapp.frame.presenter.mine.user.view.NickNameCallback;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.utils.ValidateUtils;

@NBSInstrumented
public class ModifyUserNameActivity extends BaseActivity implements View.OnClickListener, NickNameCallback,
        TraceFieldInterface {

    /**
     * Intent extra key for the name shown when the screen opens. A missing or empty value leaves
     * the field empty and turns off the clear-on-focus behaviour.
     */
    public static final String EXTRA_USER_NAME = "intent_user_name";

    TextView closeView;

    TextView saveView;

    EditText nameEdit;

    ImageView cleanView;

    /**
     * The name passed in. It is set to empty after the first clear on focus, which stops later
     * focus changes from wiping the field again.
     */
    String originalName;

    NickNamePresenter modifyPresenter;

    @Override
    protected int getContentLayoutId() {
        return R.layout.mine_user_modifyusername;
    }

    @Override
    protected int getHeaderLayoutId() {
        return R.layout.mine_user_modifyusername_header;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        modifyPresenter = new NickNamePresenter(this, this);
        originalName = getIntent().getStringExtra(EXTRA_USER_NAME);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        closeView = getTextView(R.id.tv_mine_user_close);
        saveView = getTextView(R.id.tv_mine_user_save);
        nameEdit = getEditText(R.id.et_mine_useranme);
        cleanView = getImageView(R.id.img_mine_clean);
        ValidateUtils.applyInputFilter(nameEdit);

    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        closeView.setOnClickListener(this);
        saveView.setOnClickListener(this);
        cleanView.setOnClickListener(this);
        nameEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Acts only while originalName is non-empty, so only the first focus gain after
                // opening with a name clears the field. Losing focus (b false) does nothing.
                if (!TextUtils.isEmpty(originalName)) {
                    if (b) {
                        originalName = "";
                        nameEdit.setText("");
                    }
                }
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (!TextUtils.isEmpty(originalName)) {
            nameEdit.setText(originalName);
        }
    }


    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Each early return below calls onClickEventExit itself, so every tracing enter is paired
        // with an exit, as on the normal path after the switch.
        switch (v.getId()) {
            case R.id.img_mine_clean:
                nameEdit.setText("");
                break;
            case R.id.tv_mine_user_close:
                this.finish();
                break;
            case R.id.tv_mine_user_save:
                String userNickName = nameEdit.getText().toString().trim();
                // The checks run in order: empty, fewer than 4 characters after trimming ("abc"
                // fails, "abcd" passes), then equal to the name held by UserManager. The first
                // failure shows its toast and stops the save.
                if (TextUtils.isEmpty(userNickName) || userNickName.length() == 0) {
                    ToastUtils.show(ModifyUserNameActivity.this, "请输入用户名");
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                if (userNickName.length() < 4) {
                    ToastUtils.show(ModifyUserNameActivity.this, "用户名过短");
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                if (userNickName.equals(UserManager.getUserInfo().username)) {
                    ToastUtils.show(ModifyUserNameActivity.this, "和当前用户名相同");
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                showDialog();
                // Save stays disabled while the request runs so a second tap cannot send it again.
                // onModifyFail re-enables it, and onModifySuccess finishes the screen instead.
                saveView.setEnabled(false);
                modifyPresenter.modifyUserName(userNickName, 1);
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void onModifySuccess(UserInfoBean userInfoBean, String msg) {
        dismissDialog();
        ToastUtils.show(ModifyUserNameActivity.this, "修改成功");
        // The caller tells this result apart by AccountManagementActivity.RESULT_CODE_NAME. No
        // data intent is attached.
        setResult(AccountManagementActivity.RESULT_CODE_NAME);
        finish();
    }

    @Override
    public void onModifyFail(String code, String msg) {
        dismissDialog();
        saveView.setEnabled(true);
        ToastUtils.show(ModifyUserNameActivity.this, msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds tracing around the base lifecycle. onCreate reports after super, and the other
        // overrides below report before it.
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
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

}
