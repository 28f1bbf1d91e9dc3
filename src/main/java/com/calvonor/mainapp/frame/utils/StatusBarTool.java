/*
 * Static helpers that set the status bar's background colour, its icon tone and whether content is
 * laid out beneath it, branching on API level. For dark icons below 6.0 they reach window hooks
 * through reflection. setStatusBarWhite builds on setDarkStatusBarIcons, which tries the platform
 * flag first, then setMiuiDarkStatusBarIcon, then setMeizuDarkStatusBarIcon. The remaining methods
 * share one window setup that draws content under a transparent status bar, then size, colour or
 * fade a caller-supplied view that fills that area. Several calls replace the decor view's whole
 * system UI visibility, so the order in which these helpers run on one activity decides which
 * flags survive. Every method first lets PatchProxy handle the call and returns early when it
 * does.
 */
package com.calvonor.mainapp.frame.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.nineoldandroids.view.ViewHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 状态栏管理类
 */
public class StatusBarTool {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 设置状态栏白色背景及深色图标
     *
     * @param activity
     */
    public static void setStatusBarWhite(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 15140, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        // The white background is applied only when dark icons were set, so light icons are never
        // left on a white bar; below 5.0 only the icon tone changes.
        int style = setDarkStatusBarIcons(activity);
        if (style != 0) {//0表示无效设置
            //android版本为5.0或者5.0以上的需要加下面代码
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor("#ffffff"));//要设置的状态栏背景色
            }
        }
    }

    /**
     * 设置状态栏深色图标
     *
     * @param activity
     * @return 0表示不支持，1为MIUI，2为魅族，3为Android 6.0及以上
     */
    public static int setDarkStatusBarIcons(Activity activity) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 15141, new Class[]{Activity.class}, Integer.TYPE);
        if (proxy.isSupported) {
            return (int) proxy.result;
        }
        int rtn = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // setSystemUiVisibility replaces every flag, so this call drops the
                // layout-fullscreen flags set by the transparent-bar helpers, and running those
                // helpers afterwards drops this light-bar flag.
                activity.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                rtn = 3;
            } else {
                // Between API 19 and 22 the reflective helpers run in turn and the first success
                // decides the code: 1 if the first succeeds, otherwise 2 or 0 from the second.
                // Below API 19 the result stays 0.
                rtn = setMiuiDarkStatusBarIcon(activity.getWindow(), true) ? 1 : rtn;
                if (rtn == 0) {
                    rtn = setMeizuDarkStatusBarIcon(activity.getWindow(), true) ? 2 : rtn;
                }
            }
        }
        return rtn;
    }

    /**
     * 设置魅族状态栏icon的色调
     *
     * @param window
     * @param dark   是否暗色icon
     */
    public static boolean setMeizuDarkStatusBarIcon(Window window, boolean dark) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{window, new Byte(dark ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 15143, new Class[]{Window.class, Boolean.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        boolean result = false;
        if (window != null) {
            try {
                WindowManager.LayoutParams e = window.getAttributes();
                // Both fields are looked up on the platform LayoutParams class. Where they are
                // absent, getDeclaredField throws, the catch swallows the exception and the method
                // returns false.
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The mask is read from a static field, hence the null receiver; the current bits
                // come from this window's attributes.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(e);
                if (dark) {
                    // Only the one bit changes, for example value 0b0100 with bit 0b1000 becomes
                    // 0b1100 for dark and stays 0b0100 for light.
                    value |= bit;
                } else {
                    value &= ~bit;
                }

                meizuFlags.setInt(e, value);
                // The edited attributes object is written back; setting the field alone would not
                // reach the window.
                window.setAttributes(e);
                result = true;
            } catch (Exception ignored) {
            }
        }

        return result;
    }

    /**
     * 设置小米状态栏icon的色调
     *
     * @param window
     * @param dark   是否暗色icon
     */
    public static boolean setMiuiDarkStatusBarIcon(Window window, boolean dark) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{window, new Byte(dark ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 15142, new Class[]{Window.class, Boolean.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        boolean result = false;
        if (window != null) {
            Class clazz = window.getClass();

            try {
                // Any failure from here on, such as a missing class, field or setExtraFlags
                // method, is caught and yields false, so callers can fall through to the next
                // strategy.
                Class e = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                // The field is static, so the receiver passed to getInt is ignored.
                int darkModeFlag = e.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
                        .getInt(e);
                Method extraFlagField = clazz
                        .getMethod("setExtraFlags", new Class[]{Integer.TYPE, Integer.TYPE});
                if (dark) {
                    // Dark passes the flag as both arguments; light passes zero with the flag as
                    // the second argument.
                    extraFlagField.invoke(window, new Object[]{Integer.valueOf(darkModeFlag),
                            Integer.valueOf(darkModeFlag)});
                } else {
                    extraFlagField.invoke(window,
                            new Object[]{Integer.valueOf(0), Integer.valueOf(darkModeFlag)});
                }

                result = true;
            } catch (Exception ignored) {
            }
        }

        return result;
    }

    /**
     * 状态栏透明化
     *
     * @param activity
     */
    public static void setTransparentStatusBar(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 15144, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = activity.getWindow();
            // On API 19 and 20 the translucent flag stays set and is the whole effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//添加window的flag
            // From 5.0 the translucent flag is swapped for a system-drawn transparent bar, and
            // content is laid out under it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //清除半透明状态栏flag，改由系统绘制透明的状态栏背景
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                // 这里设置 layout显示在状态栏后面
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                window.getDecorView().setSystemUiVisibility(option);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        }
    }

    /**
     * 适配状态栏高度
     *
     * @param activity 传入Activity对象
     * @param view     传入需要重设高度的View，比如高度为0的View或者Toolbar等
     * @return 状态栏高度，不支持时为0
     */
    public static int adaptStatusBarView(Activity activity, View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{activity, view}, null, changeQuickRedirect, true, 15145, new Class[]{Activity.class, View.class}, Integer.TYPE);
        if (proxy.isSupported) {
            return (int) proxy.result;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//添加window的flag
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //清除半透明状态栏flag，改由系统绘制透明的状态栏背景
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                // 这里设置 layout显示在状态栏后面
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                window.getDecorView().setSystemUiVisibility(option);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            }
            // The view is resized only when its parent is a LinearLayout or RelativeLayout. Fresh
            // LayoutParams replace the old ones, so margins and relative rules are lost. The
            // height is returned even when no resize happened, including when the view has no
            // parent.
            int statusBarHeight = StatusBarUtils.getStatusBarHeight(activity);
            if (view.getParent() instanceof LinearLayout) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        statusBarHeight);
                view.setLayoutParams(params);
            } else if (view.getParent() instanceof RelativeLayout) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        statusBarHeight);
                view.setLayoutParams(params);
            }
            return statusBarHeight;
        }
        // Below API 19 nothing is changed and 0 tells the caller that no status bar space was
        // reserved.
        return 0;
    }

    /**
     * 给statusBarView设置不同顔色的时候调用
     * 首次调用时更新statusBarView高度
     *
     * @param activity     传入Activity对象
     * @param statusBarBg  传入的状态栏View
     * @param statusBarClr 传入View设置的色值
     */
    public static void setStatusBarColorView(Activity activity, View statusBarBg, int statusBarClr) {
        if (PatchProxy.proxy(new Object[]{activity, statusBarBg, new Integer(statusBarClr)}, null, changeQuickRedirect, true, 15146, new Class[]{Activity.class, View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // A null tag marks the first call. The tag then keeps the window setup and resize from
            // repeating. A view that already carries any tag skips them even on its first call.
            if (statusBarBg.getTag() == null) {
                statusBarBg.setTag(7758);
                Window window = activity.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//添加window的flag
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    //清除半透明状态栏flag，改由系统绘制透明的状态栏背景
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    // 这里设置 layout显示在状态栏后面
                    int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                    window.getDecorView().setSystemUiVisibility(option);
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(Color.TRANSPARENT);
                }
                if (statusBarBg.getParent() instanceof LinearLayout) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            StatusBarUtils.getStatusBarHeight(activity));
                    statusBarBg.setLayoutParams(params);
                } else if (statusBarBg.getParent() instanceof RelativeLayout) {
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            StatusBarUtils.getStatusBarHeight(activity));
                    statusBarBg.setLayoutParams(params);
                }
            }
            // The colour is applied on every call, unlike setStatusBarColorWithAlpha.
            statusBarBg.setBackgroundColor(statusBarClr);
        }
    }

    /**
     * 给statusBarView设置不同顔色和透明度的时候调用
     * 首次调用时更新statusBarView高度
     *
     * @param activity     传入Activity对象
     * @param statusBarBg  传入的状态栏View
     * @param statusBarClr 传入View设置的色值
     * @param alpha        传入View设置的透明度
     */
    public static void setStatusBarColorWithAlpha(Activity activity, View statusBarBg, int statusBarClr, float alpha) {
        if (PatchProxy.proxy(new Object[]{activity, statusBarBg, new Integer(statusBarClr), new Float(alpha)}, null, changeQuickRedirect, true, 15147, new Class[]{Activity.class, View.class, Integer.TYPE, Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (statusBarBg.getTag() == null) {
                statusBarBg.setTag(7758);
                Window window = activity.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//添加window的flag
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    //清除半透明状态栏flag，改由系统绘制透明的状态栏背景
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    // 这里设置 layout显示在状态栏后面
                    int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                    window.getDecorView().setSystemUiVisibility(option);
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(Color.TRANSPARENT);
                }
                if (statusBarBg.getParent() instanceof LinearLayout) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            StatusBarUtils.getStatusBarHeight(activity));
                    statusBarBg.setLayoutParams(params);
                } else if (statusBarBg.getParent() instanceof RelativeLayout) {
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            StatusBarUtils.getStatusBarHeight(activity));
                    statusBarBg.setLayoutParams(params);
                }
                // Here the colour is set only on the first call. For example, a first call with
                // red and 0.5 gives half-transparent red, and a second call with blue and 1.0
                // gives opaque red.
                statusBarBg.setBackgroundColor(statusBarClr);
            }
            // The alpha is applied on every call; ViewHelper takes a value from 0 (invisible) to 1
            // (opaque).
            ViewHelper.setAlpha(statusBarBg, alpha);
        }
    }


}
