/*
 * Fetches the sales assistants of one shop and hands the outcome to an ISaleListView. loadSales
 * adds the shop id to the parameter map inherited from Presenter and sends it to the
 * sales-assistant list URL with SaleBean as the response class. The callback ends in onSalesLoaded
 * with the list or in onSalesLoadFailed.
 */
package com.calvonor.mainapp.frame.presenters;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.chat.SaleBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.view.ISaleListView;

import java.util.List;

public class SalesListPresenter extends Presenter<ISaleListView> {

    public SalesListPresenter(Context context, ISaleListView view) {
        super(context, view);
    }


    public void loadSales(String shopId) {

        put("shopId", shopId);

        String url = HttpConstants.salesAssistantListUrl;

        new HttpJsonRequest<>(mContext).setUrl(url).setResponseClass(SaleBean.class).prepare().setParams(mParams).setCallback(new UserCallback() {
            @Override
            public void onFailure(ResponseData basicBean) {
                mvpView.onSalesLoadFailed();
            }

            @Override
            public void onSuccess(ResponseData basicBean) {
                // Any exception in this block, including one thrown inside onSalesLoaded, also
                // ends in onSalesLoadFailed.
                try {
                    // A response that arrives but is flagged unsuccessful is reported the same way
                    // as a network failure.
                    if (basicBean.success) {
                        List<SaleBean> datas = (List<SaleBean>) basicBean.data;
                        mvpView.onSalesLoaded(datas);
                    } else {
                        mvpView.onSalesLoadFailed();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mvpView.onSalesLoadFailed();
                }
            }
        }).execute();
    }

}
