/*
 * Builder wrapper over the library ActionSheet: create(...) returns a Builder that writes the
 * cancel title, options, cancel flags and listener straight onto one dialog instance, and show()
 * adds that dialog through the given FragmentManager under a fixed tag. Option clicks reach the
 * caller through ActionSheetListener.onItemClick with this dialog and the option index.
 */
package com.calvonor.middlelib.frame.base;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.calvonor.library.frame.base.ActionSheet;

/**
 * 底部弹出的选项菜单（选项加取消按钮）：create(...)...show()。点选项后菜单关闭，
 * 监听收到选项序号（从 0 起，按 setOptions 的顺序）。
 */
public class ActionSheetDialog extends ActionSheet {

    private static final String TAG = "ActionSheetDialog";

    public interface ActionSheetListener {
        void onCheckChanged(ActionSheetDialog actionSheetDialog, boolean checked);

        void onItemClick(ActionSheetDialog actionSheetDialog, int index);
    }

    public static Builder create(Context context, FragmentManager fragmentManager) {
        return new Builder(fragmentManager);
    }

    public static class Builder {
        private final FragmentManager fragmentManager;
        /**
         * The dialog is created with the Builder, so every setter changes the same instance that
         * show() later displays and returns.
         */
        private final ActionSheetDialog dialog = new ActionSheetDialog();

        Builder(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public Builder setCancelButton(String title) {
            dialog.cancelButtonTitle = title;
            return this;
        }

        public Builder setOptions(String... options) {
            // A null argument becomes an empty array, so the sheet shows only the cancel button.
            dialog.otherButtonTitles = options != null ? options : new String[0];
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            dialog.setCancelable(cancelable);
            // Back-key and outside-touch dismissal both follow the same flag.
            dialog.cancelableOnTouchOutside = cancelable;
            return this;
        }

        public Builder setActionSheetListener(final ActionSheetListener listener) {
            // A null listener clears the sheet's listener; otherwise the adapter forwards only
            // option clicks, and dismissals are dropped.
            dialog.listener = listener == null ? null : new ActionSheet.ActionSheetListener() {
                @Override
                public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
                }

                @Override
                public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                    listener.onItemClick(dialog, index);
                }
            };
            return this;
        }

        public ActionSheetDialog show() {
            dialog.show(fragmentManager, TAG);
            return dialog;
        }
    }
}
