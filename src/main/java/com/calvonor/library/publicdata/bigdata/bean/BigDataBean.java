/*
 * Pairs an int id with a history and a now snapshot of uv and pv counts.
 */
package com.calvonor.library.publicdata.bigdata.bean;

import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * describe:数据实体
 */
public class BigDataBean extends BaseBean{
    public int id;
    public BigDataHistoryBean history;
    public BigDataNowBean now;
}
