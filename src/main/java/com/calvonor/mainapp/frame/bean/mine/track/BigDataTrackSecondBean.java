/*
 * Middle level of the track data: it sits in BigDataTrackStairBean.info and holds TrackAllBean
 * entries in detail.
 */
package com.calvonor.mainapp.frame.bean.mine.track;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.util.List;

/**
 * Desc ：大数据足迹考拉数据
 */
public class BigDataTrackSecondBean extends BaseBean {
    public String count;
    public int del_count;
    public boolean del_status;

    public String user_open_id;
    public List<TrackAllBean> detail;
}
