/*
 * Reads and saves the user's shopping preparation and reports back on the ShopPrepareView given to
 * the constructor. loadShopPrepare fetches it with a GET that skips the cache and hands the view
 * the bean or the error code. addShopPrepare posts a bean as a JSON body and reports success, or
 * the code and message. submitWithUploadedPics sends no request: it only filters a list of picture
 * paths for the view.
 */
package com.calvonor.mainapp.frame.presenter.box;

import android.content.Context;
import android.text.TextUtils;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.box.AddShopPrepareBean;
import com.calvonor.mainapp.frame.bean.box.GetShopPrepareBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.view.box.ShopPrepareView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads and saves the user's shopping preparation.
 */
public class ShopPreparePresenter extends Presenter<ShopPrepareView> {

    public ShopPreparePresenter(Context context, ShopPrepareView view) {
        super(context, view);
    }

    public void loadShopPrepare() {
        new HttpJsonRequest<GetShopPrepareBean>(mContext)
                .setUrl(HttpConstants.shopPrepareUrl)
                .useGet()
                .setBypassCache(true)
                .setResponseClass(GetShopPrepareBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        // A null bean is replaced by an empty GetShopPrepareBean, so
                        // onShopPrepareLoaded never receives null and the view needs no null
                        // check.
                        GetShopPrepareBean bean = ResponseReader.bean(data, GetShopPrepareBean.class);
                        mvpView.onShopPrepareLoaded(bean != null ? bean : new GetShopPrepareBean());
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        mvpView.onRequestFailed(code);
                    }
                }).execute();
    }

    @SuppressWarnings("unchecked")
    public void addShopPrepare(AddShopPrepareBean prepare) {
        Gson gson = new Gson();
        // The bean is turned into JSON and back into a Map so its fields become the request
        // parameters; if that round trip yields null, an empty map is sent instead.
        Map<String, Object> body = gson.fromJson(gson.toJson(prepare), Map.class);
        new HttpJsonRequest<String>(mContext)
                .setJsonBody(true)
                .setUrl(HttpConstants.shopPrepareSaveUrl)
                .usePost()
                .setParams(body != null ? body : new HashMap<String, Object>())
                .setResponseClass(String.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        mvpView.onAddSuccess();
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        mvpView.onAddFailed(code, message);
                    }
                }).execute();
    }

    /**
     * The paths of the pictures just uploaded; empty paths are dropped.
     */
    public void submitWithUploadedPics(List<String> paths) {
        // Null and empty paths are skipped, and a null list gives an empty one, so the view always
        // gets a non-null list; e.g. ["a.jpg", "", null] becomes ["a.jpg"].
        List<String> result = new ArrayList<>();
        if (paths != null) {
            for (String path : paths) {
                if (!TextUtils.isEmpty(path)) result.add(path);
            }
        }
        mvpView.onUploadComplete(result);
    }
}
