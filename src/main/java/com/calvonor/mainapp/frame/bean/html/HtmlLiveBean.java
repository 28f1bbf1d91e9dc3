package com.calvonor.mainapp.frame.bean.html;

/**
 * 直播Bean
 */
public class HtmlLiveBean {
    public String liveRoomID; //直播间ID
    /**
     * Compare tag as text, not as a number. It stays null until set.
     */
    public String tag;  //1 加入直播间  ， 2 退出直播间
}
