/*
 * Wraps a CheckAccountPresenter and forwards each of its three outcomes to one BindResultCallback
 * method. checkAccount only hands the account on, so results arrive later through those forwards.
 */
package com.calvonor.mainapp.frame.presenter.user.login;

import android.content.Context;

import com.calvonor.mainapp.frame.presenter.user.login.view.BindResultCallback;
import com.calvonor.mainapp.frame.presenters.mine.user.CheckAccountPresenter;
import com.calvonor.mainapp.frame.presenters.mine.user.view.ICheckAccountView;

/**
 * Checks that the account exists before the password login (CheckAccountPresenter).
 */
public class AccountLoginPresenter {
    /**
     * Created once in the constructor with the forwarding view; every check reuses it.
     */
    private final CheckAccountPresenter presenter;

    public AccountLoginPresenter(Context context, final BindResultCallback callback) {
        presenter = new CheckAccountPresenter(context, new ICheckAccountView() {
            // Arguments come in as code then message and go out as message then code, which is the
            // order of onLoginCancelled.
            @Override
            public void onCheckAccountResult(String code, String message) {
                // the check itself failed (server or network)
                if (callback != null) callback.onLoginCancelled(message, code);
            }

            @Override
            public void onCheckAccountError(String message) {
                if (callback != null) callback.onCheckError(message);
            }

            @Override
            public void onCheckAccountMessage(String code) {
                // Each forward tolerates a null callback; in that case the result is dropped.
                if (callback != null) callback.onAccountChecked(code);
            }
        });
    }

    public void checkAccount(String account) {
        presenter.checkAccount(account);
    }
}
