/*
 * Reveals one child of a FrameLayout through an axis-aligned rectangle whose moving edge is chosen
 * by direction. Builder records start and end values, the direction and a target. Its start()
 * wraps the target in a new RectRevealLayout at the target's old slot, or reuses an existing
 * parent of this type, copies the settings in and returns an ObjectAnimator that has not been
 * started. The animator writes revealRadius from startHeight to endHeight through setRevealRadius,
 * which invalidates the layout. Its listener sets the revealing flag on start and clears it on end
 * or cancel, and while the flag is set drawChild clips the target child to the rectangle for the
 * current value.
 */
package com.calvonor.mainapp.frame.view.wish;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class RectRevealLayout extends FrameLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Only this child is clipped; any other child draws normally.
     */
    public View childView;
    /**
     * Reused for each clipped draw and reset before the rectangle is added.
     */
    public Path clipPath;
    /**
     * Only 0 to 3 add a rectangle in drawChild; any other value leaves the path empty, so the
     * child is clipped away entirely while revealing.
     */
    public int direction;
    public float endHeight;
    /**
     * Current edge position in pixels, an x offset for directions 0 and 2 and a y offset for 1 and
     * 3.
     */
    public float revealRadius;
    public boolean revealing;
    public float startHeight;

    public static class Builder {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Defaults to 1, a strip growing down from the top edge.
         */
        public int direction = 1;
        public float endHeight;
        public float startHeight;
        public View target;

        public Builder(View target) {
            this.target = target;
        }

        public static Builder create(View target) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{target}, null, changeQuickRedirect, true, 16702, new Class[]{View.class}, Builder.class);
            if (result.isSupported) {
                return (Builder) result.result;
            }
            return new Builder(target);
        }

        public Builder withStartHeight(float startHeight) {
            this.startHeight = startHeight;
            return this;
        }

        public Builder withEndHeight(float endHeight) {
            this.endHeight = endHeight;
            return this;
        }

        public Builder withDirection(int direction) {
            this.direction = direction;
            return this;
        }

        /**
         * Overwrites every setting on the container, including one reused from an earlier start().
         */
        private void applyTo(RectRevealLayout container) {
            if (!PatchProxy.proxy(new Object[]{container}, this, changeQuickRedirect, false, 16703, new Class[]{RectRevealLayout.class}, Void.TYPE).isSupported) {
                container.setDirection(this.direction);
                container.setStartHeight(this.startHeight);
                container.setEndHeight(this.endHeight);
                container.setChildView(this.target);
            }
        }

        /**
         * The caller must start the returned Animator; this method only prepares the layout and
         * builds the animator.
         */
        public Animator start() {
            int targetIndex;
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16704, new Class[0], Animator.class);
            if (result.isSupported) {
                return (Animator) result.result;
            } else if (this.target.getParent() == null || !(this.target.getParent() instanceof RectRevealLayout)) {
                // Wrap the target in a new reveal layout at its old position
                RectRevealLayout container = new RectRevealLayout(this.target.getContext());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    // A software layer, so the path clip in drawChild is drawn in software;
                    // setLayerType exists only from API 11.
                    container.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                }
                applyTo(container);
                // The wrapper takes the target's old layout params, and the target fills the
                // wrapper with MATCH_PARENT.
                ViewGroup.LayoutParams lp = this.target.getLayoutParams();
                ViewGroup targetParent = (ViewGroup) this.target.getParent();
                if (targetParent != null) {
                    // The slot is recorded before removal so the wrapper is inserted at the same
                    // index the target had.
                    targetIndex = targetParent.indexOfChild(this.target);
                    targetParent.removeView(this.target);
                } else {
                    // With no parent the container is attached nowhere, and the caller must add it
                    // for the animation to show.
                    targetIndex = 0;
                }
                container.addView(this.target, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                if (targetParent != null) {
                    targetParent.addView(container, targetIndex, lp);
                }
                return container.getAnimator();
            } else {
                // Reuse path: an already wrapped target keeps its layout and gets the new settings
                // plus a new animator.
                RectRevealLayout container = (RectRevealLayout) this.target.getParent();
                applyTo(container);
                return container.getAnimator();
            }
        }
    }

    public RectRevealLayout(Context context) {
        this(context, null);
    }

    public RectRevealLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RectRevealLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.clipPath = new Path();
    }

    private void startReveal(Animator animation) {
        this.revealing = true;
    }

    private void finishReveal(Animator animation) {
        // Clearing the flag on cancel or end draws the child unclipped afterwards, whatever the
        // final value was.
        this.revealing = false;
    }

    private void resetReveal(Animator animation) {
        this.revealing = false;
    }

    /**
     * Called by the animator listener; the PatchProxy check lets a patch replace the state change.
     */
    public static void dispatchAnimationStart(RectRevealLayout layout, Animator animator) {
        if (!PatchProxy.proxy(new Object[]{layout, animator}, null, changeQuickRedirect, true, 16696, new Class[]{RectRevealLayout.class, Animator.class}, Void.TYPE).isSupported) {
            layout.startReveal(animator);
        }
    }

    public static void dispatchAnimationEnd(RectRevealLayout layout, Animator animator) {
        if (!PatchProxy.proxy(new Object[]{layout, animator}, null, changeQuickRedirect, true, 16697, new Class[]{RectRevealLayout.class, Animator.class}, Void.TYPE).isSupported) {
            layout.resetReveal(animator);
        }
    }

    public static void dispatchAnimationCancel(RectRevealLayout layout, Animator animator) {
        if (!PatchProxy.proxy(new Object[]{layout, animator}, null, changeQuickRedirect, true, 16698, new Class[]{RectRevealLayout.class, Animator.class}, Void.TYPE).isSupported) {
            layout.finishReveal(animator);
        }
    }

    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{canvas, child, new Long(drawingTime)}, this, changeQuickRedirect, false, 16695, new Class[]{Canvas.class, View.class, Long.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        } else if (!this.revealing || this.childView != child) {
            return super.drawChild(canvas, child, drawingTime);
        } else {
            // save and restoreToCount keep the clip from reaching other children or later drawing.
            int save = canvas.save();
            this.clipPath.reset();
            switch (this.direction) {
                case 0:
                    // Direction 0 shows a strip from the left edge that is revealRadius wide.
                    this.clipPath.addRect(0.0f, 0.0f, this.revealRadius, getHeight(), Path.Direction.CW);
                    break;
                case 1:
                    // Direction 1 shows a strip from the top; with height 400 and value 100 the
                    // top 100 px are drawn.
                    this.clipPath.addRect(0.0f, 0.0f, getWidth(), this.revealRadius, Path.Direction.CW);
                    break;
                case 2:
                    // Direction 2 hides everything left of x = revealRadius, so a rising value
                    // uncovers less and less.
                    this.clipPath.addRect(this.revealRadius, 0.0f, getWidth(), getHeight(), Path.Direction.CW);
                    break;
                case 3:
                    // Direction 3 shows from y = revealRadius to the bottom; with height 400 and
                    // value 100 the lower 300 px are drawn.
                    this.clipPath.addRect(0.0f, this.revealRadius, getWidth(), getHeight(), Path.Direction.CW);
                    break;
            }
            canvas.clipPath(this.clipPath);
            boolean result = super.drawChild(canvas, child, drawingTime);
            canvas.restoreToCount(save);
            return result;
        }
    }

    public Animator getAnimator() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16694, new Class[0], Animator.class);
        if (result.isSupported) {
            return (Animator) result.result;
        }
        // ObjectAnimator finds setRevealRadius by this property name, so renaming the setter stops
        // the animation.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "revealRadius", new float[]{this.startHeight, this.endHeight});
        animator.addListener(new Animator.AnimatorListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAnimationStart(Animator animation) {
                if (!PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 16699, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    RectRevealLayout.dispatchAnimationStart(RectRevealLayout.this, animation);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 16700, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    RectRevealLayout.dispatchAnimationEnd(RectRevealLayout.this, animation);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                if (!PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 16701, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    RectRevealLayout.dispatchAnimationCancel(RectRevealLayout.this, animation);
                }
            }

            // Repeats need no handling, because the flag stays set until the end or cancel
            // callback.
            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        return animator;
    }

    public void setStartHeight(float startHeight) {
        this.startHeight = startHeight;
    }

    public void setEndHeight(float endHeight) {
        this.endHeight = endHeight;
    }

    public void setRevealRadius(float revealRadius) {
        // invalidate makes each animated value redraw the layout, which rebuilds the clip
        // rectangle in drawChild.
        if (!PatchProxy.proxy(new Object[]{new Float(revealRadius)}, this, changeQuickRedirect, false, 16693, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
            this.revealRadius = revealRadius;
            invalidate();
        }
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setChildView(View child) {
        this.childView = child;
    }
}
