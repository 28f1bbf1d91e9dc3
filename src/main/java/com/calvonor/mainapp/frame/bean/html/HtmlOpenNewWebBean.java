/*
 * Carries only the url string of a new page to open.
 */
package com.calvonor.mainapp.frame.bean.html;

/**
 * 打开一个新页面
 */
public class HtmlOpenNewWebBean {

    public String url; //	专有get传参
}
