/*
 * Builds loading dialogs from the shared loaddialog layout and sizes them to two thirds of
 * DeviceInfo.WIDTHPIXELS, optionally replacing the tip text. Each factory method first hands its
 * arguments to PatchProxy.proxy with changeQuickRedirect and returns the proxy's dialog when it
 * reports support; otherwise it builds its own. The second method also installs a key listener
 * that keeps Back from reaching the dialog. Callers receive an unshown dialog and must show and
 * dismiss it.
 */
package com.calvonor.library.frame.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.library.R;
import com.calvonor.library.frame.constants.DeviceInfo;

/**
 * @类名 dialog的Util
 */
public class DialogUtil {

    /**
     * Hook read by both factory methods, each passing its own number (9058, 9059) to
     * PatchProxy.proxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static Dialog createLoadingDialog(Context context,String msg) {
        // 热修复补丁入口
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, msg}, null, changeQuickRedirect, true, 9058,
                new Class[]{Context.class, String.class}, Dialog.class);
        // When the patch handles the call, its dialog is returned as is and nothing below runs.
        if (result.isSupported) {
            return (Dialog) result.result;
        }

        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.loaddialog, null);// 得到加载view
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_view);// 加载布局
        // A null or empty msg keeps the tip text defined in the layout.
        if (!TextUtils.isEmpty(msg)) {
            TextView tipTextView = (TextView) layout.findViewById(R.id.tipTextView);// 提示文字
            tipTextView.setText(msg);// 设置加载信息
        }
        Dialog loadingDialog = new Dialog(context, R.style.loading_dialog);// 创建自定义样式dialog
        // Only outside touches are blocked here, so Back can still cancel this dialog.
        loadingDialog.setCanceledOnTouchOutside(false);
        // Integer division runs before the multiply, so a width of 1000 gives 1000 / 3 = 333, then
        // 666.
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
                DeviceInfo.WIDTHPIXELS / 3 * 2, LinearLayout.LayoutParams.WRAP_CONTENT));// 设置布局
        return loadingDialog;
    }

    public static Dialog createNoKeyBackLoadingDialog(Context context,String msg) {
        // 热修复补丁入口
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, msg}, null, changeQuickRedirect, true, 9059,
                new Class[]{Context.class, String.class}, Dialog.class);
        if (result.isSupported) {
            return (Dialog) result.result;
        }

        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.loaddialog, null);// 得到加载view
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_view);// 加载布局
        if (!TextUtils.isEmpty(msg)) {
            TextView tipTextView = (TextView) layout.findViewById(R.id.tipTextView);// 提示文字
            tipTextView.setText(msg);// 设置加载信息
        }
        Dialog loadingDialog = new Dialog(context, R.style.loading_dialog);// 创建自定义样式dialog
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            // Separate hook for the anonymous listener, passed with this as target in onKey.
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{dialog, new Integer(keyCode), event}, this,
                        changeQuickRedirect, false, 9060, new Class[]{DialogInterface.class, int.class, KeyEvent.class},
                        boolean.class);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                //返回true的时候，事件就被处理，不再继续传递
                if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
                    // A single Back press sends a down and an up event, both with repeat count 0,
                    // so both are consumed and the dialog's own Back handling never sees them.
                    return true;
                } else {
                    return false;
                }
            }
        });
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
                DeviceInfo.WIDTHPIXELS / 3 * 2, LinearLayout.LayoutParams.WRAP_CONTENT));// 设置布局
        return loadingDialog;
    }
}
