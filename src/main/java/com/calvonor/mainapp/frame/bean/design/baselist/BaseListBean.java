/*
 * A generic paged result: page counters, a count and a hasNextPage flag sit beside a records list
 * of type T, all as public fields.
 */
package com.calvonor.mainapp.frame.bean.design.baselist;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

public class BaseListBean<T> extends BaseBean {
    public int currentPage;
    public int totalPages;
    public int pageNo;
    public int pageSize;
    public int count;
    public boolean hasNextPage;
    public List<T> records;
}
