/*
 * Top level of the track data, with an int code and name strings around a BigDataTrackSecondBean
 * in info.
 */
package com.calvonor.mainapp.frame.bean.mine.track;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * Desc ：大数据足迹考拉数据
 */
public class BigDataTrackStairBean extends BaseBean {
    public int code;

    public String method_name;
    public String operation_name;
    public String owner;
    public String type_name;

    public BigDataTrackSecondBean info;
}
