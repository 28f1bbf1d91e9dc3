/*
 * Wish list result with count, tag flag and items.
 */
package com.calvonor.mainapp.frame.bean.wish;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：心愿单bean类</p>
 */
public class WishBean extends BaseBean {

    public int totalCount;
    public boolean hasUserTags;
    /**
     * Starts as an empty ArrayList, never null until reassigned.
     */
    public List<WishListBean> data = new ArrayList<>();
}
