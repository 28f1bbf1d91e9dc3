/*
 * Unchecked exception that carries an optional code beside its message; getMessage returns
 * mMessage, so the no-argument form yields null for both, and the one-argument form leaves the
 * code null.
 */
package com.mmall.jz.xf.utils.http;

public class HttpConnectException extends RuntimeException {
    public String mMessage;
    public String mCode;

    public HttpConnectException() {}

    public String getCode() {
        return mCode;
    }

    @Override
    public String getMessage() {
        return mMessage;
    }

    public HttpConnectException(String message) {
        super(message);
        mMessage = message;
    }

    public HttpConnectException(String code, String message) {
        super(message);
        this.mCode = code;
        this.mMessage = message;
    }
}
