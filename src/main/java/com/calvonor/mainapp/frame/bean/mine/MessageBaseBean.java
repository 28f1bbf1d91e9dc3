/*
 * Generic reply wrapper: an int status code, a description text and a payload of type T in value.
 * The sample shows code 200.
 */
package com.calvonor.mainapp.frame.bean.mine;

import com.calvonor.library.frame.base.bean.BaseBean;

public class MessageBaseBean<T> extends BaseBean {

    /**
     * code : 200
     * description : 查询成功
     */

    public int code;
    public String description;
    public T value;
}
