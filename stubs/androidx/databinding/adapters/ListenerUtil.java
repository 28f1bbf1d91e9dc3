/*
 * Working replacement for the data-binding adapters library (androidx.databinding:
 * databinding-adapters), which no registry here serves. Helper of the adapters here: it remembers
 * the listener an adapter last set on a view, so the next call can remove it first.
 */
package androidx.databinding.adapters;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Per view and per kind of listener, the listener last set by a binding adapter. Views are held
 * weakly.
 */
final class ListenerUtil {

    private static final Map<View, Map<String, Object>> sListeners = new WeakHashMap<>();

    private ListenerUtil() {
    }

    /** Records listener (may be null) as the view's current listener of this kind; returns the previous one. */
    @SuppressWarnings("unchecked")
    static <T> T trackListener(View view, T listener, String kind) {
        synchronized (sListeners) {
            Map<String, Object> listeners = sListeners.get(view);
            if (listeners == null) {
                if (listener == null) {
                    return null;
                }
                listeners = new java.util.HashMap<>();
                sListeners.put(view, listeners);
            }
            return listener == null ? (T) listeners.remove(kind) : (T) listeners.put(kind, listener);
        }
    }
}
