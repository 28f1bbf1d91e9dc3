/*
 * One callback reports a finished comment; the other takes an image string and comment text.
 */
package com.calvonor.mainapp.frame.presenters.order.view;

public interface IProductComment {
    void onCommentSuccess();

    void submitComment(String img, String comment);
}
