/*
 * Loads seller advert items for one market in the current city and passes them to a generic
 * business view. The city code comes from the stored login city info, and both codes are formatted
 * into the GET URL. The library parses the reply into MarketCommentItemBean items, which the
 * callback casts to a list.
 */
package com.calvonor.mainapp.frame.presenters.market;

import android.content.Context;

import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.view.IBusinessMvpView;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.jz.designer.LocationBean;
import com.calvonor.mainapp.frame.bean.market.MarketCommentItemBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;

import java.util.List;

public class MarketCommentAdvertPresenter extends Presenter<IBusinessMvpView<List<MarketCommentItemBean>>> {
    public MarketCommentAdvertPresenter(Context mContext, IBusinessMvpView mvpView) {
        super(mContext, mvpView);
    }

    public void loadCommentAdverts(String codeMarket){
        LocationBean bean = LoginBlock.getCityInfo();
        // When no city info exists, an empty string is formatted into the URL, so the request is
        // still made.
        String cityCode = "";
        if(bean != null){
            cityCode = bean.cityCode;
        }

        String url = String.format(HttpConstants.advertSellerShowUrl,cityCode,codeMarket);
        new HttpJsonRequest<String>(mContext)
                .setUrl(url)
                .useGet()
                .setResponseClass(MarketCommentItemBean.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData reponseData) {
                        mvpView.onError(reponseData.code,reponseData.msg);
                    }

                    @Override
                    public void onSuccess(ResponseData reponseData) {
                        // checkSuccess from the base presenter decides whether the reply counts as
                        // a success. Otherwise the view receives the reply's code and message, the
                        // same as on a transport failure.
                        if(checkSuccess(reponseData)){
                            mvpView.onSuccess((List<MarketCommentItemBean>) reponseData.data);
                        }else{
                            mvpView.onError(reponseData.code,reponseData.msg);
                        }
                    }
                })
                .execute();
    }
}
