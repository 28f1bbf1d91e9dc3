/*
 * Plain holder of the historical pv and uv int counts.
 */
package com.ralbetra.publicdata.bigdata.bean;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

public class BigDataHistoryBean extends BaseBean {
    public int pv;
    public int uv;
}
