/*
 * MvpView callbacks for a comment screen: the comment list, an empty signal, a load error as a
 * code plus a message, and a separate submit error that takes a result and a message.
 */
package com.calvonor.mainapp.frame.presenters.view.commnet;

import com.calvonor.library.frame.view.MvpView;
import com.calvonor.mainapp.frame.bean.appointment.CommentBean;

import java.util.List;

public interface ICommentHome extends MvpView {

    public void showComments(List<CommentBean> commentList);

    public void onCommentsEmpty();

    public void showCommentError(String errCode, String errMsg);

    public void showCommentSubmitError(String result, String message);

}
