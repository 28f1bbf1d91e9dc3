package com.calvonor.content.widget;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that shows its text cut to {@link #getMaxLinesOnShrink()} lines followed by an
 * expand label, and the whole text with a collapse label once tapped. The text is given with
 * {@link #bindText}, together with the width the view will have, since the cut is measured
 * against it.
 */
public class ExpandableTextView extends AppCompatTextView {

    public static final int STATE_SHRINK = 0;
    public static final int STATE_EXPAND = 1;

    private static final String ELLIPSIS = "...";
    private static final String DEFAULT_EXPAND_HINT = "展开";
    private static final String SHRINK_HINT = "收起";

    private CharSequence mOrigText;
    private int mFutureTextViewWidth;
    private int mExpandState = STATE_SHRINK;
    private int mMaxLinesOnShrink = 2;
    private String mExpandHint = DEFAULT_EXPAND_HINT;
    private boolean mExpandable;
    private OnExpandListener mExpandListener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }

    public interface OnExpandListener {
        void onExpand(ExpandableTextView view);

        void onShrink(ExpandableTextView view);
    }

    public void setExpandListener(OnExpandListener listener) {
        mExpandListener = listener;
    }

    public int getExpandState() {
        return mExpandState;
    }

    public int getMaxLinesOnShrink() {
        return mMaxLinesOnShrink;
    }

    public void setMaxLinesOnShrink(int maxLinesOnShrink) {
        mMaxLinesOnShrink = Math.max(1, maxLinesOnShrink);
        render();
    }

    /**
     * Shows the text collapsed again.
     */
    public void resetState() {
        mExpandState = STATE_SHRINK;
        render();
    }

    /**
     * @param text                the text to show
     * @param futureTextViewWidth the width of this view, which the cut is measured against
     * @param expandState         {@link #STATE_SHRINK} or {@link #STATE_EXPAND}
     * @param expandHint          the label after the cut text; empty for the default one
     */
    public void bindText(CharSequence text, int futureTextViewWidth, int expandState, String expandHint) {
        mOrigText = text;
        mFutureTextViewWidth = futureTextViewWidth;
        mExpandState = expandState == STATE_EXPAND ? STATE_EXPAND : STATE_SHRINK;
        mExpandHint = TextUtils.isEmpty(expandHint) ? DEFAULT_EXPAND_HINT : expandHint;
        render();
    }

    private void toggle() {
        if (!mExpandable) {
            return;
        }
        mExpandState = mExpandState == STATE_EXPAND ? STATE_SHRINK : STATE_EXPAND;
        render();
        if (mExpandListener != null) {
            if (mExpandState == STATE_EXPAND) {
                mExpandListener.onExpand(this);
            } else {
                mExpandListener.onShrink(this);
            }
        }
    }

    private void render() {
        if (mOrigText == null) {
            return;
        }
        int width = mFutureTextViewWidth - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            mExpandable = false;
            setText(mOrigText);
            return;
        }
        Layout layout = makeLayout(mOrigText, width);
        mExpandable = layout.getLineCount() > mMaxLinesOnShrink;
        if (!mExpandable) {
            setText(mOrigText);
            return;
        }
        if (mExpandState == STATE_EXPAND) {
            setText(new SpannableStringBuilder(mOrigText).append(' ').append(SHRINK_HINT));
            return;
        }
        int end = layout.getLineEnd(mMaxLinesOnShrink - 1);
        CharSequence shown = mOrigText;
        while (end > 0) {
            shown = new SpannableStringBuilder(mOrigText, 0, end).append(ELLIPSIS).append(' ').append(mExpandHint);
            if (makeLayout(shown, width).getLineCount() <= mMaxLinesOnShrink) {
                break;
            }
            end--;
        }
        setText(shown);
    }

    private Layout makeLayout(CharSequence text, int width) {
        return StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), width)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .setIncludePad(getIncludeFontPadding())
                .build();
    }
}
