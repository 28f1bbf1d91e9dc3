package com.calvonor.content.repository.bean;

import java.util.List;

/**
 * One page of users found by a keyword, to mention or link.
 */
public class SelectLinksListBean extends BaseBean {
    public boolean hasNextPage;
    public List<UserInfoBean> records;

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public List<UserInfoBean> getRecords() {
        return records;
    }
}
