/*
 * Shows toast messages for the app, most of them built from a SimpleBean server response.
 * showBeanToast turns the bean's code into a string resource, or falls back to the bean's own
 * message text. Each toast then goes through one FixedToastUtils call: showText for raw strings,
 * or showResource/showResourceInContext for resource ids. Calls that take no Context use the
 * application context from XFoundation.getContext(). Each method first asks PatchProxy whether a
 * patch handles the call and returns early if one does.
 */
package com.mmall.jz.xf.utils;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.xf.R;
import com.mmall.jz.xf.XFoundation;
import com.mmall.jz.xf.utils.http.HttpCode;
import com.mmall.jz.xf.utils.http.SimpleBean;

public class ToastUtil {
    /**
     * Patch hook passed to every PatchProxy.proxy call in this class, together with the method's
     * argument values and types.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void showBeanToast(SimpleBean simpleBean) {
        if (PatchProxy.proxy(new Object[]{simpleBean}, null, changeQuickRedirect, true, 1347, new Class[]{SimpleBean.class}, Void.TYPE).isSupported) {
            return;
        }
        // The method starts from the "unknown code" string, so a null bean still shows a toast
        // instead of nothing.
        int tip = R.string.xf_http_code_unknown;
        if (simpleBean != null) {
            // 先把返回码归类,再按类别取提示文案,-1 表示直接使用服务端的 Message
            int codeType;
            // Codes are matched as exact strings. For example, "41002" gives type 1, which selects
            // xf_http_code_no_network_err, while any unlisted code such as "123" falls to -1.
            switch (simpleBean.getCode()) {
                case "200":
                    codeType = 4;
                    break;
                case "404":
                    codeType = 6;
                    break;
                case "500":
                    codeType = 5;
                    break;
                case "-401":
                    codeType = 3;
                    break;
                case "41001":
                    codeType = 0;
                    break;
                case "41002":
                    codeType = 1;
                    break;
                case "41003":
                    codeType = 2;
                    break;
                default:
                    codeType = -1;
                    break;
            }
            switch (codeType) {
                case 0:
                    tip = R.string.xf_http_code_request_err;
                    break;
                case 1:
                    tip = R.string.xf_http_code_no_network_err;
                    break;
                case 2:
                    tip = R.string.xf_http_code_parameter_err;
                    break;
                case 3:
                    tip = R.string.xf_http_code_nor1;
                    break;
                case 4:
                    tip = R.string.xf_http_code_200;
                    break;
                case 5:
                    tip = R.string.xf_http_code_500;
                    break;
                case 6:
                    tip = R.string.xf_http_code_40003;
                    break;
                default:
                    tip = -1;
                    break;
            }

            // When HttpCode.enabled is set, the whole bean is logged as an error before the toast,
            // whatever its code.
            if (HttpCode.enabled) {
                LogUtil.logError(simpleBean.toString());
            }
            // A tip of -1 means the code has no mapped resource, so the server's message is shown
            // as it is; this is the only branch that reads getMessage().
            if (tip == -1) {
                showToast(simpleBean.getMessage());
            } else {
                showToast(tip);
            }
        } else {
            showToast(tip);
        }
    }

    //Message 非空时才显示
    public static void showBeanMessage(SimpleBean simpleBean) {
        if (PatchProxy.proxy(new Object[]{simpleBean}, null, changeQuickRedirect, true, 1349, new Class[]{SimpleBean.class}, Void.TYPE).isSupported) {
            return;
        }
        // Unlike showBeanToast, the code is never consulted, and a null bean or a null or empty
        // message shows nothing at all.
        if (simpleBean != null
                && !TextUtils.isEmpty(simpleBean.getMessage())) {
            showToast(simpleBean.getMessage());
        }
    }

    public static void showToastShort(int tipsId) {
        if (PatchProxy.proxy(new Object[]{tipsId}, null, changeQuickRedirect, true, 1350, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Uses the resource path with LENGTH_SHORT and the application context.
        showToastWithContext(tipsId, XFoundation.getContext(), Toast.LENGTH_SHORT);
    }


    public static void showToast(final String message) {
        if (PatchProxy.proxy(new Object[]{message}, null, changeQuickRedirect, true, 1348, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Raw text goes through showToastInContext(Context, String), which ends in
        // FixedToastUtils.showText.
        showToastInContext(XFoundation.getContext(), message);

    }


    public static void showToastWithDuration(final int tipsId, final int lengthType) {
        if (PatchProxy.proxy(new Object[]{tipsId, new Integer(lengthType)}, null, changeQuickRedirect, true, 1351, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Same route as showToastShort, except that the caller's length type is passed on to
        // showToastWithContext instead of LENGTH_SHORT.
        showToastWithContext(tipsId, XFoundation.getContext(), lengthType);
    }


    public static void showToast(final int tipsId) {
        if (PatchProxy.proxy(new Object[]{tipsId}, null, changeQuickRedirect, true, 1352, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Goes through showToastInContext(Context, int), which ends in
        // FixedToastUtils.showResourceInContext rather than the showResource call used by
        // showToastShort and showToastWithDuration.
        showToastInContext(XFoundation.getContext(), tipsId);

    }

    public static void showToastInContext(final Context context, final String tips) {
        if (PatchProxy.proxy(new Object[]{context, tips}, null, changeQuickRedirect, true, 1353, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        FixedToastUtils.showText(tips);
    }


    public static void showToastWithContext(final int tipsId, final Context context, final int lengthType) {
        if (PatchProxy.proxy(new Object[]{tipsId, context, new Integer(lengthType)}, null, changeQuickRedirect, true, 1354, new Class[]{Integer.TYPE, Context.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        FixedToastUtils.showResource(tipsId);
    }

    public static void showToastInContext(final Context context, final int tipsId) {
        if (PatchProxy.proxy(new Object[]{context, tipsId}, null, changeQuickRedirect, true, 1355, new Class[]{Context.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        FixedToastUtils.showResourceInContext(tipsId);
    }

    public static boolean isMainThread() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1356, new Class[0], Boolean.TYPE);
        // When no patch answers, the current thread counts as main only if its Looper is the main
        // Looper; a thread with no Looper gets null and therefore false.
        return result.isSupported ? ((Boolean) result.result).booleanValue() : Looper.myLooper() == Looper.getMainLooper();
    }
}
