/*
 * A text view that carries a checked flag and exposes it as the android state_checked drawable
 * state, so selectors in its background or text colors can react. setChecked and toggle change the
 * flag, then refreshDrawableState makes the framework call onCreateDrawableState, which adds the
 * checked state.
 */
package com.calvonor.library.frame.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class CheckableTextView extends AppCompatTextView implements Checkable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
    /**
     * Change through setChecked or toggle; writing it directly does not refresh the drawable
     * state.
     */
    public boolean mChecked;

    public CheckableTextView(Context context) {
        super(context);
    }

    public CheckableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{extraSpace}, this, changeQuickRedirect, false, 9246, new Class[]{int.class}, int[].class);
        if (proxyResult.isSupported) {
            return (int[])proxyResult.result;
        }
        // One extra slot is requested so mergeDrawableStates has room to append state_checked; the
        // array from super would otherwise have no free entry for it.
        final int[] drawableStates = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            TextView.mergeDrawableStates(drawableStates, CHECKED_STATE_SET);
        }
        return drawableStates;
    }

    @Override
    public void setChecked(boolean checked) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{checked}, this, changeQuickRedirect, false, 9247, new Class[]{boolean.class}, void.class);
        if (proxyResult.isSupported) {
            return;
        }
        // Refreshes only on an actual change, so repeated calls with the same value do no redraw
        // work.
        if (mChecked != checked) {
            mChecked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public void toggle() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9248, new Class[0], void.class);
        if (proxyResult.isSupported) {
            return;
        }
        // Goes through setChecked so the drawable state is refreshed as well.
        setChecked(!mChecked);
    }
}
