/*
 * Loads a paged list of hot brands from the shared business-query endpoint and passes each page to
 * an IClassifyList view. refresh rebuilds the request parameters from scratch and fetches page
 * one. Those parameters are fixed ids, the caller's extras, the GPS location and a tags string.
 * loadNextPage reuses the same parameter map and rewrites only pageNo and pageSize, so refresh has
 * to run first. Page one goes to showClassifyItems, later pages go to appendClassifyItems, and
 * errors go to showClassifyError.
 */
package com.calvonor.mainapp.frame.presenters.classify;

import android.content.Context;
import android.text.TextUtils;

import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.library.constants.BaseConstants;
import com.calvonor.library.frame.application.UserDataManager;
import com.calvonor.library.frame.application.bean.SystemRegionBean;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.market.HotBrandBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.view.classify.IClassifyList;

import java.util.List;
import java.util.Map;

public class ClassifyBrandListPresenter extends Presenter<IClassifyList<HotBrandBean.HotBrandItemBean>> {

    /**
     * Built once in the constructor and reconfigured with URL, params and callback on every page
     * request.
     */
    public HttpJsonRequest request;

    /**
     * 1-based number of the next page to fetch; it is reset by refresh and advanced only after a
     * non-empty successful page.
     */
    public int pageNo = 1;
    /**
     * Sent to the server and also used in the hasMore calculation, so both must agree.
     */
    public int pageSize = 10;

    public ClassifyBrandListPresenter(Context mContext, IClassifyList mvpView) {
        super(mContext, mvpView);
        request = new HttpJsonRequest(mContext);
    }

    public void refresh(String cate1st, String cate2nd, Map params, String marketId, String cityId) {
        pageNo = 1;
        // Clearing first stops filters from an earlier refresh carrying over into the new query.
        getmParams().clear();
        put("bizId", 7000);
        put("lsType", 7);
        if (BaseConstants.isPreview) {
            put("preview", "1");
        }
        // Caller extras are added after bizId and lsType, so a caller key with the same name
        // replaces them; location and tags are put afterwards and win over the extras.
        if (params != null && !params.isEmpty()) {
            mParams.putAll(params);
        }
        // Location is sent as "latitude,longitude" only when a GPS city is known.
        SystemRegionBean location = UserDataManager.getCityFromGps();
        if (location != null) {
            put("location", location.getLatitude() + "," + location.getLongitude());
        }
        // tags are sent as "key:value" pairs separated by ';'
        StringBuilder tags = new StringBuilder();
        if (!TextUtils.isEmpty(marketId)) {
            tags.append("marketId:").append(marketId).append(";");
        }
        if (!TextUtils.isEmpty(cityId)) {
            tags.append("cityId:").append(cityId).append(";");
        }
        // The logged-in city code is appended as its own cityId tag, after any cityId passed in.
        String cityCode = LoginBlock.getCityCode();
        if (!TextUtils.isEmpty(cityCode)) {
            tags.append("cityId:").append(cityCode).append(";");
        }
        if (!TextUtils.isEmpty(cate2nd)) {
            tags.append("goodsShowSecondCid:").append(cate2nd).append(";");
        }
        if (!TextUtils.isEmpty(cate1st)) {
            tags.append("goodsShowFirstCid:").append(cate1st).append(";");
        }
        // Example: marketId "12" and cate1st "3" build "marketId:12;goodsShowFirstCid:3;", and
        // removing the last ';' sends "marketId:12;goodsShowFirstCid:3"; with no tags at all the
        // key is not sent.
        if (tags.length() > 0) {
            tags.deleteCharAt(tags.lastIndexOf(";"));
            put("tags", tags.toString());
        }
        requestPage();
    }

    public void loadNextPage() {
        requestPage();
    }

    private void requestPage() {
        put("pageNo", pageNo);
        put("pageSize", pageSize);
        request.setUrl(HttpConstants.otherBizQueryUrl)
                .usePost()
                .setParams(getmParams())
                .setResponseClass(HotBrandBean.class)
                .setCallback(new UserCallback() {
                    public void handleFailure(String message) {
                        if (pageNo == 1) {
                            mvpView.showClassifyError(message);
                        } else {
                            mvpView.showClassifyError(message);
                        }
                    }

                    @Override
                    public void onFailure(ResponseData responseData) {
                        handleFailure(responseData.message);
                    }

                    @Override
                    public void onSuccess(ResponseData responseData) {
                        // The call counts as a success only when both the flag is set and the code
                        // is "200"; anything else falls through to handleFailure with the server
                        // message.
                        if (responseData.success && "200".equals(responseData.code)) {
                            List returnData = (List) responseData.data;
                            if (returnData != null && !returnData.isEmpty()) {
                                // Only the first element of the returned list carries the page.
                                HotBrandBean data = (HotBrandBean) returnData.get(0);
                                if (data != null) {
                                    // More pages exist while the total exceeds the items fetched
                                    // so far: with totalCount 25 and pageSize 10, page 2 gives 25
                                    // > 20 (true) and page 3 gives 25 > 30 (false).
                                    boolean hasMore = data.totalCount > pageSize * pageNo;
                                    if (pageNo == 1) {
                                        mvpView.showClassifyItems(data.data, hasMore);
                                    } else {
                                        mvpView.appendClassifyItems(data.data, hasMore);
                                    }
                                    // Because pageNo advances only here, a failed or empty
                                    // response leaves it unchanged.
                                    pageNo++;
                                    return;
                                }
                            }
                            // A missing or empty payload ends the list with hasMore false; on page
                            // one the view gets a null list instead of an appended one.
                            if (pageNo == 1) {
                                mvpView.showClassifyItems(null, false);
                            } else {
                                mvpView.appendClassifyItems(null, false);
                            }
                            return;
                        }
                        handleFailure(responseData.message);
                    }
                })
                .execute();
    }
}
