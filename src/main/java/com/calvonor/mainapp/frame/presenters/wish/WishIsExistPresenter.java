/*
 * Asks the server whether a square item still exists and reports the result to the view, tagged
 * with the item id. checkWishExist formats the id and type into a GET URL. Its callback passes the
 * view either the response data as a string or "0", so the view can match each answer to its item.
 */
package com.calvonor.mainapp.frame.presenters.wish;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.wish.view.IWishExistView;

public class WishIsExistPresenter extends Presenter<IWishExistView> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public WishIsExistPresenter(Context context, IWishExistView mvpView) {
        super(context, mvpView);
    }

    /**
     * @param objId   广场item id
     * @param objType 广场item 类型
     * @Description 检测愿望是否存在，失败时回调 "0"
     */
    public void checkWishExist(String objId, int objType) {
        // When PatchProxy reports the call as handled by its redirect hook, the method returns
        // without sending any request.
        if (PatchProxy.proxy(new Object[]{objId, new Integer(objType)}, this, changeQuickRedirect, false, 14947, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // objType is turned into a string before formatting, and the id comes first, then the
        // type.
        String url = String.format(HttpConstants.willingExistUrl, objId, String.valueOf(objType));
        new HttpJsonRequest(mContext)
                .setUrl(url)
                .useGet()
                .setResponseClass(String.class).setCallback(new UserCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            // Any failed request reports "0" for the item. The view gets no separate error
            // callback.
            @Override
            public void onFailure(ResponseData responseData) {
                if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14949, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                    return;
                }
                ((IWishExistView) mvpView).onExist(objId, "0");
            }

            @Override
            public void onSuccess(ResponseData responseData) {
                if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14948, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                    return;
                }
                try {
                    // Only code "200" passes data through. A null responseData or null data throws
                    // inside the try, and the catch also reports "0".
                    if ("200".equals(responseData.code)) {
                        ((IWishExistView) mvpView).onExist(objId, responseData.data.toString());
                    } else {
                        ((IWishExistView) mvpView).onExist(objId, "0");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ((IWishExistView) mvpView).onExist(objId, "0");
                }
            }
        }).execute();
    }
}
