/*
 * Fetches pages of 20 videos for a VideoListViewModel and reports which videos were viewed.
 * loadVideoList picks an endpoint from mPageType: the folder list for 3, keyword search for 4 and
 * recommendations for any other value. Requests for types other than 4 take their paging and feed
 * parameters from buildQueryParams. Every non-null reply goes to showVideoList. That method may
 * first remove held entries that the new page repeats, then passes the list to VideoListMapper,
 * posts the list event, advances the page number and hides loading. reportStatistics sends all
 * collected video ids in one request.
 */
package com.calvonor.content.handler.presenter;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.DefaultCallback;
import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.xf.utils.CollectionUtils;
import com.mmall.jz.xf.utils.ToastUtil;
import com.mmall.jz.xf.utils.http.SimpleBean;
import com.calvonor.content.handler.mapper.VideoListMapper;
import com.calvonor.content.handler.vm.video.VideoListViewModel;
import com.calvonor.content.repository.bean.FolderDataListBean;
import com.calvonor.content.repository.bean.VideoListBean;
import com.calvonor.content.repository.interaction.ContentInteraction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter for the video list screen; the page number and video list it works on live in the view
 * model.
 */
public class VideoListPresenter extends Presenter<VideoListViewModel> {

    public static ChangeQuickRedirect changeQuickRedirect;

    public static final String TAG = "VideoListPresenter";
    /**
     * Created once with the constructor's isMine flag; turns VideoListBean lists into the view
     * model's video info.
     */
    public VideoListMapper mapper;

    public boolean isMine = false;

    public ContentInteraction contentInteraction = Repository.get(ContentInteraction.class);

    public VideoListPresenter(boolean isMine) {
        this.mapper = new VideoListMapper(isMine);
        this.isMine = isMine;
    }

