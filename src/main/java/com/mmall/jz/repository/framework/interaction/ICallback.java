/*
 * Callbacks one interaction receives: onBegin with its tag, then success, failure, error or
 * progress.
 */
package com.mmall.jz.repository.framework.interaction;

import com.mmall.jz.xf.utils.http.SimpleBean;

/**
 * func:回调
 */
public interface ICallback<T> {
    void onBegin(Object o);

    void onSuccess(T bean);

    void onFailure(SimpleBean bean);

    void onError(SimpleBean simpleBean);

    void onProgress(int totalSize, int total);
}
