/*
 * Makes a text view checkable, so that its drawables and color state lists can react to
 * state_checked. The flag lives in mChecked. setChecked and toggle update it and refresh the
 * drawable state. onCreateDrawableState then adds the checked state whenever the flag is set.
 */
package com.mmall.jz.xf.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatTextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class CheckableTextView extends AppCompatTextView implements Checkable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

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
    public int[] onCreateDrawableState(int extraSpace) {
        // A supported PatchProxy result replaces the method body, as in each method here that
        // starts with this call.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(extraSpace)}, this, changeQuickRedirect, false, 1458, new Class[]{int.class}, int[].class);
        if (result.isSupported) {
            return (int[]) result.result;
        } else {
            // One extra slot is requested so that mergeDrawableStates has room to add
            // state_checked.
            int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
            if (isChecked()) {
                mergeDrawableStates(drawableState, CHECKED_STATE_SET);
            }
            return drawableState;
        }
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void setChecked(boolean checked) {
        if (PatchProxy.proxy(new Object[]{checked ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 1459, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Refreshing only on a real change avoids rebuilding the drawable state when the value
        // stays the same.
        if (mChecked != checked) {
            mChecked = checked;
            refreshDrawableState();
        }
    }


    @Override
    public void toggle() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1460, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Going through setChecked keeps the change check and the refresh in one place.
        setChecked(!mChecked);
    }
}
