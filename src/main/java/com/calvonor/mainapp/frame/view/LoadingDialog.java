/*
 * Builds a bottom action sheet of option buttons plus a cancel button by forwarding each builder
 * call to ActionSheet.Builder. Callers chain createBuilder, the setters and show. show returns a
 * wrapper that keeps the shown sheet, so dismiss can close it later.
 */
package com.calvonor.mainapp.frame.view;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.calvonor.library.frame.base.ActionSheet;

/**
 * 底部弹出的选项菜单（选项加取消按钮），由 {@link ActionSheet} 显示：createBuilder(...)...show()。
 * 点选项后菜单关闭，监听的 onOtherButtonClick 收到选项序号（从 0 起，按 setItems 的顺序）。
 */
public class LoadingDialog {

    private final ActionSheet sheet;

    private LoadingDialog(ActionSheet sheet) {
        this.sheet = sheet;
    }

    public static Builder createBuilder(Context context, FragmentManager fragmentManager) {
        return new Builder(context, fragmentManager);
    }

    public void dismiss() {
        // Uses the state-loss variant, so the sheet can be dismissed even after the host has saved
        // its instance state.
        sheet.dismissAllowingStateLoss();
    }

    public static class Builder {
        private final ActionSheet.Builder builder;

        Builder(Context context, FragmentManager fragmentManager) {
            builder = ActionSheet.createBuilder(context, fragmentManager);
        }

        public Builder setCancelText(String text) {
            builder.setCancelButtonTitle(text);
            return this;
        }

        public Builder setItems(String... items) {
            builder.setOtherButtonTitles(items);
            return this;
        }

        public Builder setCancelableOutside(boolean cancelable) {
            builder.setCancelableOnTouchOutside(cancelable);
            return this;
        }

        public Builder setListener(ActionSheet.ActionSheetListener listener) {
            builder.setListener(listener);
            return this;
        }

        public LoadingDialog show() {
            // The sheet returned by the library builder is kept in the wrapper so that dismiss can
            // reach it.
            return new LoadingDialog(builder.show());
        }
    }
}
