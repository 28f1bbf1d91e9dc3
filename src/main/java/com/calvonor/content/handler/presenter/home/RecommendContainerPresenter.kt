/*
 * Loads the home page's recommended tabs, first from a local cache and then from the server, and
 * maps each MaterialBean into an ItemTabViewModel in viewModel.tags. loadRecommendTags applies the
 * cached tags at once, then requests the server list. When the server answers, it compares the new
 * list with viewModel.curTags and only then caches it, stores it and remaps it. The listener gets
 * true whenever tabs were remapped and false on failure, error or an unchanged list, so one load
 * can call it twice. TagsMapper fills each tab model, parsing a size string such as "750x420" into
 * width and height.
 */
package com.calvonor.content.handler.presenter.home

import android.text.TextUtils
import com.mmall.jz.handler.framework.DefaultCallback
import com.mmall.jz.handler.framework.mapper.ModelMapper
import com.mmall.jz.handler.framework.presenter.OnCallBackListener
import com.mmall.jz.handler.framework.presenter.Presenter
import com.mmall.jz.repository.framework.Repository
import com.mmall.jz.xf.utils.http.SimpleBean
import com.calvonor.content.handler.vm.home.ItemTabViewModel
import com.calvonor.content.handler.vm.home.RecommendContainerViewModel
import com.calvonor.content.repository.bean.MaterialBean
import com.calvonor.content.repository.bean.ResourceBean
import com.calvonor.content.repository.interaction.ContentInteraction

/**
 * @Description 首页推荐容器层业务处理
 */
class RecommendContainerPresenter : Presenter<RecommendContainerViewModel>() {

    /**
     * Fetched from the Repository by interface class when the presenter is constructed.
     */
    private val contentInteraction: ContentInteraction = Repository.getInteraction(ContentInteraction::class.java)

    /**
     * 加载推荐项目栏目
     * @param tag 标记
     * @param listener 回调
     */
    fun loadRecommendTags(tag: Any?, listener: OnCallBackListener<Boolean>) {

        // 加载本地缓存
        loadCachedTags(listener)

        //加载服务端
        val map = mutableMapOf<String, String>()
        // This module code selects the resource group; only the first returned ResourceBean's
        // rescList is used as the tag list.
        map["moduleCodes"] = "content_app_recommendMenu"
        contentInteraction.getIndexResources(tag, map, ResourceBean::class.java, object : DefaultCallback<List<ResourceBean>>(this@RecommendContainerPresenter) {
            // Overridden without calling super, so the base callback's begin handling is skipped
            // for this request.
            override fun onBegin(tag: Any?) {}

            override fun onFailure(simpleBean: SimpleBean?) {
                super.onFailure(simpleBean)
                listener.onCallback(false)
            }

            override fun onError(simpleBean: SimpleBean?) {
                super.onError(simpleBean)
                listener.onCallback(false)
            }

            override fun onSuccess(bean: List<ResourceBean>?) {
                super.onSuccess(bean)

                // 获取推荐项目栏目属性
                val newTags = if (bean.isNullOrEmpty()) null else bean[0].rescList

                // 需要判断，尽量少 刷新数据
                if (!isTagsChanged(viewModel.curTags, newTags)) {
                    // An unchanged list reports false so the caller can skip a refresh.
                    listener.onCallback(false)
                    return
                }

                // A null or empty result is not cached, but curTags is still set to it and the
                // tags are remapped below.
                if (!newTags.isNullOrEmpty()) {
                    Repository.putCache("cache_recommend_tags", bean?.get(0))
                }

                viewModel.curTags = newTags
                TagsMapper().mapperList(viewModel.tags, newTags, 0, false)
                listener.onCallback(true)
            }
        })
    }

    /**
     * 比较推荐项目
     * @param dataModels 老数据
     * @param newTags 新数据
     * @return 标记结果
     */
    private fun isTagsChanged(dataModels: List<MaterialBean>?, newTags: List<MaterialBean>?): Boolean {
        // A null on either side counts as a change, so even null against null returns true.
        if (dataModels == null || newTags == null) {
            return true
        }
        if (dataModels.size != newTags.size) {
            return true
        }

        // 遍历是否有不一致的模块
        for ((i, model) in dataModels.withIndex()) {
            // Elements are compared with equals in order, so the same materials in a new order
            // count as a change.
            if (model != newTags[i]) {
                return true
            }
        }

        return false
    }

    /**
     * 加载本地缓存(若存在且有改变 则加载)
     * @param listener 监听
     */
    private fun loadCachedTags(listener: OnCallBackListener<Boolean>) {
        // 获取缓存
        val bean = Repository.getCache("cache_recommend_tags", ResourceBean::class.java) as ResourceBean?
        bean?.let {
            // The cache path does not set curTags, so the later server response is compared with
            // the earlier server list, not with this cached one.
            if (!it.rescList.isNullOrEmpty() && isTagsChanged(viewModel.curTags, it.rescList)) {
                TagsMapper().mapperList(viewModel.tags, it.rescList, 0, false)
                listener.onCallback(true)
            }
        }
        // Called whether or not the cache was applied, before the server answers.
        hideLoading()
    }

    /**
     * 推荐项目栏目数据格式化器
     */
    inner class TagsMapper : ModelMapper<ItemTabViewModel, MaterialBean>() {
        override fun mapper(d: MaterialBean?, position: Int): ItemTabViewModel? {
            return mapper(ItemTabViewModel(), d)
        }

        override fun mapper(model: ItemTabViewModel?, d: MaterialBean?): ItemTabViewModel? {
            if (model != null && d != null) {
                model.apply {
                    imageUrl = d.imgUrl
                    title = d.materialName
                    desc = d.materialDesc
                    linkUrl = d.linkUrl
                    try {
                        if (!TextUtils.isEmpty(d.imgSize)) {
                            // For example, "750x420" gives w = 750 and h = 420. A string without
                            // "x" splits into one element, so split[1] throws, the exception is
                            // swallowed and w and h keep their previous values.
                            val split = d.imgSize.split("x")
                            if (split.isNotEmpty()) {
                                val parsedW = split[0].toInt()
                                val parsedH = split[1].toInt()
                                w = parsedW
                                h = parsedH
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
                return model
            }
            // Null is returned when either the model or the bean is null.
            return null
        }
    }
}
