/*
 * Shows toasts only on the main thread, reusing two static Toasts built on the application
 * context: mToast for plain text and toast for custom views. The icon overloads chain from message
 * id to default icon, then to the resolved string, then to an inflated icon-and-text layout. They
 * end in makeToast(Context, View), where the main-thread check is made.
 */
package com.calvonor.library.frame.utils;

import android.content.Context;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.library.R;

public class ToastUtil {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Created lazily and then kept, holding the application context, not the caller's.
     */
    public static Toast toast;
    public static Toast mToast;

    public static void makeIconToat(Context context, int iconResId, int messageId) {
        if (PatchProxy.proxy(new Object[]{context, new Integer(iconResId), new Integer(messageId)}, null, changeQuickRedirect, true, 9159, new Class[]{Context.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A null context passes a null message on, and the next overload then returns without
        // showing anything.
        makeIconToat(context, iconResId, context == null ? null : context.getResources().getString(messageId));
    }

    public static void makeIconToat(Context context, int iconResId, String message) {
        if (PatchProxy.proxy(new Object[]{context, new Integer(iconResId), message}, null, changeQuickRedirect, true, 9158, new Class[]{Context.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (context == null) {
            return;
        }

        // The layout must contain views with ids icon and message; otherwise findViewById returns
        // null and the setters below throw.
        View view = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.layout_comment_toast, null);
        ImageView icon = view.findViewById(R.id.icon);
        TextView messageTxt = view.findViewById(R.id.message);
        icon.setImageResource(iconResId);
        messageTxt.setText(message);
        makeToast(context, view);
    }

    public static void makeIconToat(Context context, int messageId) {
        if (PatchProxy.proxy(new Object[]{context, new Integer(messageId)}, null, changeQuickRedirect, true, 9157, new Class[]{Context.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        makeIconToat(context, R.mipmap.icon_comment_success, messageId);
    }

    public static void makeToast(Context context, String str) {
        if (PatchProxy.proxy(new Object[]{context, str}, null, changeQuickRedirect, true, 9156, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Off the main thread the text is dropped, not posted to the main looper.
        if (!isMainThread()) {
            return;
        }
        // context must be non-null on the first call because it is dereferenced here; later calls
        // reuse mToast and ignore context.
        if (mToast == null) {
            mToast = Toast.makeText(context.getApplicationContext(), str, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(str);
            // Reapplied on every reuse.
            mToast.setDuration(Toast.LENGTH_SHORT);
        }
        mToast.show();
    }

    public static void makeToast(Context context, int resId) {
        if (PatchProxy.proxy(new Object[]{context, new Integer(resId)}, null, changeQuickRedirect, true, 9160, new Class[]{Context.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // resId is inflated as a layout, not read as a string. Values of 0 or below are ignored,
        // and context must be non-null because it is dereferenced before the view overload checks
        // it.
        if (resId <= 0) {
            return;
        }
        makeToast(context, LayoutInflater.from(context.getApplicationContext()).inflate(resId, null));
    }

    public static boolean isMainThread() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 9162, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // True only when the caller runs on the thread that owns the main Looper.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * One centred Toast is created on the application context and then kept; later calls only
     * swap its view. Nothing happens off the main thread or when view or context is null.
     */
    public static void makeToast(Context context, View view) {
        if (PatchProxy.proxy(new Object[]{context, view}, null, changeQuickRedirect, true, 9161, new Class[]{Context.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!isMainThread()) {
            return;
        }
        if (view != null && context != null) {
            if (toast == null) {
                toast = new Toast(context.getApplicationContext());
                toast.setGravity(Gravity.CENTER, 0, 0);
            }

            // Each call replaces the previous view on the same instance before showing it.
            toast.setView(view);
            toast.show();
        }
    }
}
