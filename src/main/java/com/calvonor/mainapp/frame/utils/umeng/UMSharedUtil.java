/*
 * Builds and sends one share through the Umeng ShareAction API for one of five platforms: WEIXIN,
 * QQ, QZONE, WEIXIN_CIRCLE or SINA. Callers set the activity and the content, with setShareContent
 * or setShareBean, and then call a shareToX method. That method picks an image URL, downloads it
 * if there is one, and then calls shareContent. shareContent chooses between a mini program, a web
 * card or plain text, attaches an image and sends. The instance fields carry state between these
 * steps, and resetShareState clears them after each share, so content must be set again before the
 * next one.
 */
package com.calvonor.mainapp.frame.utils.umeng;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.repository.framework.statistics.UserDataManage;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.library.frame.constants.GlobalConstants;
import com.calvonor.library.frame.utils.DialogUtil;
import com.calvonor.library.frame.utils.ImageUtil;
import com.calvonor.library.frame.utils.LogUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.html.HtmlShareBean;
import com.calvonor.mainapp.frame.utils.ImagePipelineUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.util.Locale;

public class UMSharedUtil {
    /**
     * Every method passes this redirect to PatchProxy.proxy on entry; when the result reports
     * isSupported, the method returns that result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Must be set before any share or dialog call, because getHandler, ShareAction and UMImage all
     * use it.
     */
    public Activity activity;
    /**
     * Replaced by a fresh bean after each shareContent call, so content from one share never
     * carries over to the next.
     */
    public HtmlShareBean shareBean = new HtmlShareBean();

    public static final String defaultTitle = "想让日常生活变得更美好？那就来试试安居汇。";
    public static final String defaultText = "更好的日常就在安居汇，专业家居生活30年，我们很年轻。";
    /**
     * Already contains a query, so shareContent appends the openid with "&" and never with "?".
     */
    public static final String shareUrl = "https://wap.anjuhui.example/QR_code?version=30001&channel=27101";
    public static final int defaultIconRes = R.mipmap.app_icon;

    /**
     * Created lazily on the activity's main looper; the dialog work and the post-download shares
     * are all posted here, so they run in the order they were posted.
     */
    public Handler handler;
    public Dialog loadingDialog = null;
    public ShareAction shareAction;
    public UMShareListener shareListener;

    /**
     * Set by the download callbacks and read by shareContent; the downloaded file is used only
     * when this flag is true and the file still exists.
     */
    public boolean imageReady;
    public File imageFile;
    /**
     * Built inside shareContent and read by setShareImage to decide where the image goes;
     * resetShareState nulls both media fields.
     */
    public UMMin miniProgramMedia;
    public UMWeb webMedia;

