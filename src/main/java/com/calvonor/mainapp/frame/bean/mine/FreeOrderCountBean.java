/*
 * Four order counts for the personal center, one per order stage, each zero until set.
 */
package com.calvonor.mainapp.frame.bean.mine;

import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * 个人中心免服务费数量统计
 */
public class FreeOrderCountBean extends BaseBean {

    public int waitingForOrders;// 待接单
    public int receivedOrders;// 已接单
    public int signOrders;// 已签单
    public int toBeEvaluated;// 待评价
}
