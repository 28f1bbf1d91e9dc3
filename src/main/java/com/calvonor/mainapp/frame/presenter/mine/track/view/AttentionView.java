package com.calvonor.mainapp.frame.presenter.mine.track.view;

/**
 * A collections list in edit mode: the selection of its rows changed.
 */
public interface AttentionView {

    default void updateSelectAllState() {
    }

    default void onSelectChanged() {
    }
}
