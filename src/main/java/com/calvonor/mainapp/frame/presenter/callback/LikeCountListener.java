package com.calvonor.mainapp.frame.presenter.callback;

/**
 * Whether the user liked an object and its like count; extra is handed back as given.
 */
public interface LikeCountListener {

    void onLikeStatusLoaded(Boolean liked, int count, Object extra);

    void onLikeStatusChanged(Boolean liked, int count);

    void onLikeStatusEmpty(Object extra);
}
