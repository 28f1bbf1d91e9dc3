/*
 * Fetches live room details for a viewer entering a room and passes the outcome to an
 * ILiveEnterView. The constructor builds one HttpJsonRequest, kept in a public field, and it
 * carries each GET. A LiveDetailBean goes to showLiveDetail, and every other outcome goes to
 * loadError with the response code and message.
 */
package com.calvonor.mainapp.frame.presenters.live;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.publicdata.live.bean.LiveDetailBean;
import com.calvonor.library.publicdata.live.mvp.view.ILiveEnterView;
import com.calvonor.mainapp.frame.constants.HttpConstants;

public class LiveEnterRoomPresenter extends Presenter<ILiveEnterView>{

    public HttpJsonRequest<LiveDetailBean> httpRequest;

    public LiveEnterRoomPresenter(Context context, ILiveEnterView mvpView) {
        super(context, mvpView);
        httpRequest = new HttpJsonRequest<>(context);
    }

    /**
     * 获取正在直播视频
     */

    public void loadEnterRoom(String liveId) {
        // The id is appended as-is after the base URL, with no separator or encoding added here.
        String lingGanUrl = HttpConstants.viewerInRoomUrl + liveId;
        httpRequest.useGet().setUrl(lingGanUrl).setResponseClass(LiveDetailBean.class).setCallback(new UserCallback() {
            @Override
            public void onFailure(ResponseData data) {

                mvpView.loadError(data.code, data.message);
            }

            @Override
            public void onSuccess(ResponseData data) {

                // Success needs both the success flag and code "200"; any other combination is
                // reported as an error.
                if (data.success) {
                    if (data.code != null && data.code.equals("200")) {
                        // A failed cast or an exception thrown from showLiveDetail is caught and
                        // also reported through loadError.
                        try {
                            mvpView.showLiveDetail((LiveDetailBean) data.data);
                        } catch (Exception e) {

                            e.printStackTrace();
                            mvpView.loadError(data.code, data.message);
                        }
                    } else {
                        mvpView.loadError(data.code, data.message);
                    }
                } else {
                    mvpView.loadError(data.code, data.message);
                }
            }
        }).execute();
    }
}
