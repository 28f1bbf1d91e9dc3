/*
 * Wraps one page of ReviewRepliesBean entries with the page number and the total element and page
 * counts.
 */
package com.calvonor.mainapp.frame.bean.mine.comment;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.ArrayList;

public class ReplyListBean extends BaseBean {
    public int totalPage;
    public ArrayList<ReviewRepliesBean> data;
    public int page;
    public int totalElements;

}
