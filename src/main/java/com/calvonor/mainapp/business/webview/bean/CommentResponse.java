/*
 * Plain data holder pairing an integer status with string content.
 */
package com.calvonor.mainapp.business.webview.bean;

public class CommentResponse {
    public int status;
    public String content;
}
