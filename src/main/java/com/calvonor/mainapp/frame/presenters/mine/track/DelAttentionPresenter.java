/*
 * Batch-deletes the selected entries of a saved-items list. deleteSelected joins the objectId and
 * sourceType of each selected bean into comma-separated strings, adds the app id, and posts them
 * to the batch collection delete URL through the request built in the constructor. The outcome
 * goes to onDelAttentionSuccess, which takes no message, or to onDelAttentionFailure with the
 * server's code and message.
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
import com.calvonor.mainapp.frame.presenters.mine.track.view.IDelAttentionView;

import java.util.List;

public class DelAttentionPresenter extends Presenter<IDelAttentionView> {
    public HttpRequest request;

    public DelAttentionPresenter(Context context, IDelAttentionView mvpView) {
        super(context, mvpView);
        request = new HttpJsonRequest<>(context);
    }

    public void deleteSelected(List<AttentionCollectBean> attentionCollectBeanList) {
        String objectIds = "";
        String sourceTypes = "";
        // Ids and types are appended in the same order, so two selected beans with ids 3 and 5 and
        // types 2 and 2 give "3,5," and "2,2,".
        for (int i = 0; i < attentionCollectBeanList.size(); i++) {
            if (attentionCollectBeanList.get(i).isSelect) {
                objectIds += attentionCollectBeanList.get(i).objectId + ",";
                sourceTypes += attentionCollectBeanList.get(i).sourceType + ",";
            }
        }
        // Empty strings mean nothing was selected; the view is told with an empty code and the
        // request is skipped.
        if (objectIds.length() < 1 || sourceTypes.length() < 1) {
            mvpView.onDelAttentionFailure("", "请选择需要删除的项");
            return;
        }
        // 去掉末尾的逗号
        objectIds = objectIds.substring(0, objectIds.length() - 1);
        // At least one comma is present here, so cutting the last character leaves "3,5" and
        // "2,2".
        sourceTypes = sourceTypes.substring(0, sourceTypes.length() - 1);

        put("appId", GlobalConstants.HX_APPID);
        put("objectIds", objectIds);
        // The types travel under the key objectTypes.
        put("objectTypes", sourceTypes);

        request
                .setParams(mParams)
                .setUrl(HttpConstants.batchDeleteCollectionUrl)
                .setResponseClass(String.class)
                .usePost()
                .setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData data) {
                        mvpView.onDelAttentionFailure(data.code, data.message);
                    }

                    @Override
                    public void onSuccess(ResponseData data) {
                        // Only a set success flag together with code "200" counts as success; the
                        // toast is shown before the view is notified.
                        if (data.success && data.code.equals("200")) {
                            ToastUtil.makeToast(mContext,"删除成功");
                            mvpView.onDelAttentionSuccess();
                        } else {
                            mvpView.onDelAttentionFailure(data.code, data.message);
                        }
                    }
                }).execute();
    }
}
