/*
 * Shows the user's compilations in a searchable list, lets them pick one, and returns the choice
 * to the screen that opened it. start() passes the current compilation as a serializable extra,
 * and onCreate keeps its folderId so the matching row can be highlighted. Each edit to the search
 * box, the first setup and a successful return from the add screen all ask the presenter for the
 * list again. The adapter draws rows straight from viewModel.mCompilationViewModels. Tapping a row
 * puts the pick, or null, under "data" with RESULT_OK and closes the screen.
 */
package com.calvonor.multimediacore.topicpublishingselect

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.mmall.jz.app.framework.activity.BaseBindingActivity
import com.mmall.jz.app.framework.adapter.BaseRecycleViewAdapter
import com.mmall.jz.xf.utils.ResourceUtil
import com.calvonor.multimediacore.R
import com.calvonor.multimediacore.databinding.ActivitySelectCompilationsBinding
import com.calvonor.multimediacore.databinding.ItemSelectCompilationBinding
import com.calvonor.multimediacore.handler.p.SelectCompilationsPresenter
import com.calvonor.multimediacore.handler.vm.EditOrAddCompilationViewModel
import com.calvonor.multimediacore.handler.vm.SelectCompilationsViewModel
import com.calvonor.multimediacore.handler.vm.item.ItemCompilationViewModel

class SelectCompilationsActivity :
    BaseBindingActivity<SelectCompilationsPresenter, SelectCompilationsViewModel, ActivitySelectCompilationsBinding>() {

    /**
     * Request code for the add-compilation screen, checked in onActivityResult; it is separate
     * from the code the caller gave start().
     */
    private val requestCode = 1000
    private var selectedCompilation: ItemCompilationViewModel? = null
    /**
     * Starts at 0, which means nothing is highlighted; nullable because it is copied from the
     * passed model's folderId.
     */
    private var folderId: Int? = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isBindingReady) {
            // The cast is to a nullable type, so a missing extra leaves this null and folderId
            // stays 0.
            selectedCompilation =
                intent.getSerializableExtra(EXTRA_VALUE) as ItemCompilationViewModel?
            if (selectedCompilation != null) {
                folderId = selectedCompilation?.folderId
            }
            /**
             * 添加编辑框输入监听
             */
            binding.searchEditView.imeOptions = EditorInfo.IME_ACTION_SEARCH
            binding.searchEditView.setSingleLine()
            binding.searchEditView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable) {
                    // Runs after every character change, so typing five letters sends five list
                    // requests.
                    loadCompilations()
                }
            })
            binding.searchEditView.requestFocus()
            binding.fwList.layoutManager = LinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL,
                false
            )
            // The adapter reads viewModel.mCompilationViewModels directly, so the rows shown are
            // whatever that list holds when the adapter redraws.
            val adapter: BaseRecycleViewAdapter<ItemCompilationViewModel> =
                object : BaseRecycleViewAdapter<ItemCompilationViewModel>(
                    viewModel.mCompilationViewModels
                ) {
                    override fun getItemLayoutId(viewType: Int): Int {
                        return R.layout.item_select_compilation
                    }

                    override fun onBindViewHolder(viewHolder: BaseRecycleViewAdapter.ViewHolder, position: Int) {
                        super.onBindViewHolder(viewHolder, position)
                        if (isBindingReady && viewHolder.itemBinding is ItemSelectCompilationBinding) {
                            val binding: ItemSelectCompilationBinding =
                                viewHolder.itemBinding as ItemSelectCompilationBinding
                            // Example: folderId 5 makes the row whose folderId is 5 blue and
                            // selected, and every other row gray and unselected; folderId 0 makes
                            // every row gray and unselected.
                            if (folderId == null || folderId != 0) {
                                if (folderId == viewModel.mCompilationViewModels[position].folderId) {
                                    binding.titleText.setTextColor(ResourceUtil.getColor(R.color.blue_205B8E))
                                    // Setting the selected flag here, and not only the colour, is
                                    // what makes the toggle in the click handler clear the pick
                                    // when the current one is tapped again.
                                    viewModel.mCompilationViewModels[position].selected.set(
                                        true
                                    )
                                } else {
                                    binding.titleText.setTextColor(ResourceUtil.getColor(R.color.gray_666666))
                                    viewModel.mCompilationViewModels[position].selected.set(
                                        false
                                    )
                                }
                            } else {
                                binding.titleText.setTextColor(ResourceUtil.getColor(R.color.gray_666666))
                                viewModel.mCompilationViewModels[position].selected.set(false)
                            }
                            // The listener keeps the position it was bound with and looks up the
                            // model by that index when tapped.
                            binding.container.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(view: View) {
                                    val model: ItemCompilationViewModel =
                                        viewModel.mCompilationViewModels[position]
                                    // The row that was already selected flips to false and sends
                                    // null back, so it is cleared; any other row flips to true and
                                    // is sent back.
                                    model.selected.set(!model.selected.get())
                                    val intent = Intent()
                                    intent.putExtra(
                                        "data",
                                        if (model.selected.get()) model else null
                                    )
                                    // RESULT_OK is set even when null is returned, so the caller
                                    // must check the "data" extra to tell a cleared pick from a
                                    // new one.
                                    setResult(Activity.RESULT_OK, intent)
                                    finish()
                                }
                            })
                        }
                    }
                }
            binding.fwList.adapter = adapter
            /**
             * 加载我的作品集
             */
            loadCompilations()
        }
    }

    /**
     * 加载我的作品集
     */
    private fun loadCompilations() {
        // The request is tagged with this screen's requestTag.
        presenter.getMyCompilationList(requestTag)
    }

    /**
     * 监听回传的结果
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads only when the add screen this activity opened returns RESULT_OK; any other
        // result is ignored.
        if (requestCode == this.requestCode && Activity.RESULT_OK == resultCode) {
            //刷新作品集列表
            loadCompilations()
        }
    }

    override fun createViewModel(bundle: Bundle?): SelectCompilationsViewModel {
        return SelectCompilationsViewModel()
    }

    override fun createPresenter(): SelectCompilationsPresenter {
        return SelectCompilationsPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_select_compilations
    }

    override fun onClick(v: View) {
        // Cancel closes without setResult, so the caller gets RESULT_CANCELED and no "data" extra.
        if (v.id === R.id.tvCancel) {
            finish()
        } else if (v.id === R.id.llAdd) {
            // Opens the add screen with an empty EditOrAddCompilationViewModel under this screen's
            // own request code.
            EditOrAddCompilationActivity.start(this, requestCode, EditOrAddCompilationViewModel())
        }
    }

    companion object {
        const val EXTRA_VALUE = "VALUE"

        /**
         * The caller gets the pick back in its own onActivityResult under the requestCode passed
         * here; a null compilation means nothing is highlighted.
         */
        fun start(ac: Activity, requestCode: Int, compilation: ItemCompilationViewModel?) {
            val intent = Intent(ac, SelectCompilationsActivity::class.java)
            intent.putExtra(EXTRA_VALUE, compilation)
            ac.startActivityForResult(intent, requestCode)
        }
    }
}
