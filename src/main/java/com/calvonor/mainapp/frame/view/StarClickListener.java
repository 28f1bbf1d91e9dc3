/*
 * Sets the rating bar to the Integer tag of the clicked view; a click on a view without an Integer
 * tag changes nothing.
 */
package com.calvonor.mainapp.frame.view;

import android.view.View;

/**
 * 点某颗星：评分设为这颗星的序号（星的 tag，从 1 起）
 */
public class StarClickListener implements View.OnClickListener {

    private final CustomRatingbar ratingbar;

    public StarClickListener(CustomRatingbar ratingbar) {
        this.ratingbar = ratingbar;
    }

    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        if (tag instanceof Integer) {
            ratingbar.setStarRating((Integer) tag);
        }
    }
}
