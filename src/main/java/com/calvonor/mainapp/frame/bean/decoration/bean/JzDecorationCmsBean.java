package com.calvonor.mainapp.frame.bean.decoration.bean;

import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * 装修首页的 CMS 配置内容
 */
public class JzDecorationCmsBean extends BaseBean {
}
