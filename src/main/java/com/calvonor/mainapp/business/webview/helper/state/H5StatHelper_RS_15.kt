/*
 * Keeps one statistics helper per Context that holds page ids parsed from a JSON state object and
 * reports page resume and pause to HxStat. When the context is a LifecycleOwner, its resume and
 * pause events drive onResume and onPause, and its destroy event drops the cached helper. No
 * resume or pause is reported until updateFromJson has set a non-empty zId. After that,
 * onStatResume copies the stored ids into the map passed to it.
 */
package com.calvonor.mainapp.business.webview.helper.state

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.gson.JsonObject
import com.mmall.jz.repository.framework.statistics.HxStat
import com.mmall.jz.repository.framework.statistics.StatKey
import com.mmall.jz.xf.utils.LogUtil

class H5StatHelper_RS_15 private constructor(private val context: Context) : IH5StateHelper {
    /**
     * Acts as the gate for reporting: while null or empty, onResume and onPause do nothing.
     */
    private var zId: String? = null
    private var pId: String? = null
    private var actionId: String? = null

    init {
        if (context is LifecycleOwner) {
            // A context that is not a LifecycleOwner gets no observer, so onResume and onPause run
            // only when called directly, for example from updateFromJson.
            context.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_RESUME) {
                        onResume()
                    } else if (event == Lifecycle.Event.ON_PAUSE) {
                        onPause()
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        // Drops the cached helper, so a later getInstance for the same context
                        // builds a fresh one with no ids.
                        if (instances.containsKey(context)) {
                            instances.remove(context)
                        }
                    }
                }
            })
        }
    }

    override fun onPause() {
        if (!TextUtils.isEmpty(zId)) {
            // HxStat.onPause takes an Activity, so a non-Activity context skips the pause report
            // even though its resume was reported.
            if (context is Activity) {
                HxStat.onPause(context)
            }
        }
    }

    override fun onResume() {
        if (!TextUtils.isEmpty(zId)) {
            HxStat.onResume(context, this)
        }
    }

    override fun onStatResume(
        hashMap: HashMap<String, String>,
        hashMap1: HashMap<String, String>
    ) {
        if (!TextUtils.isEmpty(zId)) {
            // Only hashMap1 is written. Each id goes in only when non-empty, so an unset id leaves
            // any existing entry under its key untouched.
            hashMap1[StatKey.Parameter.zid] = zId!!
        }
        if (!TextUtils.isEmpty(pId)) {
            hashMap1[StatKey.Parameter.p_id] = pId!!
        }
        if (!TextUtils.isEmpty(actionId)) {
            hashMap1[StatKey.Parameter.p_action_id] = actionId!!
        }
        LogUtil.logDebug(TAG, "$z_id :$zId")
    }

    fun updateFromJson(state: JsonObject) {
        // Each key is optional, and a missing key keeps the value from an earlier call:
        // {"p_id":"7"} changes only pId.
        if (state.has(z_id)) {
            val idElement = state.getAsJsonPrimitive(z_id)
            zId = idElement.asString
        }
        if (state.has(p_id)) {
            val idElement = state.getAsJsonPrimitive(p_id)
            pId = idElement.asString
        }
        if (state.has(p_actionid)) {
            val idElement = state.getAsJsonPrimitive(p_actionid)
            actionId = idElement.asString
        }
        // Reports a resume right away, because an earlier ON_RESUME with an empty zId reported
        // nothing.
        onResume()
        LogUtil.logDebug(TAG, "$z_id :$zId")
    }

    companion object {
        private val TAG = H5StatHelper_RS_15::class.java.simpleName
        const val z_id = "z_id"
        private const val p_id = "p_id"
        private const val p_actionid = "p_actionid"

        // One helper per context
        private val instances: MutableMap<Context, H5StatHelper_RS_15> =
            HashMap()

        /**
         * Looks up this exact context as the key and creates and caches a helper on first use. The
         * map is a plain HashMap with no locking.
         */
        fun getInstance(context: Context): H5StatHelper_RS_15 {
            if (!instances.containsKey(context)) {
                instances[context] = H5StatHelper_RS_15(context)
            }
            return instances[context]!!
        }
    }
}
