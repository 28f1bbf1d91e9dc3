package com.calvonor.mainapp.frame.bean.decoration.bean;

import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * 设计机构详情。预约页只用它确认机构存在，不读其中字段。
 */
public class JzDesignAgencyDetailBean extends BaseBean {
}
