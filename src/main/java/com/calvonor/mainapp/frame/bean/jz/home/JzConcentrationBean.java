/*
 * Wraps one page of featured items: the RecordsBean list and whether another page follows.
 * RecordsBean adds no fields of its own.
 */
package com.calvonor.mainapp.frame.bean.jz.home;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

/**
 * 精选列表的一页
 */
public class JzConcentrationBean extends BaseBean {

    /**
     * Defaults to false when the field is absent.
     */
    private boolean hasNextPage;
    private List<RecordsBean> records;

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    /** 一条精选 */
    public static class RecordsBean extends BaseBean {
    }
}
