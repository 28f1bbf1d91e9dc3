/*
 * Holds one comment: an order number, the client's nickname, head URL and openId, an int score,
 * the text content, a list of label strings, a commentType, and the title and head URL of the one
 * commented on.
 */
package com.calvonor.mainapp.frame.bean.jz.seneschal;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

// 管家评论
public class JzAppointmentCommentBean extends BaseBean {

    public String orderNo;
    public String clientNickName;
    public int score;
    public String clientHeadUrl;
    public String content;
    public List<String> labels;
    public String clientOpenId;
    public String beCommenttedTitle;
    public String commentType;
    public String beCommenttedHeadUrl;

}
