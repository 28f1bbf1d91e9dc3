/*
 * Contract for list rows that may show a sticky group header with a tag.
 */
package com.mmall.jz.app.framework.widget.indexbar.suspension;

public interface ISuspensionInterface {

    /**
     * item是否显示悬浮栏
     */
    boolean isShowSuspension();

    /**
     * 返回Tag，用做判定是否改变，也用做显示
     */
    String getSuspensionTag();

}
