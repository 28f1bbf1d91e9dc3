/*
 * Shows a paged, two-column staggered grid of case images, filtered by a style id and a space id
 * held in the view model. createViewModel seeds that view model from the launch extras, and
 * onCreate asks the presenter for the filter categories. The two header tabs each put a
 * four-column category adapter into the filter list and slide it in. Picking a category writes its
 * id and name into the view model, closes the panel and asks the presenter to refresh. typePaint,
 * stylePaint and the tab check states are shared by the tab handlers, the category listeners and
 * resetFilterState.
 */
package com.calvonor.content.app.business.content

import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextPaint
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ralbetra.im.R
import com.mmall.jz.app.framework.activity.ListWithHeaderBaseActivity
import com.mmall.jz.app.framework.adapter.BaseRecycleViewAdapter
import com.mmall.jz.handler.framework.viewmodel.HeaderViewModel
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils
import com.mmall.jz.repository.framework.statistics.IStatDynamic
import com.mmall.jz.repository.framework.statistics.StatKey
import com.mmall.jz.xf.utils.ActivityUtil
import com.mmall.jz.xf.utils.DeviceUtil
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView
import com.calvonor.content.handler.presenter.CaseImgListPresenter
import com.calvonor.content.handler.vm.content.CaseImgListViewModel
import com.calvonor.content.handler.vm.content.ItemCaseClassifyViewModel
import com.calvonor.content.handler.vm.content.ItemCaseImgViewModel
import com.calvonor.mainapp.databinding.ActivityCaseImgListBinding
import com.calvonor.mainapp.databinding.HolderSpinnerCaseItemBinding

