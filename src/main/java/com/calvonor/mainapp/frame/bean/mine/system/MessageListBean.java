/*
 * One page of system messages: rows of SystemMsgNewBean, the total count, and whether another page
 * follows.
 */
package com.calvonor.mainapp.frame.bean.mine.system;

import com.calvonor.mainapp.frame.bean.mine.MessageBaseBean;

import java.util.List;

public class MessageListBean extends MessageBaseBean<MessageListBean> {

    public int total;
    public boolean hasNext;
    public List<SystemMsgNewBean> rows;
}
