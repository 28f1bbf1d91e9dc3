/*
 * Keeps one shared list of callbacks behind a singleton. addListener and removeListener change the
 * list under a lock, and send hands a UiMessage with the given id to each callback on the main
 * thread. Callbacks stay registered until they are removed, since the list holds them strongly.
 */
package com.calvonor.content.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * A small in-process message bus between screens: a sender posts a message id, every registered
 * callback receives it on the main thread.
 */
public class UiMessageUtils {

    private static final UiMessageUtils INSTANCE = new UiMessageUtils();

    private final List<UiMessageCallback> listeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private UiMessageUtils() {
    }

    public static UiMessageUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Null is ignored, and adding a callback that is already present does nothing, so each
     * callback is called at most once per message.
     */
    public void addListener(UiMessageCallback listener) {
        if (listener == null) {
            return;
        }
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void removeListener(UiMessageCallback listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    /**
     * On the main thread the callbacks run before send returns; from any other thread the dispatch
     * is posted to the main looper and send returns at once.
     */
    public void send(int id) {
        final UiMessage message = new UiMessage(id);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dispatch(message);
        } else {
            mainHandler.post(() -> dispatch(message));
        }
    }

    /**
     * Iterates over a copy taken under the lock, so a callback can add or remove listeners while
     * it is being called without breaking the loop. A callback removed during dispatch still
     * receives the current message.
     */
    private void dispatch(UiMessage message) {
        List<UiMessageCallback> copy;
        synchronized (listeners) {
            copy = new ArrayList<>(listeners);
        }
        for (UiMessageCallback listener : copy) {
            listener.handleMessage(message);
        }
    }

    public static class UiMessage {
        private final int id;

        public UiMessage(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }

    public interface UiMessageCallback {
        void handleMessage(UiMessage message);
    }
}
