package com.ralbetra.chat.listeners.base;

/**
 * Result of a model request; flag tells which request it answers.
 */
public interface BaseMultiLoadedListener {
    void onSuccess(int flag, Object obj);

    void onError(String msg);

    void onException(String msg);
}
