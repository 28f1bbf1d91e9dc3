package com.calvonor.mainapp.frame.bean.jz.designer;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * 设计师列表中的一位设计师（列表页按筛选条件请求得到）
 */
public class JzDesignerBean extends BaseBean {
}
