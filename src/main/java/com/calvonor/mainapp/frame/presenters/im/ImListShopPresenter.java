/*
 * Posts a list of shop ids as JSON and passes the returned shop guides to an ImListShopView. Each
 * loadShopGuides call builds a fresh HttpJsonRequest instead of keeping one in a field. Any
 * failure, and any reply whose success flag is false, ends in onShopGuidesEmpty. A successful
 * reply hands response.data to showShopGuides as a list.
 */
package com.calvonor.mainapp.frame.presenters.im;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.chat.ShopGuideBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.im.view.ImListShopView;

import java.util.List;

public class ImListShopPresenter extends Presenter<ImListShopView> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * @param context
     * @param view
     */
    public ImListShopPresenter(Context context, ImListShopView view) {
        super(context, view);
    }

    /**
     * @param shopIdList 店铺id列表
     */
    public void loadShopGuides(List shopIdList) {
        // If PatchProxy reports the call as supported, the method returns and no request is made;
        // both callbacks repeat this guard.
        if (PatchProxy.proxy(new Object[]{shopIdList}, this, changeQuickRedirect, false, 14212, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // The whole raw List is one value under shopIdList in the shared map. With
        // setJsonBody(true) it travels in the JSON body.
        put("shopIdList", shopIdList);
        new HttpJsonRequest(mContext).setJsonBody(true)
                .setResponseClass(ShopGuideBean.class)
                .usePost()
                .setUrl(HttpConstants.imListShopUrl)
                .setParams(mParams)
                .setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData response) {
                        if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 14213, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The view gets no code or message on failure; it is only told that there
                        // are no guides.
                        mvpView.onShopGuidesEmpty();
                    }

                    @Override
                    public void onSuccess(ResponseData response) {
                        if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 14214, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Only the success flag picks the branch; the code is not compared with
                        // "200". The cast to a List is unchecked, so a wrong element type would
                        // only show when the view reads an element.
                        if (response.success) {
                            mvpView.showShopGuides((List<ShopGuideBean>) response.data);
                        } else {
                            mvpView.onShopGuidesEmpty();
                        }
                    }
                }).execute();
    }
}
