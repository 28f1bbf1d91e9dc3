/*
 * Wraps one page of CommentListBean entries with the page number and the total element and page
 * counts.
 */
package com.calvonor.mainapp.frame.bean.mine.comment;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.ArrayList;

public class CommentListWrapperBean extends BaseBean {
    public ArrayList<CommentListBean> data;
    public int page;
    public int totalElements;
    public int totalPage;
}
