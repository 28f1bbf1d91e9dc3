package com.calvonor.mainapp.frame.presenter.decoration;

import com.calvonor.mainapp.frame.bean.jz.soul.DecLableBean;

import java.util.List;

/**
 * Callbacks of DecLabelLoader.
 */
public final class DecLabelLoaderCallbacks {

    private DecLabelLoaderCallbacks() {
    }

    /**
     * The decoration strategy labels, or the failure (code and message of the answer).
     */
    public interface LoadCallback {

        void onLoadSuccess(List<DecLableBean> data);

        void onLoadFailed(String status, String extra);
    }
}
