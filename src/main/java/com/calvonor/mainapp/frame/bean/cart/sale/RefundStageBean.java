package com.calvonor.mainapp.frame.bean.cart.sale;

import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * 申请售后节点信息Bean
 */
public class RefundStageBean extends BaseBean {

    public long rateDate ;//退款时间
    public String rateDescribe ;//退款描述
    public int rateNum ;//退款顺序，序号
    /**
     * An unassigned rateStatus reads 0, outside the three listed states.
     */
    public int rateStatus ;//退款状态：1、已完成 2、正在处理中 3、即将处理
    public boolean currentRate ;//是否第一进入的

    public RefundStageBean() {
    }
}
