/*
 * Setters store the banner's image address, aspect ratio, title, link and listeners, and show
 * assembles a new Dialog from them. The dialog holds an image 75% of the screen width, with its
 * height taken from the ratio, and a 40 dp close mark below it, on a transparent window.
 * actionListener is read when a tap or cancel happens, while dismissListener is read only when
 * show runs.
 */
package com.calvonor.mainapp.frame.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calvonor.mainapp.frame.utils.HomeConfigUtil;

/**
 * 活动弹窗：一张图（按宽高比显示）和下方的关闭按钮。点图打开活动链接；点关闭或返回键/点外部关闭弹窗。
 */
public class BannerDialog {

    /** 弹窗里的操作；按需覆写 */
    public interface BannerActionListener {
        /** 点了关闭按钮 */
        default void onClose() {
        }

        /** 返回键或点外部取消 */
        default void onCancel() {
        }

        /** 点图进入活动 */
        default void onEnter() {
        }
    }

    private final Activity activity;
    private String cover;
    private float ratio;
    private String title;
    private String linkUrl;
    private DialogInterface.OnDismissListener dismissListener;
    private BannerActionListener actionListener;

    public BannerDialog(Activity activity) {
        this.activity = activity;
    }

    public BannerDialog cover(String cover) {
        this.cover = cover;
        return this;
    }

    /** 图片宽高比（宽/高），不大于 0 时按 1 */
    public BannerDialog ratio(float ratio) {
        this.ratio = ratio;
        return this;
    }

    public BannerDialog title(String title) {
        this.title = title;
        return this;
    }

    public BannerDialog linkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
        return this;
    }

    public BannerDialog dismissListener(DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;
        return this;
    }

    public BannerDialog actionListener(BannerActionListener listener) {
        this.actionListener = listener;
        return this;
    }

    public void show() {
        // Nothing is shown for a null or finishing activity.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = activity.getResources().getDisplayMetrics().density;
        // Example: on a 1080 px wide screen the image is 810 px wide; ratio 1.5 makes it 540 px
        // tall, and a ratio of 0 or less falls back to 1, a square.
        int width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.75f);
        float r = ratio > 0 ? ratio : 1f;

        LinearLayout panel = new LinearLayout(activity);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER_HORIZONTAL);

        SimpleDraweeView image = new SimpleDraweeView(activity);
        image.setLayoutParams(new LinearLayout.LayoutParams(width, (int) (width / r)));
        // Without a cover the image view keeps its size but shows no picture.
        if (!TextUtils.isEmpty(cover)) {
            image.setImageURI(Uri.parse(cover));
        }
        if (!TextUtils.isEmpty(title)) {
            // The title is not drawn; it only becomes the content description read by
            // accessibility services.
            image.setContentDescription(title);
        }
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onEnter runs while the dialog is still up, and the link is opened after dismiss
                // is requested.
                if (actionListener != null) {
                    actionListener.onEnter();
                }
                dialog.dismiss();
                // An empty link still closes the dialog but opens nothing.
                if (!TextUtils.isEmpty(linkUrl)) {
                    HomeConfigUtil.openUrl(activity, linkUrl);
                }
            }
        });
        panel.addView(image);

        TextView close = new TextView(activity);
        close.setText("×");
        close.setTextColor(Color.WHITE);
        close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        close.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams closeParams = new LinearLayout.LayoutParams((int) (40 * density), (int) (40 * density));
        closeParams.topMargin = (int) (16 * density);
        close.setLayoutParams(closeParams);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onClose();
                }
                dialog.dismiss();
            }
        });
        panel.addView(close);

        dialog.setContentView(panel);
        // Outside taps and back cancel the dialog, which calls onCancel; the close mark uses
        // dismiss instead, so it calls onClose and not onCancel.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (actionListener != null) {
                    actionListener.onCancel();
                }
            }
        });
        // With no dismissListener the dialog keeps its own default.
        if (dismissListener != null) {
            dialog.setOnDismissListener(dismissListener);
        }
        Window window = dialog.getWindow();
        if (window != null) {
            // The transparent background lets the image and the white close mark sit directly over
            // the dimmed activity.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // WRAP_CONTENT sizes the window to the panel instead of the default dialog width.
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }
}
