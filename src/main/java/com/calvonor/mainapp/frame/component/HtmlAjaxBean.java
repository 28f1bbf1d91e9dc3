/*
 * Holds the JSON request description from a web page; JSHttp reads method, url, headers and
 * parameter from it.
 */
package com.calvonor.mainapp.frame.component;

import java.util.Map;

public class HtmlAjaxBean {
    public String method;
    public Map<String,String> headers;
    public Map<String,String> header;

    public int requestSerializerType;

    public String url;
    // 超时
    public int timeout;

    public Map<String,Object> parameter;
}
