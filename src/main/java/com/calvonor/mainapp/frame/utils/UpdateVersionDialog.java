/*
 * Builds and runs an update prompt dialog whose visible parts depend on a status: optional or
 * forced notice, downloading, paused or retrying. Callers chain setters for title, content,
 * buttons and status, then call updateStatusView to apply the status to the views and show to
 * display the dialog. The constructor may stop early, leaving dialog and views null, and then
 * show, updateStatusView and the setters skip their view work. Every dismissal is forwarded to the
 * optional DialogDismissListener.
 */
package com.calvonor.mainapp.frame.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvonor.library.frame.constants.DeviceInfo;
import com.calvonor.mainapp.R;

import java.lang.ref.WeakReference;

/**
 * 更新提示的dialog
 */
public class UpdateVersionDialog {
    /**
     * Holds the topmost activity in the getParent() chain, not necessarily the one passed in; it
     * stays null if the constructor returned early.
     */
    public Activity activity;
    public Dialog dialog;
    public TextView titleView, contentView, leftButton, rightButton, progressView;
    public View gapView;
    public LinearLayout noticeLayout;
    public ImageView closeView;
    public ProgressBar progressBar;
    public DialogDismissListener dismissListener;
    public UPDATESTATUS status = UPDATESTATUS.UPDATE_STATUS_OPTION_NOTE;

