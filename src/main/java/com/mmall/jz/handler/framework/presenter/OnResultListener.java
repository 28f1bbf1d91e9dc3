/*
 * Listener that receives either a typed result or an error message.
 */
package com.mmall.jz.handler.framework.presenter;

public interface OnResultListener<T> {

    void onSuccess(T t);

    void onError(String msg);

}
