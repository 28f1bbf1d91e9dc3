/*
 * Groups an int id with the history and now pv/uv count beans.
 */
package com.ralbetra.publicdata.bigdata.bean;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * 访问量
 */
public class BigDataBean extends BaseBean {
    public int id;
    public BigDataHistoryBean history;
    public BigDataNowBean now;
}
