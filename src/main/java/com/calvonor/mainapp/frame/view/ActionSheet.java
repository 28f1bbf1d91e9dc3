/*
 * A bottom-anchored dialog built in code: a grey vertical panel of full-width white rows, one per
 * item, then a cancel row set off by a gap. Builder gathers the cancel title, items, outside-touch
 * rule and listener, and its show constructs and displays a sheet in one step. showSheet wraps
 * that and turns the item callback into a plain position callback. Tapping an item dismisses the
 * sheet and then reports its index; cancel only dismisses.
 */
package com.calvonor.mainapp.frame.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

/**
 * 底部弹出的选项菜单：若干选项加一个取消按钮。点选项后菜单关闭并回调选项序号（从 0 起）。
 */
public class ActionSheet extends Dialog {

    /** 点选项的回调 */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /** {@link #showSheet} 的回调 */
    public interface OnActionSheetSelected {
        void onClick(int whichButton);
    }

    private ActionSheet(Context context, String cancelTitle, String[] items, boolean cancelableOnTouchOutside,
                        final OnItemClickListener listener) {
        super(context);
        // Called before setContentView, as the platform requires, to drop the default title bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Converts dp to px: at density 3.0 a 50 dp row is 150 px and the 8 dp gap is 24 px.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        // This grey shows through each row's 1 px bottom margin as a divider line.
        panel.setBackgroundColor(Color.parseColor("#EEEEEE"));
        if (items != null) {
            for (int i = 0; i < items.length; i++) {
                // A final copy, so each row's listener keeps its own index.
                final int index = i;
                panel.addView(button(context, items[i], density, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The sheet is closed before the listener runs.
                        dismiss();
                        if (listener != null) {
                            listener.onItemClick(v, index);
                        }
                    }
                }));
            }
        }
        // button always attaches LinearLayout.LayoutParams, which the cast below relies on to add
        // the gap above cancel.
        TextView cancel = button(context, cancelTitle, density, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ((LinearLayout.LayoutParams) cancel.getLayoutParams()).topMargin = (int) (8 * density);
        panel.addView(cancel);
        setContentView(panel);
        setCanceledOnTouchOutside(cancelableOnTouchOutside);
        Window window = getWindow();
        if (window != null) {
            // Anchors the sheet to the bottom edge at full screen width.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private static TextView button(Context context, String title, float density, View.OnClickListener click) {
        TextView button = new TextView(context);
        button.setText(title);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setTextColor(Color.parseColor("#333333"));
        button.setBackgroundColor(Color.WHITE);
        button.setOnClickListener(click);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (50 * density));
        // One raw pixel, not dp, so the divider is a single pixel at any density.
        params.bottomMargin = 1;
        button.setLayoutParams(params);
        return button;
    }

    /**
     * Returns a Builder with defaults: cancel title 取消, no items, outside touch cancels, no
     * listener.
     */
    public static Builder createBuilder(Context context, FragmentManager fragmentManager) {
        return new Builder(context);
    }

    /**
     * 直接弹出：items 为选项，取消按钮文字为“取消”
     */
    public static ActionSheet showSheet(Context context, String[] items, final OnActionSheetSelected selected) {
        // With a null selected the sheet still shows, and item taps only close it.
        return new Builder(context).setOtherButtonTitles(items).setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (selected != null) {
                    selected.onClick(position);
                }
            }
        }).show();
    }

    public static class Builder {
        private final Context context;
        private String cancelTitle = "取消";
        private String[] items = new String[0];
        private boolean cancelableOnTouchOutside = true;
        private OnItemClickListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setCancelButtonTitle(String title) {
            cancelTitle = title;
            return this;
        }

        /**
         * A String[] passed here is stored itself, not copied, so changes to it before show alter
         * the items.
         */
        public Builder setOtherButtonTitles(String... titles) {
            items = titles;
            return this;
        }

        public Builder setCancelableOnTouchOutside(boolean cancelable) {
            cancelableOnTouchOutside = cancelable;
            return this;
        }

        public Builder setListener(OnItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Each call builds and shows a new sheet.
         */
        public ActionSheet show() {
            ActionSheet sheet = new ActionSheet(context, cancelTitle, items, cancelableOnTouchOutside, listener);
            sheet.show();
            return sheet;
        }
    }
}
