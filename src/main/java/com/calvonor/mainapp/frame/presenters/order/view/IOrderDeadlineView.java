/*
 * Callbacks a view implements to show a deadline in seconds, or failure.
 */
package com.calvonor.mainapp.frame.presenters.order.view;

public interface IOrderDeadlineView {

    void showDeadline(int seconds);

    void onDeadlineFailed();
}
