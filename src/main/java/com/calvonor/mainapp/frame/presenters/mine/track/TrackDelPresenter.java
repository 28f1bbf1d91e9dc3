/*
 * Deletes browsing-history entries on the server by posting them as a JSON array body.
 * deleteTracks turns each TrackBean into a map of its page date, info, id and title. It sends the
 * list to the multi-delete URL with login required, then shows a toast and calls the view's
 * success or failure callback. Unlike the other presenters here, it builds a new body request on
 * each call and does not use the shared parameter map.
 */
package com.calvonor.mainapp.frame.presenters.mine.track;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpBodyRequest;
import com.calvonor.mainapp.frame.bean.mine.track.TrackBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.mine.track.view.ITrackDelView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrackDelPresenter extends Presenter<ITrackDelView> {

    public TrackDelPresenter(Context context, ITrackDelView mvpView) {
        super(context, mvpView);
    }


    public void deleteTracks(List<TrackBean> data) {
        List<Object> jsonList = new ArrayList<>();
        // A null list is not rejected; an empty array body is still posted.
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                TrackBean bean = data.get(i);
                // The keys match the names TrackListPresenter sends as its paging cursor:
                // pageDate, pageInfo, pageId and pageTitle.
                Map<String, Object> jsonMap = new HashMap<>();
                jsonMap.put("pageDate", bean.getPage_date());
                jsonMap.put("pageInfo", bean.getPage_info());
                jsonMap.put("pageId", bean.getPage_id());
                jsonMap.put("pageTitle", bean.getPage_title());
                jsonList.add(jsonMap);
            }
        }

        new HttpBodyRequest<>(mContext)
                .setNeedLogin(true)
                .setBody(jsonList)
                .setResponseClass(String.class)
                .usePost()
                .setUrl(HttpConstants.mutiDelFootPointUrl)
                .setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData data) {
                        ToastUtil.makeToast(mContext,data.message);
                        mvpView.onTrackDelFailure();
                    }

                    @Override
                    public void onSuccess(ResponseData data) {
                        // Only the code "200" decides success; the success flag is not checked.
                        // Both branches show a toast, using the server's message on failure.
                        if (data != null && "200".equals(data.code)) {
                            ToastUtil.makeToast(mContext,"删除成功");
                            mvpView.onTrackDelSuccess();
                        } else {
                            ToastUtil.makeToast(mContext,data.message);
                            mvpView.onTrackDelFailure();
                        }
                    }
                })
                .execute();
    }
}
