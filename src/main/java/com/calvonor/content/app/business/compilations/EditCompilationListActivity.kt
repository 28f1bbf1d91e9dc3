/*
 * Lets the user reorder, check and delete the items of one compilation folder, then send the
 * changes back through CompilationListPresenter. The activity's viewModel is itself the item list:
 * the adapter, the drag and swipe listener, the click handlers and the select-all toggle all
 * change that same list. The counter selectedSum tracks how many rows are checked, and every
 * handler that changes a checked state or removes a row keeps it in step. The flags orderChanged
 * and itemsDeleted decide, when the close button is pressed, whether to ask to save the new order
 * and whether to return RESULT_OK to the caller.
 */
package com.calvonor.content.app.business.compilations

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mmall.jz.app.framework.activity.AbsListActivity
import com.mmall.jz.app.framework.adapter.BaseRecycleViewAdapter
import com.mmall.jz.handler.framework.presenter.OnCallBackListener
import com.mmall.jz.xf.utils.ActivityUtil
import com.mmall.jz.xf.utils.ToastUtil
import com.mmall.jz.xf.widget.dialog.AlertDialog
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView
import com.calvonor.content.app.view.touch.DefaultItemTouchHelper
import com.calvonor.content.app.view.touch.OnItemMoveListener
import com.calvonor.content.handler.presenter.compilation.CompilationListPresenter
import com.calvonor.content.handler.vm.compilations.CompilationViewModel
import com.calvonor.content.handler.vm.compilations.ItemCompilationDynamicViewModel
import com.calvonor.mainapp.R
import com.calvonor.mainapp.databinding.ActivityEditCompilationListBinding
import com.calvonor.mainapp.databinding.ItemCompilationsListBinding
import java.util.Collections

