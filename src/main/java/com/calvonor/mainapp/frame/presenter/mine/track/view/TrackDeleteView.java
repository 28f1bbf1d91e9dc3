package com.calvonor.mainapp.frame.presenter.mine.track.view;

/**
 * Clearing the footprints: done (the list is to be reloaded), refused by the server, or failed.
 */
public interface TrackDeleteView {

    void onRefreshRequested();

    void onDeleteFailed(String msg);

    void onDeleteError(String code, String msg);
}
