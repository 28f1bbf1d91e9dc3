/*
 * Edits the user's nickname. The current name arrives in the EXTRA_NICK_NAME extra, is pre-filled,
 * and is cleared the first time the field gains focus. Saving requires trimmed text that is
 * non-empty, at least four characters long and different from the name held by UserManager. It
 * then disables the save button and asks NickNamePresenter to update the name. Results come back
 * through onModifySuccess or onModifyFailed; success also passes the new name to ModifyIMUserInfo
 * and finishes with RESULT_CODE_NAME.
 */
package com.calvonor.mainapp.business.mine.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbetra.chat.util.ModifyIMUserInfo;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.login.UserInfoBean;
import com.calvonor.mainapp.frame.block.UserManager;
import com.calvonor.mainapp.frame.presenter.mine.user.NickNamePresenter;
import com.calvonor.mainapp.frame.presenter.mine.user.callback.NickNameCallback;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.utils.ValidateUtils;

@NBSInstrumented
public class ModifyNickNameActivity extends BaseActivity implements View.OnClickListener, NickNameCallback, TraceFieldInterface {


    TextView closeView, saveView;

    EditText nickEdit;

    ImageView cleanView;

    NickNamePresenter presenter;

    /**
     * Key of the extra carrying the current nickname; when it is absent nickName is null and the
     * field starts empty.
     */
    public static final String EXTRA_NICK_NAME = "intent_nick_name";

    /**
     * Holds the incoming name until the field first gains focus, then becomes "" so that clearing
     * happens only once.
     */
    String nickName;


    @Override
    protected int getContentLayoutId() {
        return R.layout.mine_user_modifynickname;
    }

    @Override
    protected int getHeaderLayoutId() {
        return R.layout.mine_user_modifynickname_header;
    }

    @Override
    protected void initValue(Bundle bundle) {
        super.initValue(bundle);
        presenter = new NickNamePresenter(this,this);
        nickName = getIntent().getStringExtra(EXTRA_NICK_NAME);
    }

    @Override
    protected void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        closeView = getTextView(R.id.tv_mine_user_close);
        saveView = getTextView(R.id.tv_mine_user_save);
        nickEdit = getEditText(R.id.et_mine_useranme);
        cleanView = getImageView(R.id.img_mine_clean);
        // Applies the shared nickname input limits to the field; the checks in onClick run on top
        // of them.
        ValidateUtils.limitNickNameInput(nickEdit);
    }

    @Override
    protected void initListener(Bundle bundle) {
        super.initListener(bundle);
        closeView.setOnClickListener(this);
        saveView.setOnClickListener(this);
        cleanView.setOnClickListener(this);

        nickEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // For example, opening with "Alice" shows "Alice"; tapping the field empties both
                // the field and nickName, so later focus changes leave typed text alone.
                if (!TextUtils.isEmpty(nickName) && hasFocus){
                    nickName = "";
                    nickEdit.setText(nickName);
                }
            }
        });

    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // Nothing is pre-filled when no name was passed in.
        if(!TextUtils.isEmpty(nickName))
            nickEdit.setText(nickName);
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.tv_mine_user_close:
                finish();
                break;
            case R.id.tv_mine_user_save:
                String nickStr = nickEdit.getText().toString().trim();
                if (TextUtils.isEmpty(nickStr) || nickStr.length() == 0){
                    ToastUtils.show(this,"请输入昵称");
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }

                // Length is counted in chars after trimming, so "abc" is rejected while "abcd"
                // passes.
                if (nickStr.length() < 4) {
                    ToastUtils.show(this,"昵称过短");
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }

                // Compared with the stored profile; when there is no stored user info this check
                // is skipped and the request goes ahead.
                if (UserManager.getUserInfo() != null && nickStr.equals(UserManager.getUserInfo().nickName)) {
                    ToastUtils.show(this, "和当前昵称相同");
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }

                showDialog();
                // The save button stays disabled until onModifyFailed re-enables it; on success
                // the screen closes instead.
                saveView.setEnabled(false);
                presenter.updateUserInfo(nickStr, 2);

                break;
            case R.id.img_mine_clean:
                nickEdit.setText("");
                break;

        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void onModifySuccess(UserInfoBean infoBean, String msg) {
        dismissDialog();
        ToastUtils.show(this, "修改成功");
        // Exceptions from the name update are caught and printed, so the result is still set and
        // the screen still closes.
        try {

            ModifyIMUserInfo.setUserNickName(infoBean.nickName);

        } catch (Exception e) {
            e.printStackTrace();
        }
        setResult(AccountManagementActivity.RESULT_CODE_NAME);
        finish();
    }

    @Override
    public void onModifyFailed(String code, String msg) {
        dismissDialog();
        saveView.setEnabled(true);
        // Only code "48010" gets the fixed "nickname already exists" message; any other failure
        // shows the server's text as it came.
        if (!TextUtils.isEmpty(code) && code.equals("48010")) {
            ToastUtils.show(this,"该昵称已存在，请重新输入");
        }else {
            ToastUtils.show(this,msg);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        NBSTraceEngine.startTracing(this.getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        NBSEventTraceEngine.onPostCreateEvent(this.getClass().getName());
        super.onPostCreate(bundle);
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
