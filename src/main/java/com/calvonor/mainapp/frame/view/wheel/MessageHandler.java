/*
 * Runs WheelView work on the Looper this Handler is bound to, so the timer tasks in this package
 * can request wheel updates by message code. MSG_INVALIDATE redraws the wheel. MSG_FLING, sent
 * when inertia ends, starts a FLING smooth scroll. MSG_SCROLL, sent when a smooth scroll ends,
 * runs onItemSelected. Any other code is ignored.
 */
package com.calvonor.mainapp.frame.view.wheel;

import android.os.Handler;
import android.os.Message;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 滚动Handler
 */
public final class MessageHandler extends Handler {
	public static final int MSG_INVALIDATE = 1000;// 刷新滚轮
	public static final int MSG_FLING = 2000;// 惯性滚动
	public static final int MSG_SCROLL = 3000;// 滚动


	public static ChangeQuickRedirect changeQuickRedirect;
	public final WheelView wheelView;

	public MessageHandler(WheelView wheelview) {
		wheelView = wheelview;
	}

	@Override
	public final void handleMessage(Message message) {
		if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 16636, new Class[]{Message.class}, Void.TYPE).isSupported) {
			return;
		}
			
		switch (message.what) {
			case MSG_INVALIDATE:
				wheelView.invalidate();
				break;
			case MSG_FLING:
				wheelView.smoothScroll(WheelView.ACTION.FLING);
				break;
			case MSG_SCROLL:
				wheelView.onItemSelected();
				break;
		}
	}
}
