package com.calvonor.mainapp.frame.bean.mine.vip;

import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * 线下积分兑换记录的一项
 */
public class OfflineExchangeBean extends BaseBean {
}
