/*
 * Receives a map of header names to values through onHeaders.
 */
package com.mmall.jz.xf.utils.http;

import java.util.Map;

public interface IHeaderListener {
    void onHeaders(Map<String, String> map);
}
