/*
 * Shows case images full screen in a ViewPager2, with a header and a bottom comment bar that
 * describe the image on the current page. The list view model comes from one of two places.
 * Without an id in the extras, it is a pending list taken from ImgListDataBridge, and more pages
 * load as the user nears its end. With an id, it is a fresh model filled by a single content
 * request. Each page change runs bindItem, which copies that item's author, title and comment data
 * into the activity-level view model. Tapping a photo hides or shows both bars, and dragging it
 * fades them or closes the screen.
 */
package com.calvonor.content.app.business.content

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.util.Pair
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mmall.jz.app.framework.activity.BaseBindingActivity
import com.mmall.jz.app.framework.adapter.BaseRecycleViewAdapter
import com.mmall.jz.handler.framework.presenter.OnActionListener
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils
import com.mmall.jz.xf.utils.ActivityUtil
import com.mmall.jz.xf.utils.DeviceUtil
import com.calvonor.library.frame.utils.ImageUtil
import com.mmall.jz.xf.utils.StringUtil
import com.mmall.jz.xf.utils.SystemBarUtil
import com.calvonor.content.app.business.mine.UserDetailActivity
import com.calvonor.content.app.business.picture.DragPhotoView
import com.calvonor.content.app.view.CommentFunctionView
import com.calvonor.content.handler.presenter.CaseImgListPresenter
import com.calvonor.content.handler.vm.content.CaseImgListViewModel
import com.calvonor.content.handler.vm.content.ItemCaseImgViewModel
import com.calvonor.library.frame.utils.LogUtil
import com.calvonor.mainapp.R
import com.calvonor.mainapp.databinding.ActivityCaseImgDetailBinding
import com.calvonor.mainapp.databinding.ItemCaseImageBinding
import com.calvonor.mainapp.frame.utils.glide.OnProgressListener
import com.calvonor.mainapp.frame.utils.glide.ProgressManager

import java.util.LinkedHashMap

import uk.co.senab.photoview.PhotoView

/**
 * 作品详情
 */
class CaseImgDetailActivity : BaseBindingActivity<CaseImgListPresenter, CaseImgListViewModel, ActivityCaseImgDetailBinding>() {

    /**
     * Only filled from the pending view model's pageNO; next-page requests read and advance
     * pageNum on the view model instead.
     */
    var pageNo = 0
    var pictureOnly: Boolean = false
    /**
     * Last alpha reported by a photo drag; it is only written here and logged in
     * toggleHeaderVisibility.
     */
    private var alpha: Float = 1.0f//初始透明度为不透明

    val STATE_NORMAL = 1 //正常view状态
    val STATE_PICTURE_ONLY = 2 //仅图片展示状态
    /**
     * Moves between the two states on each tap; pictureOnly separately records which animation
     * last ran.
     */
    private var viewState: Int = STATE_NORMAL //当前view状态

    /**
     * Stays empty when the activity is started through start3, which selects the pending-list path
     * in createViewModel, initData and onCreate.
     */
    var caseImageId: String? = ""
    override fun initSystemBar() {
        // The status bar is made fully transparent, and contentLayout gets top padding so the
        // header is drawn below it rather than under it.
        SystemBarUtil.setStatusBarLightMode(this, false)
        SystemBarUtil.setStatusBarColor(this, Color.TRANSPARENT)
        SystemBarUtil.setStatusBarAlpha(this, 0f)
        SystemBarUtil.setStatusBarPadding(this, getBinding().contentLayout)
    }

    override fun createPresenter(): CaseImgListPresenter {
        return CaseImgListPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_case_img_detail
    }

