package com.calvonor.mainapp.frame.bean.home.category;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * 分类页商品网格里的一件商品
 */
public class CategoryGoodBean extends BaseBean {
}
