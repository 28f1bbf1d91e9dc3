/*
 * Holds the display data for one item in a compilation list. Callers fill its plain fields, and it
 * lazily creates observables for the checked state, the liked state and the like count, which a
 * bound view can watch. timeStr turns the millisecond time into an mm:ss string on every read, but
 * likeStr formats likes only once, when it is first used. Equality and hashing cover the plain
 * fields along with the base class result, but not showTitle or the observable states.
 */
package com.calvonor.content.handler.vm.compilations

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.mmall.jz.handler.framework.viewmodel.XItemViewModel
import com.calvonor.content.utils.NumberShowUtils

class ItemCompilationDynamicViewModel : XItemViewModel() {
    var isEdit = false
    var type: Int? = -1
    var time = 0L
    var likes = 0
    var folderDataId: String? = ""
    var feedId: String? = ""
    var cover: String? = ""
    var sum: String? = ""
    var title: String? = ""
    var showTitle: String? = ""
    private val isCheckedLazy = lazy {
        ObservableBoolean()
    }
    private val isLikeLazy = lazy {
        ObservableBoolean()
    }
    /**
     * The count is read only when likeStr is first used, and later changes to likes do not update
     * it, so set likes before binding or update the field's value directly.
     */
    private val likeStrLazy = lazy { ObservableField(NumberShowUtils.formatCompactCount(likes)) }
    val isChecked: ObservableBoolean
        get() {
            return isCheckedLazy.value
        }
    val isLike: ObservableBoolean
        get() = isLikeLazy.value

    val timeStr: String
        get() {
            return formatTime(time)
        }

    val likeStr: ObservableField<String>
        get() {
            return likeStrLazy.value
        }

    private fun formatTime(ms: Long): String {
        //根据传进来的毫秒数 初始化分钟表达式
        var minuteStr = ""
        //根据传进来的毫秒数 初始化秒表达式
        var secondStr = ""

        //通过传进来的毫秒数 计算是几分钟
        val minute = ms / 1000 / 60
        //通过传进来的毫秒数 计算是几秒
        val second = ms / 1000 % 60
        //把分钟和秒转换为字符串
        minuteStr = minute.toString()
        secondStr = second.toString()
        //如果是只有1分钟，则在字符串前面加0 比如传入进来的是60000 毫秒则格式化后的拼接好的事件格式为01:00
        if (minuteStr.length < 2) {
            minuteStr = "0$minuteStr"
        }
        //如果是只有1秒，则在字符串前面加0 比如传入进来的是1000 毫秒则格式化后的拼接好的事件格式为00:01
        if (secondStr.length < 2) {
            secondStr = "0$secondStr"
        }
        //返回拼接好的字符串形式
        return "$minuteStr:$secondStr"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ItemCompilationDynamicViewModel

        if (isEdit != other.isEdit) return false
        if (type != other.type) return false
        if (folderDataId != other.folderDataId) return false
        if (feedId != other.feedId) return false
        if (cover != other.cover) return false
        if (sum != other.sum) return false
        if (title != other.title) return false
        if (time != other.time) return false
        if (likes != other.likes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + isEdit.hashCode()
        // A null type hashes the same as a type of 0, which only costs a collision because equals
        // still tells the two apart.
        result = 31 * result + (type ?: 0)
        result = 31 * result + (folderDataId?.hashCode() ?: 0)
        result = 31 * result + (feedId?.hashCode() ?: 0)
        result = 31 * result + (cover?.hashCode() ?: 0)
        result = 31 * result + (sum?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + time.hashCode()
        result = 31 * result + likes
        return result
    }
}
