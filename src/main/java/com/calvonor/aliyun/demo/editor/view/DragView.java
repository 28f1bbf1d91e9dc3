/*
 * An image that is dragged horizontally: each touch relays it out at the touch x minus half its
 * width, clamped to 0..screenWidth, and reports a progress fraction to an optional SeekToListener.
 * onMeasure has to run before touches arrive, because it fills width and screenWidth, which the
 * clamping reads. isDrag is shared by onTouchEvent and the two animations. It keeps the grow to
 * 1.1x at once per press and runs the shrink only after a grow.
 */
package com.calvonor.aliyun.demo.editor.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.xf.utils.DeviceUtil;
import com.mmall.jz.xf.utils.ScreenUtil;

/**
 * @ClassName: DragView 拖动view
 */
@SuppressLint("AppCompatCustomView")
public class DragView extends ImageView {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * True while the view is shown enlarged. startAnim sets it, and endAnim or a press outside
     * getLeft..getRight clears it.
     */
    public boolean isDrag = false;
    public int width;
    public int screenWidth;
    public Context context;
    public SeekToListener listener;

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

    }

    /**
     * 结束拖动时的缩小动画
     */
    private void endAnim() {
        // A registered patch can replace this method; when it reports isSupported, no animation
        // runs.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3149, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        isDrag = false;
        AnimatorSet s = new AnimatorSet();
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "scaleX", 1.1f, 1);
        ObjectAnimator animatory = ObjectAnimator.ofFloat(this, "scaleY", 1.1f, 1);

        s.setDuration(500);
        s.setInterpolator(new DecelerateInterpolator());
        // play().with() runs scaleX and scaleY together over 500 ms, so the view scales uniformly.
        s.play(animator).with(animatory);

        s.start();
    }

    /**
     * 开始拖动控件时的放大动画
     */
    private void startAnim() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3148, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        isDrag = true;
        AnimatorSet s = new AnimatorSet();
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "scaleX", 1, 1.1f);
        ObjectAnimator animatory = ObjectAnimator.ofFloat(this, "scaleY", 1, 1.1f);

        s.setDuration(500);
        s.setInterpolator(new DecelerateInterpolator());
        s.play(animator).with(animatory);
        s.start();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{widthMeasureSpec, heightMeasureSpec}, this, changeQuickRedirect, false, 3146, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The measured width is only known after super.onMeasure, so it is read here, afterwards.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = this.getMeasuredWidth();
        // Right bound for placement, in pixels: the screen width less 20dp.
        screenWidth = ScreenUtil.getScreenWidth(context) - DeviceUtil.dpToPx(context, 20.0F);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 3147, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    if (isDrag) {
                        endAnim();
                    }
                    // A lift is consumed without moving the view.
                    return true;
                case MotionEvent.ACTION_DOWN:
                    // A press between getLeft and getRight grows the view at once. Any other press
                    // clears isDrag, so the move code below runs the grow instead.
                    if (event.getX() > this.getLeft() && event.getX() < this.getRight()) {
                        startAnim();
                    } else {
                        isDrag = false;
                    }
                    // 按下后继续按移动处理位置
                case MotionEvent.ACTION_MOVE:
                    // With width 100 and screenWidth 1000, touch x 20 gives lef -30, which clamps
                    // to 0..100. Touch x 980 gives rig 1030, which clamps to 900..1000.
                    float lef = event.getX() - width / 2;
                    float rig = lef + width;
                    if (lef < 0) {
                        lef = 0;
                        rig = width;
                    } else if (rig > screenWidth) {
                        rig = screenWidth;
                        lef = rig - width;
                    }

                    this.layout((int) lef, this.getTop(), (int) rig, this.getBottom());
                    // This runs the grow for a press outside the bounds, because the fall-through
                    // from ACTION_DOWN still has isDrag false.
                    if (!isDrag)
                        startAnim();

                    if (listener != null) {
                        // Progress is the left edge over screenWidth less 60dp. With screenWidth
                        // 1040, 60dp as 180px and lef 430, it gives 0.5.
                        listener.seekTo((lef) / (screenWidth - DeviceUtil.dpToPx(60.0F)));
                    }


                    break;
            }
        // Returning true for every action, including those not in the switch, keeps this view
        // receiving the rest of the gesture.
        return true;

        }
    }

    public void setListener(SeekToListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the progress fraction computed on each press or move.
     */
    public interface SeekToListener {

        void seekTo(float progress);
    }
}
