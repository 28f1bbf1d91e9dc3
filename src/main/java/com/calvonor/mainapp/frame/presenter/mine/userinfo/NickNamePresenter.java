/*
 * Sends one change to a field of the user's profile through UserFieldRequest and passes the
 * outcome to the NickNameCallback view. The gender and birthdate calls are thin entry points that
 * lead into updateField. updateField forwards the caller's type number unchanged, so the caller
 * chooses which field is sent.
 */
package com.calvonor.mainapp.frame.presenter.mine.userinfo;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.mainapp.frame.bean.login.UserInfoBean;
import com.calvonor.mainapp.frame.presenter.mine.userinfo.callback.NickNameCallback;

/**
 * Changes a field of the user's profile (the type numbers of {@link UserFieldRequest}).
 */
public class NickNamePresenter extends Presenter<NickNameCallback> {

    public NickNamePresenter(Context context, NickNameCallback view) {
        super(context, view);
    }

    public void updateSex(int gender, int type) {
        // The gender int is sent as its decimal text, so 1 becomes "1". UserFieldRequest.apply
        // parses it back to an int when it stores the user.
        updateField(String.valueOf(gender), type);
    }

    public void updateBirthdate(String birthdate, int type) {
        updateField(birthdate, type);
    }

    public void updateField(String value, int type) {
        // On success, the stored user and the server message go to onUserInfoUpdated. On any
        // failure, the code and message go to onUpdateFailed.
        UserFieldRequest.send(mContext, type, value, new UserFieldRequest.Listener() {
            @Override
            public void onUpdated(UserInfoBean user, String message) {
                mvpView.onUserInfoUpdated(user, message);
            }

            @Override
            public void onFailed(String code, String message) {
                mvpView.onUpdateFailed(code, message);
            }
        });
    }
}
