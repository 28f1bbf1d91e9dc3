package com.calvonor.mainapp.frame.presenter.mine.vip.view;


/**
 * Whether the member tasks are there to show.
 */
public interface TaskView {

    void onTaskStatusSuccess(String status);

    void onTaskStatusError(boolean success, String code, String message);
}
