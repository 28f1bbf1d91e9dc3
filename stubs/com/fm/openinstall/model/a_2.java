/*
 * Stand-in for the OpenInstall SDK (not served here): an error of an OpenInstall request (the
 * class is named as the app's code names it).
 */
package com.fm.openinstall.model;

public class a_2 {
    private final int errorCode;
    private final String errorMsg;

    public a_2(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    @Override
    public String toString() {
        return "Error{code=" + errorCode + ", msg=" + errorMsg + "}";
    }
}
