/*
 * When run, notifies the wheel's onScrollStatusListener with status 0. The runnable holds no state
 * besides the wheel, and that listener must be set before it runs.
 */
package com.calvonor.mainapp.frame.view.wheel;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 滚动状态监听
 */
public final class OnScrollStatusRunnable implements Runnable {
	public static ChangeQuickRedirect changeQuickRedirect;
	
	public final WheelView wheelView;

	public OnScrollStatusRunnable(WheelView wheelview) {
		wheelView = wheelview;
	}

	@Override
	public final void run() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16638, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		wheelView.onScrollStatusListener.onScrollStatusChanged(0);
	}
}
