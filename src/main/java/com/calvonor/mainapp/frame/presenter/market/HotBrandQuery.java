/*
 * Builds the parameters for one page of the brand shop search, posts them, and turns the reply
 * into a list of shop items plus a has-more flag for the Listener. The parameters come from fixed
 * values, the preview switch, the GPS city position, and the caller's tags, sort and paging. The
 * class holds no state and cannot be instantiated. Every result, whether a page or a failure, goes
 * only to the listener passed with that call.
 */
package com.calvonor.mainapp.frame.presenter.market;

import android.content.Context;
import android.text.TextUtils;

import com.calvonor.library.constants.BaseConstants;
import com.calvonor.library.frame.application.UserDataManager;
import com.calvonor.library.frame.application.bean.SystemRegionBean;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.market.HotBrandBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ResponseReader;

import java.util.HashMap;
import java.util.List;

/**
 * One page of the brand shops search (biz 7000, list type 7) near the user: tags narrow it
 * (e.g. "cityId:310100;goodsShowSecondCid:12;couponFlag:1"), sort orders it. The answer's first
 * group holds the shops and their total count.
 */
public final class HotBrandQuery {

    public interface Listener {
        void onPage(List<HotBrandBean.HotBrandItemBean> items, boolean hasMore);

        void onFailed(String message);
    }

    private HotBrandQuery() {
    }

    /**
     * pageNo and pageSize are sent as given and reused in the has-more check below, so they must
     * describe the same page the server is asked for.
     */
    public static void request(Context context, String tags, String sort, final int pageNo, final int pageSize,
                               final Listener listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bizId", 7000);
        params.put("lsType", 7);
        if (BaseConstants.isPreview) {
            params.put("preview", "1");
        }
        // When no GPS city is known, the location parameter is left out rather than sent empty.
        SystemRegionBean location = UserDataManager.getCityFromGps();
        if (location != null) {
            params.put("location", location.getLatitude() + "," + location.getLongitude());
        }
        // Null or empty tags and sort are not sent at all, which leaves the server's default
        // filter and order in place.
        if (!TextUtils.isEmpty(tags)) params.put("tags", tags);
        if (!TextUtils.isEmpty(sort)) params.put("sort", sort);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        new HttpJsonRequest<HotBrandBean>(context)
                .setUrl(HttpConstants.otherBizQueryUrl)
                .usePost()
                .setParams(params)
                .setResponseClass(HotBrandBean.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        // When isSuccess rejects the reply, the failure goes to onFailed with the
                        // reply's message, or with null when there is no reply.
                        if (!isSuccess(data)) {
                            listener.onFailed(data != null ? data.message : null);
                            return;
                        }
                        List<HotBrandBean> groups = ResponseReader.list(data.data, HotBrandBean.class);
                        // The data is first read as a list of groups and the first group is used.
                        // If that list is empty, the data is read again as one group object.
                        HotBrandBean group = groups.isEmpty() ? ResponseReader.bean(data.data, HotBrandBean.class) : groups.get(0);
                        // A missing group or a missing item list still counts as success: the
                        // listener gets an empty page with hasMore false.
                        if (group == null || group.data == null) {
                            listener.onPage(new java.util.ArrayList<HotBrandBean.HotBrandItemBean>(), false);
                        } else {
                            // More pages exist while the total is above the rows covered so far.
                            // For example, with totalCount 45 and pageSize 20, page 2 gives 45 >
                            // 40, which is true, and page 3 gives 45 > 60, which is false.
                            listener.onPage(group.data, group.totalCount > pageSize * pageNo);
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        listener.onFailed(data != null ? data.message : null);
                    }
                }).execute();
    }
}
