/*
 * Searches experience shops by keyword and shows them in an IExperienceShopView.
 * loadExperienceShops collects the GPS coordinates and the city code, falling back to defaults
 * when either is missing. It formats them into the flagship query URL and posts a new
 * HttpJsonRequest. The callback passes the returned list to the view or shows the empty state.
 */
package com.calvonor.mainapp.frame.presenters.shop;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.library.frame.application.UserDataManager;
import com.calvonor.library.frame.application.bean.SystemRegionBean;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.jz.designer.LocationBean;
import com.calvonor.mainapp.frame.bean.product.ExperienceShopBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.shop.view.IExperienceShopView;

import java.util.List;

public class ExperienceShopPresenter extends Presenter<IExperienceShopView> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ExperienceShopPresenter(Context context, IExperienceShopView mvpView) {
        super(context, mvpView);
    }

    public void loadExperienceShops(String keyword) {
        if (PatchProxy.proxy(new Object[]{keyword}, this, changeQuickRedirect, false, 14829, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Concatenation turns a null keyword into the text "null" rather than failing.
        String key = "" + keyword;
        SystemRegionBean systemRegion = UserDataManager.getCityFromGps();
        // Both coordinates stay "0" when no GPS region is available.
        String lat = "0", lng = "0";
        if (systemRegion != null) {
            lat = "" + systemRegion.getLatitude();
            lng = "" + systemRegion.getLongitude();
        }

        LocationBean cityBean = LoginBlock.getCityInfo();
        // Used when there is no city info or its city code is empty.
        String cityCode = "310100";
        if (cityBean != null && !TextUtils.isEmpty(cityBean.cityCode)) {
            cityCode = cityBean.cityCode;
        }
        String status = "1";
        // The arguments fill the template's placeholders in this order: encoded keyword,
        // longitude, latitude, city code, status. Note that longitude comes before latitude. The
        // keyword is percent-encoded so spaces or non-ASCII text stay valid in the URL.
        String url = String.format(HttpConstants.flagshipExperienceShopsUrl, Uri.encode(key), lng, lat, cityCode, status);
        // A new request object is built on each call and no params are set, so every value travels
        // in the URL.
        new HttpJsonRequest(mContext).setUrl(url).usePost().setResponseClass(ExperienceShopBean.class).setCallback(new UserCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFailure(ResponseData responseData) {
                if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14830, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Network failures and unsuccessful responses both end in the empty state.
                mvpView.showEmpty();
            }

            @Override
            public void onSuccess(ResponseData responseData) {
                if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14831, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Only the success flag is checked, not the code. The data is passed to the view
                // as is, with no null or empty check.
                if (responseData.success) {
                    List<ExperienceShopBean> experienceBeens = (List<ExperienceShopBean>) responseData.data;
                    mvpView.showExperienceShops(experienceBeens);
                } else {
                    mvpView.showEmpty();
                }
            }
        }).execute();
    }
}
