/*
 * Turns a press, drag or release on the star row into a rating by splitting the view's width into
 * equal slots, one per star. The touch is not handled while the view has no width or the bar has
 * no stars.
 */
package com.calvonor.mainapp.frame.view;

import android.view.MotionEvent;
import android.view.View;

/**
 * 在星星一行上按下或滑动：手指所在位置（按宽度等分）对应的星数即为评分，滑到最左为 0 星
 */
public class StarTouchListener implements View.OnTouchListener {

    private final CustomRatingbar ratingbar;

    public StarTouchListener(CustomRatingbar ratingbar) {
        this.ratingbar = ratingbar;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int width = v.getWidth();
        int count = ratingbar.getStarNumber();
        if (width <= 0 || count <= 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float x = Math.max(0, Math.min(width, event.getX()));
                // The x position is clamped to the view, then the slot under the finger is rounded
                // up: with 5 stars and width 500, x 120 gives ceil(1.2) = 2 and x 0 gives 0.
                int rating = (int) Math.ceil(x * count / width);
                ratingbar.setStarRating(rating);
                return true;
            default:
                return false;
        }
    }
}
