/*
 * A callback with two notifications, onSuccess and onCancel, and neither carries data.
 */
package com.mmall.jz.xf.utils.http;

public interface OnTimeOutListener {
    void onSuccess();
    void onCancel();
}
