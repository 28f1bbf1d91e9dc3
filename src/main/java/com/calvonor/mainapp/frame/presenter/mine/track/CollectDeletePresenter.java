/*
 * Joins the objectId and sourceType of each selected bean into two comma-separated strings in the
 * same order, and POSTs them with the app id to the batch delete endpoint. The two public methods
 * differ only in which pair of view methods answers, chosen by the editAnswers flag carried into
 * the callback. When nothing is selected, no request is sent and the failure method of the chosen
 * pair is called at once.
 */
package com.calvonor.mainapp.frame.presenter.mine.track;

import android.content.Context;

import com.calvonor.library.frame.constants.GlobalConstants;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.mine.track.AttentionCollectBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.mine.track.view.CollectDeleteView;

import java.util.List;

/**
 * Deletes the selected rows (isSelect) of a collections list in one request.
 */
public class CollectDeletePresenter extends Presenter<CollectDeleteView> {

    public CollectDeletePresenter(Context context, CollectDeleteView view) {
        super(context, view);
    }

    /**
     * Answers onDeleteSuccess / onDeleteFailure.
     */
    public void delete(List<AttentionCollectBean> list) {
        request(list, false);
    }

    /**
     * Answers onEditCancelled / onMessage.
     */
    public void deleteCollects(List<AttentionCollectBean> list) {
        request(list, true);
    }

    /**
     * Example: A (selected, id 3, type 1), B (not selected) and C (selected, id 9, type 2) give
     * objectIds "3,9" and objectTypes "1,2". Each id sits at the same index as its type.
     */
    private void request(List<AttentionCollectBean> list, final boolean editAnswers) {
        StringBuilder objectIds = new StringBuilder();
        StringBuilder objectTypes = new StringBuilder();
        if (list != null) {
            for (AttentionCollectBean bean : list) {
                if (!bean.isSelect) continue;
                // A comma goes before every item except the first, so no trailing separator
                // appears.
                if (objectIds.length() > 0) {
                    objectIds.append(",");
                    objectTypes.append(",");
                }
                objectIds.append(bean.objectId);
                objectTypes.append(bean.sourceType);
            }
        }
        if (objectIds.length() == 0) {
            // A null list or one with nothing selected lands here, with an empty code and a prompt
            // asking the user to pick the items to delete.
            failed(editAnswers, "", "请选择需要删除的项");
            return;
        }
        getmParams().clear();
        put("appId", GlobalConstants.HX_APPID);
        put("objectIds", objectIds.toString());
        put("objectTypes", objectTypes.toString());
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.batchDeleteCollectionUrl)
                .usePost()
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        if (editAnswers) {
                            mvpView.onEditCancelled();
                        } else {
                            mvpView.onDeleteSuccess();
                        }
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // Server errors go through the same routing as the empty selection.
                        failed(editAnswers, code, message);
                    }
                }).execute();
    }

    private void failed(boolean editAnswers, String code, String message) {
        if (editAnswers) {
            mvpView.onMessage(code, message);
        } else {
            mvpView.onDeleteFailure(code, message);
        }
    }
}
