/*
 * Shows the privacy-policy layout as a frameless full-screen dialog that cannot be cancelled. Its
 * three views decide the outcome: confirm calls the registered OnSubmitClickListener, cancel
 * reports an event and ends the process, and the policy view reports an event and opens a page in
 * HtmlActivity.
 */
package com.calvonor.content.app.view;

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
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.calvonor.content.app.business.launch.SplashActivity;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.webview.HtmlActivity;

public class PolicyDialogFragment extends DialogFragment {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null until setSubmitListener is called. The confirm handler reads it at each tap, so it may
     * be set after the view exists.
     */
    public OnSubmitClickListener submitListener;

    public OnSubmitClickListener getSubmitListener() {
        return submitListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 6642, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // super.onCreate runs first, then setStyle, which has to precede onCreateDialog for the
        // no-frame full-screen style to take effect.
        super.onCreate(savedInstanceState);
        //加载对话框dialog样式
        setStyle(STYLE_NO_FRAME, R.style.Dialog_FullScreen);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 6643, new Class[]{Bundle.class}, Dialog.class);
        if (result.isSupported) {
            return (Dialog) result.result;
        }
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // With both flags off, neither the back key nor an outside touch can cancel the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        //Dialog不可取消
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            PatchProxyResult keyResult = PatchProxy.proxy(new Object[]{dialog1, new Integer(keyCode), event}, null, changeQuickRedirect, true, 6648, new Class[]{DialogInterface.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
            if (keyResult.isSupported) {
                return (Boolean) keyResult.result;
            }
            // True consumes the first back press of a gesture. Repeats and other keys return
            // false, and the non-cancelable flag still keeps them from closing the dialog.
            return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
        });
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 6644, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // The ids tv_ok, tv_cancel and tv_policy are expected in this layout, because the lookups
        // are used without null checks.
        View view = inflater.inflate(R.layout.dialog_privacy_policy, container);
        View mOk = view.findViewById(R.id.tv_ok);
        View mCancel = view.findViewById(R.id.tv_cancel);
        View mPolicy = view.findViewById(R.id.tv_policy);
        mOk.setOnClickListener(v -> {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6647, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // This handler does not dismiss the dialog itself; with no listener set, a tap does
            // nothing.
            if (submitListener != null) {
                submitListener.onSubmit();
            }
        });
        mCancel.setOnClickListener(v -> {
            if (PatchProxy.proxy(new Object[]{v}, null, changeQuickRedirect, true, 6646, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // The event is sent before System.exit(0) because nothing after exit runs; exit ends
            // the whole process, not just the dialog.
            BuryingPointUtils.create(SplashActivity.class, 9440).send();
            System.exit(0);
        });
        mPolicy.setOnClickListener(v -> {
            if (PatchProxy.proxy(new Object[]{v}, null, changeQuickRedirect, true, 6645, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // Reports an event, then opens the policy page through HtmlActivity.open while the
            // dialog stays shown.
            BuryingPointUtils.create(SplashActivity.class, 9441).send();
            HtmlActivity.open("https://policy.example/protocol/privacy/privacy.html?version=20200331");
        });
        return view;
    }

    public void setSubmitListener(OnSubmitClickListener submitListener) {
        this.submitListener = submitListener;
    }

    public interface OnSubmitClickListener {
        void onSubmit();
    }
}
