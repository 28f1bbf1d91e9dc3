/*
 * Loads a paged list of designers, filtered and sorted by caller-supplied conditions, and drives a
 * list view that can refresh or load more. refresh and loadMore set the page and the loadingMore
 * flag, then call requestDesigners. That method runs buildQueryParams, which rebuilds mParams from
 * the condition maps only on a refresh, then adds the paging fields and the fixed bizId and sends
 * a GET request. The reply is parsed by hand as JSON. Whether the view receives setData or
 * addData, and which completion or error callback it gets, depends on loadingMore.
 */
package com.calvonor.mainapp.frame.presenters.jiazhuang;

import android.content.Context;
import android.text.TextUtils;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.http.HttpClient;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.network.utils.JsonUtil;
import com.calvonor.mainapp.frame.bean.design.finddesign.FindDesignersBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.jiazhuang.view.IJzDesginerCommenListView;
import com.calvonor.mainapp.frame.utils.StringUtils;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 设计师列表
 */

public class DesignerListPresenter extends Presenter<IJzDesginerCommenListView<FindDesignersBean>> {

    /**
     * Created once and reused for every page. The URL, params and callback are reset on each
     * request.
     */
    private HttpJsonRequest httpRequest;

    /**
     * Taken from the first dataMap entry of the latest reply and used to decide whether another
     * page exists.
     */
    private int totalCount;
    /**
     * 是否加载更多
     */
    private boolean loadingMore;
    /**
     * 当前页页号
     */
    private int pageNo = 1;

    /**
     * 每页大小
     */
    private int pageSize = 10;
    /**
     * These keys are read from each condition map and also written as keys of the request
     * parameters.
     */
    public static final String SORT_KEY = "sort";
    public static final String RANGES_KEY = "ranges";
    public static final String TAGS_KEY = "tags";

    public DesignerListPresenter(Context context, IJzDesginerCommenListView<FindDesignersBean> mvpView) {
        super(context, mvpView);
        httpRequest = new HttpJsonRequest(context);
    }


    @SafeVarargs
    private final void requestDesigners(Map<String, Object>... maps) {
        // On a load-more call this returns at once, so mParams keeps the filters from the last
        // refresh. Only the paging fields below are overwritten.
        buildQueryParams(maps);


        put("pageNo", pageNo);
        put("pageSize", pageSize);
        // Written after the filters are built, so the clear inside buildQueryParams cannot remove
        // the paging fields or bizId.
        put("bizId", 2001);
        httpRequest.setParams(mParams).setUrl(HttpConstants.otherBizQueryUrl)
                .useGet()
                .setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData responseData) {
                        // A failure during load-more is reported as a load-more error. A failure
                        // on refresh calls showRefreshing rather than an error callback.
                        if (loadingMore) {
                            mvpView.loadMoreError();
                        } else {
                            mvpView.showRefreshing();
                        }
                    }

                    @Override
                    public void onSuccess(ResponseData responseData) {
                        try {
                            // The data is turned back into text and parsed again. The result code
                            // is then taken from the JSON body, not from the ResponseData fields.
                            JSONObject object = new JSONObject(responseData.data.toString());
                            if (object.optInt("code") == 200) {
                                // Only the first element of the dataMap array is read, for both
                                // the designer list in its "data" string and the totalCount.
                                JSONArray array = object.optJSONArray("dataMap");
                                if (array != null && array.length() > 0) {
                                    ArrayList<FindDesignersBean> list = JsonUtil.parseArray(
                                            array.getJSONObject(0).optString("data"), FindDesignersBean.class);
                                    totalCount = array.getJSONObject(0).optInt("totalCount");
                                    if (list != null) {
                                        if (loadingMore) {
                                            mvpView.addData(list);
                                        } else {
                                            mvpView.setData(list);
                                        }
                                        // 是否还有下一页
                                        if (pageNo * pageSize < totalCount) {
                                            mvpView.loadMoreComplete(true);
                                        } else {
                                            mvpView.loadMoreComplete(false);
                                        }
                                    } else if (loadingMore) {
                                        mvpView.loadMoreComplete(false);
                                    } else {
                                        mvpView.showEmpty();
                                    }
                                } else if (loadingMore) {
                                    mvpView.loadMoreComplete(false);
                                } else {
                                    mvpView.showEmpty();
                                }
                            } else if (loadingMore) {
                                mvpView.loadMoreError();
                            } else {
                                mvpView.showRefreshing();
                            }
                        } catch (Exception e) {
                            // A parse error prints the trace and is reported like a failed request.
                            e.printStackTrace();
                            onFailure(responseData);
                        }
                    }
                }).execute();
    }

    @SafeVarargs
    private final void buildQueryParams(Map<String, Object>... maps) {
        // 如果是加载更多，则不需要重复拼接条件
        if (loadingMore) {
            return;
        }

        StringBuilder sort = new StringBuilder();
        StringBuilder ranges = new StringBuilder();
        StringBuilder tags = new StringBuilder();

        for (Map<String, Object> map : maps) {
            if (map.get(SORT_KEY) != null) {
                sort.append(map.get(SORT_KEY));
            }

            if (map.get(RANGES_KEY) != null) {
                ranges.append(map.get(RANGES_KEY));
            }

            if (map.get(TAGS_KEY) != null) {
                tags.append(map.get(TAGS_KEY));
            }
        }

        // The caseCount:2 range is always added. Empty ranges end as "caseCount:2", and
        // "price:1-5;" or "price:1-5" becomes "price:1-5;caseCount:2".
        if (TextUtils.isEmpty(ranges)) {
            ranges.append("caseCount:2;");
        } else if (ranges.charAt(ranges.length() - 1) == ';') {
            ranges.append("caseCount:2");
        } else {
            ranges.append(";caseCount:2");
        }
        //去掉结尾的分号
        sort = new StringBuilder(StringUtils.removeSuffix(sort.toString(), ";"));
        ranges = new StringBuilder(StringUtils.removeSuffix(ranges.toString(), ";"));

        // A fallback city code is used when no location code is set, so the city_code tag is
        // always present.
        String locationCityCode = HttpClient.getInstance().getCityCode();
        if (TextUtils.isEmpty(locationCityCode)) {
            locationCityCode = "310100";
        }
        // The city code is appended directly after any tags supplied by the caller.
        tags.append("city_code:").append(locationCityCode);

        // 构造请求参数
        getmParams().clear();
        // 排序规则
        if (!TextUtils.isEmpty(sort.toString())) {
            mParams.put(SORT_KEY, sort.toString());
        }
        // 范围条件
        if (!TextUtils.isEmpty(ranges.toString())) {
            mParams.put(RANGES_KEY, ranges.toString());
        }
        // 设置tag
        if (!TextUtils.isEmpty(tags.toString())) {
            mParams.put(TAGS_KEY, tags.toString());
        }
        // 排除 level 为 7 的设计师
        mParams.put("notField", "level:7");
    }


    /**
     * 刷新
     */
    public final void refresh(Map<String, Object> params) {
        // Clearing loadingMore here makes buildQueryParams rebuild the filters and makes the reply
        // replace the list rather than add to it.
        loadingMore = false;

        pageNo = 1;
        requestDesigners(params);
    }

    /**
     * 加载更多
     */
    public final void loadMore() {
        loadingMore = true;

        pageNo++;
        // mParams is passed only to fill the varargs. Because loadingMore is true,
        // buildQueryParams ignores it, and the filters from the last refresh are reused with the
        // next pageNo.
        requestDesigners(mParams);
    }

}
