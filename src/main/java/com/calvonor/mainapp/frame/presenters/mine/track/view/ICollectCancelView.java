/*
 * Callbacks for the result of removing a favourite: its id on success, or a code and message on
 * failure.
 */
package com.calvonor.mainapp.frame.presenters.mine.track.view;

public interface ICollectCancelView {

    /**
     * 取消收藏成功
     */
     void onCollectCancelSuccess(String id);


    /**
     *  取消收藏失败
     */
     void onCollectCancelFailure(String code,String message);
}
