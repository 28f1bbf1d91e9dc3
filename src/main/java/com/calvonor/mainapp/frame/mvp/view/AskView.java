package com.calvonor.mainapp.frame.mvp.view;

import android.widget.CheckBox;

/**
 * Result of a single request started from a screen (a like, an update): success or failure with
 * the check box that started it, then onComplete. The praise screens get onPraiseResult /
 * onPraiseError, the others onSuccess / onFailure; onError is a request that did not reach the
 * server. Implementers override the answers they show.
 */
public interface AskView {

    default void onSuccess(String result, CheckBox checkBox, int position) {
    }

    default void onFailure(String retCode, String errorMsg, CheckBox checkBox) {
    }

    default void onError() {
    }

    /**
     * @param result    result text (for a like: the new like count)
     * @param praiseBox the check box that started the like
     * @param action    {@code 100} for a like, {@code 0} for a cancelled like
     */
    default void onPraiseResult(String result, CheckBox praiseBox, int action) {
    }

    default void onPraiseError(String code, String message, CheckBox praiseBox) {
    }

    default void onComplete() {
    }
}
