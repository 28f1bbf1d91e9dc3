/*
 * Holds a searchable list of ItemRecommendViewModel items plus one VideoInfo that is built lazily
 * and shared by every reader of videoInfo. Each list override only forwards to the inherited
 * ListViewModel behaviour, so lookup and removal follow the parent's rules and the items' own
 * equality.
 */
package com.calvonor.content.handler.vm.search

import com.mmall.jz.handler.framework.viewmodel.ListViewModel
import com.calvonor.content.app.business.video.VideoInfo
import com.calvonor.content.handler.vm.home.ItemRecommendViewModel

class SearchContentViewModel(val mVideoInfoLock: Any = Any()) : ListViewModel<ItemRecommendViewModel>() {
    /**
     * Created on the first read of videoInfo and reused after that; Kotlin's default lazy mode
     * synchronizes that first creation.
     */
    private val videoInfoLazy by lazy {
        VideoInfo()
    }
    public val videoInfo: VideoInfo
        get() {
            return videoInfoLazy
        }

    override fun contains(element: ItemRecommendViewModel): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: ItemRecommendViewModel): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: ItemRecommendViewModel): Int {
        return super.lastIndexOf(element)
    }

    override fun removeAt(index: Int): ItemRecommendViewModel {
        return super.removeAt(index)
    }

    override val size: Int
        get() {
            return super.size
        }

    override fun remove(element: ItemRecommendViewModel): Boolean {
        return super.remove(element)
    }

}
