/*
 * Loads the featured designer artists by GET without the cache and hands the list read by
 * ResponseReader.list to CaseDataCallback.showArtists. An error answer becomes a toast showing the
 * server's message, or a fixed fallback text when that message is null or empty.
 */
package com.calvonor.mainapp.frame.presenter.design;

import android.content.Context;
import android.text.TextUtils;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.business.design.decorationcontent.CaseDataCallback;
import com.calvonor.mainapp.frame.bean.design.finddesign.DesignerArtistBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;

/**
 * The featured designer artists; a failure is shown as a toast with the server's message.
 */
public class ArtistPresenter extends Presenter<CaseDataCallback<DesignerArtistBean>> {

    public ArtistPresenter(Context context, CaseDataCallback<DesignerArtistBean> view) {
        super(context, view);
    }

    public void loadArtists() {
        new HttpJsonRequest<DesignerArtistBean>(mContext)
                .setUrl(HttpConstants.designerArtistUrl)
                .useGet()
                .setBypassCache(true)
                .setResponseClass(DesignerArtistBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        // There is no separate empty case here: whatever list ResponseReader.list
                        // returns is passed to showArtists.
                        mvpView.showArtists(ResponseReader.list(data, DesignerArtistBean.class));
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // TextUtils.isEmpty covers both null and "", so the toast never shows
                        // blank text.
                        mvpView.showToast(TextUtils.isEmpty(message) ? "请求失败" : message);
                    }
                }).execute();
    }
}