    /**
     * Returns the logged-in user's openid, or the value stored under "temp_open_id" when
     * LoginBlock has none.
     */
    private String getOpenId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15312, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return LoginBlock.getOpenId() == null ? Repository.getString("temp_open_id") : LoginBlock.getOpenId();
    }

    /**
     * Called only at the end of shareContent; it also drops a listener set by the caller, so
     * setShareListener must be called again for each share.
     */
    private void resetShareState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15314, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        shareBean = new HtmlShareBean();
        shareListener = null;
        miniProgramMedia = null;
        webMedia = null;
        imageReady = false;
        imageFile = null;
    }

    /**
     * 设置分享内容
     *
     * @param title  分享的标题
     * @param text   分享的文本
     * @param imgId  图片资源ID
     * @param target 跳转的目标链接
     */
    public UMSharedUtil setShareContent(String title, String text, int imgId, String target) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{title, text, new Integer(imgId), target}, this, changeQuickRedirect, false, 15313, new Class[]{String.class, String.class, Integer.TYPE, String.class}, UMSharedUtil.class);
        if (result.isSupported) {
            return (UMSharedUtil) result.result;
        }
        shareBean.title = title;
        shareBean.text = text;
        // Tracking parameters are added only when a target is given; with an empty target the link
        // field keeps its previous value. Example: target "a/b" becomes "a/b?openid=O&deviceId=D",
        // and "a/b?x=1" becomes "a/b?x=1&openid=O&deviceId=D".
        if (!TextUtils.isEmpty(target)) {
            if (target.contains("?")) {
                shareBean.link = String.format("%s&openid=%s&deviceId=%s", target, getOpenId(), UserDataManage.getDeviceId());
            } else {
                shareBean.link = String.format("%s?openid=%s&deviceId=%s", target, getOpenId(), UserDataManage.getDeviceId());
            }
        }
        shareBean.imgId = imgId;
        return this;
    }

    /**
     * Static so that a host activity can forward any result to UMShareAPI for the given context
     * without holding an instance.
     */
    public static void onActivityResult(Context context, int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{context, new Integer(requestCode), new Integer(resultCode), data}, null, changeQuickRedirect, true, 15299, new Class[]{Context.class, Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * A null bean is ignored and the current bean is kept. A non-null bean is stored as given, and
     * its link is rewritten in place with openid and deviceId, so the caller's object changes too.
     */
    public UMSharedUtil setShareBean(HtmlShareBean shareBean) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{shareBean}, this, changeQuickRedirect, false, 15311, new Class[]{HtmlShareBean.class}, UMSharedUtil.class);
        if (result.isSupported) {
            return (UMSharedUtil) result.result;
        }
        if (shareBean != null) {
            this.shareBean = shareBean;
            if (!TextUtils.isEmpty(shareBean.link)) {
                if (shareBean.link.contains("?")) {
                    shareBean.link = String.format("%s&openid=%s&deviceId=%s", shareBean.link, getOpenId(), UserDataManage.getDeviceId());
                } else {
                    shareBean.link = String.format("%s?openid=%s&deviceId=%s", shareBean.link, getOpenId(), UserDataManage.getDeviceId());
                }
            }
        }
        return this;
    }

    public Handler getHandler() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15321, new Class[0], Handler.class);
        if (result.isSupported) {
            return (Handler) result.result;
        }
        // Throws if activity is still null on the first call, since the looper comes from the
        // activity.
        if (handler == null) {
            handler = new Handler(activity.getMainLooper());
        }
        return handler;
    }

    public void showLoadingDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15319, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        getHandler().post(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15328, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // The dialog is created even when the activity is finishing, but it is shown only
                // for a live activity; dismissLoadingDialog checks isShowing, so it works in
                // either case.
                loadingDialog = DialogUtil.createLoadingDialog(activity, "");
                if (activity != null && !activity.isFinishing()) {
                    loadingDialog.show();
                }
            }
        });
    }

    public void dismissLoadingDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15320, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Posted to the same looper as the show call, so a dismiss never runs before the show it
        // follows.
        getHandler().post(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15329, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    public void setShareListener(UMShareListener shareListener) {
        this.shareListener = shareListener;
    }

    public void shareToWeixin() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15300, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        shareWithImage(SHARE_MEDIA.WEIXIN);
    }

    public void shareToQq() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15301, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        shareWithImage(SHARE_MEDIA.QQ);
    }

    public void shareToQzone() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15302, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        shareWithImage(SHARE_MEDIA.QZONE);
    }

    public void shareToWeixinCircle() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15303, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        shareWithImage(SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    public void shareToSina() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15304, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        shareWithImage(SHARE_MEDIA.SINA);
    }

    /**
     * When sharing a mini program to WEIXIN, the small image is used; every other case prefers
     * bigImage and falls back to image. If neither is set, the share goes out at once without a
     * download.
     */
    private void shareWithImage(final SHARE_MEDIA media) {
        if (PatchProxy.proxy(new Object[]{media}, this, changeQuickRedirect, false, 15305, new Class[]{SHARE_MEDIA.class}, Void.TYPE).isSupported) {
            return;
        }
        String imageUrl;
        boolean hasMiniProgram = hasMiniProgram();
        if (SHARE_MEDIA.WEIXIN.equals(media) && hasMiniProgram) {
            imageUrl = shareBean.image;
        } else {
            if (TextUtils.isEmpty(shareBean.bigImage)) {
                imageUrl = shareBean.image;
            } else {
                imageUrl = shareBean.bigImage;
            }
        }

        if (TextUtils.isEmpty(imageUrl)) {
            shareContent(media);
        } else {
            downloadAndShare(media, imageUrl);
        }
    }

    /**
     * Builds the cache file name from the last path segment of the URL, and uses "share" when the
     * URL has no slash. Example: "x/y/pic.jpg" gives "pic.jpg". The share runs in both callbacks,
     * with the downloaded file on success and without it on failure.
     */
    private void downloadAndShare(final SHARE_MEDIA media, String imageUrl) {
        if (PatchProxy.proxy(new Object[]{media, imageUrl}, this, changeQuickRedirect, false, 15317, new Class[]{SHARE_MEDIA.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        showLoadingDialog();
        String cacheFileName;
        if (imageUrl.contains("/")) {
            cacheFileName = imageUrl.substring(imageUrl.lastIndexOf("/") + 1);
        } else {
            cacheFileName = "share";
        }
        ImagePipelineUtil.downloadImage(Uri.parse(imageUrl), activity, cacheFileName, GlobalConstants.CACHE_IMG, new ImagePipelineUtil.IDownloadImage() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onSuccess(String filePath) {
                if (PatchProxy.proxy(new Object[]{filePath}, this, changeQuickRedirect, false, 15324, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                imageReady = true;
                imageFile = new File(filePath);
                // The dismiss is posted before the share, so on the shared looper the dialog
                // closes before shareContent starts.
                dismissLoadingDialog();
                getHandler().post(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15326, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        shareContent(media);
                    }
                });
            }

            public void onFail() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15325, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // With imageReady false, shareContent falls back to the bundled icon resource,
                // except for QZONE, which then gets no image.
                imageReady = false;
                dismissLoadingDialog();
                getHandler().post(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15327, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        shareContent(media);
                    }
                });
            }
        });
    }

    /**
     * True only when the bean has a miniPage with both a non-empty path and a non-empty name;
     * shareWithImage and shareContent both use it to choose the mini program route.
     */
    private boolean hasMiniProgram() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15318, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return shareBean != null && shareBean.miniPage != null && !TextUtils.isEmpty(shareBean.miniPage.path) && !TextUtils.isEmpty(shareBean.miniPage.name);
    }

    /**
     * Configures and sends a single ShareAction. It sets the platform and callback, fills in
     * default content when everything is empty, tags the link with a channel, picks the media form
     * and the image, then sends and resets all per-share state. The caller's listener takes
     * priority over an HxUMShareListener built from the bean.
     */
    private void shareContent(SHARE_MEDIA media) {
        if (PatchProxy.proxy(new Object[]{media}, this, changeQuickRedirect, false, 15308, new Class[]{SHARE_MEDIA.class}, Void.TYPE).isSupported) {
            return;
        }
        shareAction = new ShareAction(activity);
        if (shareListener != null) {
            shareAction.setPlatform(media).setCallback(this.shareListener);
        } else {
            shareAction.setPlatform(media).setCallback(new HxUMShareListener(activity, shareBean));
        }
        // 没有任何分享内容时使用默认内容
        if (TextUtils.isEmpty(shareBean.title) && TextUtils.isEmpty(shareBean.text) && TextUtils.isEmpty(shareBean.link) && TextUtils.isEmpty(shareBean.image) && shareBean.imgId == 0) {
            shareBean.title = defaultTitle;
            shareBean.text = defaultText;
            shareBean.link = String.format("%s&openid=%s&deviceId=%s", shareUrl, getOpenId(), UserDataManage.getDeviceId());
            shareBean.imgId = defaultIconRes;
        }
        // Runs after the defaults so that the default link gets a channel too. Example for WEIXIN:
        // "L&openid=O&deviceId=D" gains "&_channel=share-500001".
        appendChannelParam(media, shareBean);
        if (SHARE_MEDIA.SINA.equals(media)) {
            // SINA receives one text that joins title, text and link, using the app name when the
            // title is empty and skipping empty parts.
            shareAction.withText((TextUtils.isEmpty(shareBean.title) ? activity.getString(R.string.app_name) : shareBean.title) + (TextUtils.isEmpty(shareBean.text) ? "" : shareBean.text) + (!TextUtils.isEmpty(shareBean.link) ? shareBean.link : ""));
        }

        boolean hasMiniProgram = hasMiniProgram();
        // Priority order: a mini program only for WEIXIN; otherwise a web card when there is a
        // link and no bigImage; otherwise plain text, which SINA skips because it already has its
        // joined text. A single space replaces an empty description or text.
        if (hasMiniProgram && SHARE_MEDIA.WEIXIN.equals(media)) {
            miniProgramMedia = new UMMin(shareBean.link);
            miniProgramMedia.setTitle(TextUtils.isEmpty(shareBean.title) ? activity.getString(R.string.app_name) : shareBean.title);
            miniProgramMedia.setDescription(TextUtils.isEmpty(shareBean.text) ? " " : shareBean.text);
            miniProgramMedia.setPath(shareBean.miniPage.path);
            miniProgramMedia.setUserName(shareBean.miniPage.name);
        } else if (!TextUtils.isEmpty(shareBean.link) && TextUtils.isEmpty(shareBean.bigImage)) {
            webMedia = new UMWeb(shareBean.link);
            webMedia.setTitle(TextUtils.isEmpty(shareBean.title) ? activity.getString(R.string.app_name) : shareBean.title);
            webMedia.setDescription(TextUtils.isEmpty(shareBean.text) ? " " : shareBean.text);
        } else if (!SHARE_MEDIA.SINA.equals(media)) {
            shareAction.withText(TextUtils.isEmpty(shareBean.text) ? " " : shareBean.text);
        }

        // For SINA, no image is attached unless its app package is installed.
        if (!SHARE_MEDIA.SINA.equals(media) || isWeiboInstalled(activity)) {
            if (imageReady && imageFile != null && imageFile.exists()) {
                setShareImage(media, new UMImage(activity, imageFile));
            } else if (!media.equals(SHARE_MEDIA.QZONE)) {
                if (shareBean.imgId == 0) {
                    shareBean.imgId = defaultIconRes;
                }
                setShareImage(media, new UMImage(activity, shareBean.imgId));
            }
        }

        shareAction.share();
        // Runs right after share() returns, so this state must not be needed by anything that runs
        // later.
        resetShareState();
    }

    /**
     * The image becomes the thumbnail of the media built in shareContent. A mini program takes it
     * only for WEIXIN and a web card never for SINA; in all other cases the bare image is shared.
     */
    private void setShareImage(SHARE_MEDIA media, UMImage image) {
        if (PatchProxy.proxy(new Object[]{media, image}, this, changeQuickRedirect, false, 15310, new Class[]{SHARE_MEDIA.class, UMImage.class}, Void.TYPE).isSupported) {
            return;
        }
        if (miniProgramMedia != null && SHARE_MEDIA.WEIXIN.equals(media)) {
            miniProgramMedia.setThumb(image);
            shareAction.withMedia(miniProgramMedia);
        } else if (webMedia != null && !SHARE_MEDIA.SINA.equals(media)) {
            webMedia.setThumb(image);
            shareAction.withMedia(webMedia);
        } else {
            shareAction.withMedia(image);
        }
    }

    /**
     * Mutates bean.link in place and adds nothing when the link is empty. QQ is checked on its own
     * after the chain; QZONE matches no branch, so channelString stays null there.
     */
    private void appendChannelParam(SHARE_MEDIA media, HtmlShareBean bean) {
        if (PatchProxy.proxy(new Object[]{media, bean}, this, changeQuickRedirect, false, 15309, new Class[]{SHARE_MEDIA.class, HtmlShareBean.class}, Void.TYPE).isSupported) {
            return;
        }
        String channelString = null;
        if (null != bean && !TextUtils.isEmpty(bean.link)) {
            if (media.equals(SHARE_MEDIA.SINA)) {
                channelString = "share-500003";
            } else if (media.equals(SHARE_MEDIA.WEIXIN)) {
                channelString = "share-500001";
            } else if (media.equals(SHARE_MEDIA.WEIXIN_CIRCLE)) {
                channelString = "share-500002";
            }

            if (media.equals(SHARE_MEDIA.QQ)) {
                channelString = "share-500004";
            }
            if (bean.link.contains("?")) {
                bean.link = String.format("%s&_channel=%s", bean.link, channelString);
            } else {
                bean.link = String.format("%s?_channel=%s", bean.link, channelString);
            }
        }
    }

    /**
     * Reads bigImage as a local file path and uses the same file as its own thumbnail. Unlike
     * shareContent, it does not reset state afterwards, so the bean and listener stay set.
     */
    public void shareBigImage(final SHARE_MEDIA media) {
        if (PatchProxy.proxy(new Object[]{media}, this, changeQuickRedirect, false, 15307, new Class[]{SHARE_MEDIA.class}, Void.TYPE).isSupported || TextUtils.isEmpty(shareBean.bigImage)) {
            return;
        }
        File imgFile = new File(shareBean.bigImage);
        UMImage image = new UMImage(activity, imgFile);
        image.setThumb(new UMImage(activity, imgFile));
        shareAction = new ShareAction(activity);
        if (shareListener != null) {
            shareAction.setCallback(shareListener);
        } else {
            shareAction.setCallback(new HxUMShareListener(activity, shareBean));
        }
        shareAction.withText(shareBean.title).setPlatform(media).withMedia(image).share();
    }

    public void shareImageFromUrl(final SHARE_MEDIA media) {
        // Returns only when image is null; an empty string still goes on to the download.
        if (PatchProxy.proxy(new Object[]{media}, this, changeQuickRedirect, false, 15306, new Class[]{SHARE_MEDIA.class}, Void.TYPE).isSupported || shareBean.image == null) {
            return;
        }
        // The title serves as the cache file name, and the thumbnail comes from
        // ImageUtil.getImageUrlString with 100 by 100 applied to the original URL, not from the
        // downloaded file.
        ImagePipelineUtil.downloadImage(Uri.parse(shareBean.image), activity, shareBean.title, GlobalConstants.CACHE_IMG, new ImagePipelineUtil.IDownloadImage() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onSuccess(String filePath) {
                if (PatchProxy.proxy(new Object[]{filePath}, this, changeQuickRedirect, false, 15323, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                UMImage image = new UMImage(activity, new File(filePath));
                image.setThumb(new UMImage(activity, ImageUtil.getImageUrlString(shareBean.image, 100, 100)));
                shareAction = new ShareAction(activity);
                if (shareListener != null) {
                    shareAction.setCallback(shareListener);
                } else {
                    shareAction.setCallback(new HxUMShareListener(activity, shareBean));
                }
                shareAction.withText(shareBean.title).setPlatform(media).withMedia(image).share();
            }

            // On failure nothing is shared and no callback is invoked.
            public void onFail() {
            }
        });
    }

    /**
     * Logs the enum name, then returns a display label for WEIXIN, WEIXIN_CIRCLE and SINA; every
     * other platform gets its enum name, for example "QQ".
     */
    public static String getPlatformName(SHARE_MEDIA shareType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{shareType}, null, changeQuickRedirect, true, 15316, new Class[]{SHARE_MEDIA.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        LogUtil.makeLog("UMSharedUtil", shareType.name() + "...............");
        switch (shareType) {
            case WEIXIN:
                return "微信好友";
            case WEIXIN_CIRCLE:
                return "微信朋友圈";
            case SINA:
                return "新浪微博";
            default:
                return shareType.name();
        }
    }

    /**
     * Scans every installed package. Lowercasing with Locale.ENGLISH keeps the comparison
     * independent of the device language. Returns false when there is no package manager or no
     * match.
     */
    public static boolean isWeiboInstalled(@NonNull Context activity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 15315, new Class[]{Context.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        PackageManager pm = activity.getApplicationContext().getPackageManager();
        if (pm == null) {
            return false;
        }
        for (PackageInfo packageInfo : pm.getInstalledPackages(0)) {
            if ("com.sina.weibo".equals(packageInfo.packageName.toLowerCase(Locale.ENGLISH))) {
                return true;
            }
        }
        return false;
    }
}
