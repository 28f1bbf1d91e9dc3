package com.calvonor.mainapp.frame.bean.brandstreet;

import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * 品牌街分类下的一个品牌
 */
public class BrandListBean extends BaseBean {
}
