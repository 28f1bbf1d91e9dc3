/*
 * Builds a white title bar in code: a left text button, a title centered in the whole bar, a row
 * of action buttons on the right and a one-pixel divider at the bottom, all placed by
 * RelativeLayout rules. The four views are created once in the constructor and kept in public
 * fields. The setters change their text, color and visibility. addAction turns each Action into an
 * image or text button, appends it to the right row and calls the action's performAction on click.
 * Sizes in dp go through dp(), which uses the screen density.
 */
package com.calvonor.library.frame.view.titlebar;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.LinkedList;

/**
 * Title bar: a back button on the left, the title in the middle, action buttons on the right and
 * a divider along the bottom.
 */
public class TitleBar extends RelativeLayout {
    private static final int HEIGHT_DP = 48;

    public final TextView mLeftText;
    public final TextView mTitleText;
    public final LinearLayout mRightLayout;
    public final View mDivider;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.WHITE);
        // The bar is at least 48dp high; the left and right areas are fixed at that height and
        // centered vertically.
        setMinimumHeight(dp(HEIGHT_DP));

        mLeftText = new TextView(context);
        mLeftText.setText("\u2039");
        mLeftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        mLeftText.setTextColor(Color.parseColor("#333333"));
        mLeftText.setGravity(Gravity.CENTER);
        // The 16dp padding on both sides widens the tap area beyond the glyph itself.
        mLeftText.setPadding(dp(16), 0, dp(16), 0);
        LayoutParams leftParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(HEIGHT_DP));
        leftParams.addRule(ALIGN_PARENT_LEFT);
        leftParams.addRule(CENTER_VERTICAL);
        addView(mLeftText, leftParams);

        mTitleText = new TextView(context);
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitleText.setTextColor(Color.parseColor("#333333"));
        mTitleText.setSingleLine(true);
        mTitleText.setEllipsize(TextUtils.TruncateAt.END);
        // The title keeps to one line and is cut with an ellipsis past 220dp; CENTER_IN_PARENT
        // centers it on the whole bar, not between the side views.
        mTitleText.setMaxWidth(dp(220));
        LayoutParams titleParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        addView(mTitleText, titleParams);

        mRightLayout = new LinearLayout(context);
        mRightLayout.setOrientation(LinearLayout.HORIZONTAL);
        mRightLayout.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams rightParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(HEIGHT_DP));
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        rightParams.addRule(CENTER_VERTICAL);
        addView(mRightLayout, rightParams);

        mDivider = new View(context);
        mDivider.setBackgroundColor(Color.parseColor("#E5E5E5"));
        // The divider height is 1 raw pixel, not converted from dp.
        LayoutParams dividerParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        dividerParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(mDivider, dividerParams);
    }

    private int dp(float value) {
        // Rounds to the nearest pixel: 12dp at density 1.33 is 15.96 + 0.5, which the cast turns
        // into 16.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setTitle(CharSequence title) {
        mTitleText.setText(title);
    }

    public void setMainTitleColor(int color) {
        mTitleText.setTextColor(color);
    }

    public void setLeftClickListener(OnClickListener listener) {
        mLeftText.setOnClickListener(listener);
    }

    public void setLeftVisible(boolean visible) {
        // GONE frees the left area's space; the title stays centered either way.
        mLeftText.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setDividerVisible(boolean visible) {
        mDivider.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Adds a button for the action on the right and returns it.
     */
    public View addAction(final Action action) {
        View view;
        String text = action.getText();
        int drawable = action.getDrawable();
        // Null or empty text gives an image-only button, as with ImageAction; an icon of 0 leaves
        // the ImageView empty.
        if (TextUtils.isEmpty(text)) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER);
            if (drawable != 0) {
                image.setImageResource(drawable);
            }
            view = image;
        } else {
            TextView textView = new TextView(getContext());
            textView.setText(text);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setGravity(Gravity.CENTER);
            if (drawable != 0) {
                // The icon sits to the left of the text.
                textView.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0);
            }
            view = textView;
        }
        view.setPadding(dp(12), 0, dp(12), 0);
        // The Action is kept as the view's tag so that it can be found from the view.
        view.setTag(action);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gets the button's own view; the three Action classes below leave performAction
                // empty, so a click on their buttons does nothing unless it is overridden.
                action.performAction(v);
            }
        });
        // Appended at the end, so actions appear left to right in the order added; each button
        // fills the row's height.
        mRightLayout.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    public void addActions(ActionList actions) {
        for (Action action : actions) {
            // Added in the list's iteration order.
            addAction(action);
        }
    }

    public void removeAllActions() {
        // Removes only the action buttons; the back button, title and divider stay.
        mRightLayout.removeAllViews();
    }

    /**
     * A button of the title bar: text, an icon (0 for none), or both.
     */
    public interface Action {
        String getText();

        int getDrawable();

        void performAction(View view);
    }

    /**
     * A plain list type for passing several actions to addActions.
     */
    public static class ActionList extends LinkedList<Action> {
    }

    public static class ImageAction implements Action {
        public final int drawable;

        public ImageAction(int drawable) {
            this.drawable = drawable;
        }

        @Override
        public String getText() {
            // Null text makes addAction build an image button.
            return null;
        }

        @Override
        public int getDrawable() {
            return drawable;
        }

        @Override
        public void performAction(View view) {
        }
    }

    public static class TextAction implements Action {
        public final String text;

        public TextAction(String text) {
            this.text = text;
        }

        @Override
        public String getText() {
            return text;
        }

        @Override
        public int getDrawable() {
            // 0 means no icon.
            return 0;
        }

        @Override
        public void performAction(View view) {
        }
    }

    public static class TextImageAction implements Action {
        public final int drawable;
        public final String text;

        public TextImageAction(int drawable, String text) {
            this.drawable = drawable;
            this.text = text;
        }

        @Override
        public String getText() {
            return text;
        }

        @Override
        public int getDrawable() {
            return drawable;
        }

        @Override
        public void performAction(View view) {
        }
    }
}
