/*
 * Read-only holder for a shopping guide's nickname and avatar address; both stay null unless
 * deserialization fills them.
 */
package com.calvonor.mainapp.frame.bean.mine.comment;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * 评价里的导购信息（只有订单类评价会返回）
 */
public class CommentGuideInfo extends BaseBean {

    private String nickName;
    private String avatar;

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }
}
