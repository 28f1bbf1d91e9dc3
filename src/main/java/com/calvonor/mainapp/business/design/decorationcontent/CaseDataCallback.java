package com.calvonor.mainapp.business.design.decorationcontent;

import java.util.List;

/**
 * Result of a one-shot data load (case types, artists). Implementers override what they handle.
 */
public interface CaseDataCallback<T> {

    default void onSuccess(List<T> data) {
    }

    default void onFailure(String message) {
    }

    default void showArtists(List<T> artists) {
    }

    default void showToast(String message) {
    }
}
