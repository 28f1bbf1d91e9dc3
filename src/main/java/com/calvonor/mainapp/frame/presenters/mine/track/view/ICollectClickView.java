/*
 * A single callback with no arguments, for a click that adds or removes a favourite.
 */
package com.calvonor.mainapp.frame.presenters.mine.track.view;

public interface ICollectClickView  {
    /**
     * 加入或者取消 收藏
     */
    void onCollectClick();
}
