/*
 * Runs as a repeated timer task that animates a fling on a WheelView. Each tick moves totalScrollY
 * by a step derived from the current velocity, lowers that velocity by 20 and posts MSG_INVALIDATE
 * to redraw. Once the velocity is 20 or less, the task stops the timer through cancelFuture and
 * posts MSG_FLING so the wheel settles on an item.
 */
package com.calvonor.mainapp.frame.view.wheel;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.TimerTask;

/**
 * 惯性滚动任务
 */
public final class InertiaTimerTask extends TimerTask {
	public static ChangeQuickRedirect changeQuickRedirect;
	public final float velocityY;
	public final WheelView wheelView;
	/**
	 * Integer.MAX_VALUE marks that run has not yet taken its starting velocity from velocityY.
	 */
	public float currentVelocity = Integer.MAX_VALUE;

	public InertiaTimerTask(WheelView wheelview, float velocity) {
		wheelView = wheelview;
		velocityY = velocity;
	}

	@Override
	public final void run() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16633, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		if (currentVelocity == Integer.MAX_VALUE)
		{
			// The starting speed is capped at 2000 either way, so a fling of -3500 begins at
			// -2000.
			if (Math.abs(velocityY) > 2000F) {
				if (velocityY > 0.0F) {
					currentVelocity = 2000F;
				} else {
					currentVelocity = -2000F;
				}
			} else {
				currentVelocity = velocityY;
			}
		}
		if (Math.abs(currentVelocity) >= 0.0F && Math.abs(currentVelocity) <= 20F) {
			wheelView.cancelFuture();
			wheelView.handler.sendEmptyMessage(MessageHandler.MSG_FLING);
			return;
		}
		// The step is velocity × 10 / 1000, truncated: 2000 gives 20 px and 150 gives 1 px.
		int step = (int) ((currentVelocity * 10F) / 1000F);
		wheelView.totalScrollY = wheelView.totalScrollY - step;
		// On a non-looping wheel, a tick that comes within 0.3 of an item height of the first or
		// last item moves that bound to the previous position, which undoes the step. The velocity
		// is then set to 40 or -40, which the decay below lowers to ±20, so the next tick stops.
		if (!wheelView.isLoop) {
			float itemHeight = wheelView.itemHeight;
			float top = (-wheelView.initPosition) * itemHeight;
			float bottom = ((wheelView.getItemsCount() - 1) - wheelView.initPosition) * itemHeight;
			double limit = itemHeight * 0.3D;
			if (wheelView.totalScrollY - limit < top) {
				top = wheelView.totalScrollY + step;
			} else if (wheelView.totalScrollY + limit > bottom) {
				bottom = wheelView.totalScrollY + step;
			}
			if (wheelView.totalScrollY <= top) {
				currentVelocity = 40F;
				wheelView.totalScrollY = (int) top;
			} else if (wheelView.totalScrollY >= bottom) {
				wheelView.totalScrollY = (int) bottom;
				currentVelocity = -40F;
			}
		}
		if (currentVelocity < 0.0F) {
			currentVelocity = currentVelocity + 20F;
		} else {
			currentVelocity = currentVelocity - 20F;
		}
		wheelView.handler.sendEmptyMessage(MessageHandler.MSG_INVALIDATE);
	}
}
