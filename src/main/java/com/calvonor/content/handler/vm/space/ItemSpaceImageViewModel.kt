/*
 * Holds the display data for one image item in a space feed: ids, texts, image size and ratio,
 * follow state and author details. Equality and hashing are built by hand over the content fields
 * and the parent's equality, leaving out position and the comment bean. A CommentFunctionBean is
 * created on first use and kept for the item's lifetime.
 */
package com.calvonor.content.handler.vm.space

import com.mmall.jz.handler.framework.viewmodel.XItemViewModel
import com.calvonor.content.app.view.CommentFunctionView

class ItemSpaceImageViewModel : XItemViewModel() {

    var openId: String? = ""
    var feedId: String? = ""
    var title: String? = ""
    var desc: String? = ""
    var imageUrl: String? = ""
    var imgW = 0
    var imgH = 0
    var ratio: String? = ""
    var isConcerned = false
    var position = 0

    /**
     * Two items are equal only when they have the same runtime class, the parent equality holds
     * and every listed field matches. Items that differ only in position or comment bean count as
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ItemSpaceImageViewModel

        if (openId != other.openId) return false
        if (feedId != other.feedId) return false
        if (title != other.title) return false
        if (desc != other.desc) return false
        if (imageUrl != other.imageUrl) return false
        if (imgW != other.imgW) return false
        if (imgH != other.imgH) return false
        if (ratio != other.ratio) return false
        if (isConcerned != other.isConcerned) return false
        if (caseId != other.caseId) return false
        if (avatar != other.avatar) return false
        if (name != other.name) return false

        return true
    }

    /**
     * Mirrors equals: it starts from the parent hash and folds in the same fields with factor 31,
     * with null strings adding 0, so equal items hash alike. All fields are mutable, so editing
     * one after the item is put in a hash-based collection changes its hash.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (openId?.hashCode() ?: 0)
        result = 31 * result + (feedId?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (desc?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + imgW
        result = 31 * result + imgH
        result = 31 * result + (ratio?.hashCode() ?: 0)
        result = 31 * result + isConcerned.hashCode()
        result = 31 * result + (caseId?.hashCode() ?: 0)
        result = 31 * result + (avatar?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    /**
     * Built on first access of commentFunctionBean and then kept, so every caller edits the same
     * bean.
     */
    private val commentFunctionBeanLazy by lazy {
        CommentFunctionView.CommentFunctionBean()
    }

    public val commentFunctionBean: CommentFunctionView.CommentFunctionBean
        get() {
            return commentFunctionBeanLazy
        }


    /**
     * These three fields are declared after the accessor but still take part in equals and
     * hashCode.
     */
    var caseId: String? = ""
    var avatar: String? = ""
    var name: String? = ""

}
