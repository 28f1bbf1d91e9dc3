/*
 * Shows a vertical, page-by-page list of short videos and plays one item at a time through a
 * single shared AliPlayer list player. Data comes in through resetVideos and addVideos, which drop
 * hidden entries, register each STS or URL source with the player under the video's vid, and pass
 * the list to the adapter. PagerLayoutManager callbacks drive playback: selecting a page moves the
 * one shared playerView into that holder's container and moves the player to its vid, and
 * releasing a page stops the player and detaches the view. mCurrentPosition, mIsLoadingMore and
 * mIsLastPage decide when to ask the refresh listener for more data.
 */
package com.calvonor.content.app.business.video.videolist

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.util.Log
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.Toast

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.ErrorCode
import com.aliyun.player.bean.ErrorInfo
import com.aliyun.player.bean.InfoBean
import com.aliyun.player.bean.InfoCode
import com.mmall.jz.app.framework.blues.CrashUtil
import com.mmall.jz.handler.framework.presenter.OnCallBackListener
import com.mmall.jz.xf.AppConfig
import com.mmall.jz.xf.utils.CollectionUtils
import com.mmall.jz.xf.utils.LogUtil
import com.calvonor.content.app.business.video.LittleVideoListAdapter
import com.calvonor.content.app.business.video.VideoInfo
import com.calvonor.content.app.business.video.VideoInfo.VideoBean
import com.calvonor.content.app.view.CommentFunctionView
import com.calvonor.content.app.view.CommentFunctionView.CommentFunctionBean
import com.calvonor.library.utils.DateTimeUtil
import com.calvonor.mainapp.R
import com.calvonor.multimediacore.util.ToastUtils

import java.util.ArrayList
import java.util.HashMap

/**
 * The pull-to-refresh layout and recycler come from layout_video_list; the player is built before
 * the views because initView's callbacks rely on playerView and mListPlayer.
 */
class AlivcVideoListView : FrameLayout {

    /**
     * One view, inflated once without a parent, that is moved between holders so that at most one
     * holder shows the video texture at a time.
     */
    private var playerView: View? = null
    private var textureView: TextureView? = null
    /**
     * Keeps the Surface wrapped around the current SurfaceTexture so the previous one can be
     * released when a new texture becomes available.
     */
    private var playerSurface: Surface? = null
    private lateinit var refreshView: SwipeRefreshLayout
    lateinit var recycler: RecyclerViewEmptySupport
    private var layoutManager: PagerLayoutManager? = null
    private var adapter: LittleVideoListAdapter? = null
    /**
     * Starts as an empty ArrayList; setAdapter replaces it with adapter.dataList, so
     * removeCurrentVideo edits the list the adapter reads.
     */
    private var videoList: MutableList<VideoBean>? = null
    /**
     * Adapter position of the item being played; it selects the holder for UI updates and is
     * passed to every progress callback.
     */
    private var mCurrentPosition = 0
    /**
     * Set by pausePlayback and cleared by resumePlayback and playVideoAt; onPrepared checks it so
     * a prepared video does not start while the user has paused.
     */
    private var isPaused: Boolean = false
    /**
     * Starts true, so onPrepared will not start playback until setOnBackground(false) is called.
     */
    private var isOnBackground = true

    /**
     * Blocks repeated load-more requests; set when a request or a pull-to-refresh starts, cleared
     * when resetVideos or addVideos delivers data.
     */
    private var mIsLoadingMore: Boolean = false
    /**
     * True when the last delivered page was null or held fewer than PAGE_SIZE entries before
     * filtering, e.g. 12 < 20.
     */
    private var mIsLastPage: Boolean = false

    private var playIcon: ImageView? = null
    private var refreshListener: OnRefreshDataListener? = null

    /**
     * Position last released by onPageRelease, or -1; it lets onPageSelected replay the current
     * position after that page was released.
     */
    private var prevPosition = -1
    private var gestureDetector: GestureDetector? = null

    private var errorListener: IPlayer.OnErrorListener? = null

