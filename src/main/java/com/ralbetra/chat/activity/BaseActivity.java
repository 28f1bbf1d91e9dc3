/*
 * Abstract activity base that connects each screen to the TaldelorAPI singleton. onCreate hides
 * the title bar, sets the layout from initContentView, registers the delegate, caches the
 * logged-in user's name as loginUserImId, then calls initView. The delegate forwards friend add
 * and remove callbacks to an optional subclass listener. onDestroy clears that listener and
 * unregisters the delegate.
 */
package com.ralbetra.chat.activity;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.view.Window;

import com.taldelor.api.TaldelorAPI;
import com.taldelor.api.TaldelorDelegate;
import com.taldelor.api.TaldelorUser;

public abstract class BaseActivity  extends FragmentActivity {

    protected TaldelorAPI api = TaldelorAPI.getInstance();
    private TaldelorUser loginUser;
    protected String loginUserImId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, since Android rejects window feature requests once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(initContentView());

        api.addListener(delegate);

        loginUser = api.getLoginUser();
        // Null when no user is logged in, so subclasses must check it before use.
        loginUserImId = loginUser == null ? null : loginUser.getName();

        initView();
    }

    protected void setOnTaldelorDelegateListener(OnTaldelorDelegateListener mListener) {
        // A null argument is ignored, so the listener can only be cleared in onDestroy.
        if (mListener != null) {
            this.listener = mListener;
        }
    }

    private void removeTaldelorDelegateListener() {
        if (listener != null) {
            listener = null;
        }
    }

    protected abstract void initView();

    protected abstract int initContentView();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeTaldelorDelegateListener();
        api.removeListener(delegate);
    }


    private OnTaldelorDelegateListener listener;

    protected interface OnTaldelorDelegateListener {
        void onAddFriend(int code, TaldelorUser friend);

        void onRemoveFriend(int code, TaldelorUser friend);
    }

    protected TaldelorDelegate delegate = new TaldelorDelegate() {

        @Override
        public void onAddFriend(int code, TaldelorUser friend) {
            super.onAddFriend(code, friend);
            if (listener != null) {
                listener.onAddFriend(code, friend);
            }
        }

        @Override
        public void onRemoveFriend(int code, TaldelorUser friend) {
            super.onRemoveFriend(code, friend);
            if (listener != null) {
                listener.onRemoveFriend(code, friend);
            }
        }
    };
}
