/*
 * Pairs a labelName with three int fields, each of which reads 0 until assigned.
 */
package com.calvonor.mainapp.frame.bean.jz.soul;

import com.calvonor.library.frame.base.bean.BaseBean;

public class DecLableBean extends BaseBean {
    public String labelName;
    public int resId;//显示途中的图标
    public int labelId;//跳转接口，进入不同的列表
    public int labelType;//访问接口的type
}
