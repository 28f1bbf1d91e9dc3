package com.calvonor.mainapp.business.mine.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.calvonor.mainapp.business.user.login.JointLoginBindActivity;
import com.calvonor.mainapp.frame.bean.login.AuthLoginInfoBean;

/**
 * Shown when the phone number of a third-party sign-up already has an account: "bind" opens the
 * bind screen with the sign-in data, "cancel" closes the dialog.
 */
public class AccountBindDialog extends AlertDialog {

    public AccountBindDialog(final Activity activity, final AuthLoginInfoBean loginInfo) {
        super(activity);
        setMessage("该手机号已注册，是否绑定到已有账号？");
        setButton(DialogInterface.BUTTON_NEGATIVE, "取消", (DialogInterface.OnClickListener) null);
        setButton(DialogInterface.BUTTON_POSITIVE, "去绑定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(activity, JointLoginBindActivity.class);
                intent.putExtra("joinLoginData", loginInfo);
                activity.startActivity(intent);
            }
        });
    }
}
