package com.calvonor.mainapp.frame.presenter.knowledge.like;

import com.calvonor.mainapp.frame.bean.common.CommonLikeCountBean;

import java.util.List;

/**
 * The like counts of a list of objects, or the failure.
 */
public interface LikeCountCallback {

    void onSuccess(List<CommonLikeCountBean> likeCounts);

    void onFailure();
}
