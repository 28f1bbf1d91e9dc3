/*
 * Pages through the brand list for one category, replacing the view's data on refresh and
 * appending to it on load-more. Both entry points build query parameters from the city, the
 * category, an optional GPS position and the paging values, then send a GET request. Each request
 * gets an increasing id, and callbacks from any request but the newest are dropped. A successful
 * page moves page forward and tells the view whether more pages remain. Every response that is not
 * dropped ends with refreshComplete.
 */
package com.calvonor.mainapp.frame.presenters.brandstret;

import android.content.Context;

import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.library.frame.application.UserDataManager;
import com.calvonor.library.frame.application.bean.SystemRegionBean;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.view.IListMvpView;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.utils.JsonUtil;
import com.calvonor.mainapp.frame.bean.brandstreet.BrandCateBean;
import com.calvonor.mainapp.frame.bean.brandstreet.BrandListBean;
import com.calvonor.mainapp.frame.bean.jz.designer.LocationBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 品牌街列表
 */
public class BrandStreetListPresenter extends Presenter<IListMvpView<BrandListBean>> {

    /**
     * The 1-based number of the next page to request. It is only advanced after a page has been
     * parsed successfully.
     */
    public int page = 1;
    /**
     * Page size sent as "limit", and also used with totalCount to decide whether more pages exist.
     */
    public int limit = 10;
    public int total;
    /**
     * refresh is read when a response arrives, not when the request is sent. A response to a
     * request that a later request has replaced is ignored.
     */
    public boolean refresh = true;
    /**
     * Counts the requests sent. Each callback compares the id it captured with this value to find
     * out whether a newer request has replaced it.
     */
    private int latestRequest;


    public BrandStreetListPresenter(Context context, IListMvpView mvpView) {
        super(context, mvpView);
    }

    /**
     * 刷新列表
     */
    public void refresh(BrandCateBean categoryVo) {
        // Resetting page to 1 makes the refresh request the first page, and setting refresh makes
        // the response replace the list rather than append to it.
        refresh = true;
        page = 1;
        loadBrandList(categoryVo);
    }

    /**
     * 加载更多数据
     */
    public void loadMore(BrandCateBean categoryVo) {
        // page is left as the last success advanced it, so a load-more that fails asks for the
        // same page again next time.
        refresh = false;
        loadBrandList(categoryVo);
    }

    /**
     * 加载品牌商品列表数据
     */
    private void loadBrandList(BrandCateBean categoryVo) {
        // mParams is inherited and reused across calls; clearing it drops keys such as lon/lat
        // left over from an earlier request that included them.
        if (mParams != null) {
            mParams.clear();
        }
        LocationBean cityInfo = LoginBlock.getCityInfo();
        if (cityInfo != null) {
            put("cityCode", cityInfo.cityCode);
        } else {
            // A fixed fallback city code is sent when LoginBlock holds no city info.
            put("cityCode", "310100");
        }
        // categoryVo must not be null; a null category throws NullPointerException here, before
        // any request is sent.
        put("categoryId", categoryVo.vId);
        SystemRegionBean regionBean = UserDataManager.getCityFromGps();
        // lon and lat are only sent when a GPS city is known; otherwise they are left out of the
        // request.
        if (regionBean != null) {
            put("lon", regionBean.getLongitude());
            put("lat", regionBean.getLatitude());
        }
        put("page", page);
        put("limit", limit);
        String url = HttpConstants.listBrandInfoUrl;
        // The id is captured in a final local so the callbacks can compare it later. For example,
        // if a refresh is sent as id 3 and a load-more as id 4, then when id 3's response arrives
        // latestRequest is 4, so it is dropped and refreshComplete is not called for it.
        final int requestId = ++latestRequest;
        HttpJsonRequest<List<BrandListBean>> request = new HttpJsonRequest<>(mContext);
        request.setUrl(url).setParams(mParams).useGet()
                .setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData responseData) {
                        // A failure from a replaced request is ignored so it cannot show an error
                        // over newer results.
                        if (requestId != latestRequest) {
                            return;
                        }
                        // The failure is reported as a full-load error or a load-more error
                        // depending on the current mode, and the view's refresh state is then
                        // finished.
                        if (refresh) {
                            mvpView.loadError();
                        } else {
                            mvpView.loadMoreError();
                        }
                        mvpView.refreshComplete();
                    }

                    @Override
                    public void onSuccess(ResponseData responseData) {
                        if (requestId != latestRequest) {
                            return;
                        }
                        try {
                            // No response class is set here, so the body is parsed by hand from
                            // data.toString(). It is expected to look like {code, dataMap:{data,
                            // totalCount}}.
                            if (responseData != null && responseData.data != null) {
                                JSONObject jSONObject = new JSONObject(responseData.data.toString());
                                // Only code 200 counts as success; responseData.success is not
                                // checked. A missing "code" or "dataMap" throws JSONException,
                                // which is reported below as an error.
                                if (jSONObject.getInt("code") == 200) {
                                    String dataJson = jSONObject.getJSONObject("dataMap").getString("data");
                                    // optInt returns 0 when totalCount is absent, which makes the
                                    // more-pages check false.
                                    int totalCount=jSONObject.getJSONObject("dataMap")
                                            .optInt("totalCount");
                                    // 解析品牌列表数据
                                    ArrayList<BrandListBean> myAppointmentBeans = JsonUtil.fromJsonToList(dataJson, BrandListBean.class);
                                    if (refresh) {
                                        mvpView.setData(myAppointmentBeans);
                                    } else {
                                        mvpView.addData(myAppointmentBeans);
                                    }
                                    // More pages remain while page*limit is below totalCount. For
                                    // example, with limit 10 and totalCount 25, page 2 gives 20<25
                                    // (more pages), and page 3 gives 30<25 (no more). page is then
                                    // advanced for the next loadMore.
                                    mvpView.loadMoreComplete(page*limit<totalCount);
                                    page++;
                                } else {
                                    // A non-200 code reports an error without advancing page.
                                    if (refresh) {
                                        mvpView.loadError();
                                    } else {
                                        mvpView.loadMoreError();
                                    }
                                }
                            } else {
                                // A null response or null data counts as an error in the current
                                // mode.
                                if (refresh) {
                                    mvpView.loadError();
                                } else {
                                    mvpView.loadMoreError();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A malformed body is reported as an error, just like a non-200 code.
                            if (refresh) {
                                mvpView.loadError();
                            } else {
                                mvpView.loadMoreError();
                            }
                        } finally {
                            // finally runs on every branch of a response that is not dropped, so
                            // refreshComplete is called once per handled response, including the
                            // error paths.
                            mvpView.refreshComplete();
                        }
                    }
                }).execute();
    }
}
