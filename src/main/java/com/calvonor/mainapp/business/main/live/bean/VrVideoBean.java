/*
 * Holds the state of one VR video detail view as a mutable bean: goods list, like and follow
 * flags, like count, host and room info, video URL, and playback state (stop position, paused
 * flag) plus a water level value. Each field has a plain getter and setter with no checks or
 * conversion.
 */
package com.calvonor.mainapp.business.main.live.bean;

import com.ralbetra.publicdata.live.bean.LiveDetailBean;
import com.calvonor.mainapp.frame.bean.live.LiveGoodsBean;
import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.util.List;

/**
 * Vr视频详情bean
 *
 */

public class VrVideoBean extends BaseBean {

    /**
     * Has no initializer, so it is null until setGoodsList is called.
     */
    private List<LiveGoodsBean> goodsList;

    //是否点赞
    private boolean isAdmire;

    //是否关注
    private boolean isAttention;

    //点赞数量
    private int admireCount;

    //主播和房间信息
    private LiveDetailBean liveDetailBean;

    //视频url
    private String url;

    //vr视频播放停止的位置
    private long positionMs;

    //vr视频是否暂停
    private boolean isPaused;

    //水位值
    private float waterLevel;

    public boolean isAdmire() {
        return isAdmire;
    }

    /**
     * Leaves admireCount unchanged; the count is set separately through setAdmireCount.
     */
    public void setAdmire(boolean admire) {
        isAdmire = admire;
    }

    public float getWaterLevel() {
        return waterLevel;
    }

    public void setWaterLevel(float waterLevel) {
        this.waterLevel = waterLevel;
    }

    public boolean isAttention() {
        return isAttention;
    }

    public void setAttention(boolean attention) {
        isAttention = attention;
    }

    public List<LiveGoodsBean> getGoodsList() {
        return goodsList;
    }

    /**
     * Stores the given list reference itself, so later changes to that list show through
     * getGoodsList.
     */
    public void setGoodsList(List<LiveGoodsBean> goodsList) {
        this.goodsList = goodsList;
    }

    public int getAdmireCount() {
        return admireCount;
    }

    public void setAdmireCount(int admireCount) {
        this.admireCount = admireCount;
    }

    public LiveDetailBean getLiveDetailBean() {
        return liveDetailBean;
    }

    public void setLiveDetailBean(LiveDetailBean liveDetailBean) {
        this.liveDetailBean = liveDetailBean;
    }

    public boolean isPaused() {
        return isPaused;
    }

    /**
     * Defaults to false, as a Java boolean field, until set.
     */
    public void setPaused(boolean paused) {
        isPaused = paused;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getPositionMs() {
        return positionMs;
    }

    /**
     * Stored in milliseconds; it reads 0 until set.
     */
    public void setPositionMs(long positionMs) {
        this.positionMs = positionMs;
    }
}