    override fun createViewModel(savedInstanceState: Bundle?): CaseImgListViewModel {
        val extras = this.intent?.extras
        // An absent or null CASE_IMAGE_ID_KEY leaves caseImageId null or empty, so both checks
        // below treat that the same as having no id.
        if(extras!=null)
        {
            caseImageId = extras.getString(CASE_IMAGE_ID_KEY)
        }
        // With an id, hasMore is false, so the near-end check in onPageSelected never calls
        // loadNextPage for a single-content screen.
        val viewModel = if(TextUtils.isEmpty(caseImageId)) ImgListDataBridge.takePendingViewModel()
        else CaseImgListViewModel().apply {
            hasMore = false
            hasEndInfo=false
        }

        if(TextUtils.isEmpty(caseImageId))
        {
            pageNo = (viewModel as CaseImgListViewModel).pageNO
        }
        return viewModel
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for request code 9231 are handled, and only while isValid() holds; other
        // results just go to super.
        if (resultCode == RESULT_OK && requestCode == 9231 && isValid()) {
            var comment = -1
            // Both start at -1, so a result with no extras changes nothing below. Bundle.getInt
            // returns 0 for a missing key, so extras without "data" set the count to 0.
            var isAddComment = -1
            val extras = data?.extras
            if (data == null || extras == null) {

            } else {
                comment = extras.getInt("data")
                isAddComment = extras.getInt("isAddComment")
            }

            val contentListViewModel = getViewModel()
            val currentItem = getBinding().imagePager.currentItem
            // The result is applied to the item on the page showing now, not to the page that
            // launched the request.
            val itemViewModel = contentListViewModel.get(currentItem) as ItemCaseImgViewModel
            // Example: isAddComment 1 increases the count by one. Otherwise, a "data" value of 12
            // sets the count to 12, and a negative value is ignored.
            if (isAddComment == 1) {
                val item = itemViewModel.mCommentFunctionBean
                item.commentNumberPlus()
            } else {
                if (comment >= 0) {
                    itemViewModel.mCommentFunctionBean.setCommentNum(comment)
                }
            }
        }
    }


    fun toggleHeaderVisibility() {
        LogUtil.d("currentAlpha:alpha:$alpha")
        if (viewState == STATE_NORMAL) {
            viewState = STATE_PICTURE_ONLY
            val headBar = getBinding().contentLayout
            val bottomBar = getBinding().bottomBar
            showPictureOnly(true, headBar, bottomBar)

        } else if (viewState == STATE_PICTURE_ONLY) {
            viewState = STATE_NORMAL
            val headBar = getBinding().contentLayout
            val bottomBar = getBinding().bottomBar
            showPictureOnly(false, headBar, bottomBar)
        }
    }

