package com.calvonor.mainapp.frame.presenter.mine.track.view;

/**
 * The deletion of the selected collections: delete answers onDeleteSuccess/onDeleteFailure,
 * deleteCollects onEditCancelled/onMessage.
 */
public interface CollectDeleteView {

    default void onDeleteSuccess() {
    }

    default void onDeleteFailure(String code, String message) {
    }

    default void onEditCancelled() {
    }

    default void onMessage(String code, String message) {
    }
}
