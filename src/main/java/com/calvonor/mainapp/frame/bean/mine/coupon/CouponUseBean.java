/*
 * Carries a result code and a message as strings, so compare code with equals.
 */
package com.calvonor.mainapp.frame.bean.mine.coupon;

import com.calvonor.library.frame.base.bean.BaseBean;

public class CouponUseBean extends BaseBean {
    public String code;//": "1",
    public String message;//": ""
}
