package com.calvonor.mainapp.frame.core.callback;

import android.widget.CheckBox;

/**
 * Result of a single comment action (publish, like, cancel like): the check box that started it,
 * if any, goes back with the result.
 */
public interface AskView {

    /**
     * @param msg     result text of the action (for a like: the new like count)
     * @param view    the check box that started the action, or null
     * @param likeNum the action done ({@code 100} for a like, {@code 0} otherwise)
     */
    void onSuccess(String msg, CheckBox view, int likeNum);

    void onFailure(String errorCode, String errorMsg, CheckBox view);

    /**
     * Called after onSuccess or onFailure.
     */
    void onComplete();
}
