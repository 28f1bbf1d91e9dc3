/*
 * Draws a horizontal row of star ImageViews and keeps an integer rating from 0 to the star count.
 * Construction reads the styled attributes, builds the stars, wires the input listeners and paints
 * the initial rating. Taps on a star, touches on the row and setStarRating all funnel into
 * applyRating, which repaints, clamps the stored value and notifies the listener.
 */
package com.calvonor.middlelib.frame.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralbetra.middleLib.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

public class CustomRatingbar extends LinearLayout {

    private int starRating;
    private float starImageWidth;
    private float starImageHeight;
    private float starImagePadding;
    private float starImageMargin;
    private Drawable starSelectDrawable;
    private Drawable starUnSelectDrawable;
    /**
     * applyRating reads entries 1..starNumber, so this list must always hold at least starNumber +
     * 1 views.
     */
    private List<ImageView> starViews = new ArrayList<ImageView>();
    private int starNumber = 5;
    private boolean ratingClickable = true;
    private OnRatingBarChangeListener listener;
    private static final int MAX_STARS = 10;

    public CustomRatingbar(Context context) {
        this(context, null);
    }

    public CustomRatingbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRatingbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Defaults used only when the matching styled attribute is absent.
        starSelectDrawable = this.getResources().getDrawable(R.mipmap.icon_gray_star);
        starUnSelectDrawable = this.getResources().getDrawable(R.mipmap.icon_yellow_star);
        // Field initializers such as starViews and the two listeners have already run here, so
        // initAttributes can use them.
        initAttributes(attrs);
    }

    private void initAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.RatingBar);
        // Defaults are 5 stars, rating 0, 20 by 20 px images, no padding and a 5 px right margin;
        // getDimension returns pixels.
        starNumber = typedArray.getInteger(R.styleable.RatingBar_starNumber, 5);
        starRating = typedArray.getInteger(R.styleable.RatingBar_starRaing, 0);
        starImageWidth = typedArray.getDimension(R.styleable.RatingBar_starImageWidth, 20);
        starImageHeight = typedArray.getDimension(R.styleable.RatingBar_starImageHeight, 20);
        starImagePadding = typedArray.getDimension(R.styleable.RatingBar_starImagePadding, 0);
        starImageMargin = typedArray.getDimension(R.styleable.RatingBar_starImageMargin, 5);
        if (typedArray.hasValue(R.styleable.RatingBar_starSelectDrawable))
            starSelectDrawable = typedArray.getDrawable(R.styleable.RatingBar_starSelectDrawable);
        if (typedArray.hasValue(R.styleable.RatingBar_starUnSelectDrawable))
            starUnSelectDrawable = typedArray.getDrawable(R.styleable.RatingBar_starUnSelectDrawable);
        ratingClickable = typedArray.getBoolean(R.styleable.RatingBar_clickable, true);
        typedArray.recycle();
        this.setOrientation(LinearLayout.HORIZONTAL);
        this.setGravity(Gravity.CENTER);
        // 占位，使星星下标从1开始
        starViews.add(new ImageView(getContext()));
        // Must run before applyRating below, which indexes the star views.
        addStarViews(this.starNumber);
        setClickable(ratingClickable);
        // Runs before any listener can be set, so no callback fires for the initial rating.
        applyRating(starRating);
    }

    public interface OnRatingBarChangeListener {
        public void onRatingChanged(int rating);
    }

    public void setOnRatingBarChangeListener(
            OnRatingBarChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Does not call View.setClickable. It only records the flag and attaches or removes the row's
     * touch listener and every list entry's click listener, the placeholder included.
     */
    @Override
    public void setClickable(boolean clickable) {
        this.ratingClickable = clickable;
        if (!clickable) {
            this.setOnTouchListener(null);
            for (ImageView starView : starViews) {
                starView.setOnClickListener(null);
            }

        } else {
            this.setOnTouchListener(touchListener);
            for (ImageView starView : starViews) {
                starView.setOnClickListener(clickListener);
            }
        }
    }

    /**
     * Stars with a click listener are clickable and take touches that land on them first, so this
     * listener mainly receives touches outside the stars, such as in their margins.
     */
    private View.OnTouchListener touchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            float x = event.getX();
            // Each star gets an equal slice of the measured width. Example: width 500 with 5 stars
            // gives slices of 100. A press at x = 250 gives 2.5, so rating 3, and any press at x
            // of 400 or more gives 5.
            float starChartWidth = getMeasuredWidth() * 1.0f / starNumber;
            int rating = 0;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    rating = x / starChartWidth >= (starNumber - 1) ? starNumber : (int) (x / starChartWidth) + 1;
                    applyRating(rating);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // While dragging, a position under 0.3 of the first slice clears the rating: x
                    // = 25 gives 0. A drag past the end, such as x = 620, gives 7, which
                    // applyRating clamps to 5.
                    if (x / starChartWidth < 0.3) {
                        rating = 0;
                    } else {
                        rating = (int) (x / starChartWidth) + 1;
                    }
                    applyRating(rating);
                    break;
            }
            // Returns true for every event, including ones that change nothing.
            return true;

        }
    };

    private View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            // The tag is the star's 1-based index, set in addStarViews.
            int rating = (Integer) v.getTag();
            applyRating(rating);
            NBSEventTraceEngine.onClickEventExit();
        }

    };
    public int getStarRating() {
        return starRating;
    }
    public void setStarRating(int starReating) {
        applyRating(starReating);
    }

    private void applyRating(int rating) {
        // Stars are painted before clamping, so a negative rating paints all of them unselected
        // and an oversized one paints all of them selected.
        for (int i = 1; i <= this.starNumber; i++) {
            ImageView imageView = starViews.get(i);
            imageView.setImageDrawable(i <= rating ? starSelectDrawable : starUnSelectDrawable);
        }
        if (rating < 0)
            rating = 0;
        else if (rating > this.starNumber)
            rating = this.starNumber;
        // The stored and reported value is always within 0..starNumber.
        this.starRating = rating;
        if (null != this.listener) {
            // Fires on every call, including repeated touch moves that leave the rating unchanged.
            this.listener.onRatingChanged(rating);
        }
    }

    public int getStarNumber() {
        return starNumber;
    }

    public void setStarNumber(int starNumber) {
        // Views are added before the count is raised, so applyRating never indexes past the list.
        // Lowering the count removes no views: the extra stars stay in the layout but are no
        // longer painted or counted.
        addStarViews(starNumber);
        this.starNumber = starNumber;
    }

    private void addStarViews(int upTo) {
        // Creates stars numbered size..upTo. With only the placeholder (size 1) and upTo 5 it adds
        // stars 1 to 5; an upTo at or below the current count adds none.
        for (int i = starViews.size(); i <= upTo; i++) {
            ImageView starView = new ImageView(getContext());
            // Size, padding and margin are read now, so their setters only affect stars created
            // later.
            LinearLayout.LayoutParams starsParAMS = new LinearLayout.LayoutParams(Math.round(starImageWidth), Math.round(starImageHeight));
            starView.setLayoutParams(starsParAMS);
            starView.setPadding(0, 0, Math.round(starImagePadding), 0);
            starsParAMS.setMargins(0, 0, Math.round(starImageMargin), 0);
            starView.setImageDrawable(starUnSelectDrawable);
            starView.setTag(i);
            // New stars follow the current clickable state.
            starView.setOnClickListener(ratingClickable ? clickListener : null);
            starViews.add(starView);
            this.addView(starView);
        }
    }

    public boolean isRatingClickable() {
        return ratingClickable;
    }

    public void setmClickable(boolean mClickable) {
        setClickable(mClickable);
    }

    public float getStarImageWidth() {
        return starImageWidth;
    }
    public void setStarImageWidth(float starImageWidth) {
        this.starImageWidth = starImageWidth;
    }
    public float getStarImageHeight() {
        return starImageHeight;
    }
    public void setStarImageHeight(float starImageHeight) {
        this.starImageHeight = starImageHeight;
    }
    public float getStarImagePadding() {
        return starImagePadding;
    }
    public void setStarImagePadding(float starImagePadding) {
        this.starImagePadding = starImagePadding;
    }
    public float getStarImageMargin() {
        return starImageMargin;
    }
    public void setStarImageMargin(float starImageMargin) {
        this.starImageMargin = starImageMargin;
    }
    public Drawable getStartSelectDrawable() {
        return starSelectDrawable;
    }
    public void setStartSelectDrawable(Drawable startSelectDrawable) {
        // Takes effect at the next applyRating; stars already drawn keep their image until then.
        this.starSelectDrawable = startSelectDrawable;
    }
    public Drawable getStartUnSelectDrawable() {
        return starUnSelectDrawable;
    }
    public void setStartUnSelectDrawable(Drawable startUnSelectDrawable) {
        this.starUnSelectDrawable = startUnSelectDrawable;
    }
}
