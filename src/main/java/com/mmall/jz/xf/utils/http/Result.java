/*
 * Holds the server's response envelope of code, message and data, filled in by Gson. The getters
 * replace a missing code with "-1" and a missing message with "no message!", so callers comparing
 * codes never see null. NormalRedCall treats "200" as success.
 */
package com.mmall.jz.xf.utils.http;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.xf.common.NotProguard;

@NotProguard
public class Result<T> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String code;
    /**
     * Gson reads the message from "message" or "msg" and writes it as "message". If a JSON object
     * has both keys, the one that comes last wins.
     */
    @SerializedName(
            value = "message",
            alternate = {"msg"}
    )
    public String message;
    /**
     * Any of the five listed keys fills data, so payloads that name it differently parse into the
     * same field.
     */
    @SerializedName(
            value = "data",
            alternate = {"dataMap", "dataReturn", "value", "info"}
    )
    public T data;

    /**
     * Gson uses this no-argument constructor to create an instance before it sets the fields.
     */
    public Result() {
    }

    public Result(String code, String message, T data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public String getCode() {
        return this.code == null ? "-1" : this.code;
    }

    public T getData() {
        return this.data;
    }

    public String getMessage() {
        return this.message == null ? "no message!" : this.message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1425, new Class[0], String.class);
        // Prints the raw fields, so a missing code or message shows as null here, unlike the
        // getters.
        return patchProxyResult.isSupported ? (String) patchProxyResult.result : "{code=\'" + this.code + '\'' + ", message=\'" + this.message + '\'' + ", data=" + this.data + '}';
    }
}
