package com.calvonor.mainapp.frame.bean.cart;

import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * 商品属性
 */
public class CartGoodAttrBean extends BaseBean {
    public Integer id;    //主键id
    public Integer psgId; //商品ID
    public Integer attributeId;//属性ID
    public String attributeName;//属性名称
    public Integer attrValueId;//属性值ID
    public String attrValueName;//属性值名称
    public int isShopping;//购物车属性（0：不是 1：是）

}
