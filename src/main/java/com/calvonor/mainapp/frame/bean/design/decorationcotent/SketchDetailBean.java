package com.calvonor.mainapp.frame.bean.design.decorationcotent;

import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * 设计图（手稿）详情
 */
public class SketchDetailBean extends BaseBean {
}