    public void loadVideoList(Object tag) {
        if (PatchProxy.proxy(new Object[]{tag}, this, changeQuickRedirect, false, 7082, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Page type 3 is a folder's contents and uses the folder-list endpoint.
        if (getViewModel().mPageType == 3) {
            contentInteraction.getFolderDataList(tag, buildQueryParams(), FolderDataListBean.class, new DefaultCallback(this) {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void onFolderListLoaded(FolderDataListBean folderDataListBean) {
                    if (PatchProxy.proxy(new Object[]{folderDataListBean}, this, changeQuickRedirect, false, 7088, new Class[]{FolderDataListBean.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    super.onSuccess(folderDataListBean);
                    // A null reply skips showVideoList entirely, so the page number does not
                    // advance and no list event is posted.
                    if (folderDataListBean != null) {
                        VideoListPresenter.this.showVideoList(folderDataListBean.getRecords());
                    }
                }

                @Override
                public void onSuccess(Object bean) {
                    if (PatchProxy.proxy(new Object[]{bean}, this, changeQuickRedirect, false, 7089, new Class[]{Object.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    onFolderListLoaded((FolderDataListBean) bean);
                }

                @Override
                public void onBegin(Object tag2) {
                    // 忽略默认的开始回调
                }
            });
        } else if (getViewModel().mPageType == 4) {
            // Search sends a JSON body rather than the map from buildQueryParams: the current page
            // number, a page size of 20 and the view model's keyword.
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("pageNo", String.valueOf(getViewModel().getPageNo()));
            jsonObject.addProperty("pageSize", String.valueOf(20));
            jsonObject.addProperty("keyword", getViewModel().mKeyword);
            contentInteraction.searchVideos(tag, jsonObject, VideoListBean.class, new DefaultCallback(this) {
                public static ChangeQuickRedirect changeQuickRedirect;

                // Overload for the typed list; the cast at the untyped onSuccess below makes Java
                // pick this overload instead of recursing.
                public void onSuccess(List<VideoListBean> videoListBeans) {
                    if (PatchProxy.proxy(new Object[]{videoListBeans}, this, changeQuickRedirect, false, 7090, new Class[]{List.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    super.onSuccess(videoListBeans);
                    VideoListPresenter.this.showVideoList(videoListBeans);
                }

                @Override
                public void onSuccess(Object bean) {
                    if (PatchProxy.proxy(new Object[]{bean}, this, changeQuickRedirect, false, 7091, new Class[]{Object.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The cast is unchecked, so a list holding other element types fails only when
                    // its items are used.
                    onSuccess((List<VideoListBean>) bean);
                }

                @Override
                public void onBegin(Object tag2) {
                    // 忽略默认的开始回调
                }
            });
        } else {
            // All other page types, including 0, 1 and 2, use the recommendation endpoint.
            contentInteraction.recommendByVideo(tag, buildQueryParams(), VideoListBean.class, new DefaultCallback(this) {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void onSuccess(List<VideoListBean> videoListBeans) {
                    if (PatchProxy.proxy(new Object[]{videoListBeans}, this, changeQuickRedirect, false, 7092, new Class[]{List.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    super.onSuccess(videoListBeans);
                    VideoListPresenter.this.showVideoList(videoListBeans);
                }

                @Override
                public void onSuccess(Object bean) {
                    if (PatchProxy.proxy(new Object[]{bean}, this, changeQuickRedirect, false, 7093, new Class[]{Object.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    onSuccess((List<VideoListBean>) bean);
                }

                @Override
                public void onBegin(Object tag2) {
                    // 忽略默认的开始回调
                }
            });
        }
    }

    /**
     * Builds the string parameters shared by the folder and recommendation requests: the current
     * page number, a page size of 20, and feed or folder keys that depend on mPageType.
     */
    private Map<String, String> buildQueryParams() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7084, new Class[0], Map.class);
        if (proxy.isSupported) {
            return (Map) proxy.result;
        }
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("pageNo", String.valueOf(getViewModel().getPageNo()));
        hashMap.put("pageSize", String.valueOf(20));
        // Case 3 comes after default, but a switch matches case labels wherever they appear, so
        // type 3 still gets only the folder keys. For example, type 0 with mLastId "abc" yields
        // feedId "abc", isReturnCurrent "1", source "1"; type 1 always sends feedId "0" with
        // isReturnCurrent "0".
        switch (getViewModel().mPageType) {
            case 0:
                hashMap.put("feedId", getViewModel().mLastId);
                hashMap.put("openId", getViewModel().mOpenId);
                hashMap.put("isReturnCurrent", "1");
                hashMap.put("source", "1");
                break;
            case 1:
                hashMap.put("feedId", "0");
                hashMap.put("openId", getViewModel().mOpenId);
                hashMap.put("isReturnCurrent", "0");
                hashMap.put("source", "1");
                break;
            default:
                hashMap.put("feedId", getViewModel().mLastId);
                hashMap.put("isReturnCurrent", "1");
                hashMap.put("source", "0");
                break;
            case 3:
                hashMap.put("feedType", "1");
                hashMap.put("folderId", getViewModel().mFolderId);
                break;
        }
        return hashMap;
    }

    /**
     * For each incoming item, scans the held videoBeans from the end for an entry whose noteId
     * equals the item's feedId and keeps the first match. For example, held ids [a, b, c] and an
     * incoming page [c, d] remove c from the held list. TextUtils.equals treats two null ids as
     * equal, so a null feedId matches a null noteId.
     */
    private void removeDuplicateVideos(List<VideoListBean> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 7086, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Does nothing when the view model has no video info or no bean list yet.
        if (!(getViewModel().mVideoInfo == null || getViewModel().mVideoInfo.videoBeans == null)) {
            ArrayList arrayList = new ArrayList();
            for (VideoListBean videoListBean : list) {
                for (int size = getViewModel().mVideoInfo.videoBeans.size() - 1; size >= 0; size--) {
                    if (TextUtils.equals(videoListBean.getFeedId(), getViewModel().mVideoInfo.videoBeans.get(size).noteId)) {
                        arrayList.add(getViewModel().mVideoInfo.videoBeans.get(size));
                        break;
                    }
                }
            }
            // Matches are collected first and removed afterwards, so the list scanned by the inner
            // loop is not changed while it is being iterated.
            getViewModel().mVideoInfo.videoBeans.removeAll(arrayList);
        }
    }

    private void showVideoList(List<VideoListBean> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 7083, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (CollectionUtils.isNotEmpty(list)) {
            // The check runs only when loading more rather than refreshing, and only when the held
            // count is not a multiple of the page size. For example, 35 held videos trigger it and
            // 40 do not.
            if (!getViewModel().isRefresh() && getViewModel().mVideoInfo != null && getViewModel().mVideoInfo.videoBeans != null && getViewModel().mVideoInfo.videoBeans.size() % 20 != 0) {
                removeDuplicateVideos(list);
            }
            this.mapper.fillVideoInfo(getViewModel(), list);
        } else {
            // An empty or null list only shows a toast, but the event, page increment and
            // hideLoading below still run.
            ToastUtil.showToast("没有视频数据");
        }
        getViewModel().postRequestEvent(VideoListViewModel.REQUEST_EVENT_VIDEO_LIST);
        // Advances the page after every reply that reaches this method, including empty ones.
        getViewModel().pageNoPlus();
        hideLoading();
    }

    public void reportStatistics() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7085, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Sends nothing when no video ids have been collected.
        if (CollectionUtils.isNotEmpty(getViewModel().getStatisticsData())) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("eventId", "videoDetail");
            jsonObject.addProperty("eventName", "videoDetail");
            jsonObject.addProperty("logType", "1");
            jsonObject.addProperty("module", "videoDetail");
            JsonArray jsonArray = new JsonArray();
            // Each collected id becomes its own object in paramList, in the order
            // getStatisticsData returns them.
            for (String videoId : getViewModel().getStatisticsData()) {
                JsonObject videoEntry = new JsonObject();
                videoEntry.addProperty("videoId", videoId);
                jsonArray.add(videoEntry);
            }
            jsonObject.add("paramList", jsonArray);
            // Uses the class TAG as the request tag, since this call has no caller-supplied tag.
            contentInteraction.reportAnalysis(TAG, jsonObject, SimpleBean.class, new DefaultCallback(this) {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void onStatisticsReported(SimpleBean simpleBean) {
                    if (PatchProxy.proxy(new Object[]{simpleBean}, this, changeQuickRedirect, false, 7094, new Class[]{SimpleBean.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    super.onSuccess(simpleBean);
                }

                @Override
                public void onSuccess(Object bean) {
                    if (PatchProxy.proxy(new Object[]{bean}, this, changeQuickRedirect, false, 7095, new Class[]{Object.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    onStatisticsReported((SimpleBean) bean);
                }

                @Override
                public void onBegin(Object tag) {
                    // 忽略默认的开始回调
                }
            });
        }
    }
}
