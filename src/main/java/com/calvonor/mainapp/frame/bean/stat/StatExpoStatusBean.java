package com.calvonor.mainapp.frame.bean.stat;

/**
 * <p>描述：记录View是否可见及时间戳</p>
 */
public class StatExpoStatusBean {
    //  是否可见
    public boolean isVisible;
    //   View第一次进入屏幕的时间戳
    public long enterTimeInMill;
}
