/*
 * Loads a paged list of DesignerSuccessListBean items from the business query endpoint into an
 * IListMvpView. refresh and loadMore set refreshMode and then call requestList, which rebuilds the
 * parameter map and sends one GET through the single HttpJsonRequest. The callback uses
 * refreshMode to choose between replacing and appending data, and between loadError and
 * loadMoreError. pageNo carries the next page number from one call to the next.
 */
package com.calvonor.mainapp.frame.presenters.appointment.designer;

import android.content.Context;
import android.text.TextUtils;

import com.mmall.jz.repository.framework.statistics.UserDataManage;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.view.IListMvpView;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.appointment.DesignerSuccessListBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;

import java.util.List;

public class DesignerSuccessListPresenter extends Presenter<IListMvpView<DesignerSuccessListBean>> {
    public HttpJsonRequest request;
    /**
     * The callback reads this when the response arrives, not when the request is sent, so it
     * reflects whichever of refresh or loadMore ran last.
     */
    public boolean refreshMode = true;
    public String bizId = "900500";
    public int sourceId = 2;
    public String designerId = "";
    /**
     * Next page to request; starts at 1, is reset to 1 by refresh and goes up only after a
     * non-empty page arrives.
     */
    public int pageNo = 1;
    public int pageSize = 20;
    public String houseType = "";
    public String decorationTime = "", area = "", budget = "";

    public DesignerSuccessListPresenter(Context context, IListMvpView<DesignerSuccessListBean> iListMvpView) {
        super(context, iListMvpView);
        request = new HttpJsonRequest(context);
    }

    public void refresh(String type, String id, String cityCode) {
        refreshMode = true;
        pageNo = 1;
        requestList(type, id, cityCode);
    }

    public void loadMore(String type, String id, String cityCode) {
        refreshMode = false;
        // pageNo is left unchanged, so this asks for the page after the last non-empty one
        // received.
        requestList(type, id, cityCode);
    }

    public void requestList(String type, String id, String cityCode) {
        // Clearing first keeps keys from an earlier call, such as a uid that no longer applies,
        // out of this request.
        if (mParams != null) {
            mParams.clear();
        }

        put("bizId", "900500");
        put("sourceId", "2");
        put("id", id);
        put("pageNo", "" + pageNo);
        put("pageSize", "" + pageSize);
        put("mid", UserDataManage.getMid());
        put("type", type);
        put("city_code", cityCode);
        // uid is left out when the open id is null or empty.
        if (!TextUtils.isEmpty(LoginBlock.getOpenId())) {
            put("uid", LoginBlock.getOpenId());
        }

        request.setParams(mParams).setUrl(HttpConstants.bizQueryUrl).useGet().
                setResponseClass(DesignerSuccessListBean.class).
                setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData responseData) {
                        // A failed request goes to loadError on a refresh and to loadMoreError on
                        // a load-more; refreshComplete follows either way.
                        if (refreshMode) {
                            ((IListMvpView) (mvpView)).loadError();
                        } else {
                            ((IListMvpView) (mvpView)).loadMoreError();
                        }
                        ((IListMvpView) (mvpView)).refreshComplete();
                    }

                    @Override
                    public void onSuccess(ResponseData responseData) {
                        if (responseData.success && "200".equals(responseData.code)) {
                            List<DesignerSuccessListBean> commentList = (List<DesignerSuccessListBean>) responseData.data;
                            // A null list or a null first item reports loadMoreError, even in
                            // refresh mode; an empty list marks the end of the list.
                            if (commentList == null || (commentList.size() != 0 && commentList.get(0) == null)) {
                                ((IListMvpView) (mvpView)).loadMoreError();
                            } else {
                                if (refreshMode) {
                                    ((IListMvpView) (mvpView)).setData(commentList);
                                } else {
                                    ((IListMvpView) (mvpView)).addData(commentList);
                                }
                                // Example: a refresh that returns 20 items sets the data, moves
                                // pageNo from 1 to 2 and reports more data; a later empty page
                                // appends nothing, keeps pageNo at 2 and passes false to
                                // loadMoreComplete.
                                if (commentList.size() != 0) {
                                    ++pageNo;
                                }
                                ((IListMvpView) (mvpView)).loadMoreComplete((commentList.size() != 0));
                            }
                        } else {
                            // A reply without both the success flag and code "200" is handled the
                            // same way as a failed request.
                            if (refreshMode) {
                                ((IListMvpView) (mvpView)).loadError();
                            } else {
                                ((IListMvpView) (mvpView)).loadMoreError();
                            }
                        }
                        ((IListMvpView) (mvpView)).refreshComplete();
                    }
                }).execute();
    }
}
