/*
 * Builds an AlertDialog around a NumberPicker each time show() runs. The constructor calls show()
 * itself, so making the object opens the first dialog. The last confirmed value is kept in the
 * budget field and sets the wheel's starting value next time. Cancel changes neither that value
 * nor calls the listener.
 */
package com.calvonor.mainapp.business.mine.user;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.NumberPicker;

/**
 * Picks the decoration budget in units of 10,000 yuan (1 to 100) on a number wheel. It shows as
 * soon as it is made; show() opens it again on the last choice. Confirming tells the listener.
 */
public class BudgetPickerDialog {

    public interface BudgetSelectedListener {
        void onBudgetSelected(int budget);
    }

    private static final int MIN_BUDGET = 1;
    private static final int MAX_BUDGET = 100;

    private final Activity activity;
    private final BudgetSelectedListener listener;
    /**
     * Last confirmed budget in units of 10,000 yuan. It starts at 10 and changes only on OK, so it
     * stays within 1 to 100.
     */
    private int budget = 10;

    public BudgetPickerDialog(Activity activity, BudgetSelectedListener listener) {
        this.activity = activity;
        this.listener = listener;
        // Called last, after both fields are set, because show() reads activity and the OK handler
        // reads listener.
        show();
    }

    public void show() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        final NumberPicker picker = new NumberPicker(activity);
        picker.setMinValue(MIN_BUDGET);
        picker.setMaxValue(MAX_BUDGET);
        picker.setValue(budget);
        // With wrapping off, scrolling stops at 1 and 100 instead of jumping from 100 back to 1.
        picker.setWrapSelectorWheel(false);
        new AlertDialog.Builder(activity)
                .setTitle("装修预算（万元）")
                .setView(picker)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Stored before the listener call, so a later show() starts on this value.
                        budget = picker.getValue();
                        if (listener != null) {
                            listener.onBudgetSelected(budget);
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
