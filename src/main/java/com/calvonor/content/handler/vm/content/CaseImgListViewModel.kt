/*
 * Holds the state of a case image list screen. The ItemCaseImgViewModel rows live in the
 * ListWithHeaderViewModel base, and two ListViewModel lists hold style and room classify items.
 * The space and style filters are kept as private id and name pairs behind explicit getters and
 * setters. Author, image and booking fields sit beside them.
 */
package com.calvonor.content.handler.vm.content

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import com.mmall.jz.handler.framework.viewmodel.ListViewModel
import com.mmall.jz.handler.framework.viewmodel.ListWithHeaderViewModel
import com.calvonor.content.app.business.block.LoginBlock
import com.calvonor.mainapp.frame.bean.appointment.DesignerBookingBean

class CaseImgListViewModel : ListWithHeaderViewModel<ItemCaseImgViewModel>() {
    var mStyleList: ListViewModel<ItemCaseClassifyViewModel> = ListViewModel()

    var mHouseRoomList: ListViewModel<ItemCaseClassifyViewModel> = ListViewModel()

    var selectIndex = 0
    var pageNum = 0

    /**
     * This and the following overrides of contains, remove, removeAt, size, indexOf and
     * lastIndexOf only forward to the base list with the element type fixed to
     * ItemCaseImgViewModel.
     */
    override operator fun contains(element: ItemCaseImgViewModel): Boolean {
        return super.contains(element)
    }

    override fun remove(element: ItemCaseImgViewModel): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): ItemCaseImgViewModel {
        return super.removeAt(index)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: ItemCaseImgViewModel): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: ItemCaseImgViewModel): Int {
        return super.lastIndexOf(element)
    }

    fun setStyleId(styleId: String) {
        this.styleId = styleId
    }

    fun setStyleName(styleName: String) {
        this.styleName = styleName
    }

    fun getSpaceId(): String {
        return spaceId
    }

    fun setSpaceId(spaceId: String) {
        this.spaceId = spaceId
    }

    fun getSpaceName(): String {
        return spaceName
    }

    fun setSpaceName(spaceName: String) {
        this.spaceName = spaceName
    }

    fun getStyleId(): String {
        return styleId
    }

    fun getStyleName(): String {
        return styleName
    }

    /**
     * ObservableBoolean notifies bound views when it changes, unlike the plain String and Boolean
     * fields in this class.
     */
    var showPop: ObservableBoolean = ObservableBoolean()
    var openId: String? = ""
    var avatar: String? = ""
    var name: String? = ""
    var imageId: String? = ""
    var title: String? = ""
    var picDesc: String? = ""

    private var spaceId = ""
    /**
     * Names start as fixed default labels and ids start empty, so no getter returns null. Each id
     * and name has its own setter, so a pair only matches if both are set.
     */
    private var spaceName = "空间"
    private var styleId = ""
    private var styleName = "风格"

    /*  作者标配  */
    val isConcerned: ObservableBoolean by lazy { ObservableBoolean() }
    /**
     * This is recomputed on every read. TextUtils.equals treats two nulls as equal, so a null
     * openId also counts as yourself when LoginBlock.getOpenId() returns null.
     */
    val isYourself: Boolean
        get() = TextUtils.equals(openId, LoginBlock.getOpenId())

    var designerBooingBean: DesignerBookingBean =DesignerBookingBean()
    var isSpace = false

    var canBook = false
}
