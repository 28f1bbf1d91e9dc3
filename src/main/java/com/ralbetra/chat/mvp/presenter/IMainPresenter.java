/*
 * Contract for a presenter that starts an IM login with raw request parameters.
 */
package com.ralbetra.chat.mvp.presenter;

import java.util.Map;

public interface IMainPresenter {

    void requestLoginIm(Map params);
}
