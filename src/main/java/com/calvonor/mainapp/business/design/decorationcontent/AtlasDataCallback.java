package com.calvonor.mainapp.business.design.decorationcontent;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * Result of an atlas detail load. Implementers override what they handle.
 */
public interface AtlasDataCallback {

    default void onSuccess(BaseBean result) {
    }

    default void onError(String message) {
    }

    default void onFailure(String message) {
    }

    /**
     * The answer held nothing to show.
     */
    default void onNoData(String message) {
    }
}
