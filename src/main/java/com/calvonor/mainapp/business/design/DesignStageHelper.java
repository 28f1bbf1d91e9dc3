/*
 * Each refresh sends one GET for the decoration status and hands the stage number from the answer
 * to the page's formatUnreadCount. When the answer is missing, unreadable or an error, the page
 * keeps whatever it showed before.
 */
package com.calvonor.mainapp.business.design;

import android.content.Context;

import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.design.bean.DecorationStatusBean;
import com.calvonor.mainapp.frame.block.UserManager;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;

/**
 * Reads the signed-in user's decoration status and tells the page the stage it stands for.
 * Nothing is asked without a signed-in user.
 */
public class DesignStageHelper {
    private final Context context;
    private final DesignPageView view;

    public DesignStageHelper(Context context, DesignPageView view) {
        this.context = context;
        this.view = view;
    }

    public void refresh() {
        if (UserManager.getCurrentUser() == null) {
            return;
        }
        // The cache is bypassed so that every refresh reads the current status from the server.
        new HttpJsonRequest<String>(context)
                .setUrl(HttpConstants.decorationStatusUrl)
                .useGet()
                .setBypassCache(true)
                .setResponseClass(String.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        DecorationStatusBean bean = ResponseReader.bean(data, DecorationStatusBean.class);
                        // An answer that does not read as a DecorationStatusBean gives null and
                        // leaves the page unchanged.
                        if (bean != null) {
                            view.formatUnreadCount(bean.decorationStatus);
                        }
                    }

                    // Failures are dropped here, and nothing reaches the page.
                    @Override
                    public void onError(boolean success, String code, String message) {
                    }
                }).execute();
    }
}
