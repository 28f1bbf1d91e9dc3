/*
 * Two int counters, uv and pv, held by BigDataBean.history.
 */
package com.calvonor.library.publicdata.bigdata.bean;

import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * describe:数据实体
 */
public class BigDataHistoryBean extends BaseBean{
    public int uv;
    public int pv;
}
