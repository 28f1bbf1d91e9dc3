package com.calvonor.mainapp.frame.bean.cart.settle;

import java.io.Serializable;

/**
 * 结算单中的一件商品（详情页列表行和售后页的数据）
 */
public class SettleOrderItemInfoVo implements Serializable {
}
