/*
 * Plays a one-time scroll hint over a video list. A guide overlay fades in, the list and the
 * overlay scroll down together by a seventh of the screen height, and then the overlay fades out.
 * The helper starts in its constructor and records in Repository that the guide was shown. It
 * loops the sequence while the shared running flag is true. A touch ends the loop after the
 * current pass, and lifecycle destruction stops it at once.
 */
package com.calvonor.content.app.business.video.videolist

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.mmall.jz.repository.framework.Repository
import com.mmall.jz.xf.utils.DeviceUtil
import com.calvonor.mainapp.R

class VideoListGuideHelper(
    val recyclerView: RecyclerViewEmptySupport,
    val parent: FrameLayout
) {

    /**
     * Scroll distance in pixels, for example a 2100 px tall screen gives 300.
     */
    val moveY by lazy { (DeviceUtil.screenHeightPx / 7).toInt() }
    val guideView by lazy {
        LayoutInflater.from(parent.context).inflate(R.layout
            .view_video_details_guide, parent, false)
    }
    val animatorSet = AnimatorSet()

    /**
     * The parent's context must be a LifecycleOwner, otherwise this cast throws.
     */
    init {
        (parent.context as LifecycleOwner).lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (source.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                    cleanUp(true)
                }
            }
        })
        showGuide()
    }

    /**
     * Without destroy, only the flag is cleared, so onAnimationEnd removes the view after the
     * current pass. With destroy, listeners are removed before cancel so the end callback does not
     * scroll back or restart.
     */
    private fun cleanUp(destroy: Boolean = false) {
        if (destroy) {
            animatorSet.removeAllListeners()
            animatorSet.cancel()
            parent.removeView(guideView)
        }
        running = false
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun showGuide() {
        // The guide is shown only once
        if (Repository.getBoolean("R_video_list_guide", false)) {
            return
        }
        // The flag is saved before anything is shown, so leaving mid-animation still counts as
        // shown.
        Repository.putBoolean("R_video_list_guide", true)

        // Consuming every touch keeps the list underneath from receiving gestures while the guide
        // is up.
        guideView.setOnTouchListener { _, _ ->
            cleanUp()
            return@setOnTouchListener true
        }

        parent.addView(guideView, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        ).apply {
            gravity = Gravity.CENTER
        })

        var lastScrollY = 0
        val animResumeAlpha = ObjectAnimator.ofFloat(guideView, "alpha", 0f, 1f)
            .setDuration(500)

        val animScrollDown = ObjectAnimator.ofInt(0, moveY)
            .setDuration(1500)

        val animResetAlpha = ObjectAnimator.ofFloat(guideView, "alpha", 1f, 0f)
            .setDuration(500)

        animatorSet.playSequentially(animResumeAlpha, animScrollDown, animResetAlpha)
        animScrollDown.addUpdateListener {
            val scrollY = it.animatedValue as Int
            // Scrolls by the change since the last frame, for example values 0, 40, 100 give steps
            // of 40 and 60.
            recyclerView.scrollBy(0, scrollY - lastScrollY)
            guideView.scrollBy(0, scrollY - lastScrollY)
            lastScrollY = scrollY
        }

        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                // Undoes the whole offset, for example scrolling back 300 px, so each loop starts
                // from the original position.
                recyclerView.scrollBy(0, -lastScrollY)
                guideView.scrollBy(0, -lastScrollY)
                lastScrollY = 0
                if (running) {
                    animatorSet.start()
                } else {
                    cleanUp(true)
                }
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })

        animatorSet.start()
        running = true
    }

    companion object {

        /**
         * Kept in the companion object, so it is shared by every instance.
         */
        var running = false
    }

}
