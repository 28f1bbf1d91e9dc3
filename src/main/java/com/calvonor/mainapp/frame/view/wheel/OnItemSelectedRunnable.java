/*
 * When run, reports the wheel's current item to its onItemSelectedListener. The item is read at
 * run time, not when the runnable is posted, and the listener field must be set before this runs.
 */
package com.calvonor.mainapp.frame.view.wheel;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 滚轮选择监听
 */
public final class OnItemSelectedRunnable implements Runnable {
	public static ChangeQuickRedirect changeQuickRedirect;
	
	public final WheelView wheelView;

	public OnItemSelectedRunnable(WheelView wheelview) {
		wheelView = wheelview;
	}

	@Override
	public final void run() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16637, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		wheelView.onItemSelectedListener.onItemSelected(wheelView.getCurrentItem());
	}
}