/** 灵感图 */
class CaseImgListActivity : ListWithHeaderBaseActivity<CaseImgListPresenter, CaseImgListViewModel,
        ItemCaseImgViewModel, ActivityCaseImgListBinding>(), IStatDynamic {

    /**
     * Paint of tabRight, captured in onCreate. Its fake-bold flag marks the space tab as active.
     * It stays null unless onCreate binds, so every use is null-safe.
     */
    private var typePaint: TextPaint? = null //空间 type
    /**
     * Paint of tabLeft, bolded while the style tab is active.
     */
    private var stylePaint: TextPaint? = null //风格 style

    /**
     * 重置过滤状态
     */
    private fun resetFilterState() {
        // Closes the filter from any state: unbolds both tab labels, unchecks both tabs and clears
        // showPop. It is called on a wrapper tap, when a tab is toggled off, and after a category
        // is picked.
        typePaint?.isFakeBoldText = false
        stylePaint?.isFakeBoldText = false
        // The checks mean a tab that is already unchecked is not written again.
        if (binding.tabLeft.isChecked)
            binding.tabLeft.isChecked = false
        if (binding.tabRight.isChecked)
            binding.tabRight.isChecked = false
        viewModel.showPop.set(false)
    }
    /**
     * 初始化
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setup runs only when the binding exists; otherwise both paints stay null and no category
        // request is made.
        if (isBound()) {
            // hasEndInfo is cleared on both category lists and on the image list before any data
            // is loaded.
            viewModel.mStyleList.hasEndInfo = false
            viewModel.mHouseRoomList.hasEndInfo = false
            viewModel.setHasEndInfo(false)
            initRecyclerview()
            (presenter as CaseImgListPresenter).loadCaseDataTypes(requestTag)
            // The filter list gets a four-column grid, so category chips sit four per row.
            binding.recycleView.layoutManager = GridLayoutManager(this, 4)
            // tabLeft is the style tab and tabRight the space tab, matching the mCaseStyle and
            // mCaseType branches in onClick.
            stylePaint = binding.tabLeft.paint
            typePaint = binding.tabRight.paint
        }
    }

    /**
     * recyclerView的交错显示
     */
    private fun initRecyclerview() {
        mPullLoadMoreRecyclerView = getPullLoadMoreRecyclerView()
        // 4dp of padding on the left and right, none on the top or bottom.
        mPullLoadMoreRecyclerView.setPadding(DeviceUtil.dpToPx(4f), 0, DeviceUtil.dpToPx(4f), 0)
        mPullLoadMoreRecyclerView.setFooterViewBackgroundColor(R.color.white)
        mPullLoadMoreRecyclerView.setBackgroundResource(R.color.white)
        // The cast below relies on this call having installed a StaggeredGridLayoutManager.
        mPullLoadMoreRecyclerView.setStaggeredGridLayout(2)
        //重点布局管理器
        val manager = mPullLoadMoreRecyclerView.layoutManager as StaggeredGridLayoutManager
        //防止重复顺序
        manager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        mPullLoadMoreRecyclerView.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // 0 is RecyclerView.SCROLL_STATE_IDLE. When scrolling stops, span assignments are
                // recomputed so the cells are laid out again, because GAP_HANDLING_NONE does not
                // do this by itself.
                if (newState == 0)
                    manager.invalidateSpanAssignments()
            }
        })
    }

    /**
     * 显示筛选弹框
     */
    private fun showFilterPopup() {
        // The post delays the show flag and the animation to a later main-thread pass, after the
        // current click. The panel starts shifted up by its own height and slides to 0 over 200
        // ms. If its height is still 0, there is nothing to travel.
        Handler(Looper.getMainLooper()).post(object : Runnable {
            override fun run() {
                viewModel.showPop.set(true)
                ObjectAnimator.ofFloat(binding.llRecyclerView, "translationY", -binding.llRecyclerView.height.toFloat(), 0f).setDuration(200).start()
            }
        })
    }

    companion object {
        @JvmStatic
        fun launchActivity(title: String?, spaceId: String?, styleId: String?, isSpace: Boolean) {
            // Only non-empty strings go into the bundle, so missing values fall back to the ""
            // defaults in createViewModel and the default title in bindHeaderViewModel. isSpace is
            // always stored.
            val bundle = Bundle()
            if (!TextUtils.isEmpty(title)) {
                bundle.putString("title", title)
            }
            if (!TextUtils.isEmpty(spaceId)) {
                bundle.putString("spaceId", spaceId)
            }
            if (!TextUtils.isEmpty(styleId)) {
                bundle.putString("styleId", styleId)
            }
            bundle.putBoolean("isSpace", isSpace)
            ActivityUtil.startActivity(CaseImgListActivity::class.java, bundle)
        }
    }

    override fun getPullLoadMoreRecyclerView(): PullLoadMoreRecyclerView {
        return binding.fwList
    }

    override fun createAdapter(): BaseRecycleViewAdapter<ItemCaseImgViewModel> {
        // The activity's own view model is the item source, and every cell uses
        // item_case_img_list.
        return object : BaseRecycleViewAdapter<ItemCaseImgViewModel>(viewModel) {
            override fun getItemLayoutId(viewType: Int): Int {
                return com.calvonor.mainapp.R.layout.item_case_img_list
            }

            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val model = this@CaseImgListActivity.viewModel[position]
                // Only in space mode is each bound cell tied to event 10258 with its feedId,
                // through bindView. The click events below are sent with send().
                if (this@CaseImgListActivity.viewModel.isSpace) {
                    BuryingPointUtils.create(CaseImgListActivity::class.java, 10258)
                        .feedId(model.feedId)
                        .bindView(holder.itemView)
                }
            }
        }
    }

    override fun createPresenter(): CaseImgListPresenter {
        return CaseImgListPresenter()
    }

    override fun createViewModel(bundle: Bundle?): CaseImgListViewModel {
        // The extras are read from the activity intent, not from the bundle parameter. With no
        // extras, the view model keeps its own defaults; a missing id becomes "" and a missing
        // isSpace becomes false.
        val viewModel = CaseImgListViewModel()
        val intent = intent

        intent.extras?.let {
            viewModel.isSpace = it.getBoolean("isSpace", false)
            viewModel.setSpaceId(it.getString("spaceId", ""))
            viewModel.setStyleId(it.getString("styleId", ""))
        }
        return viewModel
    }

    override fun onItemClick(parent: RecyclerView?, view: View?, position: Int, id: Long) {
        //推数
        viewModel.selectIndex = position
        ImgListDataBridge.setPendingViewModel(viewModel)
        // The event code depends on the mode: 10257 when isSpace is true, 10242 otherwise. Both
        // carry the tapped item's feedId.
        BuryingPointUtils.create(CaseImgListActivity::class.java, if (viewModel.isSpace) 10257 else 10242)
            .feedId(viewModel[position].feedId)
            .send()
        CaseImgDetailActivity.start3(this)
    }

    override fun bindHeaderViewModel(model: HeaderViewModel?) {
        model?.let {
            it.setLeft(true)
            it.setLineVisible(false)
            // A title extra that is missing or empty falls back to 灵感图. For example,
            // launchActivity("", …) stores no title, so the header shows the default.
            if (intent.extras != null && !TextUtils.isEmpty(intent.extras?.getString("title", ""))) {
                it.setTitle(intent.extras?.getString("title", ""))
            } else {
                it.setTitle("灵感图")
            }
        }
    }
    //所有空间/所有风格
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            com.calvonor.mainapp.R.id.wrapper -> resetFilterState()
            com.calvonor.mainapp.R.id.mCaseStyle -> {//所有风格
                typePaint?.isFakeBoldText = false
                stylePaint?.isFakeBoldText = true
                // The tab is toggled first. A second tap on the checked style tab therefore
                // unchecks it and closes the panel instead of opening it.
                binding.tabLeft.isChecked = !binding.tabLeft.isChecked
                // Each tap builds a new adapter over mStyleList, replacing whichever category
                // adapter was shown before.
                binding.recycleView.adapter =
                    object : BaseRecycleViewAdapter<ItemCaseClassifyViewModel>(viewModel.mStyleList) {

                        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                            super.onBindViewHolder(holder, position)
                            val item = this@CaseImgListActivity.viewModel.mStyleList[position] as ItemCaseClassifyViewModel
                            val itemBinding = holder.itemBinding as HolderSpinnerCaseItemBinding
                            // Holders are reused, so the checked state is restored from the item's
                            // isSelected on every bind.
                            itemBinding.checkableText.isChecked = item.isSelected.get()
                            itemBinding.checkableText.setOnClickListener {
                                // Only one style can be selected: every item in this adapter's
                                // list is cleared, then this one is set.
                                stylePaint?.isFakeBoldText = false
                                itemBinding.checkableText.isChecked = true
                                for (itemCaseClassifyViewModel in getListViewModel()) {
                                    itemCaseClassifyViewModel.isSelected.set(false)
                                }
                                item.isSelected.set(true)
                                this@CaseImgListActivity.viewModel.setStyleId(item.objectId.toString())
                                // Position 0 is the catch-all entry. It resets the name to 风格 and
                                // clears styleId to "", overriding the id set just above. Any
                                // other position stores the item's name and objectId.
                                if (position == 0) {
                                    this@CaseImgListActivity.viewModel.setStyleName("风格")
                                    this@CaseImgListActivity.viewModel.setStyleId("")
                                } else {
                                    this@CaseImgListActivity.viewModel.setStyleName(item.name)
                                    this@CaseImgListActivity.viewModel.setStyleId(item.objectId.toString())
                                }
                                // The panel is closed and the new id is already in the view model
                                // before the presenter refreshes.
                                resetFilterState()
                                (presenter as CaseImgListPresenter).refresh(requestTag)
                            }
                        }

                        override fun getItemLayoutId(viewType: Int): Int {
                            return com.calvonor.mainapp.R.layout.holder_spinner_case_item
                        }
                    }
                if (binding.tabLeft.isChecked) {
                    showFilterPopup()
                } else
                    resetFilterState()
                // Only one tab stays checked, so opening the style tab unchecks the space tab.
                binding.tabRight.isChecked = false
                // Both tabs send event 10241; the label tells them apart, 风格 here and 空间 below.
                BuryingPointUtils.create(CaseImgListActivity::class.java, 10241)
                    .label("风格")
                    .send()

            }
            com.calvonor.mainapp.R.id.mCaseType -> {//所有空间
                // This follows the same flow as the style branch, using mHouseRoomList, spaceId
                // and spaceName. Here the tab is toggled after the adapter is replaced, not
                // before.
                typePaint?.isFakeBoldText = true
                stylePaint?.isFakeBoldText = false
                binding.recycleView.adapter =
                    object : BaseRecycleViewAdapter<ItemCaseClassifyViewModel>(viewModel.mHouseRoomList) {

                        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                            super.onBindViewHolder(holder, position)
                            val item = this@CaseImgListActivity.viewModel.mHouseRoomList[position] as ItemCaseClassifyViewModel
                            val itemBinding = holder.itemBinding as HolderSpinnerCaseItemBinding
                            itemBinding.checkableText.isChecked = item.isSelected.get()
                            itemBinding.checkableText.setOnClickListener {
                                typePaint?.isFakeBoldText = false
                                itemBinding.checkableText.isChecked = true
                                for (itemCaseClassifyViewModel in getListViewModel()) {
                                    itemCaseClassifyViewModel.isSelected.set(false)
                                }
                                item.isSelected.set(true)
                                this@CaseImgListActivity.viewModel.setSpaceId(item.objectId.toString())
                                // Position 0 resets spaceName to 空间 and clears spaceId to "".
                                // Other positions store the item's name and objectId.
                                if (position == 0) {
                                    this@CaseImgListActivity.viewModel.setSpaceName("空间")
                                    this@CaseImgListActivity.viewModel.setSpaceId("")
                                } else {
                                    this@CaseImgListActivity.viewModel.setSpaceName(item.name)
                                    this@CaseImgListActivity.viewModel.setSpaceId(item.objectId.toString())
                                }
                                resetFilterState()
                                (presenter as CaseImgListPresenter).refresh(requestTag)
                            }
                        }

                        override fun getItemLayoutId(viewType: Int): Int {
                            return com.calvonor.mainapp.R.layout.holder_spinner_case_item
                        }
                    }
                binding.tabRight.isChecked = !binding.tabRight.isChecked
                if (binding.tabRight.isChecked) {
                    showFilterPopup()
                } else
                    resetFilterState()
                // Opening the space tab unchecks the style tab.
                binding.tabLeft.isChecked = false
                BuryingPointUtils.create(CaseImgListActivity::class.java, 10241)
                    .label("空间")
                    .send()
            }
        }
    }

    override fun getLayoutId(): Int {
        return com.calvonor.mainapp.R.layout.activity_case_img_list
    }

    override fun onStatResume(params1: HashMap<String, String>, params2: HashMap<String, String>) {
        // Only params2 is filled, with an id and zid pair chosen by mode: 10255/10256 in space
        // mode, otherwise 10239/10240. params1 is left unchanged.
        if (viewModel.isSpace) {
            params2[StatKey.Parameter.id] = "10255"
            params2[StatKey.Parameter.zid] = "10256"
        } else {
            params2[StatKey.Parameter.id] = "10239"
            params2[StatKey.Parameter.zid] = "10240"
        }
    }
}
