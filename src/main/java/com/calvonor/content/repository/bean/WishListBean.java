/*
 * Holds one page of the wish list: records reuses the home recommendation item type, and
 * hasNextPage tells whether a further page exists.
 */
package com.calvonor.content.repository.bean;

import com.calvonor.content.repository.bean.home.HomeRecommendBean;
import java.util.List;

/**
 * One page of the user's wish list.
 */
public class WishListBean extends BaseBean {
    public boolean hasNextPage;
    public List<HomeRecommendBean> records;

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public List<HomeRecommendBean> getRecords() {
        return records;
    }
}
