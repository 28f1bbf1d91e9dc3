/*
 * Loads the sharp-goods banner list for the user's city with a GET request and passes it to the
 * view. On a failed request or an unsuccessful response the view shows its empty sharp-goods state
 * instead. The city comes from the login city info, or from the default location when none is
 * held.
 */
package com.calvonor.mainapp.frame.presenters.brandstret;

import android.content.Context;

import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.brandstreet.SharpGoodsBannerBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.brandstret.view.ISharpGoodsBannerView;
import com.calvonor.mainapp.frame.utils.UserDataUtils;

import java.util.List;

/**
 * 品牌街Presenter
 */
public class SharpGoodsBannerPresenter extends Presenter<ISharpGoodsBannerView> {

    public SharpGoodsBannerPresenter(Context context, ISharpGoodsBannerView mvpView) {
        super(context, mvpView);
    }

    /**
     * 加载轮播图数据
     */
    public void loadBanners() {
        String cityCode = null;
        // When LoginBlock has no city info, the city code from UserDataUtils' default location is
        // used, so a request is always sent.
        if (LoginBlock.getCityInfo() != null) {
            cityCode = LoginBlock.getCityInfo().cityCode;
        } else {
            cityCode = UserDataUtils.getDefaultLocation().cityCode;
        }
        // The URL is topGoodsBannersUrl, then "/", the city code and a fixed "/1". For example,
        // city code 310100 gives "<base>/310100/1".
        String url = HttpConstants.topGoodsBannersUrl + "/" + cityCode + "/1";
        HttpJsonRequest<SharpGoodsBannerBean> request = new HttpJsonRequest<>(mContext);
        // The request is typed as a single SharpGoodsBannerBean, but onSuccess reads data as a
        // List of that class, so the response must be a list.
        request.setUrl(url).useGet().setResponseClass(SharpGoodsBannerBean.class).setCallback(new UserCallback() {
            @Override
            public void onFailure(ResponseData responseData) {
                mvpView.showSharpGoodsEmpty();
            }

            @Override
            public void onSuccess(ResponseData responseData) {
                // An unsuccessful response is treated like a network failure and shows the empty
                // state.
                if (responseData.success) {
                    List<SharpGoodsBannerBean> sharpGoodsBanners = (List<SharpGoodsBannerBean>) responseData.data;
                    mvpView.showSharpGoodsBanners(sharpGoodsBanners);
                } else {
                    mvpView.showSharpGoodsEmpty();
                }
            }
        }).execute();
    }
}
