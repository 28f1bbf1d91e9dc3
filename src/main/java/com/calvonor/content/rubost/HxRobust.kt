/*
 * Starts Robust patch loading and records added patches in memory so callers can look them up by
 * name.
 */
package com.calvonor.content.rubost

import android.content.Context
import com.meituan.robust.Patch
import com.meituan.robust.PatchExecutor
import com.mmall.jz.xf.utils.LogUtil

object HxRobust {

    private val sAppliedPatches: MutableList<Patch> by lazy {
        mutableListOf<Patch>()
    }

    fun init(context: Context) {
        try {
            PatchExecutor(context.applicationContext, PatchManipulateImp(), HxRobustCallBack()).apply {
                start()
            }
        } catch (e: Exception) {
            LogUtil.logError(e.message)
        }
    }

    fun addPatch(patch: Patch) {
        sAppliedPatches.add(patch)
    }

    fun hasPatch(patchName: String?): Boolean {
        // A null patchName matches only a patch whose name is null; before any addPatch call this
        // returns false.
        return sAppliedPatches.any { it.name == patchName }
    }
}
