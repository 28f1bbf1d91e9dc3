/*
 * A process-wide singleton that keeps the current page's share tool and share content between
 * calls. init installs a new tool for an activity and clears the content; setContent or
 * setShareBean then fills it. Each shareTypeN hands the content to the tool and starts that one
 * platform. The tool field is null until init runs, so init must come first.
 */
package com.calvonor.mainapp.frame.utils.share;

import android.app.Activity;

import com.calvonor.mainapp.frame.bean.html.HtmlShareBean;
import com.calvonor.mainapp.frame.utils.umeng.UMSharedUtil;

/**
 * H5 指定平台的分享：先 init 和设置内容，再按平台分享（不弹面板）。
 * 平台编号同 HtmlShareBean.PlatForm：1 微信、2 朋友圈、3 QQ、4 新浪。
 */
public class ShareManager {

    private static ShareManager instance;

    private UMSharedUtil sharedUtil;
    /**
     * Starts as an empty bean, so setContent has somewhere to write even before init.
     */
    private HtmlShareBean shareBean = new HtmlShareBean();

    private ShareManager() {
    }

    public static synchronized ShareManager getInstance() {
        if (instance == null) {
            instance = new ShareManager();
        }
        return instance;
    }

    /**
     * 每次分享前调用：换成这个页面的分享工具，清掉上一次的内容
     */
    public void init(Activity activity) {
        sharedUtil = new UMSharedUtil();
        sharedUtil.setActivity(activity);
        shareBean = new HtmlShareBean();
    }

    public void setContent(String title, String text, String image, String link) {
        shareBean.title = title;
        shareBean.text = text;
        shareBean.image = image;
        shareBean.link = link;
    }

    /**
     * 整个分享对象（含大图、小程序等），取代 setContent 设的内容
     */
    public void setShareBean(HtmlShareBean bean) {
        // A null bean is ignored and the previous content stays.
        if (bean != null) {
            shareBean = bean;
        }
    }

    /**
     * 微信好友
     */
    public void shareType1() {
        prepare().shareToWeixin();
    }

    /**
     * 微信朋友圈
     */
    public void shareType2() {
        prepare().shareToWeixinCircle();
    }

    /**
     * QQ
     */
    public void shareType3() {
        prepare().shareToQq();
    }

    /**
     * 新浪微博
     */
    public void shareType4() {
        prepare().shareToSina();
    }

    private UMSharedUtil prepare() {
        // The bean is attached only at share time, so whatever content is current when shareTypeN
        // runs is what goes out.
        sharedUtil.setShareBean(shareBean);
        return sharedUtil;
    }
}
