/*
 * Animates a view from its place toward a target, using a middle point to shape the path, then
 * hides it and tells an optional listener, as an add-to-cart effect. Each fly method puts two
 * TranslateAnimations into one AnimationSet. The two play together, each with its own
 * interpolator, and the set adds their offsets, so the choice of interpolators shapes the path.
 * createOverlayLayout adds a transparent full-size layer to an activity's decor view.
 * setViewMargins sizes a view and sets its left and top margins from a location pair, leaving it
 * to the caller to add the view to a LinearLayout, such as that layer, before a flight.
 */
package com.calvonor.mainapp.frame.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.library.frame.constants.DeviceInfo;
import com.calvonor.library.frame.utils.LogUtil;
import com.calvonor.mainapp.frame.utils.DisplayUtil;

/**
 * 加入购物车效果。
 */
@Deprecated
public class AddToCartHelper {
    /**
     * Patch hook read by every method here: when a patch installed through it handles a call, the
     * PatchProxy.proxy check at the top reports isSupported and the method returns at once,
     * handing back the patch's result if it has one; while none is set the code runs as written.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Both legs start from offset (x, y) and run over the same time, so the view's offset is their
     * sum: with x = y = 0, LX = 100, RX = 300 and toX = 500 the legs reach 200 and 200, ending 400
     * px right, which is toX − LX; the same holds on y. The linear first leg plus the accelerating
     * second gives a flight that starts at an even pace and speeds up toward the end.
     */
    public static void flyLinearThenAccelerate(final View view, int x, int y, int LX,
                                              int LY, int RX, int RY,
                                              int toX, int toY, final AnimationListener callback) {
        if (PatchProxy.proxy(new Object[]{view, new Integer(x), new Integer(y), new Integer(LX), new Integer(LY), new Integer(RX), new Integer(RY), new Integer(toX), new Integer(toY), callback}, null, changeQuickRedirect, true, 15411, new Class[]{View.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, AnimationListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // Passing false keeps each child's own interpolator; with true the set's single
        // interpolator would replace both.
        AnimationSet set = new AnimationSet(false);
        // First leg: from (x, y) to (RX − LX, RY − LY) at constant speed.
        TranslateAnimation translate1 = new TranslateAnimation(x, RX - LX,
                y,
                RY - LY);
        translate1.setInterpolator(new LinearInterpolator());
        translate1.setRepeatCount(0);
        translate1.setFillAfter(false);
        set.addAnimation(translate1);

        // Second leg adds (toX − RX, toY − RY) on top of the first, slow at first and fastest at
        // the end.
        TranslateAnimation translate2 = new TranslateAnimation(x, toX - RX,
                y,
                toY - RY);
        translate2.setInterpolator(new AccelerateInterpolator());
        translate2.setRepeatCount(0);
        translate2.setFillAfter(false);
        set.addAnimation(translate2);
        LogUtil.d("mytag",toY+"");
        // Targets with toY past half of DeviceInfo.HEIGHTPIXELS get the longer flight; with
        // HEIGHTPIXELS = 1920 the cut-off is 960 after integer division, so toY = 1000 takes 700
        // ms and toY = 960 takes 500 ms. The set's duration is applied to both legs.
        if (toY > DeviceInfo.HEIGHTPIXELS / 2){
            set.setDuration(700);
        }else {
            set.setDuration(500);
        }
        // With fill-after off the view returns to its laid-out place when the set ends; the end
        // listener sets it GONE at that point, so it is not left showing there.
        set.setFillAfter(false);
        // The view is visible only during the flight: VISIBLE at start, GONE at end, and only
        // after that is callback told, if it is not null.
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 15417, new Class[]{Animation.class}, Void.TYPE).isSupported) {
                    return;
                }
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 15418, new Class[]{Animation.class}, Void.TYPE).isSupported) {
                    return;
                }
                view.setVisibility(View.GONE);
                if (callback != null) {
                    callback.onAnimationEnd();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // Returns at once; completion is reported only through callback.
        view.startAnimation(set);
    }

