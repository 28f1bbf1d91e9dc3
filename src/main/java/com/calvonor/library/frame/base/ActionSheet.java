/*
 * Builds a dialog anchored to the bottom of the screen, entirely in code with no layout file: one
 * full-width row for each other-button title, in array order, then a cancel row below a gap. The
 * Builder writes into the public fields of one ActionSheet, and show() hands it to the
 * FragmentManager, which later builds the dialog from those fields. Each click records in isCancel
 * whether the cancel row was chosen and then dismisses. onDismiss reports that flag to the
 * listener, and a click on another button also reports its index.
 */
package com.calvonor.library.frame.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A sheet of buttons sliding up from the bottom: the "other" buttons, then a cancel button.
 * Built with createBuilder(...)...show(); the listener hears which button was chosen and when the
 * sheet went away.
 */
public class ActionSheet extends DialogFragment {
    private static final String TAG = "ActionSheet";

    /**
     * What happened to the sheet.
     */
    public interface ActionSheetListener {
        void onDismiss(ActionSheet actionSheet, boolean isCancel);

        void onOtherButtonClick(ActionSheet actionSheet, int index);
    }

    public String cancelButtonTitle = "取消";
    public String[] otherButtonTitles = new String[0];
    public boolean cancelableOnTouchOutside = true;
    public ActionSheetListener listener;
    /**
     * Starts true so that a dismissal with no button, such as a touch outside, is reported as a
     * cancel; only a click on another button sets it false.
     */
    private boolean isCancel = true;

    public static Builder createBuilder(Context context, FragmentManager fragmentManager) {
        return new Builder(context, fragmentManager);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.parseColor("#F2F2F2"));
        for (int i = 0; i < otherButtonTitles.length; i++) {
            // A final copy, so each listener keeps its own row number: with titles {"A", "B"},
            // tapping B reports index 1.
            final int index = i;
            panel.addView(button(context, otherButtonTitles[i], density, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Set before dismiss() so that onDismiss does not report this choice as a
                    // cancel.
                    isCancel = false;
                    dismiss();
                    if (listener != null) {
                        listener.onOtherButtonClick(ActionSheet.this, index);
                    }
                }
            }));
        }
        TextView cancel = button(context, cancelButtonTitle, density, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCancel = true;
                dismiss();
            }
        });
        ((LinearLayout.LayoutParams) cancel.getLayoutParams()).topMargin = (int) (8 * density);
        panel.addView(cancel);
        dialog.setContentView(panel);
        dialog.setCanceledOnTouchOutside(cancelableOnTouchOutside);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    /**
     * Builds one row: centred 16 sp text on white, 50 dp tall (150 px at density 3). The 1 px
     * bottom margin lets the panel's background show as a thin line between rows.
     */
    private static TextView button(Context context, String title, float density, View.OnClickListener click) {
        TextView button = new TextView(context);
        button.setText(title);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setTextColor(Color.parseColor("#333333"));
        button.setBackgroundColor(Color.WHITE);
        button.setOnClickListener(click);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (50 * density));
        params.bottomMargin = 1;
        button.setLayoutParams(params);
        return button;
    }

    /**
     * Runs for every dismissal, whatever its cause, and passes isCancel on; a null listener is
     * skipped.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismiss(this, isCancel);
        }
    }

    /**
     * Collects the sheet's buttons and listener.
     */
    public static class Builder {
        private final FragmentManager fragmentManager;
        private final ActionSheet sheet = new ActionSheet();

        public Builder(Context context, FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public Builder setCancelButtonTitle(String title) {
            sheet.cancelButtonTitle = title;
            return this;
        }

        public Builder setOtherButtonTitles(String... titles) {
            // A null array becomes an empty one, so the loop in onCreateDialog needs no null check
            // and only the cancel row is shown.
            sheet.otherButtonTitles = titles != null ? titles : new String[0];
            return this;
        }

        public Builder setCancelableOnTouchOutside(boolean cancelable) {
            sheet.cancelableOnTouchOutside = cancelable;
            return this;
        }

        public Builder setListener(ActionSheetListener listener) {
            sheet.listener = listener;
            return this;
        }

        public ActionSheet show() {
            // Commits under the fixed tag "ActionSheet"; the FragmentManager builds the dialog
            // itself afterwards, not within this call.
            sheet.show(fragmentManager, TAG);
            return sheet;
        }
    }
}
