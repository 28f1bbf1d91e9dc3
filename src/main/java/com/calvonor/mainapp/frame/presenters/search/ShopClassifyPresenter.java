/*
 * Fetches one shop's category groups and hands them to an IShopClassify view. The constructor
 * seeds fixed query parameters once. Each loadShopClassify call adds the shop's tags and posts the
 * shared parameter set to the query URL through the held HttpJsonRequest. The anonymous callback
 * then reports either the category items or an error to the view. Each method first asks
 * PatchProxy whether it handles the call, and returns at once if it does.
 */
package com.calvonor.mainapp.frame.presenters.search;

import android.content.Context;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.search.ShopClassifyBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.view.search.IShopClassify;

import java.util.List;

public class ShopClassifyPresenter extends Presenter<IShopClassify> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Created in the constructor and reused by every loadShopClassify call, so each call
     * reconfigures the same request object.
     */
    public HttpJsonRequest httpRequest;

    public ShopClassifyPresenter(Context context, IShopClassify view) {
        super(context, view);
        httpRequest = new HttpJsonRequest(context);
        initParams();
    }

    /**
     * Runs once, from the constructor. These values stay in the parameter set for every later
     * request; in this class only tags is put again per call.
     */
    private void initParams() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14818, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        put("bizId", "1001");
        put("pageNo", "1");
        put("pageSize", "0");
        put("group", "g_show_category_id");
    }

    public void loadShopClassify(String shopId) {
        if (PatchProxy.proxy(new Object[]{shopId}, this, changeQuickRedirect, false, 14819, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null or empty shopId sends no request and leaves the view untouched.
        if (TextUtils.isEmpty(shopId)) {
            return;
        }
        // For shopId "12" the tag sent is shop_id:12. Each call puts tags again with its own shop
        // id.
        put("tags", String.format("shop_id:%s", shopId));
        httpRequest.setUrl(HttpConstants.otherBizQueryUrl).usePost().setParams(getmParams()).setResponseClass(ShopClassifyBean.class).setCallback(new UserCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFailure(ResponseData responseData) {
                if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14821, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                    return;
                }
                mvpView.showShopClassifyError(responseData.message);
            }

            @Override
            public void onSuccess(ResponseData responseData) {
                if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14820, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The success flag and a code of exactly "200" are both required; otherwise the
                // server message goes to the error view.
                if (!responseData.success || !"200".equals(responseData.code)) {
                    mvpView.showShopClassifyError(responseData.message);
                    return;
                }
                List<ShopClassifyBean> list = (List<ShopClassifyBean>) responseData.data;
                if (list == null || list.isEmpty()) {
                    mvpView.showShopClassifyError(responseData.message);
                    return;
                }

                // Only the first element is read, and the categories come from its group's
                // g_show_category_id list. When that list is null or empty, neither view method is
                // called.
                ShopClassifyBean classifyBean = list.get(0);
                if (classifyBean == null || classifyBean.getGroup() == null) {
                    mvpView.showShopClassifyError(responseData.message);
                } else {
                    List<ShopClassifyBean.ShopClssifyItemBean> classifies = classifyBean.getGroup().getG_show_category_id();
                    if (classifies != null && !classifies.isEmpty()) {
                        mvpView.showShopClassifies(classifyBean.getGroup().getG_show_category_id());
                    }
                }
            }
        }).execute();
    }
}
