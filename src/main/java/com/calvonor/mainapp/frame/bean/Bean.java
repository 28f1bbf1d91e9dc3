/*
 * Generic envelope holding an int code, a timestamp, a message and a payload of type T.
 */
package com.calvonor.mainapp.frame.bean;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

public class Bean<T> extends BaseBean {
    public int code;
    public long timestamp;
    public String msg;
    public T data;
}
