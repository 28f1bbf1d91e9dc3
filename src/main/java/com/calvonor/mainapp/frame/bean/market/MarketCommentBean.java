/*
 * Wraps a page of comment items with a type code and a total count. The data list starts as an
 * empty ArrayList, so it stays non-null until setData is passed null.
 */
package com.calvonor.mainapp.frame.bean.market;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：评论视频
 */
public class MarketCommentBean extends BaseBean {

    public String type;//类型 空-取全部 0-取照片 1-取视频 3-取视频图片集合
    public int totalCount;
    public List<MarketCommentItemBean> data = new ArrayList<>();


    public List<MarketCommentItemBean> getData() {
        return data;
    }

    public void setData(List<MarketCommentItemBean> data) {
        // Replaces the list reference rather than copying into it, so the caller's list becomes
        // the bean's state.
        this.data = data;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
