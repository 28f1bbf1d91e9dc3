/*
 * Callback base whose method does nothing by default, so overriding it is optional.
 */
package com.mmall.jz.handler.framework.presenter;

public abstract class OnCallBackListener<T> {

    public void onCallback(T t) {
    }
}
