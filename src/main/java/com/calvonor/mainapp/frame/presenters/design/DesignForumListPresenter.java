/*
 * Loads the design forum list for the user's city and hands it to an IDesignForumView.
 * loadForumList puts the city code from LoginBlock into the parameters and sends a GET to
 * HttpConstants.ketangForumUrl, with DesignForumBean as the response class. The callback checks
 * the response itself instead of calling checkSuccess. Every path other than success ends in
 * showEmpty, so the view never receives an error code or message.
 */
package com.calvonor.mainapp.frame.presenters.design;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.home.design.DesignForumBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.design.view.IDesignForumView;

import java.util.List;

public class DesignForumListPresenter extends Presenter<IDesignForumView> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public DesignForumListPresenter(Context context, IDesignForumView mvpView) {
        super(context, mvpView);
    }

    public void loadForumList(){

        // If PatchProxy takes over the call, return before any parameter is added.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14171, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The city code is read from LoginBlock on every call, so a changed city takes effect on
        // the next load.
        put("cityCode", LoginBlock.getCityCode());
        new HttpJsonRequest<DesignForumBean>(mContext)
                .setUrl(HttpConstants.ketangForumUrl)
                .useGet()
                .setParams(mParams)
                .setResponseClass(DesignForumBean.class)
                .setCallback(new UserCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onSuccess(ResponseData responseData) {
                        if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14172, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Needs a non-null response, a true success flag and code equal to the
                        // string "200". For example, success true with code "404", or a null
                        // response, both lead to the empty state.
                        if(responseData != null && responseData.success && "200".equals(responseData.code)){
                            // data is passed as a raw List, so its elements are not checked
                            // against DesignForumBean.
                            mvpView.showDesignForums((List) responseData.data);
                        }else {
                            mvpView.showEmpty();
                        }
                    }

                    @Override
                    public void onFailure(ResponseData responseData) {
                        if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14173, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A network failure also shows the empty state rather than an error.
                        mvpView.showEmpty();
                    }
                }).execute();
    }

}
