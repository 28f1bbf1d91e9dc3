/*
 * Receives IM logout results: a LoginImBean on success, or failure text.
 */
package com.ralbetra.chat.presenter.IPresenter;

import com.ralbetra.chat.bean.LoginImBean;

public interface IImLogoutImPresenter {
    void onLogoutSuccess(LoginImBean imLoginBean);

    void onLogoutFailure(String msg);

}
