/*
 * Requests the data dictionaries for a list of type ids in one GET that bypasses the cache. It
 * hands the parsed JzDataBean list, or the error message, to the callback given at construction.
 * Nothing is kept between calls, so each loadDataDict is an independent request.
 */
package com.calvonor.mainapp.frame.presenter.designer;

import android.content.Context;
import android.text.TextUtils;

import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.jz.designer.JzDataBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.callback.JzDataCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The data dictionaries of the given type ids (style, price, sort...), one JzDataBean per type.
 */
public class JzDataDictPresenter {
    private final Context context;
    private final JzDataCallback callback;

    public JzDataDictPresenter(Context context, JzDataCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void loadDataDict(List<Integer> typeIds) {
        Map<String, Object> params = new HashMap<>();
        // The ids are sent as one comma-joined string in list order, for example [1, 3, 5] becomes
        // "1,3,5".
        params.put("typeIds", TextUtils.join(",", typeIds));
        new HttpJsonRequest<String>(context)
                .setUrl(HttpConstants.dataDictStairUrl)
                .useGet()
                .setBypassCache(true)
                .setParams(params)
                .setResponseClass(String.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        callback.onFilterDataLoaded(ResponseReader.list(data, JzDataBean.class));
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // Only the message reaches the callback; the success flag and code are
                        // dropped.
                        callback.onMessage(message);
                    }
                }).execute();
    }
}
