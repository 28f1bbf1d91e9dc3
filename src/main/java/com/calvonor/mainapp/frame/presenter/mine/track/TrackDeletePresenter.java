/*
 * Sends one POST asking the server to drop every footprint at once, with the single parameter
 * all=true, and maps the reply onto the view. A server success only asks the view to reload its
 * list, a refusal passes just the message, and a failed request passes code and message.
 */
package com.calvonor.mainapp.frame.presenter.mine.track;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.mine.track.view.TrackDeleteView;

/**
 * Clears all of the user's footprints.
 */
public class TrackDeletePresenter extends Presenter<TrackDeleteView> {

    public TrackDeletePresenter(Context context, TrackDeleteView view) {
        super(context, view);
    }

    public void deleteAll() {
        // Clearing drops parameters left in the shared map by an earlier call on this presenter.
        getmParams().clear();
        put("all", true);
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.mutiDelFootPointUrl)
                .usePost()
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        // A refusal whose data is null still reaches onDeleteFailed, with a null
                        // message.
                        if (isSuccess(data)) {
                            mvpView.onRefreshRequested();
                        } else {
                            mvpView.onDeleteFailed(data != null ? data.message : null);
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        mvpView.onDeleteError(data != null ? data.code : null, data != null ? data.message : null);
                    }
                }).execute();
    }
}
