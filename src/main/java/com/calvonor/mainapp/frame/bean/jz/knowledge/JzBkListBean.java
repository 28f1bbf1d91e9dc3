/*
 * Wraps one page of encyclopedia entries: a RecordsBean list, whose items add no fields, and a
 * flag for whether another page follows.
 */
package com.calvonor.mainapp.frame.bean.jz.knowledge;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

/**
 * 装修百科列表的一页：records 和是否还有下一页
 */
public class JzBkListBean extends BaseBean {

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

    /** 一条百科 */
    public static class RecordsBean extends BaseBean {
    }
}
