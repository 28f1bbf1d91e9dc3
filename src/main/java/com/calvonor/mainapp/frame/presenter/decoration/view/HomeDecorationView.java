package com.calvonor.mainapp.frame.presenter.decoration.view;

import com.calvonor.mainapp.frame.bean.decoration.bean.JzHomeDecoBean;

/**
 * The decoration home page data, whether more follows, or the failure.
 */
public interface HomeDecorationView {

    void onHomeDataLoaded(JzHomeDecoBean homeBean);

    void setHasMore(boolean hasMore);

    void onLoadFailed(String msg, String code);
}
