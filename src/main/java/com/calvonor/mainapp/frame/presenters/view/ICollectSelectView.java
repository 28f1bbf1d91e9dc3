/*
 * View callback for a collect request, giving the new state or a failure.
 */
package com.calvonor.mainapp.frame.presenters.view;

public interface ICollectSelectView {
    void onCollectResult(Boolean isCollect);
    void onCollectFailed();
}
