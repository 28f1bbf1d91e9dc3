/*
 * Shows a paged, pull-to-refresh list of videos for one channel and auto-plays one item at a time
 * while on wifi. A VideoListLoader fetches the pages, and its callback reads loadType to decide
 * whether to replace or append the adapter's rows; the refresh handler and the load-more listener
 * set loadType. Pull-to-refresh is allowed only while the shared app bar is fully expanded and the
 * scroll listener reports the list at its top. When scrolling settles, checkAutoPlay picks one
 * item and playVideoAt releases every player, starts that item and records it in currentPosition.
 * onResume and the network receiver reuse currentPosition to restart playback; the receiver is
 * registered in initValue and unregistered in onDestroy.
 */
package com.calvonor.mainapp.business.decoration.strategy.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import com.google.android.material.appbar.AppBarLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.design.housetype.AppBarScrollListener;
import com.calvonor.mainapp.business.design.video.DesignVideoManager;
import com.calvonor.mainapp.business.design.video.VideoListAdapter;
import com.calvonor.mainapp.business.design.video.VideoListLoader;
import com.calvonor.mainapp.business.design.video.VideoViewHolder;
import com.calvonor.mainapp.frame.bean.design.video.VideoBean;
import com.calvonor.mainapp.frame.bean.design.video.VideoListBean;
import com.calvonor.mainapp.frame.presenter.callback.DataCallback;
import com.calvonor.middlelib.frame.base.bean.BaseBean;
import com.calvonor.middlelib.frame.utils.DensityUtils;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreWithHorRecycleView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;
import com.mmall.jz.xf.utils.NetworkUtil;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;

public class DecVideoFragment extends StrategyBaseFragment {
    private PullToRefreshFrameLayout refreshLayout;
    VideoListAdapter videoAdapter;
    private static final int LOAD_REFRESH = 0;
    private static final int LOAD_MORE = 1;
    /**
     * Read by every loader callback to tell a first-page reload from an appended page. It starts
     * as LOAD_REFRESH so the initial load in initData is handled as a refresh.
     */
    private int loadType = LOAD_REFRESH;
    private LoadMoreRecyclerView loadMoreView;
    /**
     * Static, so newInstance can store the bar before the fragment's listeners are attached in
     * initListener; each newInstance call overwrites it for every instance.
     */
    private static AppBarLayout appBarLayout;
    private AppBarLayout.OnOffsetChangedListener offsetChangedListener;
    /**
     * Both flags must be true for pull-to-refresh to start. appBarExpanded comes from the app bar
     * offset and canRefresh from AppBarScrollListener's at-top callback.
     */
    private boolean appBarExpanded;
    private boolean canRefresh;
    private DecVideoFragment.NetworkChangeReceiver networkReceiver;
    /**
     * Adapter position of the item last asked to play, set even when its view was not found. Reset
     * to 0 on refresh.
     */
    private int currentPosition = 0;
    /**
     * False until the first onResume, so only later resumes restart playback.
     */
    private boolean resumed = false;
    private String label;
    private VideoListLoader videoLoader;
    /**
     * Guards against registering the receiver twice and against unregistering one that was never
     * registered.
     */
    private boolean receiverRegistered = false;