    private var stateChangedListener: IPlayer.OnStateChangedListener? = null

    private var timeExpiredErrorListener: OnTimeExpiredErrorListener? = null

    private var loadingListener: IPlayer.OnLoadingStatusListener? = null
    private var progressListener: OnProgressListener? = null

    /**
     * Created on first use; a null result is stored but looked up again on the next call, because
     * the cache hit test is a null check.
     */
    private var viewCache: HashMap<Int, View?>? = null
    /**
     * Created lazily but first touched in initPlayer during construction; released in
     * onDetachedFromWindow, and the lazy delegate keeps returning that released instance
     * afterwards.
     */
    private val mListPlayer by lazy { AliPlayerFactory.createAliListPlayer(context) }

    /**
     * Holds the current video's source once enough is buffered; reset to null on every page
     * selection, so each selection emits at most one value.
     */
    private val sourceLiveData = MutableLiveData<IVideoSourceModel>()

    interface OnRefreshDataListener {
        fun onRefresh()

        fun onLoadMore()
    }

    interface OnProgressListener {
        fun onPositionChanged(position: Long, duration: Long, mCurrentPosition: Int)
        fun onBufferedPositionChanged(position: Long, duration: Long, mCurrentPosition: Int)
    }

    constructor(context: Context) : super(context) {
        initPlayer()
        initView()
    }

    /**
     * Inflation from XML always throws, so this view can only be built with the one-argument
     * constructor.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        throw IllegalArgumentException("this view isn't allow create by xml")
    }

    fun getCurrentPosition(): Int = mCurrentPosition

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mListPlayer.release()
    }

    /**
     * Must be called before any data method, because resetVideos and the pager callbacks
     * dereference adapter with !!.
     */
    fun setAdapter(adapter: LittleVideoListAdapter) {
        this.adapter = adapter
        adapter.setSeekBarListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                currentViewHolder?.showProgressText()
            }

