/*
 * Holds one page of results: the records list of type T plus position fields such as currentPage,
 * pageNo, totalPages and previous and next page flags.
 */
package com.calvonor.mainapp.frame.bean.design.finddesign;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

public class JzBaseListBean<T> extends BaseBean {


    public int currentPage;
    public List<Integer> nearlyPageNum;
    public int startIndex;
    public int count;
    public List<T> records;
    public int pageNo;
    public int totalPages;
    public int pageSize;
    public boolean hasNextPage;
    public boolean hasPrePage;
}
