/*
 * A horizontal LinearLayout that builds a row of star ImageViews from styled attributes and shows
 * a rating by drawing the first N stars with one drawable and the rest with another. starViews
 * keeps a placeholder at index 0 that is never added to the layout, so that star i sits at index
 * i. Every rating change goes through updateRating, which redraws the stars, clamps the value into
 * 0..starNumber, stores it and notifies the listener. setClickable attaches or removes the shared
 * touch and click listener objects on the layout and on every entry of starViews. The size, count
 * and drawable setters only store values and do not rebuild or redraw the stars.
 */
package com.calvonor.mainapp.frame.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calvonor.mainapp.R;

import java.util.ArrayList;
import java.util.List;

public class CustomRatingbar extends LinearLayout {

    private static final int MAX_RATING = 10;

    private List<ImageView> starViews = new ArrayList<>();

    int starNumber = 5;//星星的数量
    private int starRating;//用户当前的评分
    private boolean touchEnabled = true;//是否启用滑动选择

    private float starImageWidth;//星的图片的宽度
    private float starImageHeight;//星的图片的高度
    private float starImagePadding;
    private float starImageMargin;

    /**
     * These initial drawables are overwritten by both getDrawable calls in initAttributes.
     */
    private Drawable selectedStarDrawable = getResources().getDrawable(R.mipmap.icon_gray_star);//设置选中状态的星
    private Drawable unselectedStarDrawable = getResources().getDrawable(R.mipmap.icon_yellow_star);//设置未选中状态的星

    private OnRatingChangeListener ratingChangeListener;

    private View.OnTouchListener touchListener = new StarTouchListener(this);

    private View.OnClickListener clickListener = new StarClickListener(this);

    public CustomRatingbar(Context context) {
        this(context, null);
    }

    public CustomRatingbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors chain here with null attrs and a default style of 0.
     */
    public CustomRatingbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    private void initAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.RatingBar);
        starNumber = typedArray.getInteger(R.styleable.RatingBar_starCount, 5);//星星的数量
        starRating = typedArray.getInteger(R.styleable.RatingBar_starRating, 0);//当前的评级
        //设置图片的宽度
        starImageWidth = typedArray.getDimension(R.styleable.RatingBar_starImageWidth, 20f);
        starImageHeight = typedArray.getDimension(R.styleable.RatingBar_starImageHeight, 20f);
        starImagePadding = typedArray.getDimension(R.styleable.RatingBar_starImagePadding, 0);
        starImageMargin = typedArray.getDimension(R.styleable.RatingBar_starImageMargin, 5);
        selectedStarDrawable = typedArray.getDrawable(R.styleable.RatingBar_selectedStar);
        unselectedStarDrawable = typedArray.getDrawable(R.styleable.RatingBar_unselectedStar);
        touchEnabled = typedArray.getBoolean(R.styleable.RatingBar_touchEnable, true);
        typedArray.recycle();

        /**
         * 创建
         */
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        LayoutParams layoutParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f);
        // index 0 is a placeholder so that stars are addressed from 1
        starViews.add(new ImageView(getContext()));
        for (int i = 1; i <= starNumber; i++) {
            ImageView iv = new ImageView(getContext());
            // Each star's size is its dimension rounded to whole pixels; a width of 20.6 becomes
            // 21. The 20f default is used as a raw pixel value.
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(Math.round(starImageWidth), Math.round(starImageHeight));
            iv.setLayoutParams(p);

            // Padding and margin are both applied only on the right side of each star.
            iv.setPadding(0, 0, Math.round(starImagePadding), 0);
            ((LinearLayout.LayoutParams)p).setMargins(0,0,Math.round(starImageMargin),0);
            iv.setImageDrawable(unselectedStarDrawable);
            // The tag holds the star's 1-based position, matching its index in starViews.
            iv.setTag(i);
            starViews.add(iv);
            addView(iv);
        }

        // Applies the attribute value by attaching or removing the listeners, placeholder entry
        // included.
        setClickable(touchEnabled);
        // Runs during construction, when no listener is set yet, so this first redraw notifies no
        // one.
        updateRating(starRating);

    }
    public void setOnRatingBarChangeListener(OnRatingChangeListener ratingChangeListener) {
        this.ratingChangeListener = ratingChangeListener;
    }

    @Override
    public void setClickable(boolean clickable) {
        this.touchEnabled = clickable;
        if (!clickable) {
            setOnTouchListener(null);
            for (ImageView starView : starViews) {
                starView.setOnClickListener(null);
            }
        } else {
            setOnTouchListener(touchListener);
            for (ImageView starView : starViews) {
                starView.setOnClickListener(clickListener);
            }
        }
    }

    public int getStarRating() {
        return starRating;
    }

    public void setStarRating(int starRating) {
        updateRating(starRating);
    }

    /**
     * 根据星星的个数来更新用户的操作（动态更新星星的操作）
     */
    private void updateRating(int rating) {
        // Bounded by both starNumber and the list size, so a larger starNumber set later cannot
        // index past the stars that were built. With 5 stars and a rating of 3, stars 1 to 3 get
        // selectedStarDrawable and stars 4 and 5 get unselectedStarDrawable.
        for (int i = 1; i <= starNumber && i < starViews.size(); i++) {
            if (i <= rating) {
                starViews.get(i).setImageDrawable(selectedStarDrawable);
            } else {
                starViews.get(i).setImageDrawable(unselectedStarDrawable);
            }
        }
        // Clamping runs after drawing: a rating of -2 draws every star unselected and stores 0,
        // and a rating of 8 with 5 stars draws all of them selected and stores 5.
        if (rating < 0) {
            rating = 0;
        } else if (rating > starNumber) {
            rating = starNumber;
        }
        this.starRating = rating;

        // The listener fires on every call, even when the rating did not change, and it receives
        // the clamped value.
        if (ratingChangeListener != null) {
            ratingChangeListener.onRatingChanged(rating);
        }
    }

    public int getStarNumber() {
        return starNumber;
    }

    /**
     * Only changes the loop bound and the clamp limit; no star views are added or removed.
     */
    public void setStarNumber(int starNumber) {
        this.starNumber = starNumber;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    /**
     * Only stores the flag; unlike setClickable, it leaves the listeners as they are.
     */
    public void setmClickable(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    public float getStarImageWidth() {
        return starImageWidth;
    }

    /**
     * Stars already created keep their size; this value is only stored.
     */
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
        return selectedStarDrawable;
    }

    /**
     * The new drawable appears only after the next updateRating, for example through
     * setStarRating.
     */
    public void setStartSelectDrawable(Drawable startSelectDrawable) {
        this.selectedStarDrawable = startSelectDrawable;
    }

    public Drawable getStartUnSelectDrawable() {
        return unselectedStarDrawable;
    }

    public void setStartUnSelectDrawable(Drawable startUnSelectDrawable) {
        this.unselectedStarDrawable = startUnSelectDrawable;
    }

    /**
     * 当用户选择分数变化时
     */
    public interface OnRatingChangeListener {
        /**
         * Receives the rating after it has been clamped into 0..starNumber.
         */
        void onRatingChanged(int newRatingCount);
    }
}
