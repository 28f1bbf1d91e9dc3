/*
 * Fetches the user's delivery addresses with one POST carrying the app id, then reduces them to a
 * single address for the LoadCallback. That address is the first one flagged default, else the
 * first in the list, else null. Errors pass only the server's message to onLoadFailed.
 */
package com.calvonor.mainapp.frame.presenter.detail.impl;

import android.content.Context;

import com.calvonor.library.frame.constants.GlobalConstants;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.mine.AddressBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;

import java.util.List;

/**
 * Loads what the order confirmation needs before it is shown: the user's delivery address, the
 * default one first (null when the user has none).
 */
public class DetailPresenter extends Presenter<DetailPresenter.LoadCallback> {

    public interface LoadCallback {
        void onAddressLoaded(AddressBean address);

        void onLoadFailed(String message);
    }

    public DetailPresenter(Context context, LoadCallback callback) {
        super(context, callback);
    }

    public void loadData() {
        // The inherited parameter map persists between calls, so it is cleared before appId is
        // put.
        getmParams().clear();
        put("appId", GlobalConstants.HX_APPID);
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.findUserAddressUrl)
                .usePost()
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        List<AddressBean> addresses = ResponseReader.list(data, AddressBean.class);
                        // Starts from the first address and lets the first default one replace it.
                        // [A, B(default), C(default)] gives B, [A, B] with no default gives A, and
                        // an empty list gives null.
                        AddressBean chosen = addresses.isEmpty() ? null : addresses.get(0);
                        for (AddressBean address : addresses) {
                            if (address.isDefault) {
                                chosen = address;
                                break;
                            }
                        }
                        mvpView.onAddressLoaded(chosen);
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        mvpView.onLoadFailed(message);
                    }
                }).execute();
    }
}
