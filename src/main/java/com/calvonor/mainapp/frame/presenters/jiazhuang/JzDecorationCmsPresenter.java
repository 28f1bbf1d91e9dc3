/*
 * Requests advertising resources for one display position, filtered by the user's city and stored
 * decoration stage, and passes the parsed JzDecorationCmsBean to IJzDecorationCmsView. Network
 * failures and non-200 responses both end in the view's onFailure with the response code and
 * message, so the view has a single error path.
 */
package com.calvonor.mainapp.frame.presenters.jiazhuang;

import android.content.Context;

import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.library.frame.application.PreferencesUtils;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.decoration.bean.JzDecorationCmsBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;

import java.util.ArrayList;
import java.util.List;

public class JzDecorationCmsPresenter extends Presenter<IJzDecorationCmsView> {
    public HttpJsonRequest request;
    /**
     * These are position keys a caller can pass to loadCms; whichever one is given is sent as the
     * only entry of resPositions.
     */
    public static final String DECORATION_BANNER_POSITION = "app_decoration_banner";
    public static final String USER_CENTER_POSITION = "app_usercenter_tgy";

    public JzDecorationCmsPresenter(Context context, IJzDecorationCmsView mvpView) {
        super(context, mvpView);
        request = new HttpJsonRequest(context);
    }

    public void loadCms(String sourcePosition) {
        // The presenter keeps one parameter map across calls, so clearing it first keeps an
        // earlier position's parameters out of this request.
        getmParams().clear();
        List<String> positions = new ArrayList<>();
        positions.add(sourcePosition);
        put("resType", 1);
        put("cityCode", LoginBlock.getCityCode());
        put("resPositions", positions);
        // This sends the stage stored under user_deco_stage, or 0 when nothing has been saved.
        put("decorationStatus", PreferencesUtils.getInt(mContext, "user_deco_stage", 0));
        // Caching is enabled, and the response is mapped straight to JzDecorationCmsBean, so
        // onSuccess can cast data directly.
        request.setShouldCache(true).setUrl(HttpConstants.advertResourcesUrl).setResponseClass(JzDecorationCmsBean.class)
                .setParams(mParams).usePost().setCallback(new UserCallback() {
            @Override
            public void onFailure(ResponseData responseData) {
                ((IJzDecorationCmsView) mvpView).onFailure(responseData.code, responseData.message);
            }

            @Override
            public void onSuccess(ResponseData responseData) {
                if (responseData != null && "200".equals(responseData.code) && responseData.data != null) {
                    ((IJzDecorationCmsView) mvpView).showDecorationCms((JzDecorationCmsBean) responseData.data);
                } else {
                    ((IJzDecorationCmsView) mvpView).onFailure(responseData.code, responseData.message);
                }
            }
        }).execute();
    }
}
