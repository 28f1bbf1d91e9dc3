package com.calvonor.mainapp.business.publicbusiness.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Shows the clear-text button of a search box while the box holds text and hides it when empty.
 */
class SearchTextWatcher implements TextWatcher {

    private final View deleteTextLayout;

    SearchTextWatcher(SearchActivity activity) {
        this.deleteTextLayout = activity.deleteTextLayout;
    }

    SearchTextWatcher(SearchMoreActivity activity) {
        this.deleteTextLayout = activity.deleteTextLayout;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        deleteTextLayout.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