    /**
     * 头部和底部隐藏/显示动画
     */
    private fun showPictureOnly(toHide: Boolean, headBar: View, bottomBar: View) {

        // Returns early when the bars are already in the requested state, so repeated calls don't
        // restart the animations.
        if (pictureOnly == toHide) {
            return
        }
        pictureOnly = toHide
        if (toHide) {
            // Hiding slides the bottom bar down by half the screen height over 300 ms and the
            // header up by its own height over 150 ms. Showing runs both in reverse, each over 150
            // ms.
            val animator1 = ObjectAnimator.ofFloat(bottomBar, "translationY", 0f, DeviceUtil.getScreenHeightPx() / 2f)
                .setDuration(300)
            animator1.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {

                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationStart(animation: Animator) {

                }
            })
            animator1.start()
            val animator2 = ObjectAnimator.ofFloat(headBar, "translationY", 0f, -headBar.height.toFloat()).setDuration(150)
            animator2.start()

        } else {
            val animator1 = ObjectAnimator.ofFloat(bottomBar, "translationY", DeviceUtil.getScreenHeightPx() / 2f, 0f)
                .setDuration(150)
            animator1.start()
            val animator2 = ObjectAnimator.ofFloat(headBar, "translationY", -headBar.height.toFloat(), 0f).setDuration(150)
            animator2.start()
        }

    }

    fun initData() {

        // Skips setup when isValid() fails, leaving the pager without an adapter.
        if(!isValid())return
        getBinding().commentView.setLineVisible(false)
        getBinding().imagePager.adapter = object : BaseRecycleViewAdapter<ItemCaseImgViewModel>(getViewModel()) {

            override fun getItemLayoutId(viewType: Int): Int {
               return R.layout.item_case_image
            }

            override fun onBindViewHolder(viewHolder: BaseRecycleViewAdapter.ViewHolder, position: Int) {
                super.onBindViewHolder(viewHolder, position)
                val binding = viewHolder.itemBinding
                if (binding is ItemCaseImageBinding) {
                    // A new target is built on every bind. It must get imageUrl and a progress
                    // listener before loadImage runs, because onLoadStarted uses both.
                    val imageViewTarget = GlideImageViewTarget(binding.photoView)
                    imageViewTarget.imageUrl = this@CaseImgDetailActivity.getViewModel()[position].firstImgUrl
                    imageViewTarget.setProgressListener(object : OnProgressListener {
                        override fun onProgress(isComplete: Boolean, percentage: Int, bytesRead: Long, totalBytes: Long) {
                            // The progress bar shows the percentage while bytes arrive, and is
                            // hidden once the target reports completion, on success or on failure.
                            if (isComplete) {
                                binding.progressBar.visibility = View.GONE
                            } else {
                                binding.progressBar.visibility = View.VISIBLE
                                binding.progressBar.progress = percentage
                            }
                        }
                    })
                    loadImage(this@CaseImgDetailActivity.getViewModel()[position].firstImgUrl, binding.photoView, imageViewTarget)
                    binding.photoView.setOnExitListener(object : DragPhotoView.OnExitListener {
                        override fun onExit(view: DragPhotoView?, x: Float, y: Float, w: Float, h: Float) {
                            // Dragging a photo far enough closes the screen with the bottom_out
                            // animation in place of the default transition.
                            finish()
                            overridePendingTransition(0, com.calvonor.library.R.anim.bottom_out)
                        }
                    })
                    binding.photoView.setAlphaListener(object : DragPhotoView.OnAlphaListener {
                        override fun onAlphaChange(alpha: Float) {
                            // Drag fading is applied to both bars together, so they fade in step
                            // with the photo.
                            this@CaseImgDetailActivity.alpha = alpha
                            getBinding().contentLayout.setAlpha(alpha)
                            getBinding().bottomBar.setAlpha(alpha)
                        }
                    })

                    binding.photoView.setOnTapListener(object : DragPhotoView.OnTapListener {
                        override fun onTap(view: DragPhotoView?) {
                           toggleHeaderVisibility()
                        }
                    })
                }
            }

            override fun onViewAttachedToWindow(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder) {
                super.onViewAttachedToWindow(holder)
                val binding = (holder as BaseRecycleViewAdapter.ViewHolder).itemBinding
                if (binding is ItemCaseImageBinding) {

                }
            }
        }

        // Jumps to selectIndex without smooth scrolling, so no paging animation plays on open.
        getBinding().imagePager.setCurrentItem(getViewModel().selectIndex, false)
        getBinding().titleText.movementMethod = ScrollingMovementMethod.getInstance()
        // In the id case the list is still empty here; bindItem(0) runs later, when the content
        // request succeeds.
        if(TextUtils.isEmpty(caseImageId)) bindItem(getViewModel().selectIndex)

        getBinding().imagePager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                bindItem(position)
                if (!isValid()) return
                //加载更多数据--加载到倒数第5条的时候，请求下一页数据
                if (getViewModel().hasMore && canLoadMore && getViewModel().size - position < 5) {
                    loadNextPage()
                }
            }
        })
        initCommentFunctionView()
    }

    companion object{

        /**
         * Lives in the companion object, so this flag is shared by every instance of the activity,
         * not kept per screen.
         */
        var canLoadMore = true
        @JvmStatic
        fun start3( context: Context) {
            // Starts without extras, so createViewModel takes the pending list from
            // ImgListDataBridge.
            context.startActivity(Intent(context, CaseImgDetailActivity::class.java))
        }

        @JvmStatic
        fun startWithId(caseImageId: String ) {
            val bundle = Bundle()
            bundle.putString(CASE_IMAGE_ID_KEY, caseImageId)
            ActivityUtil.startActivity(CaseImgDetailActivity::class.java, bundle)
        }

        const val CASE_IMAGE_ID_KEY ="case_image_id"

    }

    private fun loadNextPage() {
        val queries: MutableMap<String, String> =
            LinkedHashMap()
        val viewModel = getViewModel()
        // pageNum is increased before the query is built, so the request asks for the page after
        // the one last recorded.
        viewModel.pageNum = viewModel.pageNum + 1
        queries["contentTypes"] = "7"
        queries["pageNo"] = getViewModel().pageNum.toString()
        queries["pageSize"] = getViewModel().pageSize.toString()
        // Cleared before the request is sent, so page changes made while the request is running do
        // not send a second request.
        canLoadMore = false //请求进行中，暂停加载更多
        getPresenter().refreshList(requestTag, queries)
    }


    private fun loadImage(imageUrl: String?, imageView: PhotoView, glideImageViewTarget: GlideImageViewTarget) {
        // Requests a URL sized to the screen width and height, skips the memory cache but caches
        // on disk, and shows a thumbnail at 0.3 of the full size while loading.
        Glide.with(this)
            .load(
                ImageUtil.getImageUrlString(
                    imageUrl,
                    DeviceUtil.getScreenWidth()
                        .toInt(), DeviceUtil.getScreenHeightPx().toInt()
                )
            )
            .dontAnimate()
            .skipMemoryCache(true).thumbnail(0.3f).diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(glideImageViewTarget)
    }

    /**
     * Connects Glide's load lifecycle to ProgressManager, using imageUrl as the key for the
     * progress listener.
     */
    inner class GlideImageViewTarget(view: ImageView?) : DrawableImageViewTarget(view) {
        var imageUrl: String? = ""
        /**
         * lateinit: onLoadStarted throws if setProgressListener was not called before the load
         * started.
         */
        private lateinit var onProgressListener: OnProgressListener
        override fun onLoadStarted(placeholder: Drawable?) {
            super.onLoadStarted(placeholder)
            ProgressManager.addListener(imageUrl, onProgressListener)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            // A failed load also reports itself as complete at 100%, so the progress bar is hidden
            // either way. The listener is then removed so it does not stay registered under this
            // URL.
            ProgressManager.getListener(imageUrl)?.onProgress(true, 100, 0, 0)
            ProgressManager.removeListener(imageUrl)
            super.onLoadFailed(errorDrawable)
        }

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            ProgressManager.getListener(imageUrl)?.onProgress(true, 100, 0, 0)
            ProgressManager.removeListener(imageUrl)
            super.onResourceReady(resource, transition)
        }

        fun setProgressListener(listener: OnProgressListener) {
            this.onProgressListener = listener
        }
    }


    private fun bindItem(pos: Int) {
        // Guards only an empty list and positions beyond size; a position equal to size still
        // reaches the indexed read below.
        if (pos > getViewModel().size || getViewModel().size <= 0) {
            return
        }
        // The header and bottom bar bind to the activity-level view model, so this item's fields
        // are copied into it, and refreshView pushes them to the views.
        val itemViewModel = getViewModel()[pos] as ItemCaseImgViewModel
        getViewModel().isConcerned.set(itemViewModel.isConcerned.get())
        getViewModel().openId = itemViewModel.openId
        getViewModel().avatar = itemViewModel.avatar
        getViewModel().name = itemViewModel.name
        getViewModel().imageId = itemViewModel.feedId
        getViewModel().title = itemViewModel.title
        getViewModel().picDesc =itemViewModel.picDesc
        getViewModel().canBook = itemViewModel.canBook
        getViewModel().designerBooingBean = itemViewModel.designerBooingBean
        getBinding().commentView.setCommentBean(getViewModel()[pos].mCommentFunctionBean)
        refreshView()
    }

    /*
    评论点赞收藏
    */
    private fun initCommentFunctionView() {

        getBinding().commentView.setCommentFunctionViewState(object : CommentFunctionView.CommentFunctionViewState {
            override fun onPraiseClick() {

                // Each click handler sends a BuryingPointUtils event carrying the current image's
                // id, with its own numeric code.
                BuryingPointUtils.create(CaseImgDetailActivity::class.java, 10246)
                    .setContentId(getViewModel().imageId).send()
            }

            override fun onCommentButtonClick() {
                BuryingPointUtils.create(CaseImgDetailActivity::class.java, 10247)
                    .setContentId(getViewModel().imageId).send()

            }

            override fun onCommentTextClick() {

            }

            override fun onCollectClick() {
                BuryingPointUtils.create(CaseImgDetailActivity::class.java, 10248)
                    .setContentId(getViewModel().imageId).send()
            }


        })

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observing with this activity as owner ties the subscription to its lifecycle. The pair's
        // first value is the new follow state and its second is an openId.
        LiveEventBus.get("event_refresh_home_attention_user_list",Pair::class.java).observe(this, Observer {

            fun updateConcerned(pair: Pair<*, *>) {
                val openid = pair.second.toString()
                val state: Boolean = pair.first as Boolean
                getViewModel().forEach {
                    // Every item by the same author is updated, so pages further on show the new
                    // state as well.
                    if (TextUtils.equals(it.openId, openid)) {
                        it.isConcerned.set(state)
                    }
                }
            }
            updateConcerned(it as Pair<*, *>)

        })

        if(!TextUtils.isEmpty(caseImageId))
        {
            val params = mutableMapOf<String, String>()
            // The request asks for the one content id, with "caseImage_" put in front of
            // caseImageId.
            params["contentIds"] = "caseImage_" + caseImageId

            val presenter = getPresenter()
            presenter.loadContentWithListener(requestTag,params,object : OnActionListener {

                override fun onSuccess() {

                    bindItem(0)

                }

            })
        }
        // Runs for both start paths, after the id request has been sent, so the pager is set up
        // while that request is still in progress.
        initData()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivBack -> finish()
            R.id.avatar -> {
                // An avatar tap with no openId does nothing, so no user detail screen opens for an
                // unknown author.
                if (StringUtil.isEmpty(getViewModel().openId)) {
                    return
                }
                UserDetailActivity.startByOpenId(getViewModel().openId)

            }
        }
    }

}
