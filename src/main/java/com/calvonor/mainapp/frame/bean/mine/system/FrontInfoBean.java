/*
 * Carries one message-category summary: its title, send-time text, unread count and category code,
 * and implements Serializable so Java serialization can write it.
 */
package com.calvonor.mainapp.frame.bean.mine.system;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.io.Serializable;

public class FrontInfoBean extends BaseBean implements Serializable {
    /**
     * 标题
     */
    public String title;

    /**
     * 发送时间（日期格式）
     */
    public String sendTime;

    /**
     * 未读消息数量
     */
    public int unReadNum;

    /**
     * 消息类型
     */
    public int category;
}
