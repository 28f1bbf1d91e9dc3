package com.calvonor.mainapp.frame.presenters.view;

import android.widget.CheckBox;

/**
 * The two onCheckResult overloads differ in their parameters, and onFailure carries no message.
 * <p>
 * Every result comes in one of two shapes: a success as (result, CheckBox, int) and an error as
 * (code, message, CheckBox). The presenters report under their own names (onSubmitResult,
 * onAskResult, onResult/onError/onEmpty); each of those leads to onCommentSuccess or
 * onCommentError, which is what an implementer such as CommentBlock overrides.
 */
public interface IKnowledgeAsk {
    default void onCheckResult(String userName, CheckBox checkBox, int count) {
        onCommentSuccess(userName, checkBox, count);
    }

    default void onCheckResult(String token, String telphone, CheckBox checkBox) {
        onCommentError(token, telphone, checkBox);
    }

    default void onFailure() {
    }

    default void onCommentSuccess(String result, CheckBox checkBox, int index) {
    }

    default void onCommentError(String code, String message, CheckBox checkBox) {
    }

    default void onCancel() {
    }

    /** CommentAddPresenter: the comment was accepted. */
    default void onSubmitResult(String result, CheckBox checkBox, int index) {
        onCommentSuccess(result, checkBox, index);
    }

    /** CommentAddPresenter: the comment was refused. */
    default void onSubmitResult(String code, String message, CheckBox checkBox) {
        onCommentError(code, message, checkBox);
    }

    /** JzKnowledgeAskAdd: the question was posted. */
    default void onAskResult(String result, CheckBox checkBox, int index) {
        onCommentSuccess(result, checkBox, index);
    }

    /** JzKnowledgeAskAdd: the question was refused. */
    default void onAskResult(String code, String message, CheckBox checkBox) {
        onCommentError(code, message, checkBox);
    }

    /** JzAskTypeDonePresenter: the update returned data. */
    default void onResult(String result, CheckBox checkBox, int index) {
        onCommentSuccess(result, checkBox, index);
    }

    /** JzAskTypeDonePresenter: the update succeeded with nothing to return. */
    default void onEmpty() {
        onResult(null, null, 0);
    }

    /** JzAskTypeDonePresenter: the update failed. */
    default void onError(String code, String message, CheckBox checkBox) {
        onCommentError(code, message, checkBox);
    }
}
