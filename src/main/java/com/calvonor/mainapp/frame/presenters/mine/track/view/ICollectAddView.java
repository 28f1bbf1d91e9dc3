/*
 * Callbacks for the result of adding a favourite: its id, or a code and message.
 */
package com.calvonor.mainapp.frame.presenters.mine.track.view;

/**
 * 添加收藏
 */

public interface ICollectAddView {

    void onCollectAddSuccess(String id);

    void onCollectAddFailure(String code,String message);

}
