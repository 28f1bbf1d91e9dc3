package com.calvonor.mainapp.frame.bean.majorsuit;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * 品牌馆里的一个品牌
 */
public class MajorsuitHotBean extends BaseBean {
}
