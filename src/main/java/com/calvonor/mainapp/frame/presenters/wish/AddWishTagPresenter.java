/*
 * Presenter for two wish-folder POSTs: creating a folder titled by the given tag from a list of
 * wish items, and filing folder entries under a tag id. Each method collects ids from its list and
 * stores them with put under idList. It then builds an HttpJsonRequest with a loading indicator
 * and a String response. Results reach IWishVIew as onSuccess only when the response has success
 * set and code "200", otherwise as onError with the response code and message. Each public method
 * and callback first lets the Robust patch proxy take the call over.
 */
package com.calvonor.mainapp.frame.presenters.wish;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.wish.WishFolderBean;
import com.calvonor.mainapp.frame.bean.wish.vo.WishContentBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.wish.view.IWishVIew;

import java.util.ArrayList;
import java.util.List;

/**
 * Description <AddWishTagPresenter> 添加标签处理
 */
public class AddWishTagPresenter extends Presenter<IWishVIew> {
    /**
     * Robust patch hook read by every PatchProxy.proxy guard below; while it is null the guards
     * never return early.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public AddWishTagPresenter(Context context, IWishVIew mvpView) {
        super(context, mvpView);
    }

    /**
     * @Description 添加收藏夹
     */
    public void addWishTag(String tag, List<WishContentBean> list) {
        // When the patch proxy reports the call as handled, the patched code has already run, so
        // the body below is skipped.
        if (PatchProxy.proxy(new Object[]{tag, list}, this, changeQuickRedirect, false, 14885, new Class[]{String.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        String url = HttpConstants.addUserTagUrl;
        // Only items whose objType is not 0 contribute ids: items typed 0, 2 and 3 with ids 5, 6
        // and 7 send [6, 7]. list must not be null, since size() is called on it directly.
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < list.size(); ++i) {
            // 只提交类型不为 0 的条目
            if (list.get(i).getObjType() != 0) {
                ids.add(list.get(i).getId());
            }
        }
        // title carries the tag text and idList the filtered ids; both are put before the request
        // is built, since setParams reads the presenter's params at that point.
        put("title", tag);
        put("idList", ids);
        // POST with a loading indicator and a String response; the callback turns the result into
        // exactly one of the two view calls.
        new HttpJsonRequest<String>(mContext).setShowLoading(true).setUrl(url).usePost().setResponseClass(String.class).setParams(getmParams()).setUrl(url).setCallback(new UserCallback() {
            @Override
            public void onFailure(ResponseData resData) {
                if (PatchProxy.proxy(new Object[]{resData}, this, changeQuickRedirect, false, 14888, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A failed request is passed on to the view with the response's own code and
                // message.
                mvpView.onError(resData.code, resData.message);
            }

            @Override
            public void onSuccess(ResponseData resData) {
                if (PatchProxy.proxy(new Object[]{resData}, this, changeQuickRedirect, false, 14887, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Success needs both the success flag and code "200"; a "200" code without the
                // flag, or the flag with any other code, goes to onError.
                if (resData.success && "200".equals(resData.code)) {
                    mvpView.onSuccess();
                } else {
                    mvpView.onError(resData.code, resData.message);
                }
            }
        }).execute();
    }

    /**
     * @Description 把收藏归档到收藏夹下
     */
    public void addWishToFolder(String tagIds, List<WishFolderBean> list) {
        if (PatchProxy.proxy(new Object[]{tagIds, list}, this, changeQuickRedirect, false, 14886, new Class[]{String.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        // A new request object is built on each call, so calls do not share request state.
        String url = HttpConstants.addObjToTagsUrl;
        HttpJsonRequest<String> request = new HttpJsonRequest<>(mContext);
        List ids = new ArrayList<>();
        // A null or empty folder list still sends the request, with an empty idList.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                ids.add(list.get(i).getId());
            }
        }
        // tagIds is sent under id exactly as given; it is not parsed or split here.
        put("id", tagIds);
        put("idList", ids);
        request.setShowLoading(true).setUrl(url).setResponseClass(String.class).usePost().setParams(mParams).setCallback(new UserCallback() {
            @Override
            public void onFailure(ResponseData resData) {
                if (PatchProxy.proxy(new Object[]{resData}, this, changeQuickRedirect, false, 14890, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                    return;
                }
                mvpView.onError(resData.code, resData.message);
            }

            @Override
            public void onSuccess(ResponseData resData) {
                if (PatchProxy.proxy(new Object[]{resData}, this, changeQuickRedirect, false, 14889, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Same rule as addWishTag: success flag and code "200" together, otherwise
                // onError.
                if (resData.success && "200".equals(resData.code)) {
                    mvpView.onSuccess();
                } else {
                    mvpView.onError(resData.code, resData.message);
                }
            }
        }).execute();
    }
}
