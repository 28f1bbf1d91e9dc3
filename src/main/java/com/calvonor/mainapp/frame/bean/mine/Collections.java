/*
 * Holds per-category counts as ints that default to zero. It shares its simple name with
 * java.util.Collections, so a file using both must qualify one of them.
 */
package com.calvonor.mainapp.frame.bean.mine;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

public class Collections extends BaseBean {
    public int article;//文章数量
    public int shop;//店铺数量
    public int context;//情境数量
    public int deco;//效果图数量
    public int comm;//小区数量
    public int house;//内景图数量
    public int size;
}
