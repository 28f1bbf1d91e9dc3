/*
 * One page of user results for mentions: hasNextPage tells whether to ask for more, and records
 * stays null until it is set.
 */
package com.calvonor.multimediacore.handler.bean;

import java.util.List;

/**
 * 用户搜索结果（分页），用于@好友
 */
public class SelectLinksListBean {

    public List<UserInfoBean> records;
    public boolean hasNextPage;

    public List<UserInfoBean> getRecords() {
        return records;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }
}
