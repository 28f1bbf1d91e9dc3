/*
 * Sends one user field change through UserFieldRequest and routes the result to whichever of two
 * unrelated view interfaces the view implements. Both public methods do the same thing; type picks
 * the field.
 */
package com.calvonor.mainapp.frame.presenter.mine.user;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.mainapp.frame.bean.login.UserInfoBean;
import com.calvonor.mainapp.frame.presenter.mine.user.callback.NickNameCallback;
import com.calvonor.mainapp.frame.presenter.mine.userinfo.UserFieldRequest;

/**
 * Changes the user's nickname or user name (type numbers of {@link UserFieldRequest}). The view is
 * a callback.NickNameCallback (nickname screen) or a view.NickNameCallback (user name screen).
 */
public class NickNamePresenter extends Presenter<Object> {

    /**
     * The view is typed Object so either NickNameCallback can be passed; a view that implements
     * neither gets no callback at all.
     */
    public NickNamePresenter(Context context, Object view) {
        super(context, view);
    }

    public void updateUserInfo(String value, int type) {
        send(value, type);
    }

    public void modifyUserName(String value, int type) {
        send(value, type);
    }

    private void send(String value, int type) {
        UserFieldRequest.send(mContext, type, value, new UserFieldRequest.Listener() {
            @Override
            public void onUpdated(UserInfoBean user, String message) {
                // The checks are independent, not else-if: a view implementing both interfaces is
                // told twice, once per interface.
                if (mvpView instanceof NickNameCallback) {
                    ((NickNameCallback) mvpView).onModifySuccess(user, message);
                }
                if (mvpView instanceof com.calvonor.mainapp.frame.presenter.mine.user.view.NickNameCallback) {
                    ((com.calvonor.mainapp.frame.presenter.mine.user.view.NickNameCallback) mvpView).onModifySuccess(user, message);
                }
            }

            @Override
            public void onFailed(String code, String message) {
                if (mvpView instanceof NickNameCallback) {
                    ((NickNameCallback) mvpView).onModifyFailed(code, message);
                }
                // This interface names its failure method onModifyFail, the other onModifyFailed.
                if (mvpView instanceof com.calvonor.mainapp.frame.presenter.mine.user.view.NickNameCallback) {
                    ((com.calvonor.mainapp.frame.presenter.mine.user.view.NickNameCallback) mvpView).onModifyFail(code, message);
                }
            }
        });
    }
}
