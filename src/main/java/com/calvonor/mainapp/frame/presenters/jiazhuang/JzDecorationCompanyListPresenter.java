/*
 * Searches decoration companies page by page through a GET query and feeds the results to
 * IJzDecorationCompanyListView. search resets to page 1 and rebuilds every parameter, while
 * loadMore bumps only the page number and reuses the last search's filters; both end in
 * requestList. The callback parses the raw body itself. Page 1 is a full replace with empty and
 * error screens, while later pages append and only show a toast on failure. pageNo and totalCount
 * decide both the replace-or-append choice and whether more pages exist.
 */
package com.calvonor.mainapp.frame.presenters.jiazhuang;

import android.content.Context;
import android.text.TextUtils;

import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.library.constants.BaseConstants;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.utils.LogUtil;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.network.utils.JsonUtil;
import com.calvonor.mainapp.frame.bean.decoration.bean.JzDecorationCompanyBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.jiazhuang.view.IJzDecorationCompanyListView;

import java.util.List;

/**
 * 装修公司列表
 */
public class JzDecorationCompanyListPresenter extends Presenter<IJzDecorationCompanyListView<JzDecorationCompanyBean.DataMapBean.DataBean>> {

    /**
     * 每页大小
     */
    public static final int PAGE_SIZE = 10;

    /**
     * 关键词请求参数
     */
    public static final String KEYWORD_PARAM = "keyword";
    /**
     * 地址请求参数
     */
    public static final String LOCATION_PARAM = "location";
    /**
     * 标签请求参数
     */
    public static final String TAGS_PARAM = "tags";
    /**
     * 排序请求参数
     */
    public static final String SORT_PARAM = "sort";
    /**
     * 当前pageNo
     */
    public int pageNo = 1;
    /**
     * 总条数
     */
    public int totalCount;
    /**
     * 网络请求类
     */
    public HttpJsonRequest request;

    public JzDecorationCompanyListPresenter(Context context,
            IJzDecorationCompanyListView<JzDecorationCompanyBean.DataMapBean.DataBean> view) {
        super(context, view);
        // One request object serves every page and is reconfigured in requestList.
        request = new HttpJsonRequest(mContext);
    }

    /**
     * Clears the map and rebuilds it from the arguments and current state. Keyword, sort and
     * location are sent only when non-empty, while tags, paging and bizId are always set, so
     * pageNo must already hold the wanted page.
     */
    private final void buildParams(String keyword, String sort, String address) {
        String cityCode = LoginBlock.getCityCode();
        if (TextUtils.isEmpty(cityCode)) {
            // When the logged-in city is unknown, a fixed city code is used so the tags filter is
            // never built from an empty code.
            cityCode = "310100";
        }
        getmParams().clear();

        if (!TextUtils.isEmpty(keyword)) {
            mParams.put(KEYWORD_PARAM, keyword);
        }

        if (!TextUtils.isEmpty(sort)) {
            put(SORT_PARAM, sort);
        }
        if (!TextUtils.isEmpty(address)) {
            put(LOCATION_PARAM, address);
        }
        // The city filter is sent inside the tags parameter as a "cityCode:" prefix followed by
        // the code.
        put(TAGS_PARAM, "cityCode:" + cityCode);
        put("pageNo", pageNo);
        put("pageSize", PAGE_SIZE);
        put("bizId", 2010);
        if (BaseConstants.isPreview) {
            put("preview", "1");
        }
    }

    public final void search(String keyword, String sort, String address) {
        pageNo = 1;
        buildParams(keyword, sort, address);
        requestList();
    }

    /**
     * Only the pageNo entry is updated, so keyword, sort and location carry over from the last
     * search. search must run first so those parameters exist.
     */
    public final void loadMore() {
        pageNo++;
        put("pageNo", pageNo);
        requestList();
    }

    public final void requestList() {
        LogUtil.d("装修公司列表请求：", mParams);
        request.setUrl(HttpConstants.otherBizQueryUrl).useGet().setParams(getmParams()).setCallback(new UserCallback() {
            @Override
            public void onFailure(ResponseData responseData) {
                if (pageNo == 1) {
                    ((IJzDecorationCompanyListView) mvpView).onError(responseData.message);
                } else {
                    // Rolls the page back so the next loadMore asks for the same page again
                    // instead of skipping it.
                    pageNo--;
                    ((IJzDecorationCompanyListView) mvpView).showToast(responseData.message);
                }
                ((IJzDecorationCompanyListView) mvpView).refreshComplete();
            }

            @Override
            public void onSuccess(ResponseData responseData) {
                try {
                    // The request sets no response class, so the raw data string is parsed here. A
                    // parse failure or missing data drops into the catch below.
                    JzDecorationCompanyBean bean = JsonUtil.parseObject(responseData.data.toString(), JzDecorationCompanyBean.class);
                    if (bean.getCode() == 200) {
                        if (bean.getDataMap() != null && bean.getDataMap().size() > 0) {
                            // Only the first dataMap entry is read, for both the rows and the
                            // total count.
                            List<JzDecorationCompanyBean.DataMapBean.DataBean> dataBeans = bean.getDataMap().get(0).getData();
                            totalCount = bean.getDataMap().get(0).getTotalCount();
                            if (dataBeans != null && !dataBeans.isEmpty()) {
                                if (pageNo == 1) {
                                    ((IJzDecorationCompanyListView) mvpView).setData(dataBeans);
                                } else {
                                    ((IJzDecorationCompanyListView) mvpView).addData(dataBeans);
                                }
                                // More pages exist while the rows shown so far are fewer than the
                                // total. With totalCount 25, pages 1 and 2 give 10 and 20 and
                                // allow more; page 3 gives 30 and stops.
                                if (pageNo * PAGE_SIZE < totalCount) {
                                    ((IJzDecorationCompanyListView) mvpView).loadMoreComplete(true);
                                } else {
                                    ((IJzDecorationCompanyListView) mvpView).loadMoreComplete(false);
                                }
                            } else {
                                if (pageNo == 1) {
                                    ((IJzDecorationCompanyListView) mvpView).showEmpty();
                                }
                                ((IJzDecorationCompanyListView) mvpView).loadMoreComplete(false);
                            }
                        } else {
                            // An empty dataMap on page 1 also zeroes totalCount, so a total from
                            // an earlier search does not remain.
                            if (pageNo == 1) {
                                totalCount = 0;
                                ((IJzDecorationCompanyListView) mvpView).showEmpty();
                            } else {
                                ((IJzDecorationCompanyListView) mvpView).loadMoreComplete(false);
                            }
                        }
                    } else {
                        ((IJzDecorationCompanyListView) mvpView).showEmpty();
                    }
                } catch (Exception e) {
                    // Parse errors are reported like network failures: a full error on page 1 and
                    // a toast on later pages.
                    if (pageNo == 1) {
                        ((IJzDecorationCompanyListView) mvpView).onError(responseData.message);
                    } else {
                        ((IJzDecorationCompanyListView) mvpView).showToast(responseData.message);
                    }
                    ((IJzDecorationCompanyListView) mvpView).refreshComplete();
                    e.printStackTrace();
                }
            }
        }).execute();
    }
}
