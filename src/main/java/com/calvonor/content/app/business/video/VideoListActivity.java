/*
 * Runs a vertical video feed screen. The static starters put a DetailParamsBean and a page type
 * into a Bundle, and createViewModel reads them back from the intent. onCreate builds the
 * AlivcVideoListView and its adapter, shows any videos the view model already holds, and for some
 * page types asks the presenter for a fresh list. Results come back through the view model's
 * mRequestEvent and either replace or extend the list, depending on the refresh flag. The
 * adapter's attach and detach hooks, the player state and error listeners, and the lifecycle
 * callbacks share playerState, initTime, statEnabled, fromCache and lastAttachTime to record stay
 * time and report load times through ErrorReport.
 */
package com.calvonor.content.app.business.video;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.app.framework.activity.BaseBindingActivity;
import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.handler.framework.viewmodel.IViewModel;
import com.mmall.jz.repository.framework.statistics.HxStat;
import com.mmall.jz.repository.framework.statistics.IStatDynamic;
import com.mmall.jz.repository.framework.statistics.StatKey;
import com.mmall.jz.xf.utils.ActivityUtil;
import com.mmall.jz.xf.utils.CollectionUtils;
import com.mmall.jz.xf.utils.LogUtil;
import com.mmall.jz.xf.utils.StringUtil;
import com.mmall.jz.xf.utils.SystemBarUtil;
import com.mmall.jz.xf.utils.ToastUtil;
import com.calvonor.content.app.business.userlevel.StayTrigger;
import com.calvonor.content.app.business.video.videolist.AlivcVideoListView;
import com.calvonor.content.app.business.video.videolist.IVideoSourceModel;
import com.calvonor.content.app.business.video.videolist.VideoListGuideHelper;
import com.calvonor.content.app.statistics.ContentStat;
import com.calvonor.content.app.statistics.ErrorReport;
import com.calvonor.content.app.util.CommonJumpUtil;
import com.calvonor.content.handler.presenter.VideoListPresenter;
import com.calvonor.content.handler.vm.video.VideoListViewModel;
import com.calvonor.content.repository.bean.DetailParamsBean;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.databinding.ActivityVideoListBinding;
import com.calvonor.mainapp.frame.utils.umeng.ShareStateName;
import com.calvonor.multimediacore.handler.bean.ShareInfoBean;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements IStatDynamic so that onStatResume can add the note id of the video on screen to the
 * statistics extras.
 */
