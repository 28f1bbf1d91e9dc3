/*
 * Holds one page of a single kind of wish content, along with the total number of items on the
 * server.
 */
package com.calvonor.mainapp.frame.bean.wish.vo;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

/**
 * 心愿单某一类内容的一页：list 为内容，total 为总数
 */
public class WishMoreDetailsListBean extends BaseBean {

    private List<WishContentBean> list;
    /**
     * Total is a long and may be larger than the size of the list.
     */
    private long total;

    public List<WishContentBean> getList() {
        return list;
    }

    public long getTotal() {
        return total;
    }
}
