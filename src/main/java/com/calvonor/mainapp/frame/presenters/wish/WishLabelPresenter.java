/*
 * Fetches the wish labels with a GET request and hands them to a generic MVP view. loadLabels
 * sends the request. Its callback either passes the data to setData or passes the server message
 * to loadError. Both paths end with refreshComplete, so the view always learns that the load has
 * finished.
 */
package com.calvonor.mainapp.frame.presenters.wish;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.view.IMvpView;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.wish.vo.WishLabelBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;

import java.util.List;

public class WishLabelPresenter extends Presenter<IMvpView<List<WishLabelBean>>> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public WishLabelPresenter(Context context, IMvpView<List<WishLabelBean>> mvpView) {
        super(context, mvpView);
    }

    public void loadLabels() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14950, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String url = HttpConstants.uwoCountUrl;
        new HttpJsonRequest(mContext)
                .setUrl(url)
                .useGet()
                .setResponseClass(WishLabelBean.class).setCallback(new UserCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFailure(ResponseData responseData) {
                if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14952, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                    return;
                }
                // On failure the server message goes to loadError, and then the load is marked
                // complete.
                mvpView.loadError(responseData.message);
                mvpView.refreshComplete();
            }

            @Override
            public void onSuccess(ResponseData responseData) {
                if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14951, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                    return;
                }
                try {
                    // Both the success flag and code "200" are required. If either is missing, the
                    // server message goes to loadError instead of any data.
                    if (!responseData.success || !"200".equals(responseData.code)) {
                        mvpView.loadError(responseData.message);
                    } else {
                        // The generic cast to List is not checked at runtime. The real element
                        // type depends on how the request parsed data for WishLabelBean.
                        mvpView.setData((List<WishLabelBean>) responseData.data);
                    }
                } finally {
                    // finally makes refreshComplete run even if setData or loadError throws.
                    mvpView.refreshComplete();
                }
            }
        }).execute();
    }
}
