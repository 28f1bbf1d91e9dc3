/*
 * Fetches the ad entries of the app_market_shopad module for one market in the user's current city
 * and hands them to the hot-brand view. loadAdverts builds a JSON POST body, and the callback
 * parses the raw reply string itself. The view then gets either the list stored under that module
 * key or its empty state.
 */
package com.calvonor.mainapp.frame.presenters.market;

import android.content.Context;

import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.network.utils.JsonUtil;
import com.calvonor.mainapp.frame.bean.AdvertBean;
import com.calvonor.mainapp.frame.bean.jz.designer.LocationBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.view.market.IHotBrand;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdvertPresenter extends Presenter<IHotBrand<List<AdvertBean.KeyBean>>> {
    public AdvertPresenter(Context mContext, IHotBrand mvpView) {
        super(mContext, mvpView);
    }
    public void loadAdverts(String marketCode) {
        LocationBean bean = LoginBlock.getCityInfo();
        // Falls back to an empty city code when no city info is stored, so the request still goes
        // out, carrying an empty cityCode.
        String cityCode = "";
        if (bean != null) {
            cityCode = bean.cityCode;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("cityCode", cityCode);
        map.put("marketCode", marketCode);
        // Only one module is requested, and its code is the same key read back from dataMap in
        // onSuccess, so the two must change together.
        map.put("moduleCodes", new String[]{"app_market_shopad"});
        // setRawResponse(true) leaves data as the unparsed reply string, which is why onSuccess
        // casts it to String and parses it with JsonUtil.
        new HttpJsonRequest<String>(mContext).setJsonBody(true).setUrl(HttpConstants.putContentUrl)
                .usePost().setParams(map).setRawResponse(true).setCallback(new UserCallback() {
            @Override
            public void onFailure(ResponseData reponseData) {
                mvpView.showHotBrandsEmpty();
            }

            @Override
            public void onSuccess(ResponseData reponseData) {
                if (reponseData == null || reponseData.data == null) {
                    mvpView.showHotBrandsEmpty();
                    return;
                }
                AdvertBean advertBean = JsonUtil.parseObject((String) reponseData.data, AdvertBean.class);
                // Each link is checked before use: a null parse, a code other than 200, success
                // false, a missing dataMap, or a null or empty module list all lead to the empty
                // state.
                if (advertBean != null && 200 == advertBean.getCode() && advertBean.getSuccess() && advertBean.getDataMap() != null && advertBean.getDataMap().containsKey("app_market_shopad") && advertBean.getDataMap().get("app_market_shopad") != null && !advertBean.getDataMap().get("app_market_shopad").isEmpty()) {
                    mvpView.showHotBrands(advertBean.getDataMap().get("app_market_shopad"));
                    return;
                } else {
                    mvpView.showHotBrandsEmpty();
                }
            }
        }).execute();

    }
}
