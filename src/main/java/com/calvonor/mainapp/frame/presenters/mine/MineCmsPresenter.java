/*
 * Loads CMS advertisement entries for one ad position and gives them to an IMineCmsView. Both load
 * methods clear the parameters and send resType 1, the city code and a one-element resPositions
 * list. They post through the shared request and read the entries from the response's dataMap
 * under the requested position key. When the request or parsing fails, the view is told to hide
 * its loading state.
 */
package com.calvonor.mainapp.frame.presenters.mine;

import android.content.Context;

import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.utils.JsonUtil;
import com.calvonor.mainapp.frame.bean.home.newHome.HomeCmsBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.mine.view.IMineCmsView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @描述: 我的请求
 */

public class MineCmsPresenter extends Presenter<IMineCmsView> {

    public static final String USERCENTER_POSITION = "app_usercenter_ggbn"; //个人中心广告位key
    /**
     * Created once in the constructor; every load call replaces its URL, parameters and callback.
     */
    public HttpJsonRequest request;

    /**
     * Instantiates a new Presenter.
     *
     * @param context the context
     * @param mvpView the mvp view
     */
    public MineCmsPresenter(Context context, IMineCmsView mvpView) {
        super(context, mvpView);
        request = new HttpJsonRequest(context);
    }

    /**
     * 通过广告位key 请求 cms数据
     *
     * @param position 广告位key
     */
    public void loadCmsByPosition(final String position) {
        // Clearing first keeps parameters from an earlier call on this presenter out of the new
        // request.
        getmParams().clear();
        List<String> list = new ArrayList<>();
        list.add(position);
        put("resType", 1);
        put("cityCode", LoginBlock.getCityCode());
        // The position is wrapped in a list because the endpoint takes several positions, even
        // though only one is requested here.
        put("resPositions", list);
        request.setShouldCache(true).setUrl(HttpConstants.advertResourcesUrl)
                .setParams(mParams)
                .usePost().setCallback(new UserCallback() {
            @Override
            public void onFailure(ResponseData data) {
                mvpView.hideLoading();
            }

            @Override
            public void onSuccess(ResponseData data) {
                // When the response or its payload is null, neither showCmsList nor hideLoading is
                // called.
                if (data != null && data.data != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(data.data.toString());
                        // optInt returns 0 for a missing code, so a body without a code takes the
                        // hideLoading branch.
                        if (jsonObject.optInt("code") == 200) {
                            // dataMap is keyed by position, so the entries are looked up with the
                            // same key that was sent in resPositions; optString yields an empty
                            // string when that key is absent.
                            List<HomeCmsBean> list = JsonUtil.fromJsonToList(jsonObject.optJSONObject("dataMap").optString(position), HomeCmsBean.class);
                            mvpView.showCmsList(list);
                        } else {
                            mvpView.hideLoading();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A body that is not valid JSON ends the loading state without showing a
                        // list.
                        mvpView.hideLoading();
                    }
                }
            }
        }).execute();
    }

    /**
     * 请求 个人中心 广告bean
     */
    public void loadUsercenterCms() {
        // Same flow as loadCmsByPosition, fixed to the user-center position USERCENTER_POSITION.
        getmParams().clear();
        List<String> list = new ArrayList<>();
        list.add(USERCENTER_POSITION);
        put("resType", 1);
        put("cityCode", LoginBlock.getCityCode());
        put("resPositions", list);
        request.setShouldCache(true).setUrl(HttpConstants.advertResourcesUrl)
                .setParams(mParams)
                .usePost().setCallback(new UserCallback() {
            @Override
            public void onFailure(ResponseData data) {
                mvpView.hideLoading();
            }

            @Override
            public void onSuccess(ResponseData data) {
                if (data != null && data.data != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(data.data.toString());
                        if (jsonObject.optInt("code") == 200) {
                            List<HomeCmsBean> list = JsonUtil.fromJsonToList(jsonObject.optJSONObject("dataMap").optString(USERCENTER_POSITION), HomeCmsBean.class);
                            mvpView.showCmsList(list);
                        } else {
                            mvpView.hideLoading();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        mvpView.hideLoading();
                    }
                }
            }
        }).execute();
    }
}
