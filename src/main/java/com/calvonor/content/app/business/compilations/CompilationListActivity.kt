/*
 * Shows one compilation as a paged list of feed items and lets the user collect, share, sort, edit
 * or open its items. The folder id comes from the launch extras and is read once in
 * createPresenter, which also stores it for later share, sort and edit actions. Two event-bus
 * subscriptions keep the screen in step with other screens: a login reloads the list, and like
 * changes are copied onto matching items. Collecting flips the state on screen before the request
 * and flips it back if the request fails, while the header title is faded in only as the app bar
 * collapses.
 */
package com.calvonor.content.app.business.compilations

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.Observable
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.JsonObject
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mmall.jz.app.framework.activity.AbsListActivity
import com.mmall.jz.app.framework.adapter.BaseRecycleViewAdapter
import com.mmall.jz.handler.framework.presenter.OnCallBackListener
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils
import com.mmall.jz.repository.framework.statistics.IStatDynamic
import com.mmall.jz.repository.framework.statistics.StatKey
import com.mmall.jz.xf.utils.ActivityUtil
import com.mmall.jz.xf.utils.LogUtil
import com.mmall.jz.xf.utils.SystemBarUtil
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView
import com.calvonor.content.app.business.block.LoginBlock
import com.calvonor.content.app.business.content.GraphicDetailsActivity
import com.calvonor.content.app.business.mine.UserDetailActivity
import com.calvonor.content.app.business.video.VideoListActivity
import com.calvonor.content.app.util.NumberUtils
import com.calvonor.content.handler.presenter.compilation.CompilationListPresenter
import com.calvonor.content.handler.vm.compilations.CompilationViewModel
import com.calvonor.content.handler.vm.compilations.ItemCompilationDynamicViewModel
import com.calvonor.content.handler.vm.mine.MineDynamicViewModel
import com.calvonor.content.livedata.EventLikeBean
import com.calvonor.content.repository.interaction.constant.H5Url
import com.calvonor.content.utils.NumberShowUtils
import com.calvonor.mainapp.R
import com.calvonor.mainapp.databinding.ActivityCompilationListBinding
import com.calvonor.mainapp.frame.bean.html.HtmlShareBean
import com.calvonor.mainapp.frame.utils.umeng.SharePop
import com.calvonor.multimediacore.handler.vm.EditOrAddCompilationViewModel
import com.calvonor.multimediacore.topicpublishingselect.EditOrAddCompilationActivity

class CompilationListActivity : AbsListActivity<CompilationListPresenter, CompilationViewModel, ItemCompilationDynamicViewModel, ActivityCompilationListBinding>(), IStatDynamic {
    /**
     * Assigned only in createPresenter; as a lateinit property it throws if read before that call.
     */
    private lateinit var folderId: String
    override fun getLayoutId(): Int = R.layout.activity_compilation_list
    override fun getEmptyLayoutId(): Int = com.calvonor.library.R.layout.xf_empty_view
    override fun getPullLoadMoreRecyclerView(): PullLoadMoreRecyclerView {
        return binding.listView
    }


