package com.calvonor.library.frame.base;

import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * 通用包裹bean
 */
public class BeanWrapper extends BaseBean {
    /**
     * 数据模型
     */
    public Object data;
    /**
     * 视图类型
     */
    public int viewType;
}
