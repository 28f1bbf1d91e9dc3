/*
 * Holds one message row of a MessageListBean page, with a string id, category code, text, extras
 * and send time.
 */
package com.calvonor.mainapp.frame.bean.mine.system;

import com.calvonor.library.frame.base.bean.BaseBean;

public class SystemMsgNewBean extends BaseBean {

    public String id;
    public int category;
    public String title;
    public String content;
    public String extras;
    public String sendTime;
}
