/*
 * Wraps an AlertDialog list. show() builds a new dialog from the stored title and options on each
 * call, and the chosen row's index and text go to the listener.
 */
package com.calvonor.mainapp.business.cart.settle;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A list of options to pick one from, shown as a dialog; the picked option goes to the listener.
 */
class OptionPicker {

    /**
     * index is the option's position in the array passed to the constructor.
     */
    interface OnOptionPickListener {
        void onOptionPicked(int index, String option);
    }

    private final Context context;
    private final String title;
    /**
     * The array is kept as passed rather than copied, and the index sent back refers to it.
     */
    private final String[] options;
    private final OnOptionPickListener listener;

    OptionPicker(Context context, String title, String[] options, OnOptionPickListener listener) {
        this.context = context;
        this.title = title;
        this.options = options;
        this.listener = listener;
    }

    void show() {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(options, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Tapping a row in an AlertDialog item list also dismisses the dialog;
                        // closing the dialog any other way reports nothing.
                        listener.onOptionPicked(which, options[which]);
                    }
                })
                .show();
    }
}
