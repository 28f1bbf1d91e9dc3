/*
 * Declares the view callback through which a presenter hands over loaded live detail for display.
 */
package com.calvonor.library.publicdata.live.mvp.view;

import com.calvonor.library.frame.view.MvpView;
import com.calvonor.library.publicdata.live.bean.LiveDetailBean;

public interface ILiveEnterView extends MvpView {

    void showLiveDetail(LiveDetailBean liveDetail);
}
