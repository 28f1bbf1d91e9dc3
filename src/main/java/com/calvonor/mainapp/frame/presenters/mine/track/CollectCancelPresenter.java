/*
 * Cancels a single saved item on the server and forwards the result to the view. The item is
 * identified either by record id plus objectId or by objectId plus sourceType and app id. Both
 * methods clear the inherited parameter map, fill it, and post it to the same cancellation URL
 * through the request built in the constructor, so they differ only in the parameters sent. Each
 * outcome ends in the view's onCollectCancelSuccess or onCollectCancelFailure.
 */
package com.calvonor.mainapp.frame.presenters.mine.track;

import android.content.Context;

import com.calvonor.library.frame.constants.GlobalConstants;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.network.request.HttpRequest;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.mine.track.view.ICollectCancelView;

public class CollectCancelPresenter extends Presenter<ICollectCancelView> {

    public HttpRequest request;

    public CollectCancelPresenter(Context context, ICollectCancelView mvpView) {
        super(context, mvpView);
        request = new HttpJsonRequest<>(context);
    }

    public void cancelCollect(String id,String objectId) {
        // The parameter map is shared by both methods and reused across calls, so clearing it
        // first drops keys left from an earlier call, such as sourceType or appId.
        getmParams().clear();
        put("id", id);
        put("objectId", objectId);
        request
                .setParams(mParams)
                .setUrl(HttpConstants.cancelCollectionUrl)
                .usePost()
                .setResponseClass(String.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData data) {
                        mvpView.onCollectCancelFailure(data.code, data.message);
                    }

                    @Override
                    public void onSuccess(ResponseData data) {
                        // Any exception thrown while checking the response or notifying the view
                        // is caught and only printed, so it does not leave this callback.
                        try{
                            // Only the success flag decides the outcome here; unlike the
                            // batch-delete presenters, the code is not compared with "200".
                            if (data.success) {
                                mvpView.onCollectCancelSuccess(data.message);
                            } else {
                                mvpView.onCollectCancelFailure(data.code, data.message);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }
                }).execute();
    }

    /**
     * Sends objectId and sourceType plus the app id instead of a record id, to the same URL as
     * cancelCollect.
     */
    public void cancelCollectByType(String objectId, String sourceType) {
        getmParams().clear();
        put("objectId", objectId);
        put("sourceType", sourceType);
        put("appId", GlobalConstants.HX_APPID);
        request
                .setParams(mParams)
                .setUrl(HttpConstants.cancelCollectionUrl)
                .usePost()
                .setResponseClass(String.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData data) {
                        mvpView.onCollectCancelFailure(data.code, data.message);
                    }

                    @Override
                    public void onSuccess(ResponseData data) {
                        // Same handling as in cancelCollect: exceptions are printed and not
                        // rethrown.
                        try{
                            if (data.success) {
                                mvpView.onCollectCancelSuccess(data.message);
                            } else {
                                mvpView.onCollectCancelFailure(data.code, data.message);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }
                }).execute();
    }
}
