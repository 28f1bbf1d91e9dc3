/*
 * Loads one folder's compilation items into a list view model and sends edits for that folder. On
 * a refresh, requestData fetches the folder details into the page view model's header fields, and
 * on every request it fetches the folder's items. An inner mapper turns those items into item view
 * models and also passes them to CompilationList2VideoMapper. Both fetches add folderId to the
 * same params map. The remaining public methods send collect, sort and remove requests and report
 * to a listener, where true means the response code was "200".
 */
package com.calvonor.content.handler.presenter.compilation

import com.mmall.jz.handler.framework.viewmodel.XItemViewModel
import android.text.TextUtils
import com.google.gson.JsonObject
import com.mmall.jz.handler.framework.DefaultCallback
import com.mmall.jz.handler.framework.mapper.ModelMapper
import com.mmall.jz.handler.framework.presenter.AbsListPresenter
import com.mmall.jz.handler.framework.presenter.OnCallBackListener
import com.mmall.jz.handler.framework.viewmodel.ListViewModel
import com.mmall.jz.repository.framework.Repository
import com.mmall.jz.repository.framework.interaction.ICallback
import com.mmall.jz.xf.utils.http.SimpleBean
import com.calvonor.content.handler.mapper.sharevideoinfo.CompilationList2VideoMapper
import com.calvonor.content.handler.vm.compilations.CompilationViewModel
import com.calvonor.content.handler.vm.compilations.ItemCompilationDynamicViewModel
import com.calvonor.content.repository.bean.compilation.CompilationInfoBean
import com.calvonor.content.repository.bean.compilation.CompilationListBean
import com.calvonor.content.repository.bean.compilation.Record
import com.calvonor.content.repository.interaction.ContentInteraction

/**
 * isEdit is read only when an item is mapped, so changing it affects items mapped later, not ones
 * already in the list.
 */