    /**
     * 从慢到快，然后快到慢。
     */
    public static void flyAccelerateThenDecelerate(final View view, int x, int y, int LX,
                                                  int LY, int RX, int RY,
                                                  int toX, int toY, final AnimationListener callback) {
        if (PatchProxy.proxy(new Object[]{view, new Integer(x), new Integer(y), new Integer(LX), new Integer(LY), new Integer(RX), new Integer(RY), new Integer(toX), new Integer(toY), callback}, null, changeQuickRedirect, true, 15414, new Class[]{View.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, AnimationListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // Same summed two-leg path as flyLinearThenAccelerate, but the first leg speeds up and the
        // second slows down, and the duration is a fixed 700 ms whatever toY is.
        AnimationSet set = new AnimationSet(false);
        TranslateAnimation translateAnimation1 = new TranslateAnimation(x, RX - LX,
                y,
                RY - LY);
        translateAnimation1.setInterpolator(new AccelerateInterpolator());
        translateAnimation1.setRepeatCount(0);
        translateAnimation1.setFillAfter(false);
        set.addAnimation(translateAnimation1);

        TranslateAnimation translateAnimation2 = new TranslateAnimation(x, toX - RX,
                y,
                toY - RY);
        // The decelerating last leg covers most of its distance early, so the view eases into the
        // target.
        translateAnimation2.setInterpolator(new DecelerateInterpolator());
        translateAnimation2.setRepeatCount(0);
        translateAnimation2.setFillAfter(false);
        set.addAnimation(translateAnimation2);

        set.setDuration(700);
        set.setFillAfter(false);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 15423, new Class[]{Animation.class}, Void.TYPE).isSupported) {
                    return;
                }
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 15424, new Class[]{Animation.class}, Void.TYPE).isSupported) {
                    return;
                }
                view.setVisibility(View.GONE);
                if (callback != null) {
                    callback.onAnimationEnd();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(set);
    }

    /**
     * 从快到慢，然后慢到快。
     */
    public static void flyDecelerateThenAccelerate(final View view, int x, int y, int LX,
                                                  int LY, int RX, int RY,
                                                  int toX, int toY, final AnimationListener callback) {
        if (PatchProxy.proxy(new Object[]{view, new Integer(x), new Integer(y), new Integer(LX), new Integer(LY), new Integer(RX), new Integer(RY), new Integer(toX), new Integer(toY), callback}, null, changeQuickRedirect, true, 15412, new Class[]{View.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, AnimationListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // Reverses that pairing: the first leg starts fast and slows, the second starts slow and
        // speeds up.
        AnimationSet set = new AnimationSet(false);
        TranslateAnimation translateAnimation1 = new TranslateAnimation(x, RX - LX,
                y,
                RY - LY);
        translateAnimation1.setInterpolator(new DecelerateInterpolator());
        translateAnimation1.setRepeatCount(0);
        translateAnimation1.setFillAfter(false);
        set.addAnimation(translateAnimation1);

        TranslateAnimation translateAnimation2 = new TranslateAnimation(x, toX - RX,
                y,
                toY - RY);
        translateAnimation2.setInterpolator(new AccelerateInterpolator());
        translateAnimation2.setRepeatCount(0);
        translateAnimation2.setFillAfter(false);
        set.addAnimation(translateAnimation2);

        // Shorter timings than the other methods: 500 ms when toY is past half of HEIGHTPIXELS,
        // else 300 ms, so toY = 400 with HEIGHTPIXELS = 1920 takes 300 ms.
        if (toY > DeviceInfo.HEIGHTPIXELS / 2){
            set.setDuration(500);
        }else {
            set.setDuration(300);
        }
        set.setFillAfter(false);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 15419, new Class[]{Animation.class}, Void.TYPE).isSupported) {
                    return;
                }
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 15420, new Class[]{Animation.class}, Void.TYPE).isSupported) {
                    return;
                }
                view.setVisibility(View.GONE);
                if (callback != null) {
                    callback.onAnimationEnd();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(set);
    }

