/*
 * Holds state for a space detail screen: data-binding observables for title, description, avatar,
 * name and follow flag, a list model of image items, and identifiers, plus a check of whether the
 * space's openId matches the logged-in user.
 */
package com.calvonor.content.handler.vm.space

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.mmall.jz.handler.framework.viewmodel.ListViewModel
import com.mmall.jz.handler.framework.viewmodel.ViewModel
import com.calvonor.content.app.business.block.LoginBlock
import com.calvonor.content.app.view.CommentFunctionView

class SpaceDetailViewModel : ViewModel() {
    var spaceId: String? = ""
    var openId: String? = ""
    val title by lazy { ObservableField<String>() }
    val desc by lazy { ObservableField<String>() }
    val avatar by lazy { ObservableField<String>() }
    val name by lazy { ObservableField<String>() }
    val followed by lazy { ObservableBoolean(false) }


    val data: ListViewModel<ItemSpaceImageViewModel> by lazy { ListViewModel<ItemSpaceImageViewModel>() }
    val images: List<String> by lazy { emptyList<String>() }
    var mCommentFunctionBean: CommentFunctionView.CommentFunctionBean? = null
    var imageId: String? = ""
    var caseId: String? = null

    /**
     * TextUtils.equals treats two nulls as equal, so a null openId counts as a match when the
     * login open id is also null.
     */
    fun isYourself() = TextUtils.equals(openId, LoginBlock.getOpenId())
}
