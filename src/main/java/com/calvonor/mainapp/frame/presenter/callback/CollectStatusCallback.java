package com.calvonor.mainapp.frame.presenter.callback;

/**
 * Whether the user collects (or follows) an object. Screens override the names they use.
 */
public interface CollectStatusCallback {

    default void onStatusLoaded(Boolean collected) {
    }

    default void onStatusError() {
    }

    default void onResult(Boolean state) {
    }

    default void onFailure() {
    }
}
