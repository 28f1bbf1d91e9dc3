/*
 * Presenter that deletes several wish entries in one POST. The request object is created once in
 * the constructor and reconfigured on each batchDeleteWish call. The ids of the non-null beans go
 * under idList, and the outcome reaches IWishVIew as onSuccess for code "200" or onError
 * otherwise.
 */
package com.calvonor.mainapp.frame.presenters.wish;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.wish.WishListBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.wish.view.IWishVIew;

import java.util.ArrayList;
import java.util.List;

/**
 * Description <BatchDeleteWishPresenter> 批量删除
 */
public class BatchDeleteWishPresenter extends Presenter<IWishVIew> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Built with the constructor's context and shared by every batchDeleteWish call; each call
     * sets the url, params, method and callback again before execute.
     */
    public HttpJsonRequest request;

    public BatchDeleteWishPresenter(Context context, IWishVIew mvpView) {
        super(context, mvpView);
        request = new HttpJsonRequest<>(context);
    }

    /**
     * @Description 批量删除
     */
    public void batchDeleteWish(List<WishListBean> objList) {
        if (PatchProxy.proxy(new Object[]{objList}, this, changeQuickRedirect, false, 14891, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Null or empty input returns before any request, so the view gets no callback at all in
        // that case.
        if (objList == null || objList.isEmpty()) {
            return;
        }
        String url = HttpConstants.deleteWillingObjListUrl;
        List<Integer> ids = new ArrayList<>();
        // Null entries are skipped: [a, null, b] with ids 4 and 9 sends [4, 9]. A list of only
        // nulls still posts an empty idList.
        for (WishListBean bean : objList) {
            if (bean == null) {
                continue;
            }
            ids.add(bean.id);
        }
        put("idList", ids);
        request.setShowLoading(true).setUrl(url).setParams(mParams).setResponseClass(String.class).usePost().setCallback(new UserCallback() {
            @Override
            public void onFailure(ResponseData resData) {
                if (PatchProxy.proxy(new Object[]{resData}, this, changeQuickRedirect, false, 14893, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                    return;
                }
                mvpView.onError(resData.code, resData.message);
            }

            @Override
            public void onSuccess(ResponseData resData) {
                if (PatchProxy.proxy(new Object[]{resData}, this, changeQuickRedirect, false, 14892, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A null response becomes onError with two empty strings, so the view always gets
                // a callback here.
                if (null == resData) {
                    mvpView.onError("", "");
                    return;
                }
                String code = resData.code;
                // Only the code is compared; the success flag is not consulted, so code "200"
                // alone counts as success.
                if ("200".equals(code)) {
                    mvpView.onSuccess();
                } else {
                    mvpView.onError(resData.code, resData.message);
                }
            }
        }).execute();
    }
}
