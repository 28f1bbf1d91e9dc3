/*
 * Shows a share sheet with WeChat, WeChat Moments, Sina Weibo and QQ buttons plus an optional row
 * of content actions, and also serves as a JS component that pages reach under the key
 * hy_key_share. Most entry points go through initShare, which builds a fresh UMSharedUtil bound to
 * the activity and bean and opens the sheet only when asked. A tap hands the current listener to
 * the util, closes the sheet, shares either an image from a URL or the full content after
 * checkShareable passes, then reports the action to ShareStateObject. For multimedia content, the
 * item's online state and check status hide actions or block sharing.
 */
package com.calvonor.mainapp.frame.utils.umeng;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.xf.utils.ToastUtil;
import com.calvonor.library.utils.JsonUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.base.BasePopupWindow;
import com.calvonor.mainapp.frame.bean.html.CompResBean;
import com.calvonor.mainapp.frame.bean.html.HtmlShareBean;
import com.calvonor.mainapp.frame.component.js.JSComponent;
import com.calvonor.mainapp.frame.component.js.RequireCallback;
import com.calvonor.multimediacore.handler.bean.ShareInfoBean;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 分享弹窗
 */
public class SharePop extends BasePopupWindow implements View.OnClickListener ,JSComponent{
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Handed to the JS bridge through version().
     */
    public static final String VERSION = "0.1.0";
    public static final String SHARE_KEY = "hy_key_share";
    /**
     * When shareMode equals this, the buttons share an image from the bean's URL instead of the
     * full content; any other value, including the default 0, uses the checked full share.
     */
    public static final int DIRECT_SHARE = 1; //直接分享模式

    public int shareMode;

    /**
     * Rebuilt on every initShare call, so each new bean gets its own util.
     */
    public UMSharedUtil sharedUtil;
    /**
     * Stays null until setShareListener is called; it is pushed into sharedUtil on every click, so
     * a listener set after the sheet opens still applies.
     */
    public UMShareListener shareListener;
    public HtmlShareBean shareBean;
    //--------------------多媒体相关--------
    //是否是多媒体分享
    public boolean multimediaMode = false;
    //多媒体分享内容
    public ShareInfoBean shareInfo;

    /**
     * Creates the popup with no share state; sharedUtil stays null until initShare runs, as it
     * does in require.
     */
    public SharePop(final Activity activity) {
        super(activity, R.layout.share_layout, false);
    }

    /**
     * 分享接口(多媒体板块）
     *
     * @param activity
     * @param multimediaMode   是否多媒体
     * @param shareBean        分享附加属性
     * @param shareInfo        分享实体
     */
    public SharePop(final Activity activity, boolean multimediaMode, final HtmlShareBean shareBean, ShareInfoBean shareInfo) {
        super(activity, R.layout.share_layout, false);
        // multimediaMode and shareInfo are set before initShare opens the sheet, so they are in
        // place when the popup is displayed.
        this.multimediaMode = multimediaMode;
        this.shareInfo = shareInfo;
        initShare(activity, shareBean, true);
    }
    public SharePop(final Activity activity, final HtmlShareBean shareBean) {
        super(activity, R.layout.share_layout, false);
        initShare(activity, shareBean, true);
    }

