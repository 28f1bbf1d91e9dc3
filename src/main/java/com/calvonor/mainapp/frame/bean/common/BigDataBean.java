/*
 * Groups historical and current pv/uv counters under one id.
 */
package com.calvonor.mainapp.frame.bean.common;

public class BigDataBean {

    public BigDataHistoryBean history;
    public BigDataNowBean now;
    public int id;
}
