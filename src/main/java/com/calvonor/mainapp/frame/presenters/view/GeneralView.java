/*
 * Generic view callback that carries a typed result bean, an error message, or no data.
 */
package com.calvonor.mainapp.frame.presenters.view;

public interface GeneralView<T> {
    void onError(String msg);
    void onSuccess(T bean);
    void onEmpty();
}
