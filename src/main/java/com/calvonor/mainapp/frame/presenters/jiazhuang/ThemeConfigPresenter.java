/*
 * Fetches the app's theme configuration on each loadThemeConfig call and reports it to a
 * GeneralView. On success the view gets a ThemeConfigBean; on any error it gets the server's
 * message text.
 */
package com.calvonor.mainapp.frame.presenters.jiazhuang;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.jz.home.ThemeConfigBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.view.GeneralView;

public class ThemeConfigPresenter extends Presenter<GeneralView> {
    public ThemeConfigPresenter(Context context,
                                 GeneralView view) {
        super(context, view);
    }

    public void loadThemeConfig() {
        // A new HttpJsonRequest is created on each call, and no request parameters are set.
        new HttpJsonRequest(mContext).setUrl(HttpConstants.appThemeUrl).prepare().setResponseClass(ThemeConfigBean.class).setCallback(new UserCallback() {
            @Override
            public void onSuccess(ResponseData response) {
                // Both the success flag and the code "200" are needed; if either is missing, the
                // response message goes to onError. The bean is passed on without a null check.
                if (response.success == true && response.code.equals("200")) {
                    ThemeConfigBean bean = (ThemeConfigBean) response.data;
                    mvpView.onSuccess(bean);
                } else {
                    mvpView.onError(response.message);
                }
            }

            @Override
            public void onFailure(ResponseData data) {
                mvpView.onError(data.message);
            }
        }).execute();
    }
}
