package com.calvonor.mainapp.frame.presenter.message.system.view;

/**
 * Whether a message was deleted.
 */
public interface MessageDeleteView {

    void onDeleteResult(boolean success);
}
