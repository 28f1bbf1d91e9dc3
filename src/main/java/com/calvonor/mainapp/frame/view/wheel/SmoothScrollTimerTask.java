/*
 * Moves a WheelView by a fixed pixel offset as a repeated timer task, easing toward the target.
 * Each tick moves a tenth of the remaining distance, at least 1 px, and posts MSG_INVALIDATE. When
 * the remainder is within 1 px, or a non-looping wheel would reach its first or last item, the
 * task cancels itself and posts MSG_SCROLL.
 */
package com.calvonor.mainapp.frame.view.wheel;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.TimerTask;

/**
 * 滚动到指定item
 */
public final class SmoothScrollTimerTask extends TimerTask {

	public static ChangeQuickRedirect changeQuickRedirect;
	public final WheelView wheelView;
	public int offset;
	public int remainingOffset;// 距离目标Y
	public int step;// 滑动步长

	public SmoothScrollTimerTask(WheelView wheelView, int offset) {
		this.wheelView = wheelView;
		this.offset = offset;
		// MAX_VALUE marks that the first run has not yet copied offset into remainingOffset.
		remainingOffset = Integer.MAX_VALUE;
		step = 0;
	}

	@Override
	public final void run() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16639, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		if (remainingOffset == Integer.MAX_VALUE) {
			remainingOffset = offset;
		}
		// With 25 px remaining the step is 2. When the tenth truncates to 0, as it does for 7, a
		// step of ±1 is used instead so the scroll still finishes.
		step = (int) ((float) remainingOffset * 0.10000000000000001F);
		if (step == 0) {
			if (remainingOffset < 0) {
				step = -1;
			} else {
				step = 1;
			}
		}
		// Within 1 px the scroll stops, and MSG_SCROLL triggers onItemSelected.
		if (Math.abs(remainingOffset) <= 1) {
			wheelView.cancelFuture();
			wheelView.handler.sendEmptyMessage(MessageHandler.MSG_SCROLL);
		} else {
			wheelView.totalScrollY = wheelView.totalScrollY + step;
			if (!wheelView.isLoop) {
				float itemHeight = wheelView.itemHeight;
				float top = (-wheelView.initPosition) * itemHeight;
				float bottom = ((wheelView.getItemsCount() - 1) - wheelView.initPosition) * itemHeight;
				int scrollY = wheelView.totalScrollY;
				if ((double) scrollY <= (double) top || (double) scrollY >= (double) bottom) {
					// Reaching an edge undoes this tick's step, leaving totalScrollY inside the
					// bounds, and ends the scroll.
					wheelView.totalScrollY = wheelView.totalScrollY - step;
					wheelView.cancelFuture();
					wheelView.handler.sendEmptyMessage(MessageHandler.MSG_SCROLL);
					return;
				}
			}
			wheelView.handler.sendEmptyMessage(MessageHandler.MSG_INVALIDATE);
			remainingOffset = remainingOffset - step;
		}
	}
}
