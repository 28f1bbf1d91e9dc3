/*
 * Requests the hot-brand advertisement list for one market and passes the result to an
 * IMarketShopAdView. loadHotBrands collects the GPS position, the market id and the city code as
 * request parameters with put. It then sends them as a cached POST JSON request whose response
 * class is HotBrandItemBean. The callback hands the view either the brand list or an error code
 * and message.
 */
package com.calvonor.mainapp.frame.presenters.market;

import android.content.Context;

import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.library.frame.application.UserDataManager;
import com.calvonor.library.frame.application.bean.SystemRegionBean;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.network.request.HttpRequest;
import com.calvonor.mainapp.frame.bean.jz.designer.LocationBean;
import com.calvonor.mainapp.frame.bean.market.HotBrandBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.market.view.IMarketShopAdView;

import java.util.List;

/**
 * @描述: 集市广告
 */
public class MarketShopAdvertPresenter extends Presenter<IMarketShopAdView> {

    public MarketShopAdvertPresenter(Context context, IMarketShopAdView iMarketShopAdView) {
        super(context, iMarketShopAdView);
    }

    /**
     * 查询热门品牌
     *
     * @param outMarketId 集市id
     */
    public void loadHotBrands(String outMarketId) {
        String url = HttpConstants.advertShopListUrl;
        SystemRegionBean cityFromGPS = UserDataManager.getCityFromGps();
        // Longitude and latitude are sent only when a GPS city exists and its latitude is not
        // Double.MIN_VALUE, which is treated as having no position; otherwise both keys are left
        // out.
        if (cityFromGPS != null && cityFromGPS.getLatitude() != Double.MIN_VALUE) {
            put("lon", cityFromGPS.getLongitude());
            put("lat", cityFromGPS.getLatitude());
        }
        put("outMarketId", outMarketId);
        LocationBean bean = LoginBlock.getCityInfo();
        // cityCode falls back to an empty string when LoginBlock has no city info, so the key is
        // always present.
        put("cityCode", bean != null ? bean.cityCode : "");

        HttpRequest request = new HttpJsonRequest<HotBrandBean.HotBrandItemBean>(mContext)
                .setShouldCache(true)
                .setParams(mParams)
                .setUrl(url)
                .usePost().setResponseClass(HotBrandBean.HotBrandItemBean.class);
        // The hot brand list is read in onSuccess when checkSuccess(data) passes, and is cast to a
        // list of HotBrandItemBean. onFailure only forwards code and message to showError.
        request.setCallback(new UserCallback() {
            @Override
            public void onFailure(ResponseData data) {
                mvpView.showError(data.code, data.message);
            }

            @Override
            public void onSuccess(ResponseData data) {
                if (checkSuccess(data)) {
                    // The cast is unchecked and relies on data.data already holding the parsed
                    // list of HotBrandItemBean.
                    List<HotBrandBean.HotBrandItemBean> list = (List<HotBrandBean.HotBrandItemBean>) data.data;
                    mvpView.showHotBrands(list);
                } else {
                    // A response that fails checkSuccess reaches the view through the same
                    // showError path as a transport failure.
                    mvpView.showError(data.code, data.message);
                }
            }
        }).execute();
    }
}
