/*
 * Holds one page of booking records with count, total pages, page number and page size. records
 * stays null until it is assigned.
 */
package com.calvonor.mainapp.frame.bean.mine;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.util.ArrayList;

public class BookingListBean extends BaseBean {
    public int count;
    public int totalPages;
    public int pageNo;
    public int pageSize;
    public ArrayList<MyBookListVo> records;
}
