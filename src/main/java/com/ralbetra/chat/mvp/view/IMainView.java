package com.ralbetra.chat.mvp.view;

import com.ralbetra.chat.bean.LoginImBean;

/**
 * Callback for the main screen when IM account login finishes.
 */
public interface IMainView {

    /**
     * IM账户登录
     * @param bean 登录结果
     */
    void showLoginIm(LoginImBean bean);
}
