package com.calvonor.content.rubost

import com.meituan.robust.Patch
import com.meituan.robust.RobustCallBack
import com.mmall.jz.xf.utils.LogUtil

/**
 * Hears how a hot-fix run went: it logs each step, and records an applied patch with HxRobust so
 * the same patch is not applied twice.
 */
class HxRobustCallBack : RobustCallBack {

    companion object {
        const val TAG = "robust"
    }

    override fun onPatchListFetched(result: Boolean, isNet: Boolean, patches: List<Patch>?) {
        LogUtil.logDebug(TAG, "patch list fetched: $result, from net: $isNet, patches: ${patches?.size ?: 0}")
    }

    override fun onPatchApplied(result: Boolean, patch: Patch?) {
        LogUtil.logDebug(TAG, "patch ${patch?.name} applied: $result")
        if (result && patch != null) {
            HxRobust.addPatch(patch)
        }
    }

    override fun logNotify(log: String?, where: String?) {
        LogUtil.logDebug(TAG, "$where: $log")
    }

    override fun exceptionNotify(throwable: Throwable?, where: String?) {
        LogUtil.logDebug(TAG, "exception in $where: ${throwable?.message}")
    }
}