class EditCompilationListActivity
    : AbsListActivity<CompilationListPresenter, CompilationViewModel, ItemCompilationDynamicViewModel, ActivityEditCompilationListBinding>() {

    // Set once in createPresenter and reused as the "folderId" request parameter for both the
    // reorder and the delete calls.
    private lateinit var folderId: String
    // Set by any drag move; when true, the close button asks to save the order instead of closing
    // straight away.
    var orderChanged: Boolean = false
    // Set only after a successful server delete, so that closing without reordering still reports
    // RESULT_OK.
    var itemsDeleted: Boolean = false

    // Called from onCreate; it links the helper to the inner RecyclerView so that the drag started
    // from the edit icon and swipes reach itemMoveListener.
    private fun setupItemTouchHelper() {

        itemTouchHelper.attachToRecyclerView(mPullLoadMoreRecyclerView.recyclerView)
        itemTouchHelper.setOnItemMoveListener(itemMoveListener)
    }

    // Swipe and drag both change the local list in place and then notify the adapter with the same
    // position, so the rows on screen match the list.
    private val itemMoveListener = object : OnItemMoveListener {
        override fun onItemSwiped(holder: RecyclerView.ViewHolder) {
            val position = holder.adapterPosition
            // If the swiped row was checked, the counter is lowered first, because the count could
            // not be corrected once the row is gone.
            if (viewModel[position].isChecked.get()) {
                viewModel.selectedSum--
            }
            viewModel.removeAt(position)
            adapter.notifyItemRemoved(position)
        }

        override fun onItemMove(source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            orderChanged = true
            val fromPosition = source.adapterPosition
            val toPosition = target.adapterPosition
            // Each reported move swaps two neighbouring entries. When the helper reports moves 0→1
            // and then 1→2, dragging an item from 0 to 2 moves it along one step at a time.
            Collections.swap(viewModel, fromPosition, toPosition)
            adapter.notifyItemMoved(fromPosition, toPosition)
            return true
        }
    }
    // Assigned in createAdapter; the listener above uses it to send notifications.
    lateinit var adapter: BaseRecycleViewAdapter<ItemCompilationDynamicViewModel>
    var itemTouchHelper = DefaultItemTouchHelper()

    override fun getPullLoadMoreRecyclerView(): PullLoadMoreRecyclerView {
        return binding.recyclerView
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_compilation_list
    }

    override fun createAdapter(): BaseRecycleViewAdapter<ItemCompilationDynamicViewModel> {
        // The adapter is built on the viewModel list itself, so removals and swaps made to
        // viewModel are the data the adapter shows.
        adapter = object : BaseRecycleViewAdapter<ItemCompilationDynamicViewModel>(viewModel) {

            @SuppressLint("ClickableViewAccessibility")
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecycleViewAdapter.ViewHolder {
                val holder = super.onCreateViewHolder(parent, viewType)
                // Touching the handle starts dragging the row
                (holder.itemBinding as ItemCompilationsListBinding).editIcon.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        itemTouchHelper.startDrag(holder)
                    }
                    // Returning false leaves the touch unconsumed, so the icon's normal touch
                    // handling still runs after the drag starts.
                    false
                }
                return holder
            }

            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.item_compilations_list
            }

            override fun onBindViewHolder(holder: BaseRecycleViewAdapter.ViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
            }
        }
        return adapter
    }

    override fun getEmptyLayoutId(): Int {
        return com.calvonor.library.R.layout.xf_empty_view
    }


    // Sets up the header with a close icon on the left and a text button on the right, which
    // onClick handles as the delete action; end info is switched off.
    override fun createViewModel(bundle: Bundle?): CompilationViewModel {
        val model = CompilationViewModel()
        model.headerViewModel.setLeft(true)
        model.headerViewModel.setLeftResId(com.ralbetra.im.R.drawable.svg_close_black)
        model.headerViewModel.setTitle("批量操作")
        model.headerViewModel.setRightIsText(true)
        model.headerViewModel.setRightText("删除")
        model.hasEndInfo = false
        return model
    }


    override fun createPresenter(): CompilationListPresenter {
        // With no extras or no "folderId" key, the id falls back to an empty string.
        var id = ""
        val extras = intent.extras
        if (extras != null) {
            id = extras.getString("folderId", "")
        }
        folderId = id
        return CompilationListPresenter(folderId, true)
    }

    // Toggles the tapped row and moves selectedSum by one in the same direction. Example: with 3
    // rows and 2 checked, checking the third gives 3, which is not below 3, so selectAll becomes
    // true.
    override fun onItemClick(parent: RecyclerView?, view: View?, position: Int, id: Long) {
        this.viewModel?.let {
            val model = viewModel.get(position)
            model.isChecked.set(!model.isChecked.get())
            if (model.isChecked.get()) {
                viewModel.selectedSum++
            } else {
                viewModel.selectedSum--
            }
            if (viewModel.selectedSum < viewModel.size) {
                viewModel.selectAll.set(false)
            } else {
                viewModel.selectAll.set(true)
            }
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.calvonor.library.R.id.headerLeftBtn -> {
                // Negative choice closes without saving; positive choice sends the current order
                // and closes only once the server confirms it.
                if (orderChanged) {
                    AlertDialog(this).builder().setTitle("确认更改排序吗？")
                            .setNegativeButton("") {
                                finish()
                            }
                            .setPositiveButton("") {
                                val params = mutableMapOf<String, String>()
                                params["folderId"] = folderId
                                // Comma-separated ids in the current order
                                val stringBuffer = StringBuffer()
                                this@EditCompilationListActivity.viewModel.forEach {
                                    stringBuffer.append("${it.folderDataId},")
                                }
                                if (stringBuffer.isNotEmpty()) {
                                    stringBuffer.deleteCharAt(stringBuffer.lastIndexOf(","))
                                }
                                params["folderDataIds"] = stringBuffer.toString()
                                presenter.updateCompilation(requestTag, params, object : OnCallBackListener<Boolean>() {
                                    override fun onCallback(result: Boolean) {
                                        super.onCallback(result)
                                        if (result) {
                                            setResult(Activity.RESULT_OK)
                                            finish()
                                        } else {
                                            // On failure the screen stays open, so the user can
                                            // try again or close it.
                                            ToastUtil.showToast("提交失败")
                                        }
                                    }
                                })
                            }.show()
                } else {
                    // Without a reorder, the caller gets RESULT_OK only if a delete succeeded at
                    // some point on this screen.
                    if (itemsDeleted) {
                        setResult(Activity.RESULT_OK)
                    }
                    finish()
                }
            }
            com.mmall.jz.xf.R.id.headerRightText -> {
                // The delete dialog opens only when the counter says at least one row is checked.
                if (this.viewModel.selectedSum > 0) {
                    AlertDialog(this).builder().setTitle("确定要删除该内容么？")
                            .setNegativeButton("") {

                            }.setPositiveButton("") {
                                val params = mutableMapOf<String, String>()
                                params["folderId"] = folderId
                                // Comma-separated ids of the checked items
                                val stringBuffer = StringBuffer()
                                this@EditCompilationListActivity.viewModel.forEach {
                                    if (it.isChecked.get()) {
                                        stringBuffer.append("${it.folderDataId},")
                                    }
                                }
                                // The comma removal has no guard, so it depends on selectedSum > 0
                                // meaning that at least one row is really checked; with no comma,
                                // lastIndexOf returns -1.
                                params["folderDataIds"] = stringBuffer.deleteCharAt(stringBuffer.lastIndexOf(",")).toString()
                                presenter.deleteCompilation(requestTag, params, object : OnCallBackListener<Boolean>() {
                                    override fun onCallback(result: Boolean) {
                                        super.onCallback(result)
                                        if (result) {
                                            // After the server confirms the delete, checked rows
                                            // are removed through the iterator so the list can be
                                            // changed while it is walked; the counter is then
                                            // reset because no checked rows remain.
                                            val iterator = this@EditCompilationListActivity.viewModel.iterator()
                                            while (iterator.hasNext()) {
                                                val model = iterator.next()
                                                if (model.isChecked.get()) {
                                                    iterator.remove()
                                                }
                                            }
                                            itemsDeleted = true
                                            this@EditCompilationListActivity.viewModel.selectedSum = 0
                                        }

                                    }
                                })
                            }.show()
                } else {
                    ToastUtil.showToast("未选择删除项")
                }
            }
            R.id.selectAll -> {
                // Reads the old state before flipping it. The counter becomes the full size or 0,
                // and every row is set to the new state, so the counter and the checks agree.
                val isSelected = this.viewModel!!.selectAll.get()
                this.viewModel!!.selectAll.set(!isSelected)
                if (!isSelected) {
                    this.viewModel!!.selectedSum = this.viewModel!!.size
                } else {
                    this.viewModel!!.selectedSum = 0
                }
                val iterator = this.viewModel!!.iterator()
                while (iterator.hasNext()) {
                    val model = iterator.next()
                    model.isChecked.set(!isSelected)
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Refresh and load-more are turned off so the loaded list stays fixed while it is being
        // edited.
        mPullLoadMoreRecyclerView.setRefreshEnable(false)
        mPullLoadMoreRecyclerView.setLoadMoreEnable(false)
        setupItemTouchHelper()

    }

    companion object {
        /**
         * Puts the id under "folderId", the key createPresenter reads, and starts the screen for a
         * result with request code 1.
         */
        fun start(folderId: String) {
            val bundle = Bundle()
            bundle.putString("folderId", folderId)
            ActivityUtil.startActivityForResult(EditCompilationListActivity::class.java, 1, bundle)
        }
    }
}
