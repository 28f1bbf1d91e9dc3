/*
 * Paged container of QuestionItemBean records with counters and flags, none of which this type
 * keeps consistent with records.
 */
package com.calvonor.mainapp.frame.bean.mine.question;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.util.List;

public class QuestionListBean extends BaseBean {

    public int count;
    public int currentPage;
    public boolean hasNextPage;
    public boolean hasPrePage;
    public int pageNo;
    public int pageSize;
    public int startIndex;
    public int totalPages;
    public Object[] nearlyPageNum;
    public List<QuestionItemBean> records;
}
