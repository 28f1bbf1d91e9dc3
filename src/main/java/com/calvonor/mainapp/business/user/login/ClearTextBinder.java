/*
 * Ties a clear button's visibility to an input's text. bind sets the starting state from the
 * current text, then a TextWatcher updates it after every change.
 */
package com.calvonor.mainapp.business.user.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

/**
 * Shows an input's clear button only while the input holds text. The screen handles the button's
 * click itself.
 */
public class ClearTextBinder {

    public static void bind(final EditText input, final View clearButton) {
        // Set here because the watcher fires only on later edits.
        clearButton.setVisibility(TextUtils.isEmpty(input.getText()) ? View.GONE : View.VISIBLE);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                clearButton.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }
        });
    }
}
