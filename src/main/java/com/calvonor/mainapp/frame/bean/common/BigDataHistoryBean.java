/*
 * Historical pv and uv counts, zero until assigned.
 */
package com.calvonor.mainapp.frame.bean.common;

public class BigDataHistoryBean {

    public int pv;
    public int uv;//历史
}
