/*
 * Holds a single, process-wide server type choice, null until some code assigns it.
 */
package com.ralbetra.lib.webcache.business.constants;

/**
 * Web缓存全局常量。
 *
 */
public class WebGlobalConstants {

    public static ServerType serverType;

    /**
     * 服务器类型。
     *
     */
    public enum  ServerType {
        RELEASE,
        STG,
        TEST,
        UAT1,
        DEV
    }
}
