/*
 * Shares a web page described by HtmlShareBean to one of four social platforms through the Umeng
 * ShareAction builder, and reports the outcome in toasts. shareHtmlPage builds the web media and
 * its thumbnail once, then picks the platform with a switch. Each share gets a fresh
 * UMShareHandlerListener, which turns the platform into a display name through getMediaName before
 * showing success, failure or cancel text.
 */
package com.calvonor.content.app.business.share;

import android.app.Activity;
import android.text.TextUtils;

import com.ralbetra.im.R;
import com.mmall.jz.xf.utils.LogUtil;
import com.mmall.jz.xf.utils.ToastUtil;
import com.calvonor.mainapp.frame.bean.html.HtmlShareBean;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

public class ShareBlock {
    /**
     * Callback for shares started by shareHtmlPage. Every outcome except start shows a toast
     * naming the platform, and errors also log the throwable's message when one is given.
     */
    public static class UMShareHandlerListener implements UMShareListener {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtil.showToast(getMediaName(share_media) + "分享成功啦!");

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            if (throwable != null) {
                LogUtil.logDebug(throwable.getMessage());
            }
            ToastUtil.showToast(getMediaName(share_media) + "分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtil.showToast(getMediaName(share_media) + "分享取消了");
        }
    }

    /**
     * Delegates to getMediaDisplayName, so both return the same text.
     */
    public static String getMediaName(SHARE_MEDIA media) {
        return getMediaDisplayName(media);
    }

    /**
     * Four platforms get fixed display names, and any other value falls back to its enum constant
     * name. A null media makes the switch throw NullPointerException.
     */
    public static String getMediaDisplayName(SHARE_MEDIA media) {
        String result;
        switch (media) {
            case WEIXIN:
                result = "微信好友";
                break;
            case WEIXIN_CIRCLE:
                result = "微信朋友圈";
                break;
            case SINA:
                result = "新浪微博";
                break;
            case QQ:
                result = "QQ";
                break;
            default:
                result = media.name();
                break;
        }
        return result;
    }

    /**
     * Shares nothing for a media value outside WEIXIN, WEIXIN_CIRCLE, SINA and QQ, since the
     * switch has no default branch.
     */
    public static void shareHtmlPage(Activity activity, HtmlShareBean htmlShareBean, SHARE_MEDIA media) {
        UMWeb umWeb = new UMWeb(htmlShareBean.link);
        UMImage thumb;
        String imageUrl = htmlShareBean.image;
        // TextUtils.isEmpty is true for both null and "", so either case uses the launcher icon as
        // the thumbnail.
        if (TextUtils.isEmpty(imageUrl)) {
            thumb = new UMImage(activity, R.mipmap.ic_launcher);
        } else {
            thumb = new UMImage(activity, imageUrl);
        }
        umWeb.setTitle(htmlShareBean.title);
        umWeb.setThumb(thumb);
        umWeb.setDescription(htmlShareBean.text);
        ShareAction shareAction = new ShareAction(activity);
        switch (media) {
            case WEIXIN:
                // Shares as a mini program only when miniPage exists and both its name and path
                // are non-empty. Otherwise it sends the same web page the other platforms get.
                if (htmlShareBean.miniPage != null && !TextUtils.isEmpty(htmlShareBean.miniPage.name) &&
                        !TextUtils.isEmpty(htmlShareBean.miniPage.path)) {
                    UMMin umMin = new UMMin(htmlShareBean.link);
                    umMin.setThumb(thumb);
                    // A null or empty title or description is replaced by a single space, so the
                    // mini program never receives an empty value here.
                    umMin.setTitle(TextUtils.isEmpty(htmlShareBean.title) ? " " : htmlShareBean.title);
                    umMin.setDescription(TextUtils.isEmpty(htmlShareBean.text) ? " " : htmlShareBean.text);
                    umMin.setPath(htmlShareBean.miniPage.path);
                    umMin.setUserName(htmlShareBean.miniPage.name);

                    shareAction.withMedia(umMin);
                } else {
                    shareAction.withMedia(umWeb);
                }

                shareAction.setPlatform(SHARE_MEDIA.WEIXIN).setCallback(new UMShareHandlerListener()).share();
                break;
            case WEIXIN_CIRCLE:
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(umWeb).setCallback(new UMShareHandlerListener()).share();
                break;
            case SINA:
                shareAction.setPlatform(SHARE_MEDIA.SINA).withMedia(umWeb).setCallback(new UMShareHandlerListener()).share();
                break;
            case QQ:
                shareAction.setPlatform(SHARE_MEDIA.QQ).withMedia(umWeb).setCallback(new UMShareHandlerListener()).share();
                break;
        }
    }


}
