/*
 * Full-window popup that centers a subclass layout over a translucent black mask and animates it
 * in and out. show inflates the layout into a FrameLayout that holds the mask and a vertical
 * container, hands the result to onContentReady, then displays it. Taps on the mask and the back
 * key both lead to dismissWithAnimation, which plays the exit animations and calls dismiss once
 * DURATION_OUT has passed.
 */
package com.calvonor.mainapp.frame.base;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public abstract class BaseCenterPopupWindow extends PopupWindow {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Entry (fade-in, slide-in) and exit (fade-out, slide-out, dismiss delay) durations in ms.
     */
    public static final int DURATION_IN = 400;
    public static final int DURATION_OUT = 400;
    public Activity activity;
    public int layoutResId;
    /**
     * Set only inside createContentView, so maskView, contentContainer and rootLayout stay null
     * until show has built a layout.
     */
    public View maskView;
    public LinearLayout contentContainer;
    public FrameLayout rootLayout;

    public BaseCenterPopupWindow(Activity context, int layoutResId) {
        this(context, layoutResId, true);
    }

    /**
     * With autoShow true, show runs inside this superclass constructor, before a subclass's own
     * constructor body and field initializers. onContentReady therefore sees those subclass fields
     * still at their default values.
     */
    public BaseCenterPopupWindow(Activity context, int layoutResId, boolean autoShow) {
        this.activity = context;
        this.layoutResId = layoutResId;
        if (autoShow) {
            this.show();
        }
    }

    /**
     * Inflating with a null root means the layout's own root layout_ attributes are not applied.
     * The view gets its layout params from contentContainer when it is added.
     */
    private View createContentView(Activity context, int res) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, new Integer(res)}, this, changeQuickRedirect, false, 13702, new Class[]{Activity.class, Integer.TYPE}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        } else {
            View parent = LayoutInflater.from(context).inflate(res, null);
            // Consuming every touch on the inflated content keeps taps inside it from reaching
            // rootLayout's click listener, so only taps outside the content dismiss the popup.
            parent.setOnTouchListener(new View.OnTouchListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }
            });
            this.rootLayout = new FrameLayout(context);
            this.rootLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            this.maskView = new View(context);
            this.maskView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // An alpha of 136 out of 255 gives black at about 53% opacity.
            this.maskView.setBackgroundColor(Color.argb(136, 0, 0, 0));
            this.maskView.setId(View.NO_ID);
            this.contentContainer = new LinearLayout(context);
            // Full width and content height, centered in rootLayout, so the content floats in the
            // middle of the mask.
            FrameLayout.LayoutParams lp1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp1.gravity = Gravity.CENTER;
            this.contentContainer.setLayoutParams(lp1);
            this.contentContainer.setOrientation(LinearLayout.VERTICAL);
            this.contentContainer.setFocusable(true);
            this.rootLayout.setPadding(0, 0, 0, 0);
            this.rootLayout.addView(this.maskView);
            this.rootLayout.addView(this.contentContainer);
            this.contentContainer.addView(parent);
            this.maskView.startAnimation(createFadeInAnimation());
            this.contentContainer.startAnimation(createSlideInAnimation());
            // The mask has no listener of its own, so taps on it fall through to rootLayout and
            // close the popup with animation.
            this.rootLayout.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 13712, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    dismissWithAnimation();
                }
            });
            return this.rootLayout;
        }
    }

    /**
     * Called from show after the content view is built and before it is displayed. Subclasses find
     * and bind their views in the given root here.
     */
    public abstract void onContentReady(View contentView);

    private Animation createFadeInAnimation() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13706, new Class[0], Animation.class);
        if (proxyResult.isSupported) {
            return (Animation) proxyResult.result;
        } else {
            AlphaAnimation fadeIn = new AlphaAnimation(0.0F, 1.0F);
            fadeIn.setDuration(DURATION_IN);
            return fadeIn;
        }
    }

    private Animation createFadeOutAnimation() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13708, new Class[0], Animation.class);
        if (proxyResult.isSupported) {
            return (Animation) proxyResult.result;
        } else {
            AlphaAnimation fadeOut = new AlphaAnimation(1.0F, 0.0F);
            fadeOut.setDuration(DURATION_OUT);
            // setFillAfter keeps the mask transparent after the fade ends, until dismiss removes
            // it, instead of letting it snap back to opaque.
            fadeOut.setFillAfter(true);
            return fadeOut;
        }
    }

    public Animation createSlideInAnimation() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13705, new Class[0], Animation.class);
        if (proxyResult.isSupported) {
            return (Animation) proxyResult.result;
        } else {
            // Y goes from 2.0 to 0 of its own height, so the block starts two of its own heights
            // below its final place.
            TranslateAnimation slideIn = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 2.0F, Animation.RELATIVE_TO_SELF, 0.0F);
            slideIn.setDuration(DURATION_IN);
            return slideIn;
        }
    }

    /**
     * Mirrors createSlideInAnimation: the block moves from its place to two of its own heights
     * below, so a 300 px tall block ends 600 px lower. setFillAfter holds it there until dismiss
     * runs.
     */
    public Animation createSlideOutAnimation() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13707, new Class[0], Animation.class);
        if (proxyResult.isSupported) {
            return (Animation) proxyResult.result;
        } else {
            TranslateAnimation slideOut = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 2.0F);
            slideOut.setDuration(DURATION_OUT);
            slideOut.setFillAfter(true);
            return slideOut;
        }
    }

    public void show() {
        // When a loaded Robust patch handles this method, isSupported is true and the body below
        // is skipped. Each guarded method in these classes works the same way.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13701, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // A layout id of 0 leaves nothing to inflate, so show returns before building views and
        // the view fields stay null.
        if (this.layoutResId == 0) {
            return;
        }
        View contentView = this.createContentView(this.activity, this.layoutResId);
        this.setContentView(contentView);
        // Width and height MATCH_PARENT make the mask cover the whole window.
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // A focusable popup window receives key events, which the back-key listener below depends
        // on.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        contentView.setFocusable(true);
        contentView.setFocusableInTouchMode(true);
        contentView.setOnKeyListener(new View.OnKeyListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view, new Integer(keyCode), event}, this, changeQuickRedirect, false, 13711, new Class[]{View.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
                if (proxyResult.isSupported) {
                    return (Boolean) proxyResult.result;
                } else {
                    // Closing starts on key-down, and returning false leaves the event unconsumed.
                    if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                        dismissWithAnimation();
                    }

                    return false;
                }
            }
        });
        this.onContentReady(contentView);
        this.showAtLocation(contentView, Gravity.CENTER, 0, 0);
    }

    /**
     * Requires show to have built the views first. The popup stays on screen for DURATION_OUT ms
     * while both exit animations run. The Handler binds to the calling thread's Looper, so this
     * must be called on a thread that has one, such as the main thread.
     */
    public void dismissWithAnimation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13704, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.contentContainer.startAnimation(this.createSlideOutAnimation());
        this.maskView.startAnimation(this.createFadeOutAnimation());
        (new Handler()).postDelayed(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13713, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                dismiss();
            }
        }, DURATION_OUT);
    }

    /**
     * Shows again the views built by an earlier show, for example after a dismiss, and replays
     * both entry animations. It neither inflates the layout again nor calls onContentReady.
     */
    public void showWithAnimation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13703, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.maskView.startAnimation(this.createFadeInAnimation());
        this.contentContainer.startAnimation(this.createSlideInAnimation());
        this.showAtLocation(this.rootLayout, Gravity.CENTER, 0, 0);
    }
}
