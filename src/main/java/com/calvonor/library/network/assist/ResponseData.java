package com.calvonor.library.network.assist;

/**
 * Result of one request. UserCallback.isSuccess needs success true and code "200".
 */
public class ResponseData<T> {
    public boolean success;

    public String code;
    public String message;
    /**
     * The same text as message, under the envelope's other name.
     */
    public String msg;

    public T data;

    public boolean cached;

    public ResponseData() {
    }

    /**
     * This constructor leaves code null and cached false.
     */
    @SuppressWarnings("unchecked")
    public ResponseData(boolean success, String message, Object bean) {
        this.success = success;
        this.message = message;
        this.data= (T) bean;
    }
}
