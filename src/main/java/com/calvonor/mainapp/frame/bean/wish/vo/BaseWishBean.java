/*
 * Gives every kind of wish-list entry a fixed type code that is set once at construction.
 */
package com.calvonor.mainapp.frame.bean.wish.vo;

import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * 想要列表里各类条目的基类，itemType 为条目类型
 */
public class BaseWishBean extends BaseBean {

    /**
     * Final, so an entry can never change its type after it is created.
     */
    private final int itemType;

    public BaseWishBean(int itemType) {
        this.itemType = itemType;
    }

    public int getItemType() {
        return itemType;
    }
}