public class VideoListActivity extends BaseBindingActivity
        implements IStatDynamic {
    /**
     * Every PatchProxy.proxy call in this class passes this redirect along with the call's
     * arguments, their types and a distinct integer. When the result reports isSupported, the
     * method returns at once, or returns the proxy's result, and its own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Bundle keys written by launchDetail and read back in createViewModel. When the page-type key
     * is absent, it is read as 2.
     */
    public static final String PAGE_TYPE_EXTRA = "KEY_PAGE_TYPE";
    public static final String PARAMS_EXTRA = "key_params";
    /**
     * video list data adapter
     */
    public LittleVideoListAdapter adapter;

    /**
     * view component that displays the videos
     */
    public AlivcVideoListView videoListView;
    /**
     * Set to the current time when the player reports state 1. Subtracted from the current time to
     * get a load time when state 3 arrives, and again in handleAttached.
     */
    public long initTime;
    /**
     * Last state passed to the state-changed listener. It stays 0 until the first callback.
     */
    public int playerState;
    /**
     * Receives every load-time and error map built in this class; each map carries a "Type" of 1,
     * 2 or 3 plus a feedID.
     */
    public ErrorReport errorReport = new ErrorReport();

    /**
     * True until the first onResume ends. This limits the HxStat.onResume call and the stay-entry
     * record in onResume to later resumes, for example returning from another screen.
     */
    public boolean firstResume = true;
    /**
     * recycler view 重复 attach 问题或者复用问题排查
     */
    public long lastAttachTime = System.currentTimeMillis();
    /**
     * Set in onCreate when the view model already holds videos. The next attach consumes it by
     * resetting it to false, instead of calling HxStat.onResume and enabling stats.
     */
    public boolean fromCache = false;
    /**
     * False until the first attach that is not from cache. Once true, every later attach first
     * closes the previous HxStat page and may report a slow load.
     */
    public boolean statEnabled = false;

    /**
     * Opens the list with page type 0, one of the two types for which onCreate requests a refresh.
     */
    public static void startVideoListDefault(String feedId, String openId) {
        if (PatchProxy.proxy(new Object[]{feedId, openId},
                null,
                changeQuickRedirect,
                true,
                6238,
                new Class[]{String.class, String.class},
                Void.TYPE).isSupported) {
            return;
        }
        startVideoListOfType(feedId, openId, 0);
    }

    /**
     * Opens with page type 2 and an empty openId. Type 2 is also the value used when the intent
     * carries no page type.
     */
    public static void startVideoListWithFeed(String feedId) {
        if (PatchProxy.proxy(new Object[]{feedId},
                null,
                changeQuickRedirect,
                true,
                6237,
                new Class[]{String.class},
                Void.TYPE).isSupported) {
            return;
        }
        startVideoListOfType(feedId, "", 2);

    }

    /**
     * Opens with page type 1. createViewModel requests share video info for this type, and
     * onCreate does not refresh for it.
     */
    public static void startVideoListAlt(String feedId, String openId) {
        if (PatchProxy.proxy(new Object[]{feedId, openId},
                null,
                changeQuickRedirect,
                true,
                6239,
                new Class[]{String.class, String.class},
                Void.TYPE).isSupported) {
            return;
        }
        startVideoListOfType(feedId, openId, 1);
    }

    /**
     * Page type 3 also carries a folder id, and it is the only type for which createPresenter
     * passes true.
     */
    public static void startVideoDetailInFolder(String feedId, String openId, String folderId) {
        if (PatchProxy.proxy(new Object[]{feedId, openId, folderId},
                null,
                changeQuickRedirect,
                true,
                6240,
                new Class[]{String.class, String.class, String.class},
                Void.TYPE).isSupported) {
            return;
        }
        // An empty or null feedId shows a toast saying the video does not exist, and nothing is
        // launched.
        if (TextUtils.isEmpty(feedId)) {
            ToastUtil.showToast("喔哦，该视频不存在");
            return;
        }
        DetailParamsBean bean = new DetailParamsBean();
        bean.feedId = feedId;
        bean.openId = openId;
        bean.folderId = folderId;
        launchDetail(bean, 3);
    }

    /**
     * Passes the caller's bean through unchanged with page type 2; a null bean is handled in
     * launchDetail.
     */
    public static void startVideoDetailDefault(DetailParamsBean bean) {
        if (PatchProxy.proxy(new Object[]{bean},
                null,
                changeQuickRedirect,
                true,
                6241,
                new Class[]{DetailParamsBean.class},
                Void.TYPE).isSupported) {
            return;
        }
        launchDetail(bean, 2);
    }

    /**
     * Page type 4, like types 1 and 3, makes createViewModel request share video info.
     */
    public static void startVideoDetail(DetailParamsBean bean) {
        if (PatchProxy.proxy(new Object[]{bean},
                null,
                changeQuickRedirect,
                true,
                6242,
                new Class[]{DetailParamsBean.class},
                Void.TYPE).isSupported) {
            return;
        }
        launchDetail(bean, 4);
    }

    /**
     * Shared by the feedId-based starters. It rejects an empty feedId and wraps feedId and openId
     * in a new bean; folderId is left unset.
     */
    public static void startVideoListOfType(String feedId, String openId, @VideoListViewModel.PageType int pageType) {
        if (PatchProxy.proxy(new Object[]{feedId, openId, pageType},
                null,
                changeQuickRedirect,
                true,
                6243,
                new Class[]{String.class, String.class, Integer.TYPE},
                Void.TYPE).isSupported) {
            return;
        }
        if (TextUtils.isEmpty(feedId)) {
            ToastUtil.showToast("喔哦，该视频不存在");
            return;
        }
        DetailParamsBean bean = new DetailParamsBean();
        bean.feedId = feedId;
        bean.openId = openId;
        launchDetail(bean, pageType);
    }

    /**
     * Final step of every starter. A null bean gets the same toast as an empty feedId. Otherwise
     * the bean, which must be Serializable for putSerializable, and the page type go into a Bundle
     * under PARAMS_EXTRA and PAGE_TYPE_EXTRA.
     */
    public static void launchDetail(DetailParamsBean bean, @VideoListViewModel.PageType int pageType) {
        if (PatchProxy.proxy(new Object[]{bean, pageType},
                null,
                changeQuickRedirect,
                true,
                6244,
                new Class[]{DetailParamsBean.class, Integer.TYPE},
                Void.TYPE).isSupported) {
            return;
        }
        if (bean == null) {
            ToastUtil.showToast("喔哦，该视频不存在");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable(PARAMS_EXTRA, bean);
        bundle.putInt(PAGE_TYPE_EXTRA, pageType);
        ActivityUtil.startActivity(VideoListActivity.class, bundle);
    }

    /**
     * The static accessors below let the anonymous adapter and listeners read and write this
     * activity's fields. Each setter returns the value it has just stored.
     */
    public static boolean setStatEnabled(VideoListActivity videoListActivity, boolean statEnabled) {
        videoListActivity.statEnabled = statEnabled;
        return videoListActivity.statEnabled;
    }

    public static int getPlayerState(VideoListActivity videoListActivity) {
        return videoListActivity.playerState;
    }

    public static long getInitTime(VideoListActivity videoListActivity) {
        return videoListActivity.initTime;
    }

    /**
     * Goes through PatchProxy before falling back to getCurrentVideo. The result can be null when
     * the adapter has no item at the list view's position.
     */
    public static VideoInfo.VideoBean getActivityCurrentVideo(VideoListActivity videoListActivity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{videoListActivity},
                null,
                changeQuickRedirect,
                true,
                6268,
                new Class[]{VideoListActivity.class},
                VideoInfo.VideoBean.class);
        if (result.isSupported) {
            return (VideoInfo.VideoBean) result.result;
        }
        return videoListActivity.getCurrentVideo();
    }

    public static ErrorReport getErrorReport(VideoListActivity videoListActivity) {
        return videoListActivity.errorReport;
    }

    public static boolean isFromCache(VideoListActivity videoListActivity) {
        return videoListActivity.fromCache;
    }

    public static long getLastAttachTime(VideoListActivity videoListActivity) {
        return videoListActivity.lastAttachTime;
    }

    public static boolean isStatEnabled(VideoListActivity videoListActivity) {
        return videoListActivity.statEnabled;
    }

    public static long setLastAttachTime(VideoListActivity videoListActivity, long lastAttachTime) {
        videoListActivity.lastAttachTime = lastAttachTime;
        return videoListActivity.lastAttachTime;
    }

    public static boolean setFromCache(VideoListActivity videoListActivity, boolean fromCache) {
        videoListActivity.fromCache = fromCache;
        return videoListActivity.fromCache;
    }

    /**
     * Called from the refresh listener. Runs refreshData, which does nothing until the main page
     * layout is ready.
     */
    public static void requestRefresh(VideoListActivity videoListActivity) {
        if (PatchProxy.proxy(new Object[]{videoListActivity},
                null,
                changeQuickRedirect,
                true,
                6269,
                new Class[]{VideoListActivity.class},
                Void.TYPE).isSupported) {
            return;
        }
        videoListActivity.refreshData();
    }

    /**
     * Called from the load-more listener. Runs loadMoreData under the same layout-ready guard.
     */
    public static void requestLoadMore(VideoListActivity videoListActivity) {
        if (PatchProxy.proxy(new Object[]{videoListActivity},
                null,
                changeQuickRedirect,
                true,
                6270,
                new Class[]{VideoListActivity.class},
                Void.TYPE).isSupported) {
            return;
        }
        videoListActivity.loadMoreData();
    }

    /**
     * Builds the list view, installs the adapter and all listeners, and adds the view to the
     * layout. onCreate calls this before insertVideos and refreshData, because both of them use
     * videoListView.
     */
    private void initVideoList() {
        if (PatchProxy.proxy(new Object[0],
                this,
                changeQuickRedirect,
                false,
                6252,
                new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        videoListView = new AlivcVideoListView(this);
        // recycler adapter
        adapter = new LittleVideoListAdapter(this) {
            public static ChangeQuickRedirect changeQuickRedirect;

            // Attach handling runs in four steps: record the stay entry for the item, close the
            // previous stat page and maybe report a slow load, open a new stat page unless the
            // videos came from cache, then check for attaches fired too close together.
            public void handleAttached(@NonNull LittleVideoListAdapter.MyHolder holder) {
                if (PatchProxy.proxy(new Object[]{holder},
                        this,
                        changeQuickRedirect,
                        false,
                        6271,
                        new Class[]{MyHolder.class},
                        Void.TYPE).isSupported) {
                    return;
                }
                // Calls the base attach handler directly before any statistics;
                // onViewAttachedToWindow below routes here, so calling it would loop back.
                super.onViewAttachedToWindow(holder);
                int currentPosition = holder.getAdapterPosition();
                // getAdapterPosition can return -1, or a position at or past the end of the list.
                // The check skips both, so get() is only called with a valid index.
                if (CollectionUtils.isNotEmpty(getDataList()) && getDataList().size() > currentPosition && currentPosition >= 0) {
                    String noteId = ((VideoInfo.VideoBean) getDataList().get(holder.getAdapterPosition())).noteId;
                    //小视频标签停留
                    ((VideoListViewModel) VideoListActivity.this.getViewModel()).addStatisticData(noteId);
                    //视频详情停留
                    ContentStat.recordEntry("videoDetailStay", noteId);
                }
                // Once stats are enabled, each attach first ends the previous HxStat page. If the
                // player is still in state 1, 2 or 7 and more than 500 ms have passed since
                // initTime, a Type 2 report is sent. For example, with initTime 1000 and the clock
                // at 1800, loadTime is 800, which is over 500, so the report goes out with
                // playStart set to the state.
                if (isStatEnabled(VideoListActivity.this)) {
                    HxStat.onPause(VideoListActivity.this);
                    if (getPlayerState(VideoListActivity.this) == 1 ||
                            getPlayerState(VideoListActivity.this) == 2 ||
                            getPlayerState(VideoListActivity.this) == 7) {
                        long loadTime = System.currentTimeMillis() - getInitTime(VideoListActivity.this);
                        LogUtil.logDebug("(videoListView :停留时间：)" + loadTime + ":当前状态：" + getPlayerState(VideoListActivity.this));
                        if (loadTime > 500) {
                            Map<String, String> params = new HashMap<>();
                            params.put("Type", String.valueOf(2));
                            params.put("feedID", getActivityCurrentVideo(VideoListActivity.this).noteId);
                            params.put("loadTime", String.valueOf(loadTime));
                            params.put("playStart", String.valueOf(getPlayerState(VideoListActivity.this)));
                            getErrorReport(VideoListActivity.this).report(params);
                        }
                    }
                }
                // The first attach after a cached insert only clears fromCache. Later attaches
                // call HxStat.onResume and turn stats on, so the next attach will close this page.
                if (!isFromCache(VideoListActivity.this)) {
                    HxStat.onResume(VideoListActivity.this);
                    //开始计算统计
                    setStatEnabled(VideoListActivity.this, true);
                } else {
                    setFromCache(VideoListActivity.this, false);
                }

                // For example, a previous attach at 10000 ms and this one at 10015 ms differ by
                // 15, which is under 20, so a caught exception is posted.
                if (System.currentTimeMillis() - getLastAttachTime(VideoListActivity.this) < 20) {
                    CrashReport.postCatchedException(new Throwable("onViewAttachedToWindow 20ms内重复执行 "), Thread.currentThread());
                }
                // Stamped after the check, so the next attach is compared against this one.
                setLastAttachTime(VideoListActivity.this, System.currentTimeMillis());
            }

            // RecyclerView's attach callback casts the holder to MyHolder. This relies on the
            // adapter creating only MyHolder instances.
            @Override
            public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
                if (PatchProxy.proxy(new Object[]{holder},
                        this,
                        changeQuickRedirect,
                        false,
                        6274,
                        new Class[]{RecyclerView.ViewHolder.class},
                        Void.TYPE).isSupported) {
                    return;
                }
                this.handleAttached((MyHolder) holder);
            }

            @Override
            public void recycleHolder(@NonNull LittleVideoListAdapter.MyHolder holder) {
                if (PatchProxy.proxy(new Object[]{holder},
                        this,
                        changeQuickRedirect,
                        false,
                        6272,
                        new Class[]{MyHolder.class},
                        Void.TYPE).isSupported) {
                    return;
                }
                super.recycleHolder(holder);
                holder.onSeekProgress(0);
                int currentPosition = holder.getAdapterPosition();
                if (CollectionUtils.isNotEmpty(getDataList()) && getDataList().size() > currentPosition && currentPosition >= 0) {
                    ContentStat.recordExit("videoDetailStay", ((VideoInfo.VideoBean) getDataList().get(holder.getAdapterPosition())).noteId);
                }
            }

            // Detach always goes through recycleHolder, so every detached holder also gets its
            // seek progress reset.
            @Override
            public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
                if (PatchProxy.proxy(new Object[]{holder},
                        this,
                        changeQuickRedirect,
                        false,
                        6273,
                        new Class[]{RecyclerView.ViewHolder.class},
                        Void.TYPE).isSupported) {
                    return;
                }
                this.recycleHolder((MyHolder) holder);
            }
        };
        videoListView.setAdapter(adapter);
        videoListView.setVisibility(View.VISIBLE);
        videoListView.setPlayerCount(3);
        // Routes the list view's refresh and load-more callbacks through the static helpers to
        // refreshData and loadMoreData.
        videoListView.setOnRefreshDataListener(new AlivcVideoListView.OnRefreshDataListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onRefresh() {
                if (PatchProxy.proxy(new Object[0],
                        this,
                        changeQuickRedirect,
                        false,
                        6275,
                        new Class[0],
                        Void.TYPE).isSupported) {
                    return;
                }
                requestRefresh(VideoListActivity.this);
            }

            @Override
            public void onLoadMore() {
                if (PatchProxy.proxy(new Object[0],
                        this,
                        changeQuickRedirect,
                        false,
                        6276,
                        new Class[0],
                        Void.TYPE).isSupported) {
                    return;
                }
                requestLoadMore(VideoListActivity.this);
            }
        });
        // The list view is created in any case, but it is added to contentLayout only when the
        // main page layout is ready. Index 0 makes it the first child, so other children of the
        // layout are drawn over it.
        if (isMainPageLayoutReady()) {
            ViewGroup.LayoutParams cameraImageLayoutParam = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ((ActivityVideoListBinding) getBinding()).contentLayout.addView(videoListView, 0, cameraImageLayoutParam);
        }
        // For each observed source that is a VideoBean, a stay report is sent with object type 0.
        // It is sent only when both noteId and title are non-empty; other source types are
        // ignored.
        videoListView.observeVideoSource(this, iVideoSourceModel -> {
            if (PatchProxy.proxy(new Object[]{iVideoSourceModel},
                    null,
                    changeQuickRedirect,
                    true,
                    6266,
                    new Class[]{IVideoSourceModel.class},
                    Void.TYPE).isSupported) {
                return;
            }
            if (iVideoSourceModel instanceof VideoInfo.VideoBean) {
                VideoInfo.VideoBean videoBean = (VideoInfo.VideoBean) iVideoSourceModel;
                StayTrigger.StayExpParams stayExpParams = new StayTrigger.StayExpParams();
                stayExpParams.viewObjType = 0;
                stayExpParams.viewObjId = videoBean.noteId;
                stayExpParams.viewObjTitle = videoBean.title;
                if (!TextUtils.isEmpty(stayExpParams.viewObjId) && !TextUtils.isEmpty(stayExpParams.viewObjTitle)) {
                    new StayTrigger().reportStay(stayExpParams);
                }
            }
        });
        videoListView.setLoadingListener(new IPlayer.OnLoadingStatusListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onLoadingBegin() {

            }

            @Override
            public void onLoadingProgress(int percent, float netSpeed) {

            }

            @Override
            public void onLoadingEnd() {

            }
        });
        //失败
        videoListView.setErrorListener(errorInfo -> {
            if (PatchProxy.proxy(new Object[]{errorInfo},
                    this,
                    changeQuickRedirect,
                    false,
                    6265,
                    new Class[]{ErrorInfo.class},
                    Void.TYPE).isSupported) {
                return;
            }
            Map<String, String> params = new HashMap<>();
            params.put("Type", String.valueOf(3));
            params.put("feedID", getCurrentVideo().noteId);
            errorReport.report(params);
        });
        // Every state is stored in playerState before anything else, so handleAttached sees the
        // latest value. State 1 also stamps initTime.
        videoListView.setStateChangedListener(newState -> {
            if (PatchProxy.proxy(new Object[]{newState},
                    this,
                    changeQuickRedirect,
                    false,
                    6264,
                    new Class[]{Integer.TYPE},
                    Void.TYPE).isSupported) {
                return;
            }

            playerState = newState;
            switch (newState) {
                case 3:
                    LogUtil.logDebug("videoListView:started:");
                    break;
                case 2:
                    LogUtil.logDebug("videoListView:prepared:");
                    break;
                case 1:
                    LogUtil.logDebug("videoListView:initalized:");
                    initTime = System.currentTimeMillis();
                    break;
                default:
                    break;
            }
            // State 3 sends a Type 1 report with the time since initTime. For example, initTime
            // 5000 and a start at 5650 give a loadTime of 650.
            if (newState == 3) {
                long loadTime = System.currentTimeMillis() - initTime;
                LogUtil.logDebug("videoListView:初始化到:" + loadTime + "ms");
                Map<String, String> params = new HashMap<>();
                params.put("Type", String.valueOf(1));
                params.put("feedID", getCurrentVideo().noteId);
                params.put("loadTime", String.valueOf(loadTime));
                errorReport.report(params);
            }
        });
    }

    /**
     * Clears the refresh flag before asking the presenter for the next page, so the mRequestEvent
     * observer appends the result instead of replacing the list. It does nothing while the main
     * page layout is not ready.
     */
    private void loadMoreData() {
        if (PatchProxy.proxy(new Object[0],
                this,
                changeQuickRedirect,
                false,
                6250,
                new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        if (isMainPageLayoutReady()) {
            ((VideoListViewModel) getViewModel()).setRefresh(false);
            ((VideoListPresenter) getPresenter()).loadVideoList(requestTag);
        }
    }

    /**
     * Sets the refresh flag before requesting, so the observer passes the result to showVideos,
     * which replaces the whole list and may start the guide.
     */
    private void refreshData() {
        if (PatchProxy.proxy(new Object[0],
                this,
                changeQuickRedirect,
                false,
                6249,
                new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        if (isMainPageLayoutReady()) {
            ((VideoListViewModel) getViewModel()).setRefresh(true);
            ((VideoListPresenter) getPresenter()).loadVideoList(requestTag);
        }
    }

    /**
     * Reads the bean and page type from the intent, with page type 2 when the extra is missing.
     * Share video info is requested only for types 1, 3 and 4. The mRequestEvent observer is tied
     * to this activity's lifecycle.
     */
    public VideoListViewModel createViewModel(Bundle bundle) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bundle},
                this,
                changeQuickRedirect,
                false,
                6247,
                new Class[]{Bundle.class},
                VideoListViewModel.class);
        if (result.isSupported) {
            return (VideoListViewModel) result.result;
        }
        final VideoListViewModel viewModel = new VideoListViewModel();
        if (getIntent() != null) {
            DetailParamsBean bean = (DetailParamsBean) getIntent().getSerializableExtra(PARAMS_EXTRA);
            viewModel.setDataFromIntent(bean);
            viewModel.mPageType = getIntent().getIntExtra(PAGE_TYPE_EXTRA, 2);
            if (viewModel.mPageType == 1
                    || viewModel.mPageType == 3
                    || viewModel.mPageType == 4) {
                viewModel.getShareVideoInfo();
            }
        }
        viewModel.mRequestEvent.observe(this, integer -> {
            if (PatchProxy.proxy(new Object[]{integer},
                    this,
                    changeQuickRedirect,
                    false,
                    6267,
                    new Class[]{Integer.class},
                    Void.TYPE).isSupported) {
                return;
            }
            // Only the video-list request event with non-null mVideoInfo updates the list. The
            // refresh flag set by refreshData or loadMoreData decides between replacing the list
            // and appending to it.
            if (VideoListViewModel.REQUEST_EVENT_VIDEO_LIST == integer.intValue()
                    && ((VideoListViewModel) getViewModel()).mVideoInfo != null) {
                if (((VideoListViewModel) getViewModel()).isRefresh()) {
                    showVideos(((VideoListViewModel) getViewModel()).mVideoInfo.videoBeans);
                } else {
                    appendVideos(((VideoListViewModel) getViewModel()).mVideoInfo.videoBeans);
                }
            }
        });
        return viewModel;
    }

    /**
     * Maps the list view's current position to the adapter item; this is null when the adapter has
     * no item there.
     */
    private VideoInfo.VideoBean getCurrentVideo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0],
                this,
                changeQuickRedirect,
                false,
                6253,
                new Class[0],
                VideoInfo.VideoBean.class);
        if (result.isSupported) {
            return (VideoInfo.VideoBean) result.result;
        }
        int currentPosition = videoListView.getCurrentPosition();
        return (VideoInfo.VideoBean) adapter.getItem(currentPosition);
    }

    @Override
    public boolean useCustomLayout() {
        return false;
    }

    /**
     * Only a RESULT_OK result for request code 9231 with a non-null intent is forwarded, and it
     * goes to setCurrentCommentNumber.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (PatchProxy.proxy(new Object[]{requestCode, resultCode, intent},
                this,
                changeQuickRedirect,
                false,
                6260,
                new Class[]{Integer.TYPE, Integer.TYPE, Intent.class},
                Void.TYPE).isSupported) {
            return;
        }

        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            if (requestCode == 9231) {
                if (intent != null) {
                    videoListView.setCurrentCommentNumber(intent);
                }
            }
        }
    }

    /**
     * Makes the status bar transparent with alpha 0, and pads topSpace so the layout's top content
     * sits below the bar.
     */
    @Override
    public void setupStatusBar() {
        if (PatchProxy.proxy(new Object[0],
                this,
                changeQuickRedirect,
                false,
                6245,
                new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        SystemBarUtil.setStatusBarLightMode(this, false);
        SystemBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        SystemBarUtil.setStatusBarAlpha(this, 0f);
        SystemBarUtil.setStatusBarPadding(this, ((ActivityVideoListBinding) getBinding()).topSpace);
    }

    /**
     * Replaces all videos. A VideoListGuideHelper is built over the recycler only when its
     * companion reports none running, so overlapping guides are not started.
     */
    public void showVideos(List<VideoInfo.VideoBean> videos) {
        if (PatchProxy.proxy(new Object[]{videos},
                this,
                changeQuickRedirect,
                false,
                6254,
                new Class[]{List.class},
                Void.TYPE).isSupported) {
            return;
        }
        videoListView.resetVideos(videos);
        // 引导动画执行一次
        if (!VideoListGuideHelper.Companion.getRunning()) {
            new VideoListGuideHelper(videoListView.getRecycler(), ((ActivityVideoListBinding) getBinding()).contentLayout);
        }
    }

    /**
     * Inserts at the given index and applies the same guide check as showVideos; onCreate uses
     * this for cached videos.
     */
    public void insertVideos(List<VideoInfo.VideoBean> videos, final int index) {
        if (PatchProxy.proxy(new Object[]{videos, index},
                this,
                changeQuickRedirect,
                false,
                6255,
                new Class[]{List.class, Integer.TYPE},
                Void.TYPE).isSupported) {
            return;
        }
        videoListView.addVideos(videos, index);
        // 引导动画执行一次
        if (!VideoListGuideHelper.Companion.getRunning()) {
            new VideoListGuideHelper(videoListView.getRecycler(), ((ActivityVideoListBinding) getBinding()).contentLayout);
        }
    }

    /**
     * Appends a loaded page; unlike showVideos and insertVideos, it never starts the guide.
     */
    public void appendVideos(List<VideoInfo.VideoBean> videos) {
        if (PatchProxy.proxy(new Object[]{videos},
                this,
                changeQuickRedirect,
                false,
                6256,
                new Class[]{List.class},
                Void.TYPE).isSupported) {
            return;
        }
        videoListView.addVideos(videos);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_list;
    }

    /**
     * Back finishes the screen. Share does nothing when there is no item at the current position.
     * It passes the output param only when the current user owns the video, and null otherwise.
     */
    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v},
                this,
                changeQuickRedirect,
                false,
                6251,
                new Class[]{View.class},
                Void.TYPE).isSupported) {
            return;
        }

        int id = v.getId();
        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.ivShare) {
            int currentPosition = videoListView.getCurrentPosition();
            VideoInfo.VideoBean item = (VideoInfo.VideoBean) adapter.getItem(currentPosition);
            if (item == null) {
                return;
            }
            boolean selfVideo = item.isCurrentUserOwner();
            ShareInfoBean shareInfoBean = new ShareInfoBean(selfVideo ? item.getOutputParam() : null, item.selected, item.name, item.videoType);
            CommonJumpUtil.shareContentWithPop(1,
                    item.noteId,
                    item.shareTitle,
                    item.title,
                    item.coverUrl,
                    item.getCommentCount(),
                    selfVideo,
                    shareInfoBean,
                    ShareStateName.ShareState_12);
        }
    }

    /**
     * Keeps the screen on, disables the back layout, then builds the list. Cached videos are
     * inserted at the position of mLastId, clamped so a result of -1 becomes 0, and fromCache is
     * set so the first attach skips the stat resume. Only page types 2 and 0 then request a fresh
     * list.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState},
                this,
                changeQuickRedirect,
                false,
                6248,
                new Class[]{Bundle.class},
                Void.TYPE).isSupported) {
            return;
        }

        super.onCreate(savedInstanceState);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setEnableBackLayout(false);
        initVideoList();
        VideoListViewModel viewModel = (VideoListViewModel) getViewModel();
        if (viewModel.mVideoInfo != null) {
            fromCache = true;
            insertVideos(viewModel.mVideoInfo.videoBeans, Math.max(viewModel.getPosition(viewModel.mLastId), 0));
        }
        if (viewModel.mPageType == 2
                || viewModel.mPageType == 0) {
            refreshData();
        }
    }

    /**
     * Closes the stay record for the visible video and reports the videoDetailStay event, then
     * ends the HxStat page. The item-count check skips positions past the end of the list.
     */
    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0],
                this,
                changeQuickRedirect,
                false,
                6258,
                new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        int currentPosition = videoListView.getCurrentPosition();
        if (adapter.getItemCount() > currentPosition) {
            VideoInfo.VideoBean item = (VideoInfo.VideoBean) adapter.getItem(currentPosition);
            if (item != null) {
                ContentStat.recordExit("videoDetailStay", item.noteId);
                ContentStat.reportEvent("videoDetailStay");
            }
        }
        HxStat.onPause(VideoListActivity.this);
    }

    /**
     * Clears the background flag on the list view. On resumes after the first one, it reopens the
     * HxStat page and restarts the stay record for the visible video, matching what onPause
     * closed.
     */
    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0],
                this,
                changeQuickRedirect,
                false,
                6257,
                new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        if (videoListView != null) {
            videoListView.setOnBackground(false);
            if (!firstResume) {
                HxStat.onResume(VideoListActivity.this);
                int currentPosition = videoListView.getCurrentPosition();
                if (adapter.getItemCount() > currentPosition) {
                    VideoInfo.VideoBean item = (VideoInfo.VideoBean) adapter.getItem(currentPosition);
                    if (item != null) {
                        ContentStat.recordEntry("videoDetailStay", item.noteId);
                    }
                }
            }
        }
        firstResume = false;
    }

    /**
     * Puts the list view in the background state, then has the presenter report statistics if the
     * main page layout is ready.
     */
    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0],
                this,
                changeQuickRedirect,
                false,
                6259,
                new Class[0],
                Void.TYPE).isSupported) {
            return;
        }

        super.onStop();
        if (videoListView != null) {
            videoListView.setOnBackground(true);
        }
        if (isMainPageLayoutReady()) {
            ((VideoListPresenter) getPresenter()).reportStatistics();
        }
    }

    /**
     * Adds the visible video's noteId to the stat extras only when the item exists and the id is
     * non-empty; dataMap is left unchanged.
     */
    @Override
    public void onStatResume(HashMap<String, String> dataMap, HashMap<String, String> extra) {
        if (PatchProxy.proxy(new Object[]{dataMap, extra},
                this,
                changeQuickRedirect,
                false,
                6261,
                new Class[]{HashMap.class, HashMap.class},
                Void.TYPE).isSupported) {
            return;
        }
        int currentPosition = videoListView.getCurrentPosition();
        VideoInfo.VideoBean item = (VideoInfo.VideoBean) adapter.getItem(currentPosition);
        if (item != null && StringUtil.isNotEmpty(item.noteId)) {
            extra.put(StatKey.Parameter.NOTE_ID, item.noteId);
        }
    }

    /**
     * Goes through PatchProxy and otherwise returns createPresenter's result.
     */
    @Override
    public Presenter initPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0],
                this,
                changeQuickRedirect,
                false,
                6263,
                new Class[0],
                Presenter.class);
        if (result.isSupported) {
            return (Presenter) result.result;
        }
        return createPresenter();
    }

    /**
     * Goes through PatchProxy and otherwise builds the view model from the intent through
     * createViewModel.
     */
    @Override
    public IViewModel initViewModel(Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{savedInstanceState},
                this,
                changeQuickRedirect,
                false,
                6262,
                new Class[]{Bundle.class},
                IViewModel.class);
        if (result.isSupported) {
            return (IViewModel) result.result;
        }
        return createViewModel(savedInstanceState);
    }

    /**
     * Reads mPageType from the view model, so the view model must already exist. It passes true
     * only for page type 3, the folder entry.
     */
    public VideoListPresenter createPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0],
                this,
                changeQuickRedirect,
                false,
                6246,
                new Class[0],
                VideoListPresenter.class);
        if (result.isSupported) {
            return (VideoListPresenter) result.result;
        }
        return new VideoListPresenter(((VideoListViewModel) getViewModel()).mPageType == 3);
    }
}
