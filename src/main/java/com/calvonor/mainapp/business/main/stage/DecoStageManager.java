package com.calvonor.mainapp.business.main.stage;

import android.content.Intent;
import android.text.TextUtils;

import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.business.webview.HtmlActivity;
import com.calvonor.mainapp.frame.bean.design.bean.DecorationStatusBean;
import com.calvonor.mainapp.frame.block.UserManager;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.middlelib.frame.base.BaseActivity;

/**
 * Keeps the signed-in user's decoration stage (from the user's decoration status) and the
 * newcomer gift entry of a page. Without a signed-in user the gift entry is hidden and no stage
 * is asked for. The status answer carries no gift, so the entry stays hidden until a gift link is
 * known.
 */
public class DecoStageManager {
    private final BaseActivity activity;
    private DecoStageListener listener;
    private String giftLink;

    public DecoStageManager(BaseActivity activity) {
        this.activity = activity;
    }

    public void setListener(DecoStageListener listener) {
        this.listener = listener;
    }

    public void load() {
        requestStage();
    }

    public void refresh() {
        requestStage();
    }

    /**
     * Opens the gift page, when there is one.
     */
    public void openGift() {
        if (TextUtils.isEmpty(giftLink)) {
            return;
        }
        Intent intent = new Intent(activity, HtmlActivity.class);
        intent.putExtra("url", giftLink);
        activity.startActivity(intent);
    }

    private void requestStage() {
        if (TextUtils.isEmpty(giftLink) && listener != null) {
            listener.onGiftHidden();
        }
        if (UserManager.getCurrentUser() == null) {
            return;
        }
        new HttpJsonRequest<String>(activity)
                .setUrl(HttpConstants.decorationStatusUrl)
                .useGet()
                .setBypassCache(true)
                .setResponseClass(String.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        DecorationStatusBean bean = ResponseReader.bean(data, DecorationStatusBean.class);
                        if (bean != null && listener != null) {
                            listener.onStageChanged(bean.decorationStatus);
                        }
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                    }
                }).execute();
    }
}
