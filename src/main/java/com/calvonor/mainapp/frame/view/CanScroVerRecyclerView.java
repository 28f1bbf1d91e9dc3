/*
 * A RecyclerView whose vertical-scroll check can be forced to answer true through a public flag.
 */
package com.calvonor.mainapp.frame.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class CanScroVerRecyclerView extends RecyclerView {
    /**
     * Starts false, so the view behaves like a plain RecyclerView until
     * setCanScrollVertically(true) is called.
     */
    public boolean scrollVerticallyEnabled;
    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public boolean canScrollVertically(int direction) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(direction)}, this, changeQuickRedirect, false, 15425, new Class[]{Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        } else {
            // When the flag is set the answer is true for either direction, even at the top or
            // bottom edge; when it is clear RecyclerView decides. At the top with direction −1,
            // super gives false but a set flag makes it true.
            return !this.scrollVerticallyEnabled ? super.canScrollVertically(direction) : this.scrollVerticallyEnabled;
        }
    }

    public void setCanScrollVertically(boolean scrollVerticallyEnabled) {
        this.scrollVerticallyEnabled = scrollVerticallyEnabled;
    }

    public CanScroVerRecyclerView(Context context) {
        super(context);
    }

    public CanScroVerRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CanScroVerRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
