/*
 * Stand-in for the Aliyun player SDK (not served here): player error codes.
 */
package com.aliyun.player.bean;

public enum ErrorCode {
    /** The server could not answer (the app takes it as expired credentials). */
    ERROR_SERVER_POP_UNKNOWN,
    /** No video engine is available here. */
    ERROR_NOT_AVAILABLE
}
