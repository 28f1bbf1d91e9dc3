package com.calvonor.mainapp.frame.bean.home.category;

import com.calvonor.mainapp.frame.bean.BaseBean;

/**
 * 分类页右侧的二级分类
 */
public class CategorySubBean extends BaseBean {
}
