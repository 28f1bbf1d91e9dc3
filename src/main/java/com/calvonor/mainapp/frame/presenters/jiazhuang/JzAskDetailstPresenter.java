/*
 * Fetches the details of one question, paged with a size of 10, and hands the result to a
 * NormalView. setAskId is the starting call: it stores the id used as the URL suffix, resets to
 * page 1, adds the id as a param and sends the request. refresh and loadNextPage then reuse those
 * params.
 */
package com.calvonor.mainapp.frame.presenters.jiazhuang;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.utils.JsonUtil;
import com.calvonor.mainapp.frame.bean.jz.knowledge.AskDetailsBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.view.NormalView;

public class JzAskDetailstPresenter extends Presenter<NormalView> {
    public int pageNo = 1; //页码
    public static int pageCounter = 1;
    public int askId;

    public JzAskDetailstPresenter(Context context, NormalView mvpView) {
        super(context, mvpView);
        initParams();
    }

    private void initParams() {
        put("pageNo", pageNo);
        put("pageSize", 10);
    }

    /**
     * Only pageNo is rewritten, so the id and pageSize already in the params are kept.
     */
    public boolean loadNextPage() {
        pageNo++;
        put("pageNo", pageNo);
        requestDetails();
        return true;
    }

    public void refresh() {
        pageNo = 1;
        initParams();
        requestDetails();
    }

    /**
     * @param id 问题的id
     */
    public void setAskId(int id) {
        this.askId = id;
        pageNo = 1;
        initParams();
        put("id", id);
        requestDetails();
    }

    /**
     * 问题详情
     */
    public void requestDetails() {
        HttpJsonRequest req = new HttpJsonRequest<>(mContext);
        // The id is appended to the detail URL, so askId 42 requests askingDetailUrl followed by
        // "42"; before setAskId runs, askId is still 0.
        req.setUrl(HttpConstants.askingDetailUrl + askId)
                .useGet().setShowLoading(true)
                .setParams(mParams)
                .setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData response) {
                        mvpView.onError(response.message);
                    }

                    @Override
                    public void onSuccess(ResponseData response) {
                        AskDetailsBean object = JsonUtil.fromJson((String) response.data, AskDetailsBean.class);
                        // Unlike the answer list, only a null bean or dataMap counts as empty;
                        // there is no size check.
                        if (object != null && object.dataMap != null) {
                            mvpView.onSuccess(object.dataMap);
                        } else {
                            mvpView.onEmpty();
                        }
                    }
                })
                .execute();
    }
}
