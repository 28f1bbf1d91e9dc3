/*
 * Groups three lists of LiveDetailBean entries, one for upcoming, one for live-now and one for
 * replay items, behind getters and setters.
 */
package com.calvonor.mainapp.frame.bean.live;

import com.ralbetra.publicdata.live.bean.LiveDetailBean;

import java.util.ArrayList;
import java.util.List;

public class LiveBean {
    /**预告直播*/
    private List<LiveDetailBean> preList = new ArrayList<>();
    /**正在直播*/
    private  List<LiveDetailBean> currentList = new ArrayList<>();
    /** 视频回顾 */
    private List<LiveDetailBean> reviewList = new ArrayList<>();

    public List<LiveDetailBean> getPreList() {
        return preList;
    }

    public void setPreList(List<LiveDetailBean> preList) {
        this.preList = preList;
    }

    public List<LiveDetailBean> getCurrentList() {
        return currentList;
    }

    public void setCurrentList(List<LiveDetailBean> currentList) {
        this.currentList = currentList;
    }

    public List<LiveDetailBean> getReviewList() {
        return reviewList;
    }

    public void setReviewList(List<LiveDetailBean> reviewList) {
        this.reviewList = reviewList;
    }
}
