package com.calvonor.mainapp.frame.bean.brandstreet;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * 必买清单中的一项
 */
public class BuyListBean extends BaseBean {
}
