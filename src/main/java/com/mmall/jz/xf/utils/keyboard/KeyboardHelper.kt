/*
 * Builds a KeyboardStatePopupWindow on the given root layout and passes its open and close
 * callbacks on to a listener supplied by the caller. setContext must run before setRootLayout,
 * because setRootLayout reads the lateinit context. The companion's keyboardHeight and
 * defaultHeight are shared by every instance. The popup window also writes keyboardHeight
 * directly.
 */
package com.mmall.jz.xf.utils.keyboard

import android.content.Context
import android.view.ViewGroup

class KeyboardHelper {

    private lateinit var context: Context

    private var rootLayout: ViewGroup? = null

    private var popupWindow: KeyboardStatePopupWindow? = null

    private var listener: OnKeyboardStateListener? = null

    fun setContext(context: Context): KeyboardHelper {
        this.context = context
        return this
    }

    /** 关闭用于监听键盘的弹窗  */
    fun dismiss() {
        popupWindow?.dismiss()
        // Dropping the reference lets setRootLayout build a new popup, and a later dismiss on null
        // does nothing.
        popupWindow = null
    }

    /** 更新键盘高度，默认高度为0时一并设为该值  */
    fun updateKeyboardHeight(height: Int): KeyboardHelper {
        keyboardHeight = height
        // defaultHeight is set only while it is still 0. For example, calls with 0 and then 800
        // leave it at 800, and a later call with 900 leaves it unchanged.
        if (defaultHeight == 0) {
            defaultHeight = height
        }

        return this
    }

    fun setRootLayout(rootLayout: ViewGroup): KeyboardHelper {
        this.rootLayout = rootLayout
        popupWindow = KeyboardStatePopupWindow(context, rootLayout)

        popupWindow?.setListener(object : KeyboardStatePopupWindow.OnKeyboardStateListener {
            override fun onKeyboardOpened(height: Int) {
                // The shared height is stored before the listener runs, so the listener can
                // already read the new KeyboardHelper.keyboardHeight.
                keyboardHeight = height
                listener?.onKeyboardOpened(height)
            }

            override fun onKeyboardClosed() {
                listener?.onKeyboardClosed()
            }
        })

        return this
    }

    /** 设置键盘高度监听  */
    fun setListener(listener: OnKeyboardStateListener?): KeyboardHelper {
        this.listener = listener

        return this
    }

    interface OnKeyboardStateListener {
        /** 键盘打开  */
        fun onKeyboardOpened(height: Int)

        /** 键盘关闭  */
        fun onKeyboardClosed()
    }

    companion object {
        /**
         * These are shared process-wide, so every KeyboardHelper and popup reads and writes the
         * same values.
         */
        var keyboardHeight: Int = 0
        var defaultHeight: Int = 0
    }
}
