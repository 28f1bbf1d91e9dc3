/*
 * Connects a GestureDetector to a WheelView so that a fling gesture starts the wheel's inertia
 * scroll. Only onFling is overridden: it passes the vertical velocity to WheelView.scrollBy and
 * returns true to mark the gesture as consumed. Other gestures keep the SimpleOnGestureListener
 * defaults.
 */
package com.calvonor.mainapp.frame.view.wheel;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * Loop监听手势<br>
 * 滚轮快速滚动
 */
public final class LoopViewGestureListener extends GestureDetector.SimpleOnGestureListener {
	public static ChangeQuickRedirect changeQuickRedirect;
	
	public final WheelView wheelView;

	public LoopViewGestureListener(WheelView wheelview) {
		wheelView = wheelview;
	}

	@Override
	public final boolean onFling(MotionEvent e1, MotionEvent e2, float x, float y) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{e1,e2,new Float(x),new Float(y)}, this, changeQuickRedirect, false, 16635, new Class[]{MotionEvent.class,MotionEvent.class,Float.TYPE,Float.TYPE}, Boolean.TYPE);
		if (result.isSupported) {
			return ((Boolean) result.result).booleanValue();
		}
		wheelView.scrollBy(y);
		return true;
	}
}
