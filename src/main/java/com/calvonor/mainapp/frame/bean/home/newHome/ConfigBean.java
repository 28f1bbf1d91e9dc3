/*
 * Describes one home-page module by id, display type, sort position and titles. It implements
 * Comparable so a list of modules can be sorted by sortNo.
 */
package com.calvonor.mainapp.frame.bean.home.newHome;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * 首页状态的公共数据模块
 */
public class ConfigBean extends BaseBean implements Comparable<ConfigBean> {
    /**
     * 1:装修日记
     * 2:活动入口
     * 3:颜色搭配
     * 4:标签专场
     * 5:dodo有品
     * 6:分类模块
     * 7:超值礼券
     * 8:设计师名片
     * 9:迎新好礼
     * 10:维特体验
     * 11:彼岸有品
     * 12:企业直播
     * 13:品牌风场
     * 14:专题页
     */
    public int id;
    //1:文字模块,2:图片模块,3:轮播图,4:存储卡,5:领取卡,6:外链
    public int type;
    public int sortNo;
    public String title;
    public String subTitle;

    @Override
    public int compareTo(ConfigBean mTitledData) {
        // Gives ascending sortNo order: for sortNo 3 against 5 the result is -1, so 3 sorts first.
        // Equal sortNo returns 0, and a null argument throws a NullPointerException when its
        // sortNo is read.
        int result = 0;
        if(this.sortNo ==mTitledData.sortNo){
            result = 0;
        }else if(this.sortNo > mTitledData.sortNo){
            result = 1;
        }else if(this.sortNo < mTitledData.sortNo){
            result = -1;
        }
        return result;
    }
}