class CompilationListPresenter(private val folderId: String?, var isEdit: Boolean = false)
    : AbsListPresenter<CompilationViewModel, ItemCompilationDynamicViewModel>() {

    /**
     * Obtained once when the presenter is built; collectCompilation asks Repository for its own
     * instance instead of using this field.
     */
    val interaction: ContentInteraction = Repository.getInteraction(ContentInteraction::class.java)

    /**
     * Inner class, so fillItem can read the presenter's current isEdit and mapperList can reach
     * the presenter's viewModel.
     */
    private inner class CompilationMapperList : ModelMapper<ItemCompilationDynamicViewModel, Record>() {
        // The index is ignored; each record is filled into a fresh item view model.
        override fun mapper(o: Record?, index: Int): ItemCompilationDynamicViewModel? {
            return mapItem(o, index)
        }

        override fun mapper(viewModel: ItemCompilationDynamicViewModel?, o: Record?): ItemCompilationDynamicViewModel? {
            return fillItem(viewModel, o)
        }

        // Runs the base list mapping first, then hands the same records and refresh flag to
        // CompilationList2VideoMapper. It passes the presenter's page viewModel, not the
        // viewModels argument, and returns the base result unchanged.
        override fun <XVM : XItemViewModel> mapperList(viewModels: ListViewModel<XVM>, dataModels: List<Record>?, start: Int, hasMore: Boolean): ListViewModel<XVM>? {
            val newVM = super.mapperList(viewModels, dataModels, start, hasMore)
            CompilationList2VideoMapper.updateVideoList(
                    viewModel, dataModels, viewModels.isRefresh)
            return newVM
        }

        private fun mapItem(model: Record?, index: Int): ItemCompilationDynamicViewModel? {
            return fillItem(ItemCompilationDynamicViewModel(), model)
        }

        // If vm or model is null nothing is filled and vm is returned as given, so a null vm
        // yields null.
        private fun fillItem(vm: ItemCompilationDynamicViewModel?, model: Record?): ItemCompilationDynamicViewModel? {
            if (vm != null && model != null) {
                vm.folderDataId = model.folderInfoDto.folderDataId.toString()
                vm.feedId = model.id
                vm.type = model.feedType
                // Cover choice: feedType 0 takes coverImg, while null or any other value takes
                // videoStaticImgUrl; for example, type 2 shows videoStaticImgUrl.
                if (vm.type == null || vm.type != 0) {
                    vm.cover = model.videoStaticImgUrl
                } else {
                    vm.cover = model.coverImg
                }
                vm.title = model.title
                vm.showTitle = model.showTitle
                vm.time = model.videoTime
                vm.likes = model.laudCnt
                // Only isLaud == 1 marks the item liked; 0 or any other value leaves it unliked.
                vm.isLike.set(model.isLaud == 1)
                vm.isEdit = isEdit
            }
            return vm
        }
    }

    /**
     * Header info is fetched only on a refresh, while the item list is fetched on every call; both
     * receive the same params map.
     */
    override fun requestData(tag: Any?, params: MutableMap<String, String>) {
        if (viewModel.isRefresh) {
            loadCompilationInfo(tag, params)
        }
        loadCompilationList(tag, params)
    }

    /**
     * folderId is added only when it is non-null; otherwise params are sent as the caller built
     * them.
     */
    private fun loadCompilationInfo(tag: Any?, params: MutableMap<String, String>) {
        if (folderId != null) {
            params.put("folderId", folderId)
        }
        interaction.getFolderDetail(tag, params, CompilationInfoBean::class.java,
                object : DefaultCallback<CompilationInfoBean>(this) {
                    // The base onSuccess runs before the fields are copied, and refreshUI runs
                    // even when the bean is null, so the header keeps its earlier values in that
                    // case.
                    fun onInfoLoaded(compilationInfoData: CompilationInfoBean?) {
                        super.onSuccess(compilationInfoData)
                        if (compilationInfoData != null) {
                            viewModel.openId = compilationInfoData.user.openId
                            viewModel.folderId = compilationInfoData.folderId.toString()
                            viewModel.cover.set(compilationInfoData.cover)
                            viewModel.coverW = compilationInfoData.coverW
                            viewModel.coverH = compilationInfoData.coverH
                            viewModel.name = compilationInfoData.user.nickName
                            viewModel.title.set(compilationInfoData.title)
                            viewModel.desc.set(compilationInfoData.introduce)
                            viewModel.collectSum = compilationInfoData.collectCnt
                            // Collected only when isCollect is exactly 1.
                            viewModel.isCollect.set(compilationInfoData.isCollect == 1)
                            viewModel.isSelf = compilationInfoData.isAuthor == 0
                        }
                        refreshUI()
                    }

                    override fun onSuccess(compilationInfoData: CompilationInfoBean?) {
                        onInfoLoaded(compilationInfoData)
                    }

                    override fun onFailure(simpleBean: SimpleBean?) {
                        super.onFailure(simpleBean)
                    }

                    override fun onError(simpleBean: SimpleBean?) {
                        super.onError(simpleBean)
                    }

                    override fun onProgress(progress: Int, max: Int) {
                        super.onProgress(progress, max)
                    }

                    // Skips DefaultCallback's begin handling
                    override fun onBegin(tag: Any?) {
                    }
                })
    }

    /**
     * pageSize is fixed at "1000" and the mapper is told there is no further page, so the folder
     * is loaded as one page.
     */
    private fun loadCompilationList(tag: Any?, params: MutableMap<String, String>) {
        if (folderId != null) {
            params.put("folderId", folderId)
        }
        params.put("pageSize", "1000")
        interaction.getCompilationFolderDataList(tag, params, CompilationListBean::class.java,
                object : DefaultCallback<CompilationListBean>(this) {
                    fun onListLoaded(compilationListData: CompilationListBean?) {
                        super.onSuccess(compilationListData)
                        if (compilationListData != null) {
                            val mapper = CompilationMapperList()
                            // New items are placed starting at the view model's current position.
                            mapper.mapperList(viewModel, compilationListData.records,
                                    viewModel.getPosition(), false)
                            // The count label uses the list size after mapping; with 12 items it
                            // becomes "共12个". Neither this label nor refreshUI is updated when the
                            // response is null.
                            viewModel.updateSum.set("共" + viewModel.size + "个")
                            refreshUI()
                        }
                    }

                    override fun onFailure(simpleBean: SimpleBean?) {
                        super.onFailure(simpleBean)
                    }

                    override fun onSuccess(compilationListData: CompilationListBean?) {
                        onListLoaded(compilationListData)
                    }

                    override fun onError(simpleBean: SimpleBean?) {
                        super.onError(simpleBean)
                    }

                    // Skips DefaultCallback's begin handling
                    override fun onBegin(tag: Any?) {
                    }
                })
    }

    /**
     * Uses a plain ICallback rather than DefaultCallback, so no presenter-level begin, failure or
     * error handling runs; begin and progress events are ignored.
     */
    fun collectCompilation(tag: Any?, params: JsonObject, listener: OnCallBackListener<Boolean>) {
        Repository.getInteraction(ContentInteraction::class.java).collectUser(tag, params, SimpleBean::class.java, object : ICallback<SimpleBean?> {
            fun onCollected(collectBean: SimpleBean?) {
                // True only for a non-null body whose code equals "200"; a code of "500", or a
                // null body, gives false.
                listener.onCallback(collectBean != null && TextUtils.equals("200", collectBean.code))
            }

            override fun onBegin(tag: Any?) {

            }

            override fun onProgress(current: Int, total: Int) {

            }

            override fun onSuccess(collectBean: SimpleBean?) {
                onCollected(collectBean)
            }

            // Both failure and error report false to the listener.
            override fun onFailure(collectBean: SimpleBean?) {
                listener.onCallback(false)
            }

            override fun onError(collectBean: SimpleBean?) {
                listener.onCallback(false)
            }
        })
    }

    /**
     * Sends the params to sortFolderData; a null response body is reported as false, and otherwise
     * the result is true only when the code is "200".
     */
    fun updateCompilation(tag: Any?, params: MutableMap<String, String>, listener: OnCallBackListener<Boolean>) {
        interaction.sortFolderData(tag, params, SimpleBean::class.java,
                object : DefaultCallback<SimpleBean>(this) {
                    fun onUpdated(compilationBean: SimpleBean?) {
                        super.onSuccess(compilationBean)
                        if (compilationBean == null) {
                            listener.onCallback(false)
                        } else {
                            listener.onCallback(TextUtils.equals("200", compilationBean.code))
                        }
                    }

                    override fun onSuccess(simpleBean: SimpleBean?) {
                        onUpdated(simpleBean)
                    }

                    // Failure and error are passed only to DefaultCallback; the listener gets no
                    // callback on these paths.
                    override fun onFailure(simpleBean: SimpleBean?) {
                        super.onFailure(simpleBean)
                    }

                    override fun onError(simpleBean: SimpleBean?) {
                        super.onError(simpleBean)
                    }

                    // Skips DefaultCallback's begin handling
                    override fun onBegin(tag: Any?) {
                    }
                })
    }

    /**
     * Unlike the other requests, this one keeps DefaultCallback's begin handling. On failure or
     * error, it reports false to the listener after the base handling runs.
     */
    fun deleteCompilation(tag: Any?, params: MutableMap<String, String>, listener: OnCallBackListener<Boolean>) {
        interaction.removeFolderData(tag, params, SimpleBean::class.java,
                object : DefaultCallback<SimpleBean>(this@CompilationListPresenter) {
                    fun onDeleted(compilationBean: SimpleBean?) {
                        super.onSuccess(compilationBean)
                        // The same "200" check as the other requests; the argument order does not
                        // matter for TextUtils.equals.
                        listener.onCallback(compilationBean != null && TextUtils.equals(compilationBean.code, "200"))
                    }

                    override fun onBegin(tag: Any?) {
                        super.onBegin(tag)
                    }

                    override fun onSuccess(simpleBean: SimpleBean?) {
                        onDeleted(simpleBean)
                    }

                    override fun onFailure(simpleBean: SimpleBean?) {
                        super.onFailure(simpleBean)
                        listener.onCallback(false)
                    }

                    override fun onError(simpleBean: SimpleBean?) {
                        super.onError(simpleBean)
                        listener.onCallback(false)
                    }
                })
    }
}
