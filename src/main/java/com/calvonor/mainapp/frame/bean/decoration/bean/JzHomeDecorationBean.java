package com.calvonor.mainapp.frame.bean.decoration.bean;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * 家装首页装修板块的内容（decorationIndex 接口返回）
 */
public class JzHomeDecorationBean extends BaseBean {
}