    /**
     * 抛物线
     */
    public static void flyLinearThenOvershoot(final View view, int x, int y, int LX,
                                             int LY, int RX, int RY,
                                             int toX, int toY, final AnimationListener callback) {
        if (PatchProxy.proxy(new Object[]{view, new Integer(x), new Integer(y), new Integer(LX), new Integer(LY), new Integer(RX), new Integer(RY), new Integer(toX), new Integer(toY), callback}, null, changeQuickRedirect, true, 15413, new Class[]{View.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, AnimationListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // Legs and listener match the other fly methods, with a fixed 700 ms. The second leg's
        // OvershootInterpolator runs past its end value before settling, so the view goes beyond
        // the target point and comes back before it is hidden.
        AnimationSet set = new AnimationSet(false);
        TranslateAnimation translate1 = new TranslateAnimation(x, RX - LX, y, RY - LY);
        translate1.setInterpolator(new LinearInterpolator());
        translate1.setRepeatCount(0);
        translate1.setFillAfter(false);
        set.addAnimation(translate1);

        TranslateAnimation translate2 = new TranslateAnimation(x, toX - RX, y, toY - RY);
        translate2.setInterpolator(new OvershootInterpolator());
        translate2.setRepeatCount(0);
        translate2.setFillAfter(false);
        set.addAnimation(translate2);

        set.setDuration(700);
        set.setFillAfter(false);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 15421, new Class[]{Animation.class}, Void.TYPE).isSupported) {
                    return;
                }
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 15422, new Class[]{Animation.class}, Void.TYPE).isSupported) {
                    return;
                }
                view.setVisibility(View.GONE);
                if (callback != null) {
                    callback.onAnimationEnd();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(set);
    }

    /**
     * 新建一个布局来放置购物车图标。
     */
    public static ViewGroup createOverlayLayout(Activity activity) {
        // A new layer is added on every call and nothing here removes it, so removing the returned
        // view from the decor view is left to the caller.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 15415, new Class[]{Activity.class}, ViewGroup.class);
        if (result.isSupported) {
            return (ViewGroup) result.result;
        }
        // 找到 decorView.
        ViewGroup decoreView = (ViewGroup) activity.getWindow().getDecorView();
        // 新建一个 线性布局，并且宽度高度为整个屏幕。
        LinearLayout overlay = new LinearLayout(activity);
        // Sized to match its parent, so the layer covers the whole decor view.
        overlay.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                                                                                                   .MATCH_PARENT));
        // id 只要不重复，无所谓。
        overlay.setId(Integer.MAX_VALUE - 1);
        // 背景颜色，透明。
        overlay.setBackgroundResource(android.R.color.transparent);
        // 把它加到decorView中。
        decoreView.addView(overlay);
        return overlay;
    }

    /**
     * 同样尺寸的小红点，不需要自己定义图标。
     */
    public static View setViewMargins(Context context, ViewGroup overlay, View view, int[] loc, boolean self) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, overlay, view, loc, new Byte(self ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 15416, new Class[]{Context.class, ViewGroup.class, View.class, int[].class, Boolean.TYPE}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // A null view comes back as null before loc is read.
        if (view == null) {
            return null;
        }
        // loc is read as x then y and must hold at least two values; they become the left and top
        // margins.
        int x = loc[0];
        int y = loc[1];
        // 新建一个小球
        LinearLayout.LayoutParams wlp;
        // With self true the view keeps its own image size: an ImageView with a drawable gets that
        // drawable's intrinsic width and height, while any other view, or an ImageView without a
        // drawable, wraps its content. With self false it becomes a 12 dp square.
        if (self) {
            Drawable drawable = null;
            if (view instanceof ImageView){
                ImageView imageView = (ImageView) view;
                drawable = imageView.getDrawable();
            }
            if (drawable == null){
                wlp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            }else {
                wlp = new LinearLayout.LayoutParams(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            }
        } else {
            int size = DisplayUtil.dip2px(context,12);
            wlp = new LinearLayout.LayoutParams(size, size);
        }
        // These margins place the view only once it sits in a LinearLayout; this method sets the
        // params but adds the view to no parent, and hands back the same view.
        wlp.leftMargin = x;
        wlp.topMargin = y;
        view.setLayoutParams(wlp);
        return view;
    }

    /**
     * Completion hook for the fly methods, called after the flying view has been set GONE.
     */
    public interface AnimationListener {
        void onAnimationEnd();
    }
}
