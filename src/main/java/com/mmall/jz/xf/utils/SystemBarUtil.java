package com.mmall.jz.xf.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar of a screen: its colour, drawing the screen under it (immersive), the colour of its
 * icons, and making room for it in a header.
 */
public class SystemBarUtil {

    /**
     * Whether the system can draw a screen under a coloured or transparent status bar.
     */
    public static boolean isImmersiveSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * Draws the screen under the status bar and gives the bar {@code color} (transparent for 0).
     */
    public static void setStatusBarColor(Activity activity, int color) {
        if (activity == null || !isImmersiveSupported()) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(color);
    }

    /**
     * Draws the screen under a black status bar of the given opacity (0 transparent, 1 opaque).
     */
    public static void setStatusBarAlpha(Activity activity, float alpha) {
        int a = (int) (Math.max(0f, Math.min(1f, alpha)) * 255);
        setStatusBarColor(activity, Color.argb(a, 0, 0, 0));
    }

    /**
     * Draws the screen under a transparent status bar ({@code immersive} true), or gives the bar
     * back its own space.
     */
    public static void setImmersive(Activity activity, boolean immersive) {
        if (immersive) {
            setStatusBarColor(activity, Color.TRANSPARENT);
        } else if (activity != null && isImmersiveSupported()) {
            View decorView = activity.getWindow().getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * Dark status bar icons (for a light background) when {@code darkIcons}, else light icons.
     */
    public static void setStatusBarLightMode(Activity activity, boolean darkIcons) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (darkIcons) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }

    /**
     * Height of the status bar in pixels (0 when the system has none).
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Makes room for the status bar above the content of {@code view} (a header drawn under the
     * bar): its top padding grows by the bar's height, and so does a fixed height (a zero-height
     * spacer becomes as high as the bar).
     */
    public static void setStatusBarPadding(Context context, View view) {
        if (context == null || view == null || !isImmersiveSupported()) {
            return;
        }
        int statusBarHeight = getStatusBarHeight(context);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null && layoutParams.height >= 0) {
            layoutParams.height += statusBarHeight;
            view.setLayoutParams(layoutParams);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                view.getPaddingRight(), view.getPaddingBottom());
    }
}
