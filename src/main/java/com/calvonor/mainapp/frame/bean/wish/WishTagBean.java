/*
 * One wish tag with id, title and its wish items.
 */
package com.calvonor.mainapp.frame.bean.wish;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class WishTagBean extends BaseBean {

    public long id;
    public String title;
    /**
     * Initialised empty, so unset instances hold no null list.
     */
    public List<WishListBean> uwoList = new ArrayList<>();
}
