package com.calvonor.multimediacore.widget;

import android.view.View;

/**
 * Lets a view report its size changes to an outside listener without subclassing that view.
 */
public interface SizeChangedNotifier {
    interface Listener{
        /**
         * Notification sent by the view when its size changes.
         * @param view the view that was changed
         * @param w width of the view
         * @param h height of the view
         * @param oldw previous width of the view
         * @param oldh previous height of the view
         */
        void onSizeChanged(View view, int w, int h, int oldw, int oldh);
    }

    /**
     * Registers a callback to be invoked when the size changed.
     * @param listener The callback that will run
     */
    void setOnSizeChangedListener(Listener listener);
}