    private void initShare(Activity activity, HtmlShareBean shareBean, boolean direct) {
        if (PatchProxy.proxy(new Object[]{activity, shareBean, new Byte(direct ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 15279, new Class[]{Activity.class, HtmlShareBean.class, boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // Each call replaces any earlier util together with the listener it held, until the next
        // click attaches the listener again.
        sharedUtil = new UMSharedUtil();
        sharedUtil.setActivity(activity);
        sharedUtil.setShareBean(shareBean);

        this.shareBean = shareBean;
        // The constructors pass true to open the sheet at once; require passes false and leaves
        // the choice to shareByPlatform.
        if (direct) {
            showPopup();
        }
    }

    /**
     * 设置友盟分享监听
     */
    public void setShareListener(final UMShareListener shareListener){
        this.shareListener = shareListener;
    }

    @Deprecated
    public SharePop(final Activity activity, String title, String desc, int resourceId, String link) {
        super(activity, R.layout.share_layout, false);

        // Shares a local drawable resource instead of a bean, so shareBean stays null for initView
        // and for the share reports.
        sharedUtil = new UMSharedUtil();
        sharedUtil.setActivity(activity);
        sharedUtil.setShareContent(title, desc, resourceId, link);

        showPopup();
    }

    @Deprecated
    public SharePop(final Activity activity, String title, String desc, String picUrl, String link) {
        super(activity, R.layout.share_layout, false);
        // Builds a bean from the plain arguments so this path uses the same initShare flow as the
        // bean constructors.
        HtmlShareBean shareBean = new HtmlShareBean();
        shareBean.title = title;
        shareBean.text = desc;
        shareBean.image = picUrl;
        shareBean.link = link;
        initShare(activity, shareBean, true);
    }


    @Deprecated
    public SharePop(final Activity activity, String title, String desc, String picUrl) {
        super(activity, R.layout.share_layout, false);
        HtmlShareBean shareBean = new HtmlShareBean();
        shareBean.title = title;
        shareBean.text = desc;
        shareBean.image = picUrl;
        initShare(activity, shareBean, true);
        // Set after the popup is shown; onClick reads shareMode only when a button is tapped, so
        // these buttons still share the image directly.
        shareMode = DIRECT_SHARE;
    }

    @Override
    public void initView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 15280, new Class[]{View.class}, Void.TYPE).isSupported)
            return;
        view.findViewById(R.id.ll_wx).setOnClickListener(this);
        view.findViewById(R.id.ll_wxf).setOnClickListener(this);
        view.findViewById(R.id.ll_sina).setOnClickListener(this);
        view.findViewById(R.id.ll_qq).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        // The content-action row holds copy link, edit and delete, and receives the bean, the
        // multimedia info and the mode to act on.
        SharePopCntOptView spCntOptView = (SharePopCntOptView) view.findViewById(R.id.spCntOptView);
        spCntOptView.setVisibility(View.VISIBLE);
        spCntOptView.setOnClickListener(this);
        spCntOptView.setShareData(shareBean, shareInfo, multimediaMode);
        View copyLink = spCntOptView.findViewById(R.id.ll_copyLink);
        View editView = spCntOptView.findViewById(R.id.ll_edit);
        View delView = spCntOptView.findViewById(R.id.ll_del);
        View spCntViewLine = view.findViewById(R.id.spCntOptViewLine);
        spCntViewLine.setVisibility(View.VISIBLE);
        // Outside multimedia mode the row and its divider are hidden when there is no shareInfo;
        // otherwise only copy link stays visible.
        if (!multimediaMode) {
            if (shareInfo == null) {
                spCntOptView.setVisibility(View.GONE);
                spCntViewLine.setVisibility(View.GONE);
            } else {
                spCntOptView.setVisibility(View.VISIBLE);
                delView.setVisibility(View.GONE);
                editView.setVisibility(View.GONE);
            }
        }
        // Multimedia items with output data trim actions by check status: 0 hides copy link, 1
        // hides copy link and edit, and any other value keeps all three.
        if (multimediaMode && shareInfo != null && shareInfo.getMultimediaOutputParamBean() != null) {
            if (shareInfo.getCheckStatus() == 0) {
                copyLink.setVisibility(View.GONE);
            } else if (shareInfo.getCheckStatus() == 1) {
                copyLink.setVisibility(View.GONE);
                editView.setVisibility(View.GONE);
            } else if (shareInfo.getCheckStatus() == 2) {

            }
        }

    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 15281, new Class[]{View.class}, Void.TYPE).isSupported)
            return;
        // The listener is attached at click time and the popup is dismissed before the share
        // starts.
        sharedUtil.setShareListener(shareListener);
        dismiss();
        switch (v.getId()) {
            case R.id.ll_wx:
                if (shareMode == DIRECT_SHARE) {
                    sharedUtil.shareImageFromUrl(SHARE_MEDIA.WEIXIN);
                } else {
                    if (checkShareable()) {
                        sharedUtil.shareToWeixin();
                    }
                }
                // The report runs even when checkShareable refused the share.
                ShareStateObject.INSTANCE.reportShareAction(ShareStateAction.ShareState_wx, shareBean);
                break;

            case R.id.ll_wxf:
                if (shareMode == DIRECT_SHARE) {
                    sharedUtil.shareImageFromUrl(SHARE_MEDIA.WEIXIN_CIRCLE);
                } else {
                    if (checkShareable()) {
                        sharedUtil.shareToWeixinCircle();
                    }
                }
                ShareStateObject.INSTANCE.reportShareAction(ShareStateAction.ShareState_wxf, shareBean);
                break;

            case R.id.ll_sina:
                if (shareMode == DIRECT_SHARE) {
                    sharedUtil.shareImageFromUrl(SHARE_MEDIA.SINA);
                } else {
                    if (checkShareable()) {
                        sharedUtil.shareToSina();
                    }
                }
                ShareStateObject.INSTANCE.reportShareAction(ShareStateAction.ShareState_sina, shareBean);
                break;
            case R.id.ll_qq:
                if (shareMode == DIRECT_SHARE) {
                    sharedUtil.shareImageFromUrl(SHARE_MEDIA.QQ);
                } else {
                    if (checkShareable()) {
                        sharedUtil.shareToQq();
                    }
                }
                ShareStateObject.INSTANCE.reportShareAction(ShareStateAction.ShareState_qq, shareBean);
                break;
            default:
                break;
        }
    }

