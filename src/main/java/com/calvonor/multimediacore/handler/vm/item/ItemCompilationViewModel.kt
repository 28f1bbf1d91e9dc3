/*
 * Holds the bindable title, cover, description and selection state of one compilation list item,
 * plus cover size, owner id and folder id used to tell items apart.
 */
package com.calvonor.multimediacore.handler.vm.item

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.mmall.jz.handler.framework.viewmodel.XItemViewModel

class ItemCompilationViewModel : XItemViewModel() {

    val compilationTitle = ObservableField<String>()

    val compilationCover = ObservableField<String>()

    val compilationDesc = ObservableField<String>()

    val selected = ObservableBoolean()

    var coverW: Int? = null

    var coverH: Int? = null

    var userOpenId: String? = null

    /**
     * Starts at -1 instead of null, so a fresh item hashes -1 here, not the 0 used for null.
     */
    var folderId: Int? = -1

    /**
     * Two items are equal only if they have the same runtime class, pass super.equals, and match
     * on cover size, user id, folder id and title; cover, description and selected are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        if (!super.equals(other)) return false

        other as ItemCompilationViewModel

        if (coverW != other.coverW) return false
        if (coverH != other.coverH) return false
        if (userOpenId != other.userOpenId) return false
        if (folderId != other.folderId) return false

        return compilationTitle.get() == other.compilationTitle.get()
    }

    /**
     * Title is left out of the hash, so items that differ only by title share a hash yet compare
     * unequal.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (coverW ?: 0)
        result = 31 * result + (coverH ?: 0)
        result = 31 * result + (userOpenId?.hashCode() ?: 0)
        result = 31 * result + (folderId ?: 0)
        return result
    }
}
