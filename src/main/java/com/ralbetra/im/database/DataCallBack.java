/*
 * Callback base with empty defaults, so subclasses override only the hooks they need.
 */
package com.ralbetra.im.database;

public abstract class DataCallBack<T> {

    public void onResult(T t) {
    }

    public void onMessage(String message) {
    }
}
