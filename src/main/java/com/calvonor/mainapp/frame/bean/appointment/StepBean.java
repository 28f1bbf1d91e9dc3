package com.calvonor.mainapp.frame.bean.appointment;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * 预约进度中的一步
 */
public class StepBean extends BaseBean {
}
