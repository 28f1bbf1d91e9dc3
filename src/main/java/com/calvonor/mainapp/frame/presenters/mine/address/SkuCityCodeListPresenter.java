/*
 * Fetches the delivery cities for one province with a GET and turns them into a list of city codes
 * for an ISkuCityCodeListView. The province is formatted into the URL template and is not sent as
 * a parameter. A successful reply either has hasDefault set, which gives the view an empty list,
 * or carries expressageCityList, whose cityCode values are passed on in order. Every failure
 * reaches the view as a text message.
 */
package com.calvonor.mainapp.frame.presenters.mine.address;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.cart.order.OrderCityBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.mine.address.view.ISkuCityCodeListView;

import java.util.ArrayList;
import java.util.List;

public class SkuCityCodeListPresenter extends Presenter<ISkuCityCodeListView> {
    public SkuCityCodeListPresenter(Context context, ISkuCityCodeListView view) {
        super(context, view);
    }

    public void requestCityCodes(String province) {
        // A new request is built on each call. String.format puts province into the placeholder of
        // skuProvinceCityUrl.
        new HttpJsonRequest<OrderCityBean>(mContext).setUrl(String.format(HttpConstants.skuProvinceCityUrl, province))
                .setResponseClass(OrderCityBean.class).useGet()
                .setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData data) {
                        mvpView.showMessage(data.message);
                    }

                    @Override
                    public void onSuccess(ResponseData data) {
                        // The constant comes first, so a null code falls to the else branch
                        // instead of throwing.
                        if (data.success && "200".equals(data.code)) {
                            OrderCityBean wrapper = (OrderCityBean) data.data;
                            if (wrapper.hasDefault) {//默认配送城市
                                // The view gets an empty list only in this case. A province whose
                                // city list is missing or empty gets a message instead.
                                mvpView.showCityCodes(new ArrayList<>());
                            } else {
                                List<OrderCityBean.CityBean> list = wrapper.expressageCityList;
                                // A null or empty list goes to the message branch, so this branch
                                // never sends an empty list. For example, cities with codes "A"
                                // and "B" give the list ["A", "B"], in the server's order.
                                if (list != null && list.size() > 0) {
                                    List<String> cityList = new ArrayList<>();
                                    for (int i = 0; i < list.size(); i++) {
                                        cityList.add(list.get(i).cityCode);
                                    }
                                    mvpView.showCityCodes(cityList);
                                } else {
                                    mvpView.showMessage("未获取到配送城市");
                                }
                            }
                        } else {
                            mvpView.showMessage(data.message);
                        }
                    }
                })
                .execute();
    }
}
