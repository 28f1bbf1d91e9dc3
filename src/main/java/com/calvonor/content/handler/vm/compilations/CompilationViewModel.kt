/*
 * Holds the state of a compilation screen: header values (cover, title, description, update count,
 * collect and select-all flags) live in lazily created observables for data binding, while the
 * item list comes from ListWithHeaderViewModel. The sum and collectSumStr strings are rebuilt from
 * size and collectSum on every read. Equality and hashing combine the superclass result with the
 * plain fields and the current updateSum value; the other observables are left out.
 */
package com.calvonor.content.handler.vm.compilations

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.mmall.jz.handler.framework.viewmodel.ListWithHeaderViewModel
import com.calvonor.content.app.business.video.VideoInfo
import com.calvonor.content.app.util.NumberUtils

class CompilationViewModel : ListWithHeaderViewModel<ItemCompilationDynamicViewModel>() {
    var isSelf: Boolean? = true

    var openId: String = ""

    var folderId: String = ""

    //封面地址
    val cover: ObservableField<String> by lazy {
        ObservableField<String>()
    }

    //描述
    val desc: ObservableField<String> by lazy {
        ObservableField<String>()
    }

    //标题
    val title: ObservableField<String> by lazy {
        ObservableField<String>()
    }

    var name: String? = ""

    //封面高/宽
    var coverW = 0
    var coverH = 0

    val updateSum: ObservableField<String> by lazy {
        ObservableField<String>()
    }

    val isCollect: ObservableBoolean by lazy {
        ObservableBoolean()
    }

    // 收藏合计
    var collectSum = 0

    /**
     * Recomputed on each read through NumberUtils.formatCollectCount, so it always reflects the
     * current collectSum.
     */
    val collectSumStr: String
        get() {
            return NumberUtils.formatCollectCount(collectSum)
        }

    //全部选择
    val selectAll: ObservableBoolean by lazy {
        ObservableBoolean()
    }

    val sum: String
        get() {
            // For example, a list of 3 items reads as 全部(3).
            return "全部(" + size + ")"
        }

    var selectedSum = 0

    var videoInfo: VideoInfo? = null
    val mVideoInfoLock = Any()

    /**
     * These list overrides only delegate to the superclass and change no behavior.
     */
    override val size: Int
        get() {
            return super.size
        }

    override fun contains(element: ItemCompilationDynamicViewModel): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: ItemCompilationDynamicViewModel): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: ItemCompilationDynamicViewModel): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: ItemCompilationDynamicViewModel): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): ItemCompilationDynamicViewModel {
        return super.removeAt(index)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match is required, so an instance of a subclass never equals this class.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as CompilationViewModel

        if (isSelf != other.isSelf) return false
        if (openId != other.openId) return false
        if (folderId != other.folderId) return false
        if (name != other.name) return false
        if (coverW != other.coverW) return false
        if (coverH != other.coverH) return false
        if (collectSum != other.collectSum) return false
        // Compares the text held by updateSum rather than the field objects themselves.
        if (updateSum.get() != other.updateSum.get()) return false
        if (videoInfo != other.videoInfo) return false

        return true
    }

    /**
     * Mixes the same fields as equals with factor 31, so equal instances hash alike; a null
     * isSelf, name, updateSum value or videoInfo adds 0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (isSelf?.hashCode() ?: 0)
        result = 31 * result + openId.hashCode()
        result = 31 * result + folderId.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + coverW
        result = 31 * result + coverH
        result = 31 * result + collectSum
        result = 31 * result + (updateSum.get()?.hashCode() ?: 0)
        result = 31 * result + (videoInfo?.hashCode() ?: 0)
        return result
    }
}
