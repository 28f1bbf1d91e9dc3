package com.calvonor.mainapp.frame.presenter.mine.view;

import com.calvonor.mainapp.frame.bean.mine.TrackCountBean;

/**
 * The counts of the user's footprints, collections and coupons.
 */
public interface TrackCountView {

    void onCountLoaded(TrackCountBean counts);

    void onCountFailed(String code, String msg);
}
