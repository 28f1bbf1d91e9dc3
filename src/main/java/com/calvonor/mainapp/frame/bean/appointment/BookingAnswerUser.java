package com.calvonor.mainapp.frame.bean.appointment;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * 用户在设计师预约问卷里选中的一个答案
 */
public class BookingAnswerUser extends BaseBean {
}
