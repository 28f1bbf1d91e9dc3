/*
 * A response type that has only a code and a message, passing null data to Result.
 */
package com.mmall.jz.xf.utils.http;

import com.mmall.jz.xf.common.NotProguard;

@NotProguard
public class SimpleBean extends Result<Object> {
    public SimpleBean(String code, String message) {
        super(code, message, null);
    }
}
