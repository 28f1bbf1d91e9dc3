/*
 * Reacts to the outcome of a share started through the UMeng share SDK, turning each callback into
 * a short toast named after the target platform. On success it first records the shared link
 * through ShareLinkRecordPresenter when the bean asks for it, then calls ShareTrigger with the
 * same bean. Errors that arrive off the main thread are posted to the activity's UI thread before
 * showError picks either an install-the-app hint or a generic failure toast. Each method first
 * offers its call to Robust's PatchProxy and returns early when a patch handles it.
 */
package com.calvonor.mainapp.frame.utils.umeng;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.BaseApplication;
import com.calvonor.content.app.business.userlevel.ShareTrigger;
import com.calvonor.library.frame.utils.LogUtil;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.mainapp.frame.bean.html.HtmlShareBean;
import com.calvonor.mainapp.frame.presenters.ShareLinkRecordPresenter;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 分享
 */
public class HxUMShareListener implements UMShareListener {
    /**
     * Static Robust hook read by every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Host for the toasts and the handle used to post error handling to the UI thread; onError
     * checks it for null only on the background path.
     */
    public Activity activity;
    /**
     * Share payload whose record flag, link, objectId and objectType decide whether onResult
     * records the link.
     */
    public HtmlShareBean shareBean;
    public ShareLinkRecordPresenter recordPresenter;

    public HxUMShareListener(Activity mActivity, HtmlShareBean shareBean) {
        this.activity = mActivity;
        this.shareBean = shareBean;
        // One presenter per listener, built from the same activity.
        recordPresenter = new ShareLinkRecordPresenter(mActivity);
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        // If a Robust patch takes over this call, the built-in handling below is skipped.
        if (PatchProxy.proxy(new Object[]{platform}, this, changeQuickRedirect, false, 15272, new Class[]{SHARE_MEDIA.class}, Void.TYPE).isSupported) {
            return;
        }
        // Recording is wrapped so that a failing record never stops the success toast and the
        // ShareTrigger call that follow.
        try {
            if (shareBean != null && shareBean.record) {
                recordPresenter.recordShareLink(shareBean.link, shareBean.objectId, shareBean.objectType);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Toast.makeText(activity, getMediaName(platform) + " 分享成功啦", Toast.LENGTH_SHORT).show();
        new ShareTrigger().trigger(shareBean);
    }

    @Override
    public void onError(final SHARE_MEDIA platform, final Throwable e) {
        if (PatchProxy.proxy(new Object[]{platform, e}, this, changeQuickRedirect, false, 15273, new Class[]{SHARE_MEDIA.class, Throwable.class}, Void.TYPE).isSupported) {
            return;
        }
        // Toasts are made on the main looper, so a callback that arrives on another thread is
        // handed over before showError runs.
        boolean isMainThread = Looper.myLooper() == Looper.getMainLooper() ? true : false;
        if (!isMainThread) {
            // Without an activity there is no UI thread to post to, so a background error is
            // dropped with no toast.
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15278, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    notifyError(HxUMShareListener.this, platform, e);
                }
            });
        } else {
            showError(platform, e);
        }

    }

    /**
     * Static bridge that lets the anonymous Runnable in onError reach showError on the given
     * listener.
     */
    public static void notifyError(HxUMShareListener shareListener, final SHARE_MEDIA platform, Throwable e) {
        if (PatchProxy.proxy(new Object[]{shareListener, platform, e}, null, changeQuickRedirect, true, 15277, new Class[]{HxUMShareListener.class, SHARE_MEDIA.class, Throwable.class}, Void.TYPE).isSupported) {
            return;
        }
        shareListener.showError(platform, e);
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        if (PatchProxy.proxy(new Object[]{platform}, this, changeQuickRedirect, false, 15275, new Class[]{SHARE_MEDIA.class}, Void.TYPE).isSupported) {
            return;
        }
        Toast.makeText(activity, getMediaName(platform) + " 分享取消了", Toast.LENGTH_SHORT).show();
    }

    private void showError(SHARE_MEDIA platform, Throwable e) {
        if (PatchProxy.proxy(new Object[]{platform, e}, this, changeQuickRedirect, false, 15274, new Class[]{SHARE_MEDIA.class, Throwable.class}, Void.TYPE).isSupported) {
            return;
        }
        // A message containing "2008" gets the hint to install the target app, shown through the
        // application context; an empty or null message falls through to the generic failure toast
        // that names the platform.
        if (!TextUtils.isEmpty(e.getMessage()) && e.getMessage().contains("2008")) {
            ToastUtil.makeToast(BaseApplication.getAppContext(), "使用该功能前，请先安装相关应用！");
        } else {
            Toast.makeText(activity, getMediaName(platform) + " 分享失败啦", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Gives Chinese names for SINA, WEIXIN and WEIXIN_CIRCLE and falls back to the enum constant's
     * name for the rest, so QQ yields "QQ"; every call also logs the raw name.
     */
    public static String getMediaName(SHARE_MEDIA platform) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{platform}, null, changeQuickRedirect, true, 15276, new Class[]{SHARE_MEDIA.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        String name;
        LogUtil.makeLog("UMSharedUtil", platform.name() + "...............");
        switch (platform) {
            case SINA:
                name = "新浪微博";
                break;
            case WEIXIN:
                name = "微信好友";
                break;
            case WEIXIN_CIRCLE:
                name = "微信朋友圈";
                break;
            default:
                name = platform.name();
                break;
        }
        return name;
    }
}
