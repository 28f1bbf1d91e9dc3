/*
 * Asks the server for version information for the app's distribution channel. checkChannelVersion
 * reads the stored channel and passes it to checkChannelVersionBySource. That method posts the
 * fixed origin "main", the platform "android" and the source, and expects a ChannelVersionBean
 * back. Only a successful reply coded "200" reaches onChannelVersionSuccess; every other outcome
 * goes to onChannelVersionError with the response code and message.
 */
package com.calvonor.mainapp.frame.presenters.mine.user;

import android.content.Context;
import android.text.TextUtils;

import com.calvonor.library.frame.application.UserDataManager;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.mine.ChannelVersionBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.mine.user.view.ICheckChannelVersionView;

public class CheckChannelVersionPresenter extends Presenter<ICheckChannelVersionView> {
    public HttpJsonRequest request;

    public CheckChannelVersionPresenter(Context mContext, ICheckChannelVersionView mvpView) {
        super(mContext, mvpView);
        request = new HttpJsonRequest<>(mContext);
    }

    public void checkChannelVersion() {
        // Reads the stored channel, and checkChannelVersionBySource falls back to the same value
        // again if this one is empty.
        String source = UserDataManager.getChannel(mContext);
        checkChannelVersionBySource(source);
    }

    /**
     * 检查版本更新
     *
     * @param source 渠道名称
     */
    public void checkChannelVersionBySource(String source) {
        UserCallback callback = new UserCallback() {
            @Override
            public void onFailure(ResponseData data) {
                mvpView.onChannelVersionError(data.code, data.message);
            }

            @Override
            public void onSuccess(ResponseData data) {
                // Both the success flag and the code "200" are required. For example, a successful
                // response with code "500" is reported through onChannelVersionError.
                if (data.success && "200".equals(data.code)) {
                    mvpView.onChannelVersionSuccess((ChannelVersionBean) data.data);
                } else {
                    mvpView.onChannelVersionError(data.code, data.message);
                }
            }
        };
        // Clears parameters from an earlier check so that only the three keys below are sent.
        if (mParams != null) {
            mParams.clear();
        }
        put("fromObject", "main");
        put("platform", "android");
        // A null or empty source falls back to the stored channel. For example,
        // checkChannelVersionBySource("") sends the same source as checkChannelVersion().
        put("source", TextUtils.isEmpty(source) ? UserDataManager.getChannel(mContext) : source);
        request.setJsonBody(true)
                .setParams(mParams)
                .setUrl(HttpConstants.versionUrl)
                .setResponseClass(ChannelVersionBean.class)
                .usePost()
                .setCallback(callback)
                .execute();
    }
}
