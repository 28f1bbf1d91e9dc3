/*
 * Holds the live-room module of the home page: a title, a subtitle and a list of live-room entries
 * typed by a class from another package.
 */
package com.calvonor.mainapp.frame.bean.home.newHome;

import com.ralbetra.publicdata.live.bean.LiveDetailBean;
import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.util.List;

/**  首页的 “直播间”模块
 */
public class HomeLiveBean extends BaseBean{

    public String title;
    public String subTitle;
    //  实际为：直播间
    // 该字段的数据类，与 首页其他模块不同
    public List<LiveDetailBean> lives;

}
