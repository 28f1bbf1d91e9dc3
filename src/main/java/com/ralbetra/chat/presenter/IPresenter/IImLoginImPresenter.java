/*
 * Receives IM login results; ImgetOrRegisterImPresenter reports its request outcome through it.
 */
package com.ralbetra.chat.presenter.IPresenter;

import com.ralbetra.chat.bean.UserBean;

public interface IImLoginImPresenter {
    void onLoginSuccess(UserBean imUserBean);

    void onLoginFailure(String msg);
}