    /**
     * Every view type uses the same item layout, so the list has no per-type rows.
     */
    override fun createAdapter(): BaseRecycleViewAdapter<ItemCompilationDynamicViewModel> {
        return object : BaseRecycleViewAdapter<ItemCompilationDynamicViewModel>(viewModel) {
            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.item_compilations_list
            }
        }
    }

    override fun createPresenter(): CompilationListPresenter {
        val extras = intent.extras
        // A missing extras bundle or a missing key both give an empty id, which is still passed on
        // to the presenter.
        folderId = if (extras != null) extras.getString("folderId", "") else ""
        return CompilationListPresenter(folderId)
    }

    override fun createViewModel(savedInstanceState: Bundle?): CompilationViewModel {
        val compilationViewModel = CompilationViewModel()
        compilationViewModel.headerViewModel.setLeft(true)
        compilationViewModel.headerViewModel.setTitle("")
        compilationViewModel.headerViewModel.setRight(true)
        // The right header button becomes the share action handled under headerRightBtn in
        // onClick.
        compilationViewModel.headerViewModel.setRightResId(com.ralbetra.im.R.drawable.icon_share_black)
        compilationViewModel.hasEndInfo = false
        return compilationViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pull-to-refresh is off, so new data arrives only through load-more, a login event or a
        // successful edit result.
        pullLoadMoreRecyclerView.setRefreshEnable(false)
        LiveEventBus.get("event_login_status_changed", Boolean::class.java).observe(this, object : Observer<Boolean?> {
            override fun onChanged(isLogin: Boolean?) {
                // Only a change to logged-in triggers a reload; a logout event leaves the list as
                // it is.
                if (isLogin!!) {
                    presenter.load(TAG)
                }
            }
        })
        LiveEventBus.get("event_refresh_home_like", EventLikeBean::class.java).observe(this, Observer<EventLikeBean?> { eventLikeBean: EventLikeBean? ->
            LogUtil.logDebug("LiveEventBus : ")
            if (viewModel != null && eventLikeBean != null) {
                // Every item whose feedId matches is updated, not just the first, so duplicate
                // feeds stay consistent.
                for (i in 0 until viewModel!!.size) {
                    val itemCompilationDynamicViewModel = viewModel!![i]
                    if (itemCompilationDynamicViewModel.feedId == eventLikeBean.feedId) {
                        itemCompilationDynamicViewModel.isLike.set(eventLikeBean.isLike)
                        itemCompilationDynamicViewModel.likeStr.set(NumberShowUtils.formatCompactCount(eventLikeBean.likeCount))
                    }
                }
            }
        })
        viewModel!!.title.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                // A new title is hidden at once and only becomes visible through the offset
                // listener below as the bar collapses.
                binding.header.titleView.alpha = 0f
                viewModel!!.headerViewModel.setTitle(viewModel!!.title.get())
            }
        })
        // Fade the header title in as the app bar collapses under the status bar
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout?, verticalOffset: Int ->
            val height = binding.appBar.height - SystemBarUtil.getStatusBarHeight(this@CompilationListActivity)
            // verticalOffset is 0 when the bar is fully expanded and grows more negative as it
            // collapses. With height 600 and verticalOffset = -300, alpha is 0.5 and the header text
            // is shown at 0.5. At verticalOffset = 0 the header text is fully hidden.
            var alpha = 1 - -verticalOffset.toFloat() / height
            LogUtil.logError("jdoe", "verticalOffset = " + verticalOffset + ", height=" + binding.appBar.height + ", alpha = " + alpha)
            binding.header.titleView.alpha = 1 - alpha
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the edit screen, started with REQUEST_CODE_EDIT, reloads
        // the list; any other result is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_EDIT) {
            presenter.refresh(TAG)
        }
    }

    override fun onItemClick(parent: RecyclerView?, view: View?, position: Int, id: Long) {
        val viewModel = viewModel!!
        val itemCompilationDynamicViewModel = viewModel[position]
        var vvType = ""
        // Type 0 opens the graphic detail page and type 1 opens the video list; any other type
        // opens nothing but still sends the stat event with an empty type.
        if (itemCompilationDynamicViewModel.type == 0) {
            GraphicDetailsActivity.launch(itemCompilationDynamicViewModel.feedId, viewModel.folderId)
            vvType = "图文"
        } else if (itemCompilationDynamicViewModel.type == 1) {
            // The video info is handed over before the video screen starts so that it is already
            // available when that screen opens.
            MineDynamicViewModel.shareVideoInfo(viewModel.videoInfo)
            VideoListActivity.startVideoDetailInFolder(itemCompilationDynamicViewModel.feedId, viewModel.openId, viewModel.folderId)
            vvType = "视频"
        }
        BuryingPointUtils.create(CompilationListActivity::class.java, 10234)
                .setId(itemCompilationDynamicViewModel.feedId)
                .setType(vvType)
                .send()
    }

    override fun onClick(v: View?) {
        val viewModel = viewModel as CompilationViewModel?
        when (v?.id) {
            R.id.tvCollect -> {
                // Logged-out users are sent to login and nothing is changed or sent.
                if (!LoginBlock.isLoggedIn()) {
                    LoginBlock.startLoginActivity()
                    return
                }
                // The toggle happens before the request, so doneState reflects the new state: "1"
                // when now collected, "-1" when un-collected.
                viewModel!!.isCollect.set(!viewModel.isCollect.get())
                val jsonObject = JsonObject()
                jsonObject.addProperty("targetType", "8")
                jsonObject.addProperty("targetId", viewModel.folderId)
                jsonObject.addProperty("doneState", if (viewModel.isCollect.get()) "1" else "-1")
                presenter.collectCompilation(TAG, jsonObject, object : OnCallBackListener<Boolean>() {
                    override fun onCallback(isSuccess: Boolean) {
                        super.onCallback(isSuccess)
                        val viewModel = this@CompilationListActivity.viewModel as CompilationViewModel?
                        if (!isSuccess) {
                            viewModel!!.isCollect.set(!viewModel.isCollect.get())
                        } else if (viewModel!!.isCollect.get()) {
                            viewModel.collectSum = viewModel.collectSum + 1
                        } else {
                            viewModel.collectSum = viewModel.collectSum - 1
                        }
                        // The label is rewritten on both paths, so after a failure it shows the
                        // unchanged count again.
                        binding.titleView.text = NumberUtils.formatCollectCount(viewModel.collectSum)
                    }
                })
            }
            com.calvonor.library.R.id.headerLeftBtn -> {
                this@CompilationListActivity.finish()
            }
            com.mmall.jz.xf.R.id.headerRightBtn -> {
                val bean = HtmlShareBean()
                bean.title = viewModel!!.title.get()
                // The share link is the folder page URL with this screen's folder id appended.
                bean.link = H5Url.folderUrl + folderId
                bean.text = viewModel.desc.get()
                bean.image = viewModel.cover.get()
                SharePop(this, bean)
            }
            com.mmall.jz.xf.R.id.name -> {
                run { UserDetailActivity.startByOpenId(viewModel!!.openId) }
            }
            R.id.sort -> {
                // Started without a request code, so returning from sorting does not trigger the
                // reload in onActivityResult.
                EditCompilationListActivity.start(folderId)
                BuryingPointUtils.create(CompilationListActivity::class.java, 10233)
                        .send()
            }
            R.id.edit -> {
                // The edit screen gets a copy of the current folder, author, cover size, title,
                // cover and description, not a reference to this view model.
                val eViewModel = EditOrAddCompilationViewModel()
                eViewModel.folderId = viewModel!!.folderId
                eViewModel.userOpenId = viewModel.openId
                eViewModel.coverW = viewModel.coverW
                eViewModel.coverH = viewModel.coverH
                eViewModel.compilationTitle.set(viewModel.title.get())
                eViewModel.compilationCover.set(viewModel.cover.get())
                eViewModel.compilationDesc.set(viewModel.desc.get())
                // REQUEST_CODE_EDIT ties this launch to the reload in onActivityResult.
                EditOrAddCompilationActivity.start(this, REQUEST_CODE_EDIT, eViewModel)
                BuryingPointUtils.create(CompilationListActivity::class.java, 10232)
                        .send()
            }
            else -> {
            }
        }
    }

    override fun onStatResume(hashMap: HashMap<String, String>, hashMap1: HashMap<String, String>) {
        // The page id is added to the second map only while the activity is alive; otherwise both
        // maps are left untouched.
        if (isAlive) {
            hashMap1[StatKey.Parameter.p_id] = (viewModel as CompilationViewModel?)!!.folderId
        }
    }

    companion object {
        /**
         * Matched in onActivityResult to tell an edit result from other results.
         */
        const val REQUEST_CODE_EDIT = 0x1

        @JvmStatic
        fun start(folderId: String) {
            val bundle = Bundle()
            bundle.putString("folderId", folderId)
            ActivityUtil.startActivity(CompilationListActivity::class.java, bundle)
        }
    }
}