    public UpdateVersionDialog(Activity activity) {
        WeakReference<Activity> reference = new WeakReference<Activity>(activity);

        // A null or finishing activity leaves activity, dialog and every view field null, which
        // isUnavailable and the null checks in the setters rely on.
        if (reference.get() == null || reference.get().isFinishing()) {

            return;

        }

        this.activity = reference.get();

        // Walks the getParent() chain until it reaches an activity with no parent, and the Dialog
        // below is built on that root activity.
        while (true) {

            if (this.activity.getParent() == null) {

                break;

            }

            this.activity = this.activity.getParent();

        }


        dialog = new Dialog(this.activity, R.style.alertDialog_style);

        View contentView = View.inflate(this.activity, R.layout.dialog_update, null);
        // 按屏幕宽度的3/4设置弹窗尺寸
        LinearLayout root_layout = (LinearLayout) contentView.findViewById(R.id.root_layout);
        RelativeLayout rl_bg_layout = (RelativeLayout) contentView.findViewById(R.id.rl_bg_layout);
        ViewGroup.LayoutParams layoutParams = root_layout.getLayoutParams();
        // Runs only when root_layout already has layout params from the inflated layout.
        if (layoutParams != null) {
            // Example: with WIDTHPIXELS 1080, width is 1080 * 3 / 4 = 810 pixels.
            int width = DeviceInfo.WIDTHPIXELS * 3 / 4;
            layoutParams.width = width;

            contentView.setLayoutParams(layoutParams);
        }
        ViewGroup.LayoutParams rlLayoutParams = rl_bg_layout.getLayoutParams();
        if (rlLayoutParams != null) {
            int width = DeviceInfo.WIDTHPIXELS * 3 / 4;
            rlLayoutParams.width = width;
            // The width-to-height ratio is 0.838: 810 / 0.838 is about 966.6, which is truncated
            // to 966.
            rlLayoutParams.height = (int) (width / 0.838);
            rl_bg_layout.setLayoutParams(rlLayoutParams);
        }


        titleView = (TextView) contentView.findViewById(R.id.tv_title);

        this.contentView = (TextView) contentView.findViewById(R.id.tv_content);

        leftButton = (TextView) contentView.findViewById(R.id.tv_left);

        rightButton = (TextView) contentView.findViewById(R.id.tv_right);

        closeView = (ImageView) contentView.findViewById(R.id.iv_close);

        progressBar = (ProgressBar) contentView.findViewById(R.id.progressbar_download_apk);

        noticeLayout = (LinearLayout) contentView.findViewById(R.id.lin_update_notice);

        progressView = (TextView) contentView.findViewById(R.id.tv_progress);

        gapView = contentView.findViewById(R.id.view_gap);

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
            }
        });

        // Must come before setContentView; Android throws if a window feature is requested after
        // the content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(contentView);

        // Fires for every way the dialog closes, including the close icon, dismiss2 and a cancel,
        // so the caller gets one notification whatever the cause.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (null != dismissListener) {
                    dismissListener.onDialogDismiss();
                }
            }
        });

    }

    /**
     * True when the constructor stopped early or the activity is finishing; show and
     * updateStatusView return without acting when it is true.
     */
    private boolean isUnavailable() {
        if (activity == null || activity.isFinishing() || dialog == null) {
            return true;
        }
        return false;
    }

    /**
     * 判断dialog是否正在显示
     *
     * @return true dialog正在显示中,false 不在显示中
     */
    public boolean isShowing2() {
        if(dialog!=null)
        return dialog.isShowing();
           return false;
    }

    /**
     * 更新显示状态view
     *
     * @return
     */
    public UpdateVersionDialog updateStatusView() {
        if (isUnavailable()) {
            return this;
        }

        // Visibilities are only set and never reset, so a view hidden by one status stays hidden
        // unless the next status sets it. OPTION_NOTE touches neither gapView nor closeView, so
        // after DOWNLOADING the close icon stays invisible. UPDATE_STATUS_STOP has no case and
        // leaves every view as it was.
        switch (status) {
            case UPDATE_STATUS_OPTION_NOTE:
                leftButton.setVisibility(View.VISIBLE);
                rightButton.setVisibility(View.VISIBLE);
                noticeLayout.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                progressView.setVisibility(View.GONE);
                break;
            // Forced update keeps only the left button and hides the gap; the close icon is not
            // touched, so setCloseVisible decides it.
            case UPDATE_STATUS_FORCE_NOTE:
                leftButton.setVisibility(View.VISIBLE);
                rightButton.setVisibility(View.GONE);
                gapView.setVisibility(View.GONE);
                noticeLayout.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                progressView.setVisibility(View.GONE);
                break;
            // The progress bar and percentage text replace the notice, and the close icon becomes
            // INVISIBLE but keeps its space.
            case UPDATE_STATUS_DOWNLOADING:
                leftButton.setVisibility(View.VISIBLE);
                rightButton.setVisibility(View.GONE);
                gapView.setVisibility(View.GONE);
                noticeLayout.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                progressView.setVisibility(View.VISIBLE);
                closeView.setVisibility(View.INVISIBLE);
                break;
            // Pause and retry share one layout, where both buttons and the gap come back next to
            // the progress views.
            case UPDATE_STATUS_PAUSE:
            case UPDATE_STATUS_RETRY:
                leftButton.setVisibility(View.VISIBLE);
                rightButton.setVisibility(View.VISIBLE);
                gapView.setVisibility(View.VISIBLE);
                noticeLayout.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                progressView.setVisibility(View.VISIBLE);
                closeView.setVisibility(View.INVISIBLE);
                break;
        }
        return this;
    }


    /**
     * Does not apply the status; call updateStatusView first for the views to match it.
     */
    public void show() {

        if (isUnavailable()) {

            return;

        }

        dialog.show();

    }

    /**
     * GONE frees the icon's space, unlike the INVISIBLE used in updateStatusView.
     */
    public UpdateVersionDialog setCloseVisible(boolean visible) {
        if (closeView != null) {
            if (visible) {
                closeView.setVisibility(View.VISIBLE);
            } else {
                closeView.setVisibility(View.GONE);
            }
        }
        return this;
    }

    public UpdateVersionDialog setRightButton(String text, View.OnClickListener onClickListener) {

        if (rightButton != null) {

            // Empty text keeps the current text and a null listener keeps the current listener, so
            // either can be changed alone.
            if (!TextUtils.isEmpty(text)) {

                rightButton.setText(text);

            }

            if (onClickListener != null)

                rightButton.setOnClickListener(onClickListener);

        }

        return this;

    }

    public UpdateVersionDialog setCanceledOnTouchOutside(boolean cancel) {

        if (dialog != null) {

            dialog.setCanceledOnTouchOutside(cancel);

        }

        return this;


    }


    /**
     * Follows the same rules as setRightButton, where empty text or a null listener leaves the
     * current value in place.
     */
    public UpdateVersionDialog setLeftButton(String text, View.OnClickListener onClickListener) {

        if (leftButton != null) {

            if (!TextUtils.isEmpty(text)) {

                leftButton.setText(text);

            }

            if (onClickListener != null) {

                leftButton.setOnClickListener(onClickListener);

            }

        }

        return this;

    }


    public UpdateVersionDialog setCancelable(boolean cancelable) {

        if (dialog != null) {

            dialog.setCancelable(cancelable);

        }


        return this;

    }

    public UPDATESTATUS getStatus() {
        return status;
    }

    /**
     * Dismisses only a dialog that is showing, so the dismiss listener does not fire for a hidden
     * one.
     */
    public void dismiss2() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
    /**
     *  内容
     * @param content  内容描述
     * @return
     */
    public  UpdateVersionDialog setContent(String content){
        // Empty content leaves the previous text, so this method cannot clear it.
        if (!TextUtils.isEmpty(content)) {
            if(contentView!=null){
                contentView.setText(content);
            }
        }
        return this;
    }
    /**
     *  更新状态
     * @param status 显示状态
     * @return
     */
    public  UpdateVersionDialog setStatus(UPDATESTATUS status){
        // Only records the status; no view changes until updateStatusView runs.
        this.status=status;
        return this;
    }

    public void setProgress(int progress){
        if(progressBar!=null){
            progressBar.setProgress(progress);
            // Example: a progress of 45 sets the bar to 45 and the text to "45%".
            progressView.setText(progress+"%");
        }
    }

    /**
     *  标题
     * @param title  标题描述
     */
    public  UpdateVersionDialog setTitle(String title){
        if (!TextUtils.isEmpty(title)) {
            if (titleView != null) {
                titleView.setText(title);

            }
        }
        return this;
    }

    public  UpdateVersionDialog setDismissListener(DialogDismissListener dismissListener){

        this.dismissListener=dismissListener;
        return this;
    }

    /**
     * These are the states that updateStatusView maps to view visibility, and STOP has no mapping
     * there.
     */
    public enum UPDATESTATUS {
        UPDATE_STATUS_OPTION_NOTE,//可选更新
        UPDATE_STATUS_FORCE_NOTE,//强制更新
        UPDATE_STATUS_DOWNLOADING,//正在下载中
        UPDATE_STATUS_PAUSE,//下载暂停
        UPDATE_STATUS_RETRY,//下载异常，
        UPDATE_STATUS_STOP;//停止下载
    }

    public interface DialogDismissListener {
        void onDialogDismiss();
    }
}
