package com.calvonor.mainapp.business.design.decorationcontent;

import java.util.List;

/**
 * Results of a case list with its filter dictionary: the dictionary (type data) and the paged
 * list. The list's end and failure answers arrive here as onRequestComplete and onLoadFailure.
 * Implementers override what they handle.
 */
public interface CaseListListener<T> extends CaseListCallback<T> {

    default void onTypeDataSuccess(List list) {
    }

    default void onTypeDataFailure(String msg, String code) {
    }

    default void onRequestComplete() {
    }

    default void onLoadFailure() {
    }

    @Override
    default void onRequestFinish() {
        onRequestComplete();
    }

    @Override
    default void onLoadFailed() {
        onLoadFailure();
    }
}
