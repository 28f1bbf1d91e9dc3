/*
 * Builds the response objects returned to H5 pages, each a code, a message and a data string, and
 * turns them into JSON text. The static factories fill in the success code "0", the generic error
 * code "1" or a code the caller gives, and toJson renders the object.
 */
package com.calvonor.mainapp.frame.bean.html;

import android.text.TextUtils;

import com.google.gson.JsonPrimitive;

import java.util.Objects;

/**
 * 公用的返回给H5的bean
 */
public class CompResBean {


    public static final String CODE_ERROR = "1";
    public static final String CODE_SUCCESS = "0";
    public static final String CODE_NOT_FOUND = "90010";

    /**
     * The fields are public and mutable, and a null constructor argument replaces the empty
     * default.
     */
    public String code = "";
    public String message = "";
    public String data = "";

    public CompResBean(String code, String message, String data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public static CompResBean createSuccessBean(String message, String data) {
        return new CompResBean(CODE_SUCCESS, message, data);
    }

    public static CompResBean createErrorBean(String code, String message) {
        return new CompResBean(code, message, "");
    }

    public static CompResBean createErrorBean(String message) {
        return createErrorBean(CODE_ERROR, message);
    }

    /**
     * 默认成功
     *
     * @return
     */
    public static CompResBean defaultSuccess() {
        // The data "{}" is not empty, so toJson writes an empty object here rather than null.
        return new CompResBean(CODE_SUCCESS, "success", "{}");
    }

    /**
     * 此方法不存在
     *
     * @return
     */
    public static CompResBean defaultError() {
        return new CompResBean(CODE_ERROR, "该方法不存在", "");
    }

    public static String defaultJsonSuccess() {
        return defaultSuccess().toJson();
    }

    public static String defaultJsonError() {
        return defaultError().toJson();
    }

    public boolean isSuccess() {
        return Objects.equals(code, CODE_SUCCESS);
    }

    public String toJson() {
        // Code and data go in unquoted and only message is escaped, so data must already be JSON
        // text. For example, createErrorBean("x") gives {"code": 1, "message": "x", "data": null}.
        return String.format(TextUtils.isEmpty(data) ? "{\"code\": %s, \"message\": %s, \"data\": null}" : "{\"code\": %s, \"message\": %s, \"data\": %s}", code, new JsonPrimitive(String.valueOf(message)).toString(), data);
    }
}
