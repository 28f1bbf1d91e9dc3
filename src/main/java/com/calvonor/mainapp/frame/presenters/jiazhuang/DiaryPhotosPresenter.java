/*
 * Loads the first images of one diary entry by id with a GET and reports the result to a
 * NormalView. The result is reported as success, empty or error. An id of -1 is rejected locally
 * with a toast, and no request is sent.
 */
package com.calvonor.mainapp.frame.presenters.jiazhuang;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.diary.DiaryPhotosBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.view.NormalView;

public class DiaryPhotosPresenter extends Presenter<NormalView> {

    public DiaryPhotosPresenter(Context context, NormalView mvpView) {
        super(context, mvpView);
    }

    public void loadDiaryPhotos(int id) {
        // For -1 the view gets no callback at all, only the toast.
        if (id == -1) {
            ToastUtil.makeToast(mContext, "无效的工地id");
            return;
        }
        // Clearing first drops keys from any earlier call, so the request carries only "id".
        getmParams().clear();
        put("id", id);
        new HttpJsonRequest<>(mContext).setUrl(HttpConstants.ownerDiaryImagesUrl)
                .useGet()
                .setParams(mParams)
                .setResponseClass(DiaryPhotosBean.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData response) {
                        // The view receives only the message; the rest of the response is
                        // discarded.
                        mvpView.onError(response.message);
                    }

                    @Override
                    public void onSuccess(ResponseData response) {
                        if (response.success) {
                            DiaryPhotosBean bean = (DiaryPhotosBean) response.data;
                            // A bean whose image list is null or has zero items is reported as
                            // empty, not as success.
                            if (bean != null && bean.getItemFirstImagesVos() != null && bean.getItemFirstImagesVos().size() != 0) {
                                mvpView.onSuccess((DiaryPhotosBean) response.data);
                            } else {
                                mvpView.onEmpty();
                            }
                        } else
                            mvpView.onError(response.message);

                    }
                }).execute();
    }
}
