/*
 * Sends a batch delete request for the selected entries of a followed-items list and reports the
 * outcome to the attached view. deleteSelected joins the objectId and sourceType of each selected
 * bean into two comma-separated strings. It puts them, with the app id, into the presenter's
 * inherited parameter map and posts them through the request built in the constructor. The view
 * hears back through onCancelAttentionSuccess or onCancelAttentionFailure.
 */
package com.calvonor.mainapp.frame.presenters.mine.track;

import android.content.Context;

import com.calvonor.library.frame.constants.GlobalConstants;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.network.request.HttpRequest;
import com.calvonor.mainapp.frame.bean.mine.track.AttentionCollectBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.mine.track.view.IAttentionCancelView;

import java.util.List;

public class AttentionCancelPresenter extends Presenter<IAttentionCancelView> {
    /**
     * Built once per presenter from the constructor's context and reused for every delete call.
     */
    public HttpRequest request;

    public AttentionCancelPresenter(Context context, IAttentionCancelView mvpView) {
        super(context, mvpView);
        request = new HttpJsonRequest<>(context);
    }

    public void deleteSelected(List<AttentionCollectBean> attentionCollectBeanList) {
        String objectIds = "";
        String sourceTypes = "";
        // Both strings grow in list order, so the n-th id pairs with the n-th type; selected beans
        // with ids 7 and 9 and types 1 and 2 give "7,9," and "1,2,".
        for (int i = 0; i < attentionCollectBeanList.size(); i++) {
            if (attentionCollectBeanList.get(i).isSelect) {
                objectIds += attentionCollectBeanList.get(i).objectId + ",";
                sourceTypes += attentionCollectBeanList.get(i).sourceType + ",";
            }
        }
        // The strings are empty only when no bean is selected; the view then gets an empty code
        // and a prompt, and no request is sent.
        if (objectIds.length() < 1 || sourceTypes.length() < 1) {
            mvpView.onCancelAttentionFailure("", "请选择需要删除的项");
            return;
        }
        // 去掉末尾的逗号
        objectIds = objectIds.substring(0, objectIds.length() - 1);
        // The check above leaves at least one trailing comma, so length - 1 is never negative;
        // "7,9," becomes "7,9".
        sourceTypes = sourceTypes.substring(0, sourceTypes.length() - 1);

        put("appId", GlobalConstants.HX_APPID);
        put("objectIds", objectIds);
        // The server key is objectTypes, but its values come from each bean's sourceType.
        put("objectTypes", sourceTypes);

        request
                .setParams(mParams)
                .setUrl(HttpConstants.batchDeleteAttentionUrl)
                .setResponseClass(String.class)
                .usePost()
                .setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData data) {
                        mvpView.onCancelAttentionFailure(data.code, data.message);
                    }

                    @Override
                    public void onSuccess(ResponseData data) {
                        // Success needs both the success flag and the code string "200"; anything
                        // else goes to the failure callback with the server's code and message.
                        if (data.success && data.code.equals("200")) {
                            ToastUtil.makeToast(mContext,"删除成功");
                            mvpView.onCancelAttentionSuccess(data.message);
                        } else {
                            mvpView.onCancelAttentionFailure(data.code, data.message);
                        }
                    }
                }).execute();
    }
}
