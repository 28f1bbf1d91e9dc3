/*
 * Holds pv and collection as two strings and is nested as TrackAllBean.history.
 */
package com.calvonor.mainapp.frame.bean.mine.track;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

public class HistoryBean extends BaseBean {

    public String pv;
    public String collection;
}