    public static DecVideoFragment newInstance(AppBarLayout abl, int channelId) {
        DecVideoFragment fragment = new DecVideoFragment();
        // Only the channel id travels in the arguments Bundle; the app bar is held in the static
        // field instead.
        appBarLayout = abl;
        Bundle args = new Bundle();
        args.putInt("channelId", channelId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getHeaderLayoutId() {
        return -1;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_ask_list;
    }

    @Override
    protected void initValue() {
        super.initValue();
        // Registered here and unregistered in onDestroy, so the receiver lives for the whole
        // fragment, not just the view.
        registerNetworkReceiver();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        loadMoreView = (LoadMoreWithHorRecycleView) findViewById(R.id.loadMoreRecyclerView);
        refreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.pullToRefreshLayout);
        videoAdapter = new VideoListAdapter(mContext, new ArrayList<VideoBean>());
        loadMoreView.setAdapter(videoAdapter);
        loadMoreView.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with the load-more footer shown; the loader callbacks later switch it off for an
        // empty or failed first page.
        loadMoreView.setNoLoadMoreHideView(false);
    }

    @Override
    protected void initData() {
        super.initData();
        loadVideos();
    }

    private void loadVideos() {
        // One loader is created per fragment and reused by reloadVideos and onLoadMore, so it
        // keeps the paging position between calls.
        videoLoader = new VideoListLoader(mContext, getArguments().getInt("channelId"), new DataCallback() {

            @Override
            public void onSuccess(BaseBean bean) {
                // Stops the dialog and the refresh spinner first on every outcome, whether
                // success, failure or empty.
                finishLoading();
                VideoListBean list = (VideoListBean) bean;
                // The server's hasNextPage flag decides whether the footer keeps asking for more,
                // whatever the load type.
                loadMoreView.setHasLoadMore(list.isHasNextPage());
                switch (loadType) {
                    case LOAD_REFRESH:
                        // On refresh the old rows are dropped before addVideos appends, so the
                        // list holds only the new first page; on load-more nothing is cleared.
                        videoAdapter.getDataList().clear();
                        if (list.getRecords() != null) {
                            // a first page shorter than the page size (20) has nothing more to load
                            if (list.getRecords().size() < 20) {
                                loadMoreView.setNoLoadMoreHideViewFrist(true);
                            }
                        }
                        break;
                    default:
                        break;
                }
                addVideos(list);
            }

            @Override
            public void onFailure(String errorMsg) {
                finishLoading();
                // Marks the footer as failed in both cases. Only a failed refresh also wipes the
                // rows and shows the error view; a failed load-more keeps what is already listed.
                loadMoreView.loadMoreFailed();
                if (loadType == LOAD_REFRESH) {
                    loadMoreView.setNoLoadMoreHideView(true);
                    loadMoreView.setHasLoadMore(false);
                    videoAdapter.getDataList().clear();
                    videoAdapter.showErrorView();
                }
            }

            @Override
            public void onEmpty() {
                finishLoading();
                // An empty next page only ends paging and keeps the footer visible. An empty first
                // page clears the rows, hides the footer and shows the empty view.
                if (loadType == LOAD_MORE) {
                    loadMoreView.setNoLoadMoreHideView(false);
                    loadMoreView.setHasLoadMore(false);
                }
                if (loadType == LOAD_REFRESH) {
                    videoAdapter.getDataList().clear();
                    loadMoreView.setNoLoadMoreHideView(true);
                    loadMoreView.setHasLoadMore(false);
                    videoAdapter.showEmptyView();
                }
            }

        });
        videoLoader.loadFirstPage();
    }


    private void finishLoading() {
        dismissDialog();
        refreshLayout.finishRefresh();
    }

    private void addVideos(VideoListBean list) {
        for (int i = 0; i < list.getRecords().size(); i++) {
            VideoBean video = (VideoBean) list.getRecords().get(i);
            // Flags index 0 of each delivered page as playing. This applies to every page, so on
            // load-more the first appended row is flagged too. Example: a second page of 20 gives
            // that page's first record play=true and the other 19 false.
            video.setPlay(i == 0);
            videoAdapter.getDataList().add(video);
        }
        videoAdapter.notifyDataChanged();
    }

    private void reloadVideos() {
        // Scrolls to the top before reloading, so the reloaded first page is shown from its start.
        loadMoreView.scrollToPosition(0);
        videoLoader.loadFirstPage();
    }

    @Override
    protected void initListener() {
        super.initListener();
        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Example: the bar is collapsed by 40 px (offset -40), so appBarExpanded is false
                // and the pull is refused even though the list is at its top.
                return appBarExpanded && canRefresh;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Reset so the first item counts as current after the reload.
                currentPosition = 0;
                loadType = LOAD_REFRESH;
                loadMoreView.setNoLoadMoreHideView(false);
                refreshLayout.setPullToRefresh(true);
                reloadVideos();
            }
        });

        offsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // An offset of 0 means the bar is fully shown; any negative offset means it is
                // partly or fully collapsed.
                appBarExpanded = verticalOffset >= 0;
            }
        };
        appBarLayout.addOnOffsetChangedListener(offsetChangedListener);
        loadMoreView.addOnScrollListener(new AppBarScrollListener(appBarLayout, refreshLayout, loadMoreView, new AppBarScrollListener.AtTopCallback() {
            @Override
            public void onTopChanged(Boolean atTop) {
                canRefresh = atTop;
            }
        }));

        loadMoreView.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore() {
                loadType = LOAD_MORE;
                // loadNextPage's return value updates the footer immediately; the callback later
                // sets it again from hasNextPage.
                loadMoreView.setHasLoadMore(videoLoader.loadNextPage());
            }
        });
        loadMoreView.setOnScrollStateChangedListener(new LoadMoreRecyclerView.ScrollStateListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                checkAutoPlay(recyclerView, newState);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume is skipped because nothing has played yet. Later resumes on wifi restart
        // the video at currentPosition, since onPause released every player.
        if (!resumed) {
            resumed = true;
        } else if (NetworkUtil.getNetworkType(mContext) == NetworkUtil.NETWORK_WIFI) {
            // Only on wifi. The same check is applied in checkAutoPlay and in the receiver, so
            // mobile data never starts playback from these paths.
            playVideoAt(loadMoreView, currentPosition);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases every player through DesignVideoManager so nothing keeps playing while the
        // fragment is not in front.
        stopPlayback();
    }
    @Override
    public void onDestroyView() {
        // The bar outlives this view, so the listener is removed here; otherwise it would keep
        // writing appBarExpanded for a destroyed view.
        appBarLayout.removeOnOffsetChangedListener(offsetChangedListener);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterNetworkReceiver();
    }

    /**
     * Acts only when scrolling settles (RecyclerView.SCROLL_STATE_IDLE). At the top the
     * first item plays, at the end the last item plays, and otherwise the visible item
     * crossing the screen's middle plays.
     */
    private void checkAutoPlay(RecyclerView recyclerView, int newState) {
        // Example: a 1920 px screen gives screenHalf 960.
        int screenHalf = (int) (DensityUtils.getScreenHeight() / 2.0F);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            int lastVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            int firstCompletelyVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
            int lastCompletelyVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
            if (NetworkUtil.getNetworkType(mContext) == NetworkUtil.NETWORK_WIFI) {
                // The top and end cases use completely visible items, so the first item wins when
                // it is fully on screen. The currentPosition checks keep an item that is already
                // playing from being restarted.
                if (firstCompletelyVisibleItemPosition == 0) {
                    if (currentPosition != firstCompletelyVisibleItemPosition) {
                        playVideoAt(recyclerView, firstCompletelyVisibleItemPosition);
                    }
                } else if (lastCompletelyVisibleItemPosition == videoAdapter.getDataList().size() - 1) {
                    if (currentPosition != lastCompletelyVisibleItemPosition) {
                        playVideoAt(recyclerView, lastCompletelyVisibleItemPosition);
                    }
                } else {
                    // play the item that crosses the middle of the screen
                    for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
                        View child = recyclerView.getLayoutManager().findViewByPosition(i);
                        int[] location = new int[2];
                        child.getLocationOnScreen(location);
                        int top = location[1];
                        // Both comparisons are strict. With screenHalf 960, an item at top 800 and
                        // height 400 spans 800 to 1200 and plays. An item whose top is exactly 960
                        // does not; the loop moves on and stops at the first match.
                        if (top < screenHalf && top + child.getHeight() > screenHalf) {
                            if (currentPosition != i) {
                                playVideoAt(recyclerView, i);
                            }
                            break;
                        }
                    }
                }
            }
        }
    }

    private void playVideoAt(RecyclerView recyclerView, int position) {
        // Releases every player before starting the next, so at most one item plays.
        // currentPosition is updated even if the view is off screen, so a later resume or wifi
        // event targets this item.
        stopPlayback();
        currentPosition = position;
        if (recyclerView != null && recyclerView.getLayoutManager() != null) {
            View child = recyclerView.getLayoutManager().findViewByPosition(position);
            // findViewByPosition returns null for an item with no attached view, and nothing
            // starts then.
            if (child != null) {
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(child);
                ((VideoViewHolder) holder).videoPlayer.startPlay();
            }
        }
    }

    private void stopPlayback() {
        DesignVideoManager.getInstance().releaseAll();
    }

    public void registerNetworkReceiver() {
        if (!receiverRegistered) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            // The receiver is created lazily, because unregisterNetworkReceiver sets it to null
            // and the next registration needs a new one.
            if (networkReceiver == null) {
                networkReceiver = new DecVideoFragment.NetworkChangeReceiver();
            }
            receiverRegistered = true;
            mContext.registerReceiver(networkReceiver, filter);
        }
    }

    public void unregisterNetworkReceiver() {
        if (receiverRegistered && networkReceiver != null) {
            // Clears the flag and drops the receiver, so a later call to registerNetworkReceiver
            // creates and registers a new one.
            receiverRegistered = false;
            mContext.unregisterReceiver(networkReceiver);
            networkReceiver = null;
        }
    }

    /**
     * Ignored unless the fragment is resumed. Wifi restarts the current item. Mobile or no
     * connection stops playback. Any other connected type leaves playback unchanged.
     */
    class NetworkChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // isResumed keeps broadcasts that arrive while the fragment is paused or stopped from
            // starting playback.
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction()) && isResumed()) {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(
                        Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeInfo = connectivityManager.getActiveNetworkInfo();
                if (activeInfo != null && activeInfo.isConnected()) {
                    if (activeInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        playVideoAt(loadMoreView, currentPosition);
                    } else if (activeInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                        stopPlayback();
                    }
                } else {
                    stopPlayback();
                }
            }
        }
    }
}
