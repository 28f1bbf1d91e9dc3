package com.calvonor.mainapp.business.mine.user.certification;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The note shown before the real-name details are entered: what is asked for and why.
 */
public class CertificationTipDialog {

    private final AlertDialog dialog;

    public CertificationTipDialog(Context context) {
        dialog = new AlertDialog.Builder(context)
                .setTitle("实名认证")
                .setMessage("请填写本人的真实姓名和身份证号，信息仅用于实名认证。")
                .setPositiveButton("我知道了", null)
                .create();
    }

    public void show() {
        dialog.show();
    }
}
