/*
 * Plain holder of the current pv and uv int counts.
 */
package com.ralbetra.publicdata.bigdata.bean;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

public class BigDataNowBean extends BaseBean {
    public int pv;
    public int uv;
}
