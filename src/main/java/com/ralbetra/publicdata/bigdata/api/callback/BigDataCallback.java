package com.ralbetra.publicdata.bigdata.api.callback;

import com.ralbetra.publicdata.bigdata.bean.BigDataBean;

import java.util.List;

/**
 * Answer of a big-data (page view statistics) request. onSuccess with the list is the one every
 * caller handles; the others do nothing unless overridden.
 */
public abstract class BigDataCallback {

    public abstract void onSuccess(List<BigDataBean> data);

    /**
     * The data with extra information from the answer.
     */
    public void onSuccess(List<BigDataBean> data, Object extData) {
    }

    public void onSuccessWithExtra(List<BigDataBean> data, Object extData) {
    }

    /**
     * The answer held no data.
     */
    public void onEmpty() {
    }

    public void onFailure(Object error) {
    }

    /**
     * The request failed (told along with onFailure).
     */
    public void onError(Object error) {
    }

    /**
     * The request is about to be sent.
     */
    public void onRequestStart() {
    }

    public void onComplete() {
    }

    public void onFinish() {
    }
}
