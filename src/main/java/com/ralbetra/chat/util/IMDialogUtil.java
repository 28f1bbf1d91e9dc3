/*
 * Builds a loading dialog from the im_loaddialog layout, with optional tip text and a fixed width;
 * touching outside the dialog does not dismiss it.
 */
package com.ralbetra.chat.util;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralbetra.chat.R;

/**
 * 总的的dialog生成类
 */

public class IMDialogUtil {

    public static Dialog createLoadingDialog(Context context, String text) {

        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.im_loaddialog, null);// 得到加载view

        LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_view);// 加载布局


        // A null or empty text keeps the tip text already in the layout.
        if (!TextUtils.isEmpty(text)) {

            TextView tipTextView = (TextView) layout.findViewById(R.id.tipTextView);// 提示文字

            tipTextView.setText(text);
        }
        // 创建自定义样式dialog
        Dialog loadingDialog = new Dialog(context, R.style.im_loading_dialog);
        loadingDialog.setCanceledOnTouchOutside(false);
        // The division is done first, so with the default width of 800: 800/3 = 266, then 266*2 =
        // 532 pixels.
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(IMDeviceInfo.WIDTHPIXELS / 3 * 2, LinearLayout.LayoutParams.WRAP_CONTENT));// 设置布局
        return loadingDialog;
    }
}
