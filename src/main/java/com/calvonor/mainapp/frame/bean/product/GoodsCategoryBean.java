/*
 * Holds one goods category: its numeric id, display name and item count.
 */
package com.calvonor.mainapp.frame.bean.product;

import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * 商品分类
 */
public class GoodsCategoryBean extends BaseBean{
    public int key;//分类id
    public String showName;//分类展示名
    public int count;//数量
}
