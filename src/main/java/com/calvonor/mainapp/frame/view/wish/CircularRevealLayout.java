/*
 * Reveals one child of a FrameLayout through a growing or shrinking circle. Builder collects a
 * center and start and end radii for a target view. Its start() either reuses a
 * CircularRevealLayout that already parents the target or wraps the target in a new one at its old
 * place, then copies the settings in and returns an ObjectAnimator that has not been started. That
 * animator drives revealRadius through setRevealRadius, which invalidates the layout. Its listener
 * sets the revealing flag on start and clears it on end or cancel, and while the flag is set
 * drawChild clips the chosen child to a circle of the current radius.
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

public class CircularRevealLayout extends FrameLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Circle center in this layout's own coordinates, as used by drawChild.
     */
    public float centerX;
    public float centerY;
    /**
     * Allocated once and reset on each clipped draw, so drawing does not allocate a new path every
     * frame.
     */
    public Path clipPath;
    /**
     * Only this child is clipped; any other child draws normally.
     */
    public View childView;
    public float endRadius;
    /**
     * True only between the animator's start callback and its end or cancel callback.
     */
    public boolean revealing;
    /**
     * Current circle radius, written on each animation frame through setRevealRadius.
     */
    public float revealRadius;
    public float startRadius;

    /**
     * Unset values stay 0, so without withCenterX or withCenterY the circle grows from the
     * layout's top-left corner.
     */
    public static class Builder {
        public static ChangeQuickRedirect changeQuickRedirect;
        public float centerX;
        public float centerY;
        public float endRadius;
        public float startRadius;
        public View target;

        public Builder(View target) {
            this.target = target;
        }

        public static Builder create(View target) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{target}, null, changeQuickRedirect, true, 16690, new Class[]{View.class}, Builder.class);
            if (result.isSupported) {
                return (Builder) result.result;
            }
            return new Builder(target);
        }

        public Builder withCenterX(float centerX) {
            this.centerX = centerX;
            return this;
        }

        public Builder withCenterY(float centerY) {
            this.centerY = centerY;
            return this;
        }

        public Builder withStartRadius(float radius) {
            this.startRadius = radius;
            return this;
        }

        public Builder withEndRadius(float radius) {
            this.endRadius = radius;
            return this;
        }

        /**
         * Overwrites every setting on the container, including one that is being reused from an
         * earlier start().
         */
        private void applyTo(CircularRevealLayout container) {
            if (!PatchProxy.proxy(new Object[]{container}, this, changeQuickRedirect, false, 16691, new Class[]{CircularRevealLayout.class}, Void.TYPE).isSupported) {
                container.setCenterX(this.centerX);
                container.setCenterY(this.centerY);
                container.setStartRadius(this.startRadius);
                container.setEndRadius(this.endRadius);
                container.setChildView(this.target);
            }
        }

        /**
         * The caller must start the returned Animator; this method only prepares the layout and
         * builds the animator.
         */
        public Animator start() {
            int targetIndex;
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16692, new Class[0], Animator.class);
            if (result.isSupported) {
                return (Animator) result.result;
            } else if (this.target.getParent() == null || !(this.target.getParent() instanceof CircularRevealLayout)) {
                // Wrap the target in a new reveal layout at its old position
                CircularRevealLayout container = new CircularRevealLayout(this.target.getContext());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    // A software layer, so the path clip in drawChild is drawn in software;
                    // setLayerType exists only from API 11.
                    container.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                }
                applyTo(container);
                // The target's own layout params are kept for the wrapper, so the wrapper takes
                // the target's old size and placement while the target fills the wrapper with
                // MATCH_PARENT.
                ViewGroup.LayoutParams lp = this.target.getLayoutParams();
                ViewGroup targetParent = (ViewGroup) this.target.getParent();
                if (targetParent != null) {
                    // The slot is recorded before removal so the wrapper goes back into the same
                    // position; if the target was child index 2, the container is inserted at
                    // index 2.
                    targetIndex = targetParent.indexOfChild(this.target);
                    targetParent.removeView(this.target);
                } else {
                    // With no parent the new container is attached nowhere, so its animator
                    // changes a layout that is not shown unless the caller adds it to a hierarchy.
                    targetIndex = 0;
                }
                container.addView(this.target, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                if (targetParent != null) {
                    targetParent.addView(container, targetIndex, lp);
                }
                return container.getAnimator();
            } else {
                // Reuse path: repeated start() calls on an already wrapped target share one layout
                // and only replace its settings, though each call builds a new animator.
                CircularRevealLayout container = (CircularRevealLayout) this.target.getParent();
                applyTo(container);
                return container.getAnimator();
            }
        }
    }

    public CircularRevealLayout(Context context) {
        this(context, null);
    }

    public CircularRevealLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularRevealLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Created once here so that drawChild can reuse it.
        this.clipPath = new Path();
    }

    private void startReveal(Animator animator) {
        // Turns on clipping in drawChild for the whole run of the animation.
        this.revealing = true;
    }

    private void finishReveal(Animator animator) {
        // Clearing the flag means the child is drawn unclipped afterwards, so even a shrinking
        // reveal ending at radius 0 shows the whole child again.
        this.revealing = false;
    }

    private void resetReveal(Animator animator) {
        this.revealing = false;
    }

    /**
     * Called by the animator listener; the PatchProxy check lets a patch replace the state change.
     */
    public static void dispatchAnimationStart(CircularRevealLayout layout, Animator animator) {
        if (!PatchProxy.proxy(new Object[]{layout, animator}, null, changeQuickRedirect, true, 16684, new Class[]{CircularRevealLayout.class, Animator.class}, Void.TYPE).isSupported) {
            layout.startReveal(animator);
        }
    }

    public static void dispatchAnimationEnd(CircularRevealLayout layout, Animator animator) {
        if (!PatchProxy.proxy(new Object[]{layout, animator}, null, changeQuickRedirect, true, 16685, new Class[]{CircularRevealLayout.class, Animator.class}, Void.TYPE).isSupported) {
            // The end callback goes through resetReveal and cancel goes through finishReveal; both
            // clear the flag in the same way.
            layout.resetReveal(animator);
        }
    }

    public static void dispatchAnimationCancel(CircularRevealLayout layout, Animator animator) {
        if (!PatchProxy.proxy(new Object[]{layout, animator}, null, changeQuickRedirect, true, 16686, new Class[]{CircularRevealLayout.class, Animator.class}, Void.TYPE).isSupported) {
            layout.finishReveal(animator);
        }
    }

    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{canvas, child, new Long(drawingTime)}, this, changeQuickRedirect, false, 16683, new Class[]{Canvas.class, View.class, Long.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        } else if (!this.revealing || this.childView != child) {
            return super.drawChild(canvas, child, drawingTime);
        } else {
            // save and restoreToCount limit the clip to this child, so later children and the
            // layout's own drawing are not clipped; with center (100,100) and radius 50, only the
            // pixels within 50 of that point are drawn.
            int save = canvas.save();
            this.clipPath.reset();
            this.clipPath.addCircle(this.centerX, this.centerY, this.revealRadius, Path.Direction.CW);
            canvas.clipPath(this.clipPath);
            boolean result = super.drawChild(canvas, child, drawingTime);
            canvas.restoreToCount(save);
            return result;
        }
    }

    public Animator getAnimator() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16682, new Class[0], Animator.class);
        if (result.isSupported) {
            return (Animator) result.result;
        }
        // ObjectAnimator finds setRevealRadius by the property name "revealRadius", so renaming
        // that setter stops the animation; the value runs from startRadius to endRadius.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "revealRadius", new float[]{this.startRadius, this.endRadius});
        animator.addListener(new Animator.AnimatorListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAnimationStart(Animator animation) {
                if (!PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 16687, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    CircularRevealLayout.dispatchAnimationStart(CircularRevealLayout.this, animation);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 16688, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    CircularRevealLayout.dispatchAnimationEnd(CircularRevealLayout.this, animation);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                if (!PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 16689, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    CircularRevealLayout.dispatchAnimationCancel(CircularRevealLayout.this, animation);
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

    public void setCenterX(float centerX) {
        this.centerX = centerX;
    }

    public void setCenterY(float centerY) {
        this.centerY = centerY;
    }

    public void setStartRadius(float startRadius) {
        this.startRadius = startRadius;
    }

    public void setEndRadius(float endRadius) {
        this.endRadius = endRadius;
    }

    public void setRevealRadius(float revealRadius) {
        // invalidate makes each animated value redraw the layout, which calls drawChild with the
        // new radius.
        if (!PatchProxy.proxy(new Object[]{new Float(revealRadius)}, this, changeQuickRedirect, false, 16681, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
            this.revealRadius = revealRadius;
            invalidate();
        }
    }

    public void setChildView(View child) {
        this.childView = child;
    }
}
