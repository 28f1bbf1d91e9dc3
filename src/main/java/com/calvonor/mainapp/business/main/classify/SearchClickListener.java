package com.calvonor.mainapp.business.main.classify;

import android.content.Intent;
import android.view.View;

import com.calvonor.mainapp.business.publicbusiness.search.SearchActivity;

/**
 * The search bar of the category screen opens the search screen.
 */
class SearchClickListener implements View.OnClickListener {
    private final ClassifyActivity activity;

    SearchClickListener(ClassifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, SearchActivity.class));
    }
}
