package com.calvonor.mainapp.frame.presenter.callback;

import android.widget.CheckBox;

/**
 * Asking a question: sent (the answer's code, e.g. "200"), refused (code and message), or no
 * answer. The check box and read flag are not used by the question screen and come as null / 0.
 */
public interface AskView {

    void onSuccess(String msgCont, CheckBox customerId, int readFlag);

    void onFailure(String msgCont, String errorMsg, CheckBox customerId);

    void onEmpty();
}
