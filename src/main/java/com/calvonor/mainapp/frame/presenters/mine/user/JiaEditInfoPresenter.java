/*
 * Updates one user profile field by posting parameters as a JSON body. editInfo always sends
 * visitDate, cityCode, houseType and budget as empty strings, then puts the caller's key and value
 * last. The presenter sets no response class, so success means data.data equals "200" or its text
 * parses as JSON with a numeric code of 200. On failure the view gets back the caller's key and
 * extra value, not the server's code or message.
 */
package com.calvonor.mainapp.frame.presenters.mine.user;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.constants.HttpConstants;

import org.json.JSONException;
import org.json.JSONObject;

public class JiaEditInfoPresenter extends Presenter<JiaEditInfoView> {
    public HttpJsonRequest request;

    public JiaEditInfoPresenter(Context mContext, JiaEditInfoView mvpView) {
        super(mContext, mvpView);
        request = new HttpJsonRequest<>(mContext);
    }

    /**
     * 编辑用户基本
     *
     * @param key
     * @param value
     * @param extra
     */
    public void editInfo(final String key, final String value, final String extra) {
        // Each response ends in exactly one of onEditInfoSuccess or onEditInfoFailure.
        UserCallback callback = new UserCallback() {
            @Override
            public void onFailure(ResponseData data) {
                // Hands back the caller's key and extra value, which the view receives as attr and
                // value.
                mvpView.onEditInfoFailure(key, extra);
            }

            @Override
            public void onSuccess(ResponseData data) {
                // data.data must be the plain string "200" or a JSON object string.
                if ("200".equals(data.data)) {//true代表成功
                    mvpView.onEditInfoSuccess();
                    return;
                }
                try {
                    // A JSONException is caught and reported as onEditInfoFailure.
                    JSONObject object = new JSONObject(data.data.toString());
                    // optInt reads a missing or non-numeric code as 0, so a reply such as
                    // {"msg":"ok"} reports failure, while a string code of "200" still counts as
                    // success.
                    if (object.optInt("code") == 200) {
                        mvpView.onEditInfoSuccess();
                    } else {
                        mvpView.onEditInfoFailure(key, extra);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    mvpView.onEditInfoFailure(key, extra);
                }
            }
        };
        // Clears earlier parameters so that a key from a previous edit is not sent again.
        getmParams().clear();
        put("visitDate", "");
        put("cityCode", "");
        put("houseType", "");
        put("budget", "");
        // Put after the blank defaults, so a key naming one of those four fields is set to the
        // caller's value.
        put(key, value);
        request.setJsonBody(true)
                .setParams(mParams)
                .setUrl(HttpConstants.editUserInfoUrl)
                .usePost()
                .setCallback(callback)
                .execute();
    }
}
