package com.calvonor.mainapp.frame.bean.house;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * 房产首页的一条 CMS 内容（头条、名校、学区房）
 */
public class HouseCmsBean extends BaseBean {
}
