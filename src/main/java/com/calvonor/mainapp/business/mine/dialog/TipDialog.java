package com.calvonor.mainapp.business.mine.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Tells the user that the phone number is already registered (server code 46006), with one button
 * that closes it.
 */
public class TipDialog extends AlertDialog {

    public TipDialog(Context context) {
        super(context);
        setMessage("该手机号已注册，请直接登录");
        setButton(DialogInterface.BUTTON_POSITIVE, "知道了", (DialogInterface.OnClickListener) null);
    }
}
