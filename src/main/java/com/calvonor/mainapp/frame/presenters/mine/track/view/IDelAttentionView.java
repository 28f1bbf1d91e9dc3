/*
 * Callbacks for the result of removing a follow; only the failure case carries a code and message.
 */
package com.calvonor.mainapp.frame.presenters.mine.track.view;

public interface IDelAttentionView {

    /**
     *   移除关注成功
     */
     void onDelAttentionSuccess();

    /**
     *    移除关注失败
     */
     void onDelAttentionFailure(String code,String message);
}
