/*
 * Declares a presenter with a raw-typed view. Unless redirected by PatchProxy, its supplementSign
 * method creates an HttpJsonRequest and sets its URL to the sign-in supplement address, the same
 * URL SignPresenter.submitSign posts to.
 */
package com.calvonor.mainapp.frame.presenters.mine.sign;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.constants.HttpConstants;

public class SignSupplementPresenter extends Presenter {
    public static ChangeQuickRedirect changeQuickRedirect;

    public SignSupplementPresenter(Context context, Object view) {
        super(context, view);
    }

    public void supplementSign() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14605, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String url = HttpConstants.signinSupplementUrl;
        new HttpJsonRequest(this.mContext).setUrl(url);
    }
}
