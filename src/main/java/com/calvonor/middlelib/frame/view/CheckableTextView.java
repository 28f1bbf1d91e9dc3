/*
 * A text view that implements Checkable and exposes its checked flag as the android state_checked
 * drawable state, so state-list drawables and colors can react to it. setChecked and toggle change
 * the flag and trigger a drawable state refresh.
 */
package com.calvonor.middlelib.frame.view;

import android.content.Context;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.widget.Checkable;

public class CheckableTextView extends AppCompatTextView implements Checkable {

    private static final int[] CHECKED_STATE_SET = {
            android.R.attr.state_checked
    };

    private boolean checked;

    public CheckableTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    public CheckableTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckableTextView(final Context context) {
        super(context);
    }

    /* (non-Javadoc)
     * @see android.view.View#onCreateDrawableState(int)
     */
    @Override
    protected int[] onCreateDrawableState(final int extraSpace) {
        // Asks the parent for one spare slot so state_checked can be merged in without resizing
        // the array.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    /* (non-Javadoc)
     * @see android.widget.Checkable#setChecked(boolean)
     */
    @Override
    public void setChecked(final boolean checked) {
        // Refreshes only on a real change; refreshDrawableState then calls onCreateDrawableState
        // again to rebuild the states.
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    /* (non-Javadoc)
     * @see android.widget.Checkable#isChecked()
     */
    @Override
    public boolean isChecked() {
        return checked;
    }

    /* (non-Javadoc)
     * @see android.widget.Checkable#toggle()
     */
    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
