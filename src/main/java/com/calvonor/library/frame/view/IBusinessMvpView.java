/*
 * Callback for one business request: a typed result or an error code with message.
 */
package com.calvonor.library.frame.view;

/**
 * 通用业务模块的view
 */
public interface IBusinessMvpView<T> {

    void onSuccess(T t);

    void onError(String errCode, String message);
}
