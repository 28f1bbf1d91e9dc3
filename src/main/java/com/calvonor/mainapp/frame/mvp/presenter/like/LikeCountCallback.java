package com.calvonor.mainapp.frame.mvp.presenter.like;

import com.calvonor.mainapp.frame.bean.common.CommonLikeCountBean;

import java.util.List;

/**
 * The like counts of a list of objects, in the order their ids were asked for, or the failure.
 */
public interface LikeCountCallback {

    void onLikeCountsLoaded(List<CommonLikeCountBean> data);

    void onFailure();
}
