/*
 * Loads a paged goods list from the shared business-query endpoint and passes each page to an
 * IClassifyList view. refresh resets to page one and rebuilds the parameter map from bizId 1001,
 * the caller's extras and a snake_case tags string. loadNextPage resends that map with the current
 * pageNo, so refresh has to run first. Page one goes to showClassifyItems, later pages go to
 * appendClassifyItems, and errors go to showClassifyError. Unlike the brand list, hasMore is
 * judged from the size of the returned page rather than a total count.
 */
package com.calvonor.mainapp.frame.presenters.classify;

import android.content.Context;
import android.text.TextUtils;

import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.category.ClassifyGoodsBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.view.classify.IClassifyList;

import java.util.List;
import java.util.Map;

public class ClassifyGoodsListPresenter extends Presenter<IClassifyList<ClassifyGoodsBean.GoodsBean>> {

    /**
     * Built once in the constructor and reconfigured for every page request.
     */
    public HttpJsonRequest request;

    /**
     * 1-based number of the next page to fetch; it advances only after a successful page with a
     * non-null item list.
     */
    public int pageNo = 1;
    public int pageSize = 10;

    public ClassifyGoodsListPresenter(Context mContext, IClassifyList mvpView) {
        super(mContext, mvpView);
        request = new HttpJsonRequest(mContext);
    }

    /**
     * Caller extras are added after bizId, so an extra with the same key replaces it, while the
     * tags string put later replaces any "tags" extra.
     */
    public void refresh(String cate1st, String cate2nd, Map params, String marketId, String cityId) {
        pageNo = 1;
        getmParams().clear();
        put("bizId", 1001);
        if (params != null && !params.isEmpty()) {
            mParams.putAll(params);
        }
        // tags are sent as "key:value" pairs separated by ';'
        StringBuilder tags = new StringBuilder();
        if (!TextUtils.isEmpty(marketId)) {
            tags.append("market_id:").append(marketId).append(";");
        }
        if (!TextUtils.isEmpty(cityId)) {
            tags.append("city_id:").append(cityId).append(";");
        }
        // The logged-in city code is appended as its own city_id tag, after any cityId passed in.
        String cityCode = LoginBlock.getCityCode();
        if (!TextUtils.isEmpty(cityCode)) {
            tags.append("city_id:").append(cityCode).append(";");
        }
        if (!TextUtils.isEmpty(cate2nd)) {
            tags.append("show_category_id_level_2:").append(cate2nd).append(";");
        }
        if (!TextUtils.isEmpty(cate1st)) {
            tags.append("show_category_id_level_1:").append(cate1st).append(";");
        }
        // Drops the trailing separator: marketId "5" alone builds "market_id:5;" and sends
        // "market_id:5"; with no tags the key is omitted.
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
                .setResponseClass(ClassifyGoodsBean.class)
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
                        // Both the success flag and code "200" are required; any other response is
                        // handed to handleFailure.
                        if (responseData.success && "200".equals(responseData.code)) {
                            List returnData = (List) responseData.data;
                            if (returnData != null && !returnData.isEmpty()) {
                                ClassifyGoodsBean data = (ClassifyGoodsBean) returnData.get(0);
                                if (data != null) {
                                    if (data.data != null) {
                                        // a full page means more items may follow
                                        boolean hasMore = data.data.size() == pageSize;
                                        if (pageNo == 1) {
                                            mvpView.showClassifyItems(data.data, hasMore);
                                        } else {
                                            mvpView.appendClassifyItems(data.data, hasMore);
                                        }
                                        pageNo++;
                                        return;
                                    }
                                }
                            }
                            // A null or empty payload, or a page with a null item list, ends the
                            // list with hasMore false and leaves pageNo unchanged.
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
