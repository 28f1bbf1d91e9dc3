package com.calvonor.mainapp.frame.bean.jz.designer;

import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * 城市选择页的城市列表
 */
public class LocationListBean extends BaseBean {
}
