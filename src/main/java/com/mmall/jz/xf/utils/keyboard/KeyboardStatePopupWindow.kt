/*
 * Detects keyboard showing and hiding with an invisible popup that has zero width, full height and
 * a transparent background. The popup resizes for soft input, so its content view's visible frame
 * shrinks when the keyboard appears. onGlobalLayout compares that frame's bottom with the largest
 * bottom seen. On each open or closed transition it calls the listener, and on open it also writes
 * the height into KeyboardHelper's companion. The popup appears only after the post queued on the
 * anchor view runs.
 */
package com.mmall.jz.xf.utils.keyboard

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.PopupWindow
import com.mmall.jz.xf.utils.DeviceUtil

class KeyboardStatePopupWindow(context: Context, anchorView: View) : PopupWindow(), ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * This is the bottom with the keyboard hidden, and it only grows.
     */
    private var maxBottom = 0

    /** 键盘是否兑开 */
    private var keyboardOpen = false

    private var listener: OnKeyboardStateListener? = null

    private var context: Context = context

    fun getContext(): Context = context

    fun detachLayoutListener() {
        contentView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() {
        val r = Rect()
        contentView.getWindowVisibleDisplayFrame(r)

        val bottom = r.bottom
        if (bottom > maxBottom) {
            maxBottom = bottom
        }

        val screenHeight = DeviceUtil.getScreenHeightPx().toInt()

        val heightDifference = maxBottom - r.bottom
        val wasOpened = heightDifference > screenHeight / 4

        if (!keyboardOpen && wasOpened) {
            keyboardOpen = true
            listener?.onKeyboardOpened(heightDifference)
            // The listener runs before this write, so it gets the new height through its argument.
            KeyboardHelper.keyboardHeight = heightDifference
        } else if (keyboardOpen && !wasOpened) {
            keyboardOpen = false
            listener?.onKeyboardClosed()
        }
    }

    fun setContext(context: Context) {
        this.context = context
    }

    fun setListener(listener: OnKeyboardStateListener?) {
        this.listener = listener
    }

    init {

        val view = View(context)
        contentView = view

        // Zero width keeps the popup out of view, while the MATCH_PARENT height lets its frame
        // follow the full window height.
        width = 0
        height = ViewGroup.LayoutParams.MATCH_PARENT

        setBackgroundDrawable(ColorDrawable(0))

        //设置soft input的模式
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // INPUT_METHOD_NEEDED makes the popup take part in input-method layout, so the
        // adjust-resize mode actually shrinks it.
        inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED

        view.viewTreeObserver.addOnGlobalLayoutListener(this)

        // Showing is delayed through the anchor's message queue because showAtLocation needs the
        // anchor attached to a window with a token.
        anchorView.post(object : Runnable {
            override fun run() {
                showAtLocation(anchorView, Gravity.NO_GRAVITY, 0, 0)
            }
        })
    }

    interface OnKeyboardStateListener {
        fun onKeyboardOpened(keyboardHeightInPx: Int)

        fun onKeyboardClosed()
    }
}
