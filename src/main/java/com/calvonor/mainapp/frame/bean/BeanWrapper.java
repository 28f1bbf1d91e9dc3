package com.calvonor.mainapp.frame.bean;

/**
 * 基础数据包装实体类，用于多类型列表展示
 */

public class BeanWrapper extends BaseBean{

    /**
     * 이 아이템이 사용할 view type
     */
    public int viewType;

    /**
     * 아이템에 담긴 데이터
     */
    public Object data;

}
