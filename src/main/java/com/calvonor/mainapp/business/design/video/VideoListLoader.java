/*
 * Fetches one channel's design videos page by page with cached answers bypassed, remembering the
 * last page that came back with records and whether the server reported another. loadFirstPage
 * always asks for page 1; loadNextPage asks for pageNo + 1 until an empty page or the server's
 * flag ends the list. Every answer reaches the shared DataCallback.
 */
package com.calvonor.mainapp.business.design.video;

import android.content.Context;

import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.design.video.VideoListBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.callback.DataCallback;

import java.util.HashMap;

/**
 * Pages (20 videos) through the design videos of one channel. Each page goes to the callback as a
 * VideoListBean (onSuccess), or onEmpty when it holds no video, or onFailure.
 */
public class VideoListLoader {
    private static final int PAGE_SIZE = 20;

    private final Context context;
    private final int channelId;
    private final DataCallback callback;
    /**
     * Only moves after a page comes back with records, so a failed request leaves the same next
     * page to ask for.
     */
    private int pageNo = 1;
    /**
     * Starts true so the first loadNextPage goes out; an empty answer or the server's hasNextPage
     * clears it.
     */
    private boolean hasNextPage = true;

    public VideoListLoader(Context context, int channelId, DataCallback callback) {
        this.context = context;
        this.channelId = channelId;
        this.callback = callback;
    }

    public void loadFirstPage() {
        load(1);
    }

    /**
     * Asks for the page after the last one loaded; false (and nothing asked) when none follows.
     */
    public boolean loadNextPage() {
        if (!hasNextPage) {
            return false;
        }
        // Example: after pages 1 and 2 have loaded, pageNo is 2 and this asks for page 3.
        load(pageNo + 1);
        return true;
    }

    private void load(final int page) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("channelId", channelId);
        params.put("pageNo", page);
        params.put("pageSize", PAGE_SIZE);
        new HttpJsonRequest<String>(context)
                .setUrl(HttpConstants.designVideoListUrl)
                .useGet()
                .setBypassCache(true)
                .setParams(params)
                .setResponseClass(String.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        VideoListBean list = ResponseReader.bean(data, VideoListBean.class);
                        // A null bean, null records or an empty list all end the paging, even when
                        // this was page 1.
                        if (list == null || list.getRecords() == null || list.getRecords().isEmpty()) {
                            hasNextPage = false;
                            callback.onEmpty();
                            return;
                        }
                        pageNo = page;
                        hasNextPage = list.isHasNextPage();
                        callback.onSuccess(list);
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // pageNo and hasNextPage keep their values, so calling loadNextPage again
                        // retries the same page.
                        callback.onFailure(message);
                    }
                }).execute();
    }
}
