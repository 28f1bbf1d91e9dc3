/*
 * Reply callbacks: the loaded ReplyListBean, an error, and a submit result, the last two as code
 * and message.
 */
package com.calvonor.mainapp.frame.presenters.mine.comment.view;

import com.calvonor.mainapp.frame.bean.mine.comment.ReplyListBean;

/**
 * @desc 回复列表
 */
public interface IReplyListView {


    void showReplyList(ReplyListBean ReplyListBean);

    void showReplyError(String code, String message);

    void showReplySubmitResult(String code, String message);
}
