/*
 * Detects the soft keyboard showing and hiding by watching global layouts of a root view. It
 * compares that view's visible window frame with the largest bottom seen so far. The constructor
 * registers the layout listener and detachLayoutListener removes it. Each transition is sent to
 * all added SoftKeyboardStateListeners in the order they were added. keyboardOpen remembers the
 * last state so each change is reported once, and setKeyboardOpen lets a caller override it.
 */
package com.mmall.jz.xf.utils.keyboard

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import com.mmall.jz.xf.utils.DeviceUtil
import java.util.LinkedList

class KeyboardStateHelper : ViewTreeObserver.OnGlobalLayoutListener {

    /** 软键盘观察者  */
    private val listeners = LinkedList<SoftKeyboardStateListener>()
    private var rootView: View? = null
    private var keyboardHeight = 0
    private var keyboardOpen = false
    /**
     * This is taken as the bottom with no keyboard showing. It only ever grows, so it is never
     * lowered after a rotation or resize.
     */
    private var maxBottom = 0

    @JvmOverloads
    constructor(activityRootView: View?, isSoftKeyboardOpened: Boolean = false) {
        this.keyboardOpen = isSoftKeyboardOpened

        rootView = activityRootView
        activityRootView?.viewTreeObserver?.addOnGlobalLayoutListener(this)
    }

    /** 软键盘打开监听 */
    private fun notifyKeyboardOpened(height: Int) {
        keyboardHeight = height
        for (listener in listeners) {
            listener.onKeyboardOpened(height)
        }
    }

    /** 软键盘关闭监听 */
    private fun notifyKeyboardClosed() {
        for (listener in listeners) {
            listener.onKeyboardClosed()
        }
    }

    fun setKeyboardOpen(keyboardOpen: Boolean) {
        this.keyboardOpen = keyboardOpen
    }

    fun isKeyboardOpen(): Boolean {
        return keyboardOpen
    }

    fun detachLayoutListener() {
        if (null != rootView) {
            val viewTreeObserver = rootView?.viewTreeObserver
            viewTreeObserver?.removeOnGlobalLayoutListener(this)
        }
    }

    override fun onGlobalLayout() {
        val r = Rect()
        // The non-null assertion holds because this listener is registered only when a non-null
        // root view was given.
        rootView!!.getWindowVisibleDisplayFrame(r)

        val bottom = r.bottom
        if (bottom > maxBottom) {
            maxBottom = bottom
        }

        val screenHeight = DeviceUtil.getScreenHeightPx().toInt()

        val heightDifference = maxBottom - r.bottom
        // Example: with a 2000 px screen, maxBottom at 2000 and a frame bottom of 1200, the
        // difference is 800, which is above 500, so the keyboard counts as open. A 300 px drop
        // stays below the threshold.
        val wasOpened = heightDifference > screenHeight / 4

        // Only changes of state notify, so a height change while the keyboard stays open is not
        // reported.
        if (!keyboardOpen && wasOpened) {//如果软键盘跳起来了
            keyboardOpen = true
            notifyKeyboardOpened(heightDifference)
        } else if (keyboardOpen && !wasOpened) {//如果软键盘退下去了
            keyboardOpen = false
            notifyKeyboardClosed()
        }
    }

    /**
     * This is the height from the last open notification. It is not reset when the keyboard
     * closes.
     */
    fun getKeyboardHeight(): Int {
        return keyboardHeight
    }

    fun removeListener(listener: SoftKeyboardStateListener) {
        listeners.remove(listener)
    }

    fun addListener(listener: SoftKeyboardStateListener) {
        listeners.add(listener)
    }

    /** 软键盘监听  */
    interface SoftKeyboardStateListener {
        fun onKeyboardOpened(keyboardHeightInPx: Int)
        fun onKeyboardClosed()
    }
}
