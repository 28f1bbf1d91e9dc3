package com.calvonor.mainapp.frame.bean.home.newHome;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * 首页生活模块里的一条内容
 */
public class LiveHomeNewResultBean extends BaseBean {
}
