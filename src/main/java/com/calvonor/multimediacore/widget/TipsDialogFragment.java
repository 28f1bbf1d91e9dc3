/*
 * Shows the dialog_tips layout as a full-screen, frameless dialog that only its tv_ok button
 * closes. onCreate picks the style, onCreateDialog blocks cancelling, and onCreateView inflates
 * the content and wires the button to dismiss.
 */
package com.calvonor.multimediacore.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.multimediacore.R;

/**
 * @Desc 提示对话框
 */

public class TipsDialogFragment extends DialogFragment {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 18460, new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }

        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, and onCreate runs before
        // onCreateDialog.
        setStyle(STYLE_NO_FRAME, R.style.Dialog_FullScreen);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 18461, new Class[]{Bundle.class}, Dialog.class);
        if (result.isSupported) {
            return (Dialog) result.result;
        }

        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Returns true for back-key events with repeat count 0, down and up alike, so a normal
        // back press is consumed before the dialog's own handling; repeats from a held key and all
        // other keys return false and pass through.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {

            PatchProxyResult keyResult = PatchProxy.proxy(new Object[]{dialog1, new Integer(keyCode), event}, null, changeQuickRedirect, true, 18464, new Class[]{DialogInterface.class, int.class, KeyEvent.class}, boolean.class);
            if (keyResult.isSupported) {
                return (Boolean) keyResult.result;
            }

            return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
        });
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 18462, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }

        View view = inflater.inflate(R.layout.dialog_tips, container);
        view.findViewById(R.id.tv_ok).setOnClickListener(v -> {

            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 18463, new Class[]{View.class}, void.class).isSupported) {
                return;
            }

            // dismiss closes the dialog and removes the fragment; this click is the only close
            // path set up here.
            dismiss();
        });
        return view;
    }
}
