/*
 * Holds a response's code, message and an untyped data map payload.
 */
package com.calvonor.mainapp.frame.bean.box;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

public class DataMapBean extends BaseBean {
    public Object dataMap;
    public String code;
    public String message;
}
