/*
 * Keeps one content-stay statistics helper per Context and records, through ContentStat, when a
 * content page is entered and left. updateFromJson maps a content type and id from a JSON state
 * object to a log type, stores both and starts the stay. After that, the owner's resume and pause
 * events call onResume and onPause to record entry and finish the stay. The destroy event
 * unregisters the observer and drops the cached helper.
 */
package com.calvonor.mainapp.business.webview.helper.state

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.gson.JsonObject
import com.mmall.jz.xf.utils.LogUtil
import com.calvonor.content.app.statistics.ContentStat

class H5StatHelper_RS_16 private constructor(private val context: Context) : IH5StateHelper {
    /**
     * Set only for content types "4", "5" and "6". While it is empty, onResume and onPause report
     * nothing.
     */
    private var logType: String? = null
    private var contentId: String? = null

    init {
        if (context is LifecycleOwner) {
            context.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_RESUME) {
                        onResume()
                    } else if (event == Lifecycle.Event.ON_PAUSE) {
                        onPause()
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        // Removes both the lifecycle reference and the cache reference to this
                        // helper.
                        owner.lifecycle.removeObserver(this)
                        instances.remove(context)
                    }
                }
            })
        }
    }

    override fun onPause() {
        if (!TextUtils.isEmpty(logType)) {
            // Ends the stay that onResume started, using the same log type and content id.
            ContentStat.finishStay(logType, contentId)
        }
    }

    override fun onResume() {
        if (!TextUtils.isEmpty(logType)) {
            ContentStat.recordEntry(logType, contentId)
        }
    }

    fun updateFromJson(state: JsonObject) {
        var contentType: String? = null
        if (state.has(CONTENT_TYPE)) {
            val idElement = state.getAsJsonPrimitive(CONTENT_TYPE)
            contentType = idElement.asString
        }
        // If either field is missing or empty, the method returns before any state changes, so the
        // previous log type and id stay in place.
        if (TextUtils.isEmpty(contentType)) return
        var contentId: String? = null
        if (state.has(CONTENT_ID)) {
            val idElement = state.getAsJsonPrimitive(CONTENT_ID)
            contentId = idElement.asString
        }
        if (TextUtils.isEmpty(contentId)) return
        // An unlisted type such as "7" sets no log type but still replaces contentId below. If an
        // earlier call set a log type, reporting continues under that type with the new id.
        when (contentType) {
            "4" -> {
                // Example: {"contentType":"4","contentid":"12"} sets essayDetailStay and id 12,
                // then records entry.
                logType = "essayDetailStay"
            }
            "5" -> {
                logType = "encyclopediaDetailStay"
            }
            "6" -> {
                logType = "activityDetailStay"
            }
        }
        this.contentId = contentId
        // Starts the stay immediately, because an ON_RESUME that arrived before the log type was
        // set recorded nothing.
        onResume()
        LogUtil.logDebug(TAG, "$CONTENT_ID :$contentId")
    }

    /**
     * Left empty, so this helper adds no parameters to either map.
     */
    override fun onStatResume(
        hashMap: HashMap<String, String>,
        hashMap1: HashMap<String, String>
    ) {
    }

    companion object {
        private val TAG = H5StatHelper_RS_16::class.java.simpleName
        const val CONTENT_TYPE = "contentType"
        const val CONTENT_ID = "contentid"

        // One helper per context
        private val instances: MutableMap<Context, H5StatHelper_RS_16> =
            HashMap()

        /**
         * Creates and caches a helper on the first request for a context. Later calls return that
         * same helper until ON_DESTROY removes it.
         */
        fun getInstance(context: Context): H5StatHelper_RS_16 {
            if (!instances.containsKey(context)) {
                instances[context] =
                    H5StatHelper_RS_16(context)
            }
            return instances[context]!!
        }
    }
}
