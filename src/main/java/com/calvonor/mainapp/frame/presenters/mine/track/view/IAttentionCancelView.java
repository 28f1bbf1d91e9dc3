/*
 * Reports the outcome of cancelling a follow: the user id on success, or a code and message on
 * failure.
 */
package com.calvonor.mainapp.frame.presenters.mine.track.view;

public interface IAttentionCancelView {

    /**
     * 取消关注成功
     */
     void onCancelAttentionSuccess(String userId);


    /**
     *  取消关注失败
     */
     void onCancelAttentionFailure(String code,String message);
}
