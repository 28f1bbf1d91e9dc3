/*
 * Watches the consult search box and, after every change, sets the visibility of
 * SearchConsultActivity's deleteTextLayout from the text's length.
 */
package com.calvonor.mainapp.business.publicbusiness.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Shows the consult search box's clear-text button while the box holds text.
 */
class ConsultTextWatcher implements TextWatcher {

    private final SearchConsultActivity activity;

    ConsultTextWatcher(SearchConsultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any text, even only spaces, makes it visible because the length is not trimmed; GONE for
        // empty text so the button takes no space.
        activity.deleteTextLayout.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
