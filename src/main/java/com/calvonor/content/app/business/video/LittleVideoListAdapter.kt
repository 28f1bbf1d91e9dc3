/*
 * Drives a list of video rows: the adapter inflates each row into a MyHolder, binds that row's
 * video data and comment-bar data, and resets the row when it leaves the window. MyHolder also
 * receives progress callbacks from the list view. Buffered-position and play-position updates size
 * and fill a seek bar and a thin progress bar, and hide the thumbnail and the loading view.
 * Binding runs the base class's bindHolder before setData. The adapter holds one shared seek bar
 * listener, which it hands to each row as that row is bound.
 */
package com.calvonor.content.app.business.video

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils
import com.mmall.jz.xf.utils.LogUtil
import com.calvonor.content.app.business.content.GraphicDetailsActivity
import com.calvonor.content.app.business.video.videolist.AlivcVideoListView
import com.calvonor.content.app.business.video.videolist.BaseVideoListAdapter
import com.calvonor.content.app.view.CommentFunctionView
import com.calvonor.mainapp.R

open class LittleVideoListAdapter(context: Context?) : BaseVideoListAdapter(context) {

    private var itemBtnClick: OnItemBtnClick? = null

    /**
     * Passed to every holder in setData, so a listener set later only reaches rows bound after
     * that point.
     */
    private var seekBarListener: SeekBar.OnSeekBarChangeListener? = null
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        i: Int
    ): RecyclerView.ViewHolder {
        // The view type i is not used by the default createMyHolder; subclasses can override that
        // method to supply another layout or holder.
        return createMyHolder(viewGroup, i)
    }

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        i: Int
    ) {
        // Assumes every holder came from createMyHolder; any other holder type throws
        // ClassCastException here.
        val myHolder: MyHolder = viewHolder as MyHolder
        bindItem(myHolder, i)
    }

    override fun onViewDetachedFromWindow(viewHolder: RecyclerView.ViewHolder) {
        // Overriding this replaces the base detach behaviour, so recycleHolder has to call it back
        // explicitly.
        recycleHolder(viewHolder as MyHolder)
    }

    override fun bindHolder(
        playerHolder: BaseVideoListAdapter.BaseHolder,
        position: Int,
    ) {
        // bindItem calls super.bindHolder, not this override, so this call does not recurse.
        val myHolder: MyHolder = playerHolder as MyHolder
        bindItem(myHolder, position)
    }

    open fun createMyHolder(viewGroup: ViewGroup, i: Int): MyHolder {
        return MyHolder(
            LayoutInflater.from(viewGroup.context).inflate(R.layout.item_video, viewGroup, false),
        )
    }

    fun setSeekBarListener(seekBarListener: SeekBar.OnSeekBarChangeListener?) {
        this.seekBarListener = seekBarListener
    }

    open fun bindItem(myHolder: MyHolder, position: Int) {
        super.bindHolder(myHolder, position)
        // Throws if the entry at position is null; position must also lie inside list.
        myHolder.setData(list[position]!!, seekBarListener)
        myHolder.mCommentFunctionView.setCommentBean(list[position]!!.commentFunction)
    }

    open fun recycleHolder(holder: MyHolder) {
        super.onViewDetachedFromWindow(holder)
        // After the base detach logic, the description is cleared, both bars return to zero and
        // the loading view shows again.
        holder.resetHolder()
    }

    fun setItemBtnClick(listener: OnItemBtnClick?)
    {
        this.itemBtnClick=listener
    }

    interface OnItemBtnClick
    {
        fun onItemBtnClick(position: Int)
    }

    /**
     * Built once per inflated row and reused across items, so setData must clear any state left
     * from the previous item.
     */
    class MyHolder @SuppressLint("ClickableViewAccessibility") constructor(itemView: View) :
        BaseVideoListAdapter.BaseHolder(itemView), AlivcVideoListView.OnProgressListener {

        init {
            LogUtil.logDebug(TAG, "new PlayerManager")
        }

        private val thumbView: ImageView =
            itemView.findViewById<View>(R.id.img_thumb) as ImageView
        private var playerView: FrameLayout =
            itemView.findViewById<View>(R.id.player_view) as FrameLayout
        private var progressLayout: FrameLayout =
            itemView.findViewById<View>(R.id.flProgress) as FrameLayout
        private val contentView: VideoInfoView =
            itemView.findViewById<View>(R.id.content_view) as VideoInfoView
        private val seekBar: SeekBar = itemView.findViewById<View>(com.mmall.jz.xf.R.id.seekbar) as SeekBar
        private val progressBar: ProgressBar =
            itemView.findViewById<View>(R.id.progressBar2) as ProgressBar
        private val progressTextLayout: LinearLayout =
            itemView.findViewById<View>(R.id.llProgressText) as LinearLayout
        val progressText: TextView = itemView.findViewById<View>(R.id.tvProgress) as TextView
        val progressTotalText: TextView =
            itemView.findViewById<View>(R.id.tvProgressTotal) as TextView
        /**
         * The !! fails while the holder is being built if the layout has no loadingView.
         */
        private val loadingView: View = itemView.findViewById<View>(R.id.loadingView)!!
        /**
         * Set true once a buffered update reaches 3000, and cleared again in setData for each new
         * item.
         */
        var progressReady = false
        var mCommentFunctionView: CommentFunctionView = itemView.findViewById<CommentFunctionView>(R.id.commentFunctionView)!!

        /**
         * Init blocks run in declaration order, so this one must stay below mCommentFunctionView
         * or it would read the field before it is set.
         */
        init {
            // The divider line of the comment bar is not shown in the video list
            mCommentFunctionView.findViewById<View>(R.id.line)!!.visibility = View.GONE
        }

        override fun getPlayerView(): ViewGroup {
            return playerView
        }

        override fun getThumbView(): ImageView {
            return thumbView
        }

        override fun onBufferChanged(bufferedPosition: Int) {
        }

        override fun onBufferedPositionChanged(position: Long, bufferingUpdatePercent: Long, totalDuration: Int) {
            // For example, 5000 sets progressBar.max to 5000 and shows the thin bar only while the
            // seek bar is transparent, while 12000 also makes the seek bar visible. Any value
            // below 3000 hides both bars.
            if (bufferingUpdatePercent >= 3000) {
                progressBar.max = bufferingUpdatePercent.toInt()
                if (bufferingUpdatePercent >= 10000) {
                    seekBar.visibility = View.VISIBLE
                }
                // Alpha 0 is the state that setData and showVideoInfo leave behind;
                // showProgressText sets it to 1.
                if (seekBar.alpha == 0f) {
                    progressBar.visibility = View.VISIBLE
                }
                progressReady = true
            } else {
                seekBar.visibility = View.INVISIBLE
                progressBar.visibility = View.GONE
            }
        }

        override fun onSeekProgress(progress: Int) {
            seekBar.progress = progress
        }

        override fun onPositionChanged(position: Long, duration: Long, totalDuration: Int) {
            // For example, position 1500 with duration 6000 gives both bars max 6000 and progress
            // 1500. Durations under 3000 leave the bars unchanged, but the thumbnail and loading
            // view are still hidden.
            if (duration >= 3000) {
                val totalDuration0 = duration.toInt()

                seekBar.max = totalDuration0
                seekBar.progress = position.toInt()

                progressBar.max = totalDuration0
                progressBar.progress = position.toInt()
            }
            hideThumb()
            hideLoading()
        }

        fun hideThumb() {
            thumbView.visibility = View.GONE
        }

        fun hideLoading() {
            loadingView.visibility = View.GONE
        }

        /**
         * Switches to scrubbing mode: the seek bar becomes opaque, the info block is hidden and
         * the time text is shown. showVideoInfo reverses each of these steps.
         */
        fun showProgressText() {
            progressBar.visibility = View.INVISIBLE
            seekBar.alpha = 1f
            contentView.visibility = View.INVISIBLE
            progressTextLayout.visibility = View.VISIBLE
        }

        fun showVideoInfo() {
            contentView.visibility = View.VISIBLE
            seekBar.alpha = 0f
            progressBar.visibility = View.VISIBLE
            progressTextLayout.visibility = View.GONE
        }

        fun resetHolder() {
            contentView.resetDescription()
            seekBar.progress = 0
            progressBar.progress = 0
            showLoading()
        }

        fun showThumb() {
            thumbView.visibility = View.VISIBLE
        }

        fun showLoading() {
            loadingView.visibility = View.VISIBLE
        }

        fun setData(videoBean: VideoInfo.VideoBean, seekBarListener: SeekBar.OnSeekBarChangeListener?) {
            // Both bars start hidden and empty, and only a later onBufferedPositionChanged reveals
            // them.
            progressReady = false
            contentView.setVideoInfo(videoBean)
            seekBar.alpha = 0f
            seekBar.progress = 0
            seekBar.visibility = View.INVISIBLE
            progressBar.progress = 0
            progressBar.visibility = View.GONE
            // Replaces the previous item's listener on this reused seek bar; a null value removes
            // it.
            seekBar.setOnSeekBarChangeListener(seekBarListener)
            progressTextLayout.visibility = View.GONE
            // The anonymous object captures videoBean, so each click event carries this item's
            // noteId with a fixed numeric id.
            mCommentFunctionView.setCommentFunctionViewState(object : CommentFunctionView.CommentFunctionViewState {
                override fun onCommentButtonClick() {
                    BuryingPointUtils.create(GraphicDetailsActivity::class.java, 9088).setNoteId(videoBean.noteId).send()
                }

                override fun onCommentTextClick() {
                    BuryingPointUtils.create(GraphicDetailsActivity::class.java, 9089).setNoteId(videoBean.noteId).send()
                }

                override fun onCollectClick() {
                    BuryingPointUtils.create(GraphicDetailsActivity::class.java, 9090).setNoteId(videoBean.noteId).send()
                }

                override fun onPraiseClick() {
                    BuryingPointUtils.create(GraphicDetailsActivity::class.java, 9091).setNoteId(videoBean.noteId).send()
                }
            })
            showLoading()
        }
    }

    companion object {
        /**
         * Log tag, used when each holder is created.
         */
        val TAG: String = LittleVideoListAdapter::class.java.simpleName
    }
}
