package com.calvonor.mainapp.frame.presenter.mine.track.view;

import com.calvonor.mainapp.frame.bean.mine.track.TrackAllBean;

import java.util.List;

/**
 * Pages of the user's footprints (browsing history).
 */
public interface TrackListView {

    void onTrackListLoaded(List<TrackAllBean> results);

    void onListLoadFailed(String code, String msg);
}
