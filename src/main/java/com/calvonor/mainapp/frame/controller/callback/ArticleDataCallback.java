/*
 * Receivers must accept a null message in onFailure, which AppointmentCommentManager sends when no
 * comment exists.
 */
package com.calvonor.mainapp.frame.controller.callback;

/**
 * 一次请求的结果：数据（可为 null），服务端拒绝（带提示），或服务端异常。
 */
public interface ArticleDataCallback {
    void onSuccess(Object data);

    void onFailure(String errorMessage);

    void onServerError();
}
