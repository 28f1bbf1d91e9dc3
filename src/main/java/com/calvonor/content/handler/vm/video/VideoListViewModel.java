/*
 * Holds the state of a paged video list: the list itself, paging counters, the filters copied from
 * the opening params, and a LiveData channel for request events. The list is filled either by
 * setDataFromIntent, which seeds one item from the params, or by getShareVideoInfo, which takes a
 * shared list and moves pageNo past the pages that list already covers.
 */
package com.calvonor.content.handler.vm.video;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.mmall.jz.handler.framework.viewmodel.ViewModel;
import com.mmall.jz.xf.utils.CollectionUtils;
import com.mmall.jz.xf.utils.StringUtil;
import com.calvonor.content.app.business.video.VideoInfo;
import com.calvonor.content.handler.vm.mine.MineDynamicViewModel;
import com.calvonor.content.repository.bean.DetailParamsBean;

import java.util.ArrayList;
import java.util.List;

public class VideoListViewModel extends ViewModel {
    public static final int REQUEST_EVENT_VIDEO_LIST = 1000;
    public MutableLiveData<Integer> mRequestEvent = new MutableLiveData<>();
    public boolean isRefresh;
    public String mLastId;
    public String mOpenId;
    public String mFolderId;//话题ID
    public String mKeyword;//关键字
    public int pageNo = 1;
    @PageType
    public int mPageType = PageType.PAGE_TYPE_RECOMMEND;
    public VideoInfo mVideoInfo;
    public List<String> mStatisticsData = new ArrayList<>();

    /**
     * Searches linearly by noteId and returns the zero-based index of the first match; for
     * example, ids [a, b, c] with feedId b give 1. Returns -1 when there is no list, the list is
     * empty, or nothing matches.
     */
    public int getPosition(String feedId) {
        int position = 0;
        if (mVideoInfo != null && CollectionUtils.isNotEmpty(mVideoInfo.videoBeans)) {
            for (VideoInfo.VideoBean videoBean : mVideoInfo.videoBeans) {
                if (TextUtils.equals(videoBean.noteId, feedId)) {
                    return position;
                }
                position++;
            }
        }
        return -1;
    }

    /**
     * Replaces any current list with a one-item list built from the params and copies the filter
     * ids; a null argument leaves every field unchanged.
     */
    public void setDataFromIntent(DetailParamsBean data) {
        if (data != null) {
            this.mLastId = data.feedId;
            this.mOpenId = data.openId;
            this.mFolderId = data.folderId;
            this.mKeyword = data.keyword;
            this.mVideoInfo = new VideoInfo();
            VideoInfo.VideoBean videoBean = new VideoInfo.VideoBean();
            videoBean.noteId = data.feedId;
            videoBean.ownerOpenId = data.openId;
            videoBean.shareUrl = data.avatar;
            videoBean.content = data.desc;
            videoBean.coverUrl = data.imageUrl;
            videoBean.shareTitle = data.name;
            videoBean.title = data.title;
            videoBean.isPrivate = data.isChoice;
            // fromTopic is true only when the folder id is present and non-empty.
            videoBean.fromTopic = !StringUtil.isEmpty(data.folderId);
            mVideoInfo.videoBeans = new ArrayList<>();
            mVideoInfo.videoBeans.add(videoBean);
        }
    }

    /**
     * Integer division by 20 sets the next page: 45 items give 45/20+1 = 3, and 0 items give page
     * 1. A null result leaves pageNo as it was.
     */
    public void getShareVideoInfo() {
        mVideoInfo = MineDynamicViewModel.getShareVideoInfo();
        if (mVideoInfo != null && mVideoInfo.videoBeans != null) {
            setPageNo(mVideoInfo.videoBeans.size() / 20 + 1);
        }
    }

    /**
     * A refresh restarts paging at page 1, while false only clears the flag and keeps the current
     * page.
     */
    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
        if (refresh) {
            pageNo = 1;
        }
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    /**
     * postValue may be called off the main thread, but several posts made before the main thread
     * runs deliver only the last value.
     */
    public void postRequestEvent(Integer event) {
        mRequestEvent.postValue(event);
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void pageNoPlus() {
        this.pageNo++;
    }

    public void addStatisticData(String data) {
        mStatisticsData.add(data);
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it change this model's data.
     */
    public List<String> getStatisticsData() {
        return mStatisticsData;
    }

    public int getPageSize() {
        return 20;
    }


    /**
     * 区分页面类型
     */
    public @interface PageType {
        int PAGE_TYPE_OFFLINE = 0;//线下页
        int PAGE_TYPE_USER = 1;//用户详情页
        int PAGE_TYPE_RECOMMEND = 2;
        int PAGE_TYPE_COMPILATION = 3;//专题详情
        int PAGE_TYPE_SEARCH_CONTENT = 4;//搜索内容页
    }
}
