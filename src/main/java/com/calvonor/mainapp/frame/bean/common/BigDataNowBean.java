/*
 * Today's real-time pv and uv counts, zero until assigned.
 */
package com.calvonor.mainapp.frame.bean.common;

public class BigDataNowBean {

    public int pv;
    public int uv;//今日(即时)
}
