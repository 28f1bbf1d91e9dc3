/*
 * Holds one row of a goods attribute: an attribute name with a left and a right value, all set
 * through the constructor and open to change through the public fields.
 */
package com.calvonor.mainapp.frame.bean.wish;

/**
 * Description: 想要商品sku属性bean，sku属性是一个json对象，需要转换成多个List<WishGoodsAttrsItemBean>数据类，方便adapter解析
 */
public class WishGoodsAttrsItemBean {

    public String attrs;
    public String leftValue;
    public String rightValue;

    public WishGoodsAttrsItemBean(String attrs, String leftValue, String rightValue) {
        this.attrs = attrs;
        this.leftValue = leftValue;
        this.rightValue = rightValue;
    }
}
