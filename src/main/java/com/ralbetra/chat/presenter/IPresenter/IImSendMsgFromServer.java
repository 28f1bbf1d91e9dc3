/*
 * Receives whether sending a message through the server succeeded, with error text on failure.
 */
package com.ralbetra.chat.presenter.IPresenter;

public interface IImSendMsgFromServer {
    void onSendMsgSuccess();

    void onSendMsgFailure(String error);
}
