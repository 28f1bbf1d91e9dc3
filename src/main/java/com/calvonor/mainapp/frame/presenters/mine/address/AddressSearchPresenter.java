/*
 * Runs a keyword search for nearby places and hands the matching AddressSearchBean list, or null,
 * to an IAddressSearchView. searchAddress builds a new JSON request for each call, puts paging,
 * city tag, keyword and bizId into the inherited parameters, and sends them as a GET. The reply is
 * parsed by hand as JSON. Every path that finds no usable data reports null, including transport
 * errors and parse exceptions.
 */
package com.calvonor.mainapp.frame.presenters.mine.address;

import android.content.Context;
import android.text.TextUtils;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.network.request.HttpRequest;
import com.calvonor.library.utils.JsonUtil;
import com.calvonor.mainapp.frame.bean.mine.AddressSearchBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.mine.address.view.IAddressSearchView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class AddressSearchPresenter extends Presenter<IAddressSearchView> {

    public AddressSearchPresenter( Context context,IAddressSearchView view){
        super(context,view);

    }
    /**
     * 搜索周边
     *
     * @param cityName
     * @param searchValue
     */
    public void searchAddress(String cityName, String searchValue) {
        HttpRequest request = new HttpJsonRequest<>(mContext);
        // Only the first page, with at most 5 results, is requested.
        put("pageNo", 1);
        put("pageSize", 5);
        // The tags filter is added only for a non-empty city name, sent as "cityCode:" followed by
        // that name.
        if (!TextUtils.isEmpty(cityName))
            put("tags", "cityCode:" + cityName);
        put("keyword", searchValue);
        put("bizId", 3600);
        request.setParams(mParams)
                .setUrl(HttpConstants.bizQueryUrl)
                .useGet()
                .setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData responseData) {
                        mvpView.showSearchResults(null);
                    }

                    @Override
                    public void onSuccess(ResponseData responseData) {
                        try {
                            // The raw response data is read as text and parsed as JSON, so the
                            // code check here uses the body's own code field.
                            JSONObject resultObject = new JSONObject(responseData.data.toString());
                            if ("200".equals(resultObject.getString("code"))) {
                                JSONArray resultArray = resultObject.getJSONArray("dataMap");
                                if (resultArray.length() == 0) {
                                    mvpView.showSearchResults(null);
                                } else {
                                    // Only the first entry of dataMap is used. Its "data" field
                                    // holds a JSON string that is converted to the bean list, and
                                    // an entry without that field gives null.
                                    JSONObject object = resultArray.getJSONObject(0);
                                    if (object.has("data")) {
                                        ArrayList searchBeanList = JsonUtil.fromJsonToList(resultArray.getJSONObject(0).getString("data"), AddressSearchBean.class);
                                        mvpView.showSearchResults(searchBeanList);
                                    } else {
                                        mvpView.showSearchResults(null);
                                    }
                                }
                            } else {
                                mvpView.showSearchResults(null);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            mvpView.showSearchResults(null);
                        }
                    }
                })
                .execute();
    }
}
