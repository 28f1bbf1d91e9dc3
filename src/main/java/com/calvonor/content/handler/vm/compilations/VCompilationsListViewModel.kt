/*
 * Keeps a titled list of compilation item view models on top of ListViewModel. The list operations
 * below pass straight through to the base class, while equality and hashing depend on mTitle
 * alone, so two lists with the same title compare equal whatever items they hold.
 */
package com.calvonor.content.handler.vm.compilations

import com.mmall.jz.handler.framework.viewmodel.ListViewModel

data class VCompilationsListViewModel(
    val mTitle: String = ""
) : ListViewModel<ItemCompilationDynamicViewModel>() {
    override fun contains(element: ItemCompilationDynamicViewModel): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: ItemCompilationDynamicViewModel): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: ItemCompilationDynamicViewModel): Int {
        return super.lastIndexOf(element)
    }

    override fun removeAt(index: Int): ItemCompilationDynamicViewModel {
        return super.removeAt(index)
    }

    override fun remove(element: ItemCompilationDynamicViewModel): Boolean {
        return super.remove(element)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VCompilationsListViewModel) return false

        if (mTitle != other.mTitle) return false

        return true
    }

    /**
     * This matches equals: hashing only mTitle keeps equal lists at equal hash codes even as items
     * are added or removed.
     */
    override fun hashCode(): Int {
        return mTitle.hashCode()
    }
}
