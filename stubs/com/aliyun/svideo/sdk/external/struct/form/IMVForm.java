/*
 * Stand-in for the Aliyun short-video SDK (not served here): an MV template entry (only its type
 * is used).
 */
package com.aliyun.svideo.sdk.external.struct.form;

public class IMVForm {
}
