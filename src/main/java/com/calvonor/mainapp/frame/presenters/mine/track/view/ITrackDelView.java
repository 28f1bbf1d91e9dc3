/*
 * Success and failure callbacks, with no arguments, for deleting a tracked item.
 */
package com.calvonor.mainapp.frame.presenters.mine.track.view;

public interface ITrackDelView {
    /**
     *  删除成功
     */
     void onTrackDelSuccess();

    /**
     * 删除失败
     */
     void onTrackDelFailure();
}
