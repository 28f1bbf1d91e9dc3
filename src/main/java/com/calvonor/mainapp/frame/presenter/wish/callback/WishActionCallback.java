package com.calvonor.mainapp.frame.presenter.wish.callback;

/**
 * A change to the user's wish folders was accepted, or failed (code and message). The tasks give
 * each answer under both names the screens use.
 */
public interface WishActionCallback {

    default void onSuccess() {
    }

    default void onFailure(String code, String message) {
    }

    default void onAddSuccess() {
    }

    default void onAddFailed(String code, String message) {
    }
}
