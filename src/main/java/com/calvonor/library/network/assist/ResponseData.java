package com.calvonor.library.network.assist;

/**
 * Result of one request. UserCallback.isSuccess needs success true and code "200".
 */
public class ResponseData {
    public boolean success;

    public String code;
    public String message;

    public Object data;

    public boolean cached;

    public ResponseData() {
    }

    /**
     * This constructor leaves code null and cached false.
     */
    public ResponseData(boolean success, String message, Object bean) {
        this.success = success;
        this.message = message;
        this.data= bean;
    }
}