            // Only drags by the user update the text; the position and max are in the unit later
            // passed to seekTo.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    val holder =
                        recycler.findViewHolderForAdapterPosition(mCurrentPosition) as LittleVideoListAdapter.MyHolder?
                    holder?.progressText?.text = DateTimeUtil.formatDuration(progress.toLong())
                    val holder1 =
                        recycler.findViewHolderForAdapterPosition(mCurrentPosition) as LittleVideoListAdapter.MyHolder?
                    holder1?.progressTotalText?.text = DateTimeUtil.formatDuration(seekBar.max.toLong())
                }
            }

            // Releasing the thumb seeks and then always resumes, even if playback had been paused
            // before the drag.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                mListPlayer.seekTo(seekBar.progress.toLong())
                currentViewHolder?.showVideoInfo()
                resumePlayback()
            }
        })
        recycler.adapter = adapter
        videoList = adapter.dataList
    }

    /**
     * An "isAddComment" extra of 1 adds one comment; otherwise the "data" extra sets the absolute
     * count, and -1 marks it as absent so nothing changes.
     */
    fun setCurrentCommentNumber(intent: Intent?) {
        intent ?: return
        if (intent.getIntExtra("isAddComment", 0) == 1) {
            setCurrentCommentNumber(object :
                OnCallBackListener<CommentFunctionBean?>() {
                override fun onCallback(bean: CommentFunctionBean?) {
                    bean?.commentNumberPlus()
                }
            })
        } else {
            val num = intent.getIntExtra("data", -1)
            if (num != -1) {
                setCurrentCommentNumber(object : OnCallBackListener<CommentFunctionBean?>() {
                    override fun onCallback(bean: CommentFunctionBean?) {
                        bean?.commentNum?.value = num
                    }
                })
            }
        }
    }

    /**
     * 设置是否在后台
     */
    fun setOnBackground(isOnBackground: Boolean) {
        // Stored before pausing or resuming so that a later onPrepared sees the new value.
        this.isOnBackground = isOnBackground
        if (isOnBackground) {
            pausePlayback()
        } else {
            resumePlayback()
        }
    }

    /**
     * 设置播放器缓存个数
     * @param playerCount
     */
    fun setPlayerCount(playerCount: Int) {
        // Passed straight to the list player's setPreloadCount.
        mListPlayer.setPreloadCount(playerCount)
    }

    fun setErrorListener(errorListener: IPlayer.OnErrorListener?) {
        this.errorListener = errorListener
    }

    fun setLoadingListener(loadingListener: IPlayer.OnLoadingStatusListener?) {
        this.loadingListener = loadingListener
    }

    fun setOnProgressListener(progressListener: OnProgressListener?) {
        this.progressListener = progressListener
    }

    fun setOnRefreshDataListener(refreshListener: OnRefreshDataListener?) {
        this.refreshListener = refreshListener
    }

    fun setStateChangedListener(stateChangedListener: IPlayer.OnStateChangedListener?) {
        this.stateChangedListener = stateChangedListener
    }

    fun setTimeExpiredErrorListener(timeExpiredErrorListener: OnTimeExpiredErrorListener?) {
        this.timeExpiredErrorListener = timeExpiredErrorListener
    }

    /**
     * 播放或者暂停
     */
    fun togglePlayPause() {
        if (isPaused) {
            resumePlayback()
        } else {
            pausePlayback()
        }
    }

    fun observeVideoSource(owner: LifecycleOwner, observer: Observer<IVideoSourceModel>) {
        sourceLiveData.observe(owner, observer)
    }

    /**
     * 添加多个视频
     * @param videos
     */
    fun addVideos(videos: MutableList<VideoBean>, currentIndex: Int) {
        // Clamps currentIndex to [0, size - 1], then subtracts the hidden entries before it,
        // because resetVideos removes them from this same list. Example: 10 videos, index 4,
        // entries 1 and 3 hidden gives mCurrentPosition 2. For an empty list the start becomes -1.
        val size = videos.size
        var startPosition = currentIndex
        if (startPosition < 0) {
            startPosition = 0
        }
        if (size <= startPosition) {
            startPosition = size - 1
        }
        var notShowCount = 0
        for (i in 0 until size) {
            if (i < startPosition) {
                if (videos[i].sourceType == VideoSourceType.TYPE_ERROR_NOT_SHOW) {
                    notShowCount++
                }
            }
        }
        mCurrentPosition = startPosition - notShowCount
        // The list must be filtered and handed to the adapter before scrolling, so
        // mCurrentPosition indexes the filtered list.
        resetVideos(videos)
        recycler.scrollToPosition(mCurrentPosition)
    }

    /**
     * The player is released before the list changes; when the last of two or more items is
     * removed, the recycler first scrolls back one so it does not point past the new end.
     */
    fun removeCurrentVideo() {
        releasePlayer()
        val current = mCurrentPosition
        if (current == videoList!!.size - 1 && videoList!!.size >= 2) {
            recycler.scrollToPosition(current - 1)
        }
        videoList?.removeAt(current)
        adapter!!.notifyDataSetChanged()
    }

    /**
     * 添加多个视频
     * @param videos
     */
    fun addVideos(videos: MutableList<VideoBean>?) {
        // Appends a page. The last-page test uses the size before filtering, so a full page with
        // hidden entries still counts as not last.
        mIsLastPage = videos == null || videos.size < PAGE_SIZE
        filterHiddenVideos(videos)
        mIsLoadingMore = false
        // The adapter and the player receive the same filtered entries in the same order; sources
        // other than STS or URL reach the adapter but are not registered with the player.
        adapter?.addMoreData(videos)
        videos?.forEach { video ->
            if (video.sourceType == VideoSourceType.TYPE_STS) {
                mListPlayer.addVid(video.vidSts.vid, video.vid)
            } else if (video.sourceType == VideoSourceType.TYPE_URL) {
                mListPlayer.addUrl(video.urlSource.uri, video.vid)
            }
        }
        if (refreshView.isRefreshing) {
            refreshView.isRefreshing = false
        }
    }

    fun stopRefreshing() {
        if (refreshView.isRefreshing) {
            refreshView.isRefreshing = false
        }
    }

    /**
     * Returns null for a null list or an index outside [0, size).
     */
    fun getVideoSource(position: Int): IVideoSourceModel? {
        if (videoList != null && position >= 0 && position < videoList!!.size) {
            return videoList!![position]
        }
        return null
    }

    /**
     * 暴露scroll接口
     */
    fun addScrollListener(listener: RecyclerView.OnScrollListener) {
        recycler.addOnScrollListener(listener)
    }

    /**
     * Lookups go through findViewById on this view, so only descendants of this layout can be
     * cached.
     */
    fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

    fun clearViewCache() {
        viewCache?.clear()
    }

    private val currentViewHolder: LittleVideoListAdapter.MyHolder?
        get() = getViewHolder(mCurrentPosition)

    /**
     * Layout position is used, so the result is null while the item is not laid out.
     */
    private fun getViewHolder(position: Int): LittleVideoListAdapter.MyHolder? {
        return recycler.findViewHolderForLayoutPosition(position) as LittleVideoListAdapter.MyHolder?
    }

    private fun notifyLoadMore() {
        if (refreshListener != null) {
            refreshListener!!.onLoadMore()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initPlayer() {
        // Inflated with no parent; playVideoAt attaches it to a holder's container.
        playerView = inflate(context, R.layout.layout_player_view, null)
        textureView = playerView?.findViewById(R.id.video_textureview)
        playIcon = playerView?.findViewById(R.id.iv_play_icon)
        gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            // A confirmed single tap toggles playback only while this view is shown on screen.
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                // 一个屏幕显示出来的时候才响应
                if (isShown) {
                    togglePlayPause()
                }
                return true
            }

            // Returning true on down lets the detector receive the rest of the gesture, which
            // single-tap confirmation needs.
            override fun onDown(e: MotionEvent): Boolean {
                return true
            }
        })
        playerView?.setOnTouchListener { _, me ->
            gestureDetector!!.onTouchEvent(me)
        }
        textureView?.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(
                surface: SurfaceTexture,
                width: Int,
                height: Int
            ) {
                // A new Surface is given to the player before the old one is released, so the
                // player never holds a released surface.
                val mSurface = Surface(surface)
                mListPlayer.setSurface(mSurface)
                playerSurface?.release()
                playerSurface = mSurface
                mListPlayer.redraw()
            }

            override fun onSurfaceTextureSizeChanged(
                surface: SurfaceTexture,
                width: Int,
                height: Int
            ) {
                mListPlayer.redraw()
            }

            // Returning true lets the system release the SurfaceTexture; playerSurface is left for
            // the next onSurfaceTextureAvailable to release.
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
        }
        // Frames are cleared on stop, so an item that was released does not keep showing its last
        // frame.
        val playerConfig = mListPlayer.config
        playerConfig?.mClearFrameWhenStop = true
        mListPlayer.config = playerConfig
        //设置是否循环播放，
        mListPlayer.isLoop = true
        //设置是否自动播放
        mListPlayer.isAutoPlay = false
        // 设置清晰度
        mListPlayer.setDefinition(VideoQuality.PLAY.value)
        // Because auto-play is off, this callback is where playback starts. The scale mode comes
        // from the track with the PLAY definition: width / height below 0.6 fills, e.g. 720x1280
        // gives 0.5625 and fills, while 720x960 gives 0.75 and fits.
        mListPlayer.setOnPreparedListener(object : IPlayer.OnPreparedListener {
            override fun onPrepared() {
                val mediaInfo = mListPlayer.mediaInfo
                val trackInfos = mediaInfo?.trackInfos
                if (trackInfos != null) {
                    val totalVideoCount = trackInfos.size
                    trackInfos.firstOrNull {
                        it.vodDefinition == VideoQuality.PLAY.value
                    }?.let {
                        if (it.videoWidth.toFloat() / it.videoHeight < 0.6f) {
                            mListPlayer.scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FILL
                        } else {
                            mListPlayer.scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FIT
                        }
                    }
                }
                // Skipped while paused or in the background; resumePlayback starts the player
                // later.
                if (!isPaused && !isOnBackground) {
                    mListPlayer.start()
                }
            }
        })
        // Every error is logged, passed as a Throwable to CrashUtil.reportThrowable and forwarded
        // to errorListener; ERROR_SERVER_POP_UNKNOWN also calls the time-expired listener, and a
        // toast appears only when AppConfig.enabled is set.
        mListPlayer.setOnErrorListener(object : IPlayer.OnErrorListener {
            override fun onError(errorInfo: ErrorInfo) {
                Log.i(TAG, "error" + errorInfo.msg)
                if (errorInfo.code == ErrorCode.ERROR_SERVER_POP_UNKNOWN && timeExpiredErrorListener != null) {
                    timeExpiredErrorListener!!.onTimeExpiredError()
                    Log.i(TAG, "刷新鉴权")
                }
                if (AppConfig.enabled) {
                    ToastUtils.showToast(context, errorInfo.msg)
                }
                CrashUtil.reportThrowable(Throwable(errorInfo.msg))
                errorListener?.onError(errorInfo)
            }
        })
        mListPlayer.setOnInfoListener(object : IPlayer.OnInfoListener {
            override fun onInfo(infoBean: InfoBean?) {
                infoBean?.let {
                    // Both progress kinds are forwarded only while progressListener is set, each
                    // with the player's duration and mCurrentPosition.
                    if (progressListener != null && it.code == InfoCode.BufferedPosition) {
                        val duration = mListPlayer.duration
                        progressListener!!.onBufferedPositionChanged(
                            it.extraValue,
                            duration,
                            mCurrentPosition
                        )
                        // The source is published once the buffered value reaches 15 * 1000, and
                        // only if nothing was published since the last page selection.
                        if (it.extraValue >= 15 * 1000 && sourceLiveData.value == null) {
                            sourceLiveData.value = getVideoSource(mCurrentPosition)
                        }
                    }
                    if (progressListener != null && it.code == InfoCode.CurrentPosition) {
                        val duration = mListPlayer.duration
                        progressListener!!.onPositionChanged(
                            it.extraValue,
                            duration,
                            mCurrentPosition
                        )
                    }
                }
            }
        })
        mListPlayer.setOnStateChangedListener(object : IPlayer.OnStateChangedListener {
            override fun onStateChanged(newState: Int) {
                LogUtil.logDebug("videoListView: onStateChanged:$newState")
                stateChangedListener?.onStateChanged(newState)
            }
        })
        mListPlayer.setOnRenderingStartListener {

        }
    }

    /**
     * 1. 初始化下拉刷新view
     * 2. 初始化recycler和layoutManager
     * 3. pagerlayoutManager相关逻辑
     */
    private fun initView() {
        // Replaced by adapter.dataList in setAdapter.
        videoList = ArrayList()
        val view = LayoutInflater.from(context).inflate(R.layout.layout_video_list, this, true)
        recycler = view.findViewById<RecyclerViewEmptySupport>(com.mmall.jz.xf.R.id.recycler)!!
        refreshView = view.findViewById<SwipeRefreshLayout>(R.id.refresh_view)!!
        refreshView.setColorSchemeColors(Color.YELLOW, Color.GREEN, Color.BLUE, Color.RED)
        // Sets mIsLoadingMore so that paging does not request more data while a refresh is
        // running; nothing happens when no refresh listener is set.
        refreshView.setOnRefreshListener {
            if (refreshListener != null) {
                mIsLoadingMore = true
                refreshListener!!.onRefresh()
            }
        }
        recycler.setHasFixedSize(true)
        layoutManager = PagerLayoutManager(context)
        // 预取相邻的item
        layoutManager!!.isItemPrefetchEnabled = true
        recycler.layoutManager = layoutManager
        recycler.setEmptyView(view.findViewById(R.id.ll_empty_view))
        layoutManager!!.setOnViewPagerListener(object : PagerLayoutManager.OnViewPagerListener {
            // Takes the first visible item as current, when there is one, then checks for
            // load-more and plays it. Example: 20 items with the first visible at 16 gives 4 <
            // PRELOAD_THRESHOLD, so more data is requested.
            override fun onInitComplete() {
                Log.e(TAG, "onInitComplete mCurrentPosition= $mCurrentPosition")
                val firstVisiblePosition = layoutManager!!.findFirstVisibleItemPosition()
                if (firstVisiblePosition != RecyclerView.NO_POSITION) {
                    mCurrentPosition = firstVisiblePosition
                }
                val count = adapter!!.itemCount
                if (count - firstVisiblePosition < PRELOAD_THRESHOLD && !mIsLoadingMore && !mIsLastPage) {
                    mIsLoadingMore = true
                    notifyLoadMore()
                }
                //初始播放当前条
                playVideoAt(mCurrentPosition)
                // Cleared so a later selection of this same position returns early rather than
                // restarting it.
                prevPosition = -1
                Log.e(TAG, "onInitComplete mCurrentPosition= $mCurrentPosition")
            }

            // Acts only when the current page is released: it records the position, stops the
            // player and shows the thumbnail in its place.
            override fun onPageRelease(next: Boolean, position: Int) {
                if (mCurrentPosition == position) {
                    prevPosition = position
                    releasePlayer()
                    val holder = getViewHolder(position)
                    holder?.showThumb()
                }
            }

            // Loading UI appears before the early return. That return skips reselecting the
            // current page unless it was just released.
            override fun onPageSelected(position: Int, bottom: Boolean) {
                loadingListener?.onLoadingBegin()
                currentViewHolder?.showLoading()
                if (mCurrentPosition == position && prevPosition != position) {
                    return
                }
                val count = adapter!!.itemCount
                if (count - position < PRELOAD_THRESHOLD && !mIsLoadingMore && !mIsLastPage) {
                    mIsLoadingMore = true
                    notifyLoadMore()
                }
                // Shown on reaching the final item when no more pages will come.
                if (count == position + 1 && mIsLastPage) {
                    Toast.makeText(
                        context,
                        R.string.alivc_little_play_tip_last_video,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // playVideoAt runs before mCurrentPosition is updated, so its debug log still
                // shows the previous position.
                playVideoAt(position)
                mCurrentPosition = position
                // Cleared so the 15 * 1000 buffer check can publish the new video's source.
                sourceLiveData.value = null
            }
        })
    }

    private fun pausePlayback() {
        isPaused = true
        playIcon?.visibility = VISIBLE
        mListPlayer.pause()
        // The shown play icon belongs to the shared playerView; the holder's own state is updated
        // through updatePlayState.
        updateItemProgress(mCurrentPosition, PlayStates.pauseState)
    }

    private fun resumePlayback() {
        isPaused = false
        playIcon?.visibility = GONE
        mListPlayer.start()
        updateItemProgress(mCurrentPosition, PlayStates.playState)
    }

    /**
     * The view is detached only when its parent is a FrameLayout; the player is stopped and loses
     * its surface, which comes back when the texture becomes available again.
     */
    private fun releasePlayer() {
        if (playerView!!.parent is FrameLayout) {
            (playerView!!.parent as ViewGroup).removeView(playerView)
        }
        mListPlayer.stop()
        mListPlayer.setSurface(null)
    }

    /**
     *  三步骤
     * 1. 如果系统不为空就拿到当前视频的数据
     * 2. 拿到当前position的itemview,并设置对应的播放图标
     * 3. 将playView添加到holder的mPlayercontainer中【开始播放-调用阿里sdk】
     * @param position
     */
    private fun playVideoAt(position: Int) {
        // Out-of-range positions, including the -1 that addVideos produces for an empty list, do
        // nothing.
        if (position < 0 || position >= videoList!!.size) {
            return
        }
        val sourceModel = videoList!![position]
        playIcon?.visibility = GONE
        isPaused = false

        //开始播放视频
        val holder =
            recycler.findViewHolderForLayoutPosition(position) as BaseVideoListAdapter.BaseHolder?
        //切换播放纹理
        if (playerView!!.parent is FrameLayout) {
            (playerView!!.parent as ViewGroup).removeView(playerView)
        }
        // A holder that is not laid out yet leaves playerView detached, but the player still moves
        // to the vid below.
        if (holder != null) {
            holder.playerContainer.addView(playerView, 0)
            // The holder becomes the progress listener and replaces any listener set through
            // setOnProgressListener.
            progressListener = holder as OnProgressListener?
        }
        LogUtil.logDebug(
            "VideoListDebug", "position = " + position + "  currentPosition = "
                    + mCurrentPosition + "  video.vid = " + sourceModel.vid
                    + "  video.videoUrl = " + (sourceModel as VideoBean).videoPath
        )
        // Uses the vid that served as the uid when the source was registered in resetVideos or
        // addVideos.
        mListPlayer.moveTo(sourceModel.vid)
    }

    /**
     * Removes hidden entries from the caller's list in place; the two addVideos overloads depend
     * on that.
     */
    private fun filterHiddenVideos(videos: MutableList<VideoBean>?) {
        if (!CollectionUtils.isNotEmpty(videos)) {
            return
        }
        val iterator = videos?.iterator()
        iterator?.let {
            while (it.hasNext()) {
                val video = it.next()
                if (video.sourceType == VideoSourceType.TYPE_ERROR_NOT_SHOW) {
                    it.remove()
                }
            }
        }
    }

    /**
     * 1. 判断是不是最后一页
     * 2. 结束刷新刷新视图
     * 3. 清除原来的数据
     * 4. 将新的数据塞进去
     * @param videos
     */
    fun resetVideos(videos: MutableList<VideoBean>?) {
        // Replaces all data; as in addVideos, the last-page test uses the size before filtering.
        mIsLastPage = videos == null || videos.size < PAGE_SIZE
        filterHiddenVideos(videos)
        if (refreshView.isRefreshing) {
            refreshView.isRefreshing = false
        }
        // The player queue is cleared and rebuilt only for a non-null list; a null list still goes
        // to adapter.refreshData.
        videos?.let {
            mListPlayer.clear()
            videos.forEach {
                if (it.sourceType == VideoSourceType.TYPE_STS) {
                    mListPlayer.addVid(it.vidSts.vid, it.vid)
                } else if (it.sourceType == VideoSourceType.TYPE_URL) {
                    mListPlayer.addUrl(it.urlSource.uri, it.vid)
                }
            }
        }
        mIsLoadingMore = false
        adapter!!.refreshData(videos)
    }

    /**
     * Does nothing when the item at this position is not laid out.
     */
    private fun updateItemProgress(position: Int, state: Int) {
        val holder =
            recycler.findViewHolderForLayoutPosition(position) as BaseVideoListAdapter.BaseHolder?
        holder?.updatePlayState(state)
    }

    /**
     * Does nothing without a callback or adapter, or when mCurrentPosition is outside dataList;
     * the bean is changed first and then pushed to the visible comment view.
     */
    private fun setCurrentCommentNumber(onActionListener: OnCallBackListener<CommentFunctionBean?>?) {
        if (onActionListener == null || adapter == null || adapter!!.dataList == null
            || adapter!!.dataList.size <= mCurrentPosition
        ) {
            return
        }
        adapter!!.dataList[mCurrentPosition]?.let {
            if (it is VideoBean) {
                it.commentFunction?.let {
                    onActionListener.onCallback(it)
                    currentViewHolder?.mCommentFunctionView?.setCommentBean(it)
                }
            }
        }
    }

    /**
     * pauseState (1) and playState (0) are the values passed to each holder's updatePlayState.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class PlayStates {
        companion object {
            var pauseState = 1

            var playState = 0
        }
    }

    companion object {
        private val TAG = AlivcVideoListView::class.java.simpleName
        /**
         * Load-more fires when fewer than this many items remain from the selected position to the
         * end.
         */
        const val PRELOAD_THRESHOLD = 5
        //每页多少个
        const val PAGE_SIZE = 20
    }
}
