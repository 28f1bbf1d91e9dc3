/*
 * Relays device orientation readings: each reported angle is saved, then an optional listener is
 * notified without arguments and reads the angle back through getOrientation.
 */
package com.calvonor.multimediacore.util;

import android.content.Context;
import android.view.OrientationEventListener;

public class OrientationDetector extends OrientationEventListener {
    public int orientation;
    public OrientationChangedListener listener;

    public void setListener(OrientationChangedListener listener) {
        this.listener = listener;
    }

    public OrientationDetector(Context context) {
        super(context);
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // Assigned before the callback so that getOrientation already returns the new angle inside
        // the listener.
        this.orientation = orientation;
        if (listener != null) {
            listener.onOrientationChanged();
        }
    }

    public int getOrientation(){
        return orientation;
    }


    public interface OrientationChangedListener {
        void onOrientationChanged();
    }
}
