package com.calvonor.content.repository.bean;

import java.util.List;

/**
 * One page of users (followed users or fans), and their total count.
 */
public class MyFollowListBean extends BaseBean {
    public int count;
    public boolean hasNextPage;
    public List<UserInfoBean> records;

    public int getCount() {
        return count;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public List<UserInfoBean> getRecords() {
        return records;
    }
}
