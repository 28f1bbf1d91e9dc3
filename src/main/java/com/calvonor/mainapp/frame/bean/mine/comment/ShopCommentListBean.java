/*
 * Holds a total count and a list of CommentListBean entries, with no paging fields.
 */
package com.calvonor.mainapp.frame.bean.mine.comment;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.ArrayList;

public class ShopCommentListBean extends BaseBean {
    public int total; //: 291,
    public ArrayList<CommentListBean> resultList;
}