    /**
     * 检查能否分享
     */
    private boolean checkShareable() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15282, new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // An offline item blocks sharing in every mode, and the item's own failure message is
        // preferred over the default toast.
        if (shareInfo != null && !shareInfo.isOnline()) {
            if (!TextUtils.isEmpty(shareInfo.getShareFailMsg())) {
                ToastUtil.showToast(shareInfo.getShareFailMsg());
            } else {
                ToastUtil.showToast("作品已下线~");
            }
            return false;
        }
        // In multimedia mode only check status 2 may share; an online item with status 1 shows the
        // review toast and returns false. A null shareInfo passes both checks.
        if (multimediaMode) {
            if(shareInfo != null && shareInfo.getCheckStatus() != 2){
                if (!TextUtils.isEmpty(shareInfo.getShareFailMsg())) {
                    ToastUtil.showToast(shareInfo.getShareFailMsg());
                } else {
                    ToastUtil.showToast("正在审核或审核失败~不能分享~");
                }
                return false;
            }
        }
        return true;
    }


    @Override
    public void require(String message, RequireCallback callback) {
        if (PatchProxy.proxy(new Object[]{message, callback}, this, changeQuickRedirect, false, 15283, new Class[]{String.class, RequireCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        // message is the JSON share bean sent by the page; a null parse result is answered with
        // the default error.
        HtmlShareBean shareBean = JsonUtil.fromJson(message, HtmlShareBean.class);

        if (shareBean != null) {
            // Rebuilds the util for the new bean without showing the sheet and lets
            // shareByPlatform pick a target; success is reported as soon as shareByPlatform
            // returns.
            initShare(activity, shareBean, false);
            shareByPlatform(shareBean);

            callback.onResult(CompResBean.defaultSuccess());
        } else {
            callback.onResult(CompResBean.defaultError());
        }
    }

    private void shareByPlatform(HtmlShareBean shareBean) {
        if (PatchProxy.proxy(new Object[]{shareBean}, this, changeQuickRedirect, false, 15284, new Class[]{HtmlShareBean.class}, Void.TYPE).isSupported) {
            return;
        }
        // Values 1 to 4 share straight to WeChat, Moments, QQ or Weibo without the checkShareable
        // test, 0 opens the sheet, and any other value does nothing while require still reports
        // success.
        switch (shareBean.platform) {
            case 1: //微信
                sharedUtil.shareToWeixin();
                break;
            case 2: //微信朋友圈
                sharedUtil.shareToWeixinCircle();
                break;
            case 3: //qq
                sharedUtil.shareToQq();
                break;
            case 4: //新浪微博
                sharedUtil.shareToSina();
                break;
            case 0: //All
                showPopup();
                break;
            default:
                break;
        }
    }

    @Override
    public String getName() {
        // Key under which the JS bridge finds this component.
        return SHARE_KEY;
    }

    @Override
    public String version() {
        return VERSION;
    }
}
