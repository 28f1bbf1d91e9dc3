/*
 * Models one case image row: feed id, first image url and pixel size, with author, booking and
 * comment-function data beside them. equals and hashCode use the base class's result plus feedId,
 * firstImgUrl, imgW and imgH only, so rows that differ in any other field still compare equal.
 */
package com.calvonor.content.handler.vm.content

import androidx.databinding.ObservableBoolean
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel
import com.calvonor.content.app.view.CommentFunctionView
import com.calvonor.mainapp.business.utils.ImageUtils
import com.calvonor.mainapp.frame.bean.appointment.DesignerBookingBean

class ItemCaseImgViewModel : XItemViewModel() {
    var position = 0
    var feedId: String? = ""
    var firstImgUrl: String? = ""
    var imgW: Int = 0
    var imgH: Int = 0
    var dimensionRatio: String? = ""
    /**
     * This reads imgW and imgH at call time, so they must be set first. type is passed straight to
     * ImageUtils.getAspectRatioString.
     */
    fun setDimensionRatio(type: Int) {
        dimensionRatio = ImageUtils.getAspectRatioString(imgW, imgH, type)
    }

    /*  作者标配  */
    val isConcerned: ObservableBoolean by lazy { ObservableBoolean() }

    var openId: String? = ""
    var avatar: String? = ""
    var name: String? = ""
    var title: String? = ""
    var picDesc: String? = ""

    var designerBooingBean: DesignerBookingBean =DesignerBookingBean()

    var canBook = false
    var mCommentFunctionBean = CommentFunctionView.CommentFunctionBean()


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false
        val that = other as ItemCaseImgViewModel
        // Two values match when both are null or both hold equal strings; the same check is used
        // for firstImgUrl.
        if (if (feedId != null) feedId != that.feedId else that.feedId != null) return false
        if (if (firstImgUrl != null) firstImgUrl != that.firstImgUrl else that.firstImgUrl != null) return false
        if (imgW != that.imgW) return false
        return imgH == that.imgH
    }

    /**
     * This hashes the same fields as equals, with a null string counting as 0, so rows that are
     * equal get equal hashes.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (feedId?.hashCode() ?: 0)
        result = 31 * result + (firstImgUrl?.hashCode() ?: 0)
        result = 31 * result + imgW
        result = 31 * result + imgH
        return result
    }
}
