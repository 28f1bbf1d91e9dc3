/*
 * Presenter for removing a wish folder and for taking items out of one. deleteWishTag sends an
 * HTTP DELETE to a URL that carries the folder id. removeWishTagContents POSTs the folder id and
 * the item ids as params. Both show a loading indicator and expect a String response. Both call
 * the view's onSuccess only when success is set and the code is "200", else onError with the
 * response code and message.
 */
package com.calvonor.mainapp.frame.presenters.wish;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.wish.vo.WishContentBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.wish.view.IWishVIew;

import java.util.ArrayList;
import java.util.List;

/**
 * 删除或移除收藏夹
 */
public class DeleteWishTagPresenter extends Presenter<IWishVIew> {
    /**
     * Robust patch hook shared by all guards in this class; while it is null no guard returns
     * early.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public DeleteWishTagPresenter(Context context, IWishVIew mvpView) {
        super(context, mvpView);
    }

    /**
     * @Description 删除收藏夹
     */
    public void deleteWishTag(int tagId) {
        // If the patch proxy handles the call, the patched code has run and this body is skipped.
        if (PatchProxy.proxy(new Object[]{tagId}, this, changeQuickRedirect, false, 14894, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        // String.format puts tagId into the URL template, so the template needs one placeholder
        // that accepts an int: a template ending in %d with tagId 12 gives a URL ending in 12. The
        // id travels in the path, not in the params.
        final String url = String.format(HttpConstants.deleteTagRelateTagIdUrl, tagId);
        // DELETE request; getmParams() still passes the presenter's params, though this method
        // puts none.
        new HttpJsonRequest<String>(mContext).setShowLoading(true).useDelete().setUrl(url).setResponseClass(String.class).setParams(getmParams()).setCallback(new UserCallback() {
            @Override
            public void onFailure(ResponseData baseBean) {
                if (PatchProxy.proxy(new Object[]{baseBean}, this, changeQuickRedirect, false, 14897, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Failures go straight to the view with the response code and message.
                mvpView.onError(baseBean.code, baseBean.message);
            }

            @Override
            public void onSuccess(ResponseData baseBean) {
                if (PatchProxy.proxy(new Object[]{baseBean}, this, changeQuickRedirect, false, 14896, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Success needs both the success flag and code "200"; anything else is reported
                // through onError.
                if (baseBean.success && "200".equals(baseBean.code)) {
                    mvpView.onSuccess();
                } else {
                    mvpView.onError(baseBean.code, baseBean.message);
                }
            }
        }).execute();
    }

    /**
     * @Description 移除收藏
     */
    public void removeWishTagContents(long tagId, List<WishContentBean> list) {
        if (PatchProxy.proxy(new Object[]{tagId, list}, this, changeQuickRedirect, false, 14895, new Class[]{long.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        List<Integer> ids = new ArrayList<>();
        // A null or empty list leaves idList empty; the POST is still sent.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                ids.add(list.get(i).getId());
            }
        }
        final String url = HttpConstants.deleteTagRelateIdsUrl;
        put("idList", ids);
        // tagId is a long here, while deleteWishTag takes an int, and it is sent as the id param
        // rather than in the URL.
        put("id", tagId);
        // POST carrying idList and id; results are reported exactly as in deleteWishTag.
        new HttpJsonRequest<String>(mContext).setShowLoading(true).usePost().setUrl(url).setResponseClass(String.class).setParams(getmParams()).setCallback(new UserCallback() {
            @Override
            public void onFailure(ResponseData baseBean) {
                if (PatchProxy.proxy(new Object[]{baseBean}, this, changeQuickRedirect, false, 14899, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                    return;
                }
                mvpView.onError(baseBean.code, baseBean.message);
            }

            @Override
            public void onSuccess(ResponseData baseBean) {
                if (PatchProxy.proxy(new Object[]{baseBean}, this, changeQuickRedirect, false, 14898, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Both the success flag and code "200" are required before onSuccess is called.
                if (baseBean.success && "200".equals(baseBean.code)) {
                    mvpView.onSuccess();
                } else {
                    mvpView.onError(baseBean.code, baseBean.message);
                }
            }
        }).execute();
    }
}
