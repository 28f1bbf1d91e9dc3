package com.calvonor.mainapp.frame.bean.home.newHome;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * 首页设计师模块里的一位设计师
 */
public class HomeDesignBean extends BaseBean {
}
