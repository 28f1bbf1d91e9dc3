/*
 * A LinearLayout that, while interceptTouch is set, asks an ancestor not to intercept touch events
 * each time an event reaches it, so the gesture stays with this layout's children. The request
 * goes to the nearest APSTSViewPager above it, or to the topmost parent when there is none.
 * Dispatch then continues as usual.
 */
package com.calvonor.mainapp.frame.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.library.frame.base.adapter.APSTSViewPager;

public class SpecialLinearLayout extends LinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

    public boolean interceptTouch;//是否拦截点击事件

    public SpecialLinearLayout(Context context) {
        super(context);
    }

    public SpecialLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SpecialLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean getInterceptTouch() {
        return interceptTouch;
    }

    public void setInterceptTouch(boolean interceptTouch) {
        this.interceptTouch = interceptTouch;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 15815, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return (boolean) patchProxyResult.result;
        }
        if(interceptTouch) {
            ViewParent parent = this;
            // Stops at the first APSTSViewPager, or at the parent that has no parent of its own;
            // the loop never leaves parent null.
            while (parent != null && parent.getParent() != null) {
                parent = parent.getParent();
                if (parent instanceof APSTSViewPager) {
                    break;
                }
            }
            // ViewGroup passes this request on to its own parents, so every ancestor up the chain
            // stops intercepting too.
            parent.requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }
}
