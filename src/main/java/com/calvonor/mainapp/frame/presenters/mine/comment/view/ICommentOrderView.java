/*
 * Argument-free callbacks that signal an order error or empty state.
 */
package com.calvonor.mainapp.frame.presenters.mine.comment.view;

public interface ICommentOrderView {
    void showOrderError();

    void showOrderEmpty();

}
