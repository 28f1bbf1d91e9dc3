/*
 * Turns a parsed push payload into the screen it points to. dispatchPush walks the bean's fields
 * in a fixed priority order and acts only on the first one that is set. Most fields become an
 * HtmlActivity launch whose URL is a base constant plus the field value, while a few open native
 * screens or delegate to HomeConfigUtil. Order and expert-article pushes first pass through
 * ensureLoggedIn, which opens the login screen instead when no user is signed in. The boolean
 * result tells the caller whether the push was recognised, not whether a screen actually opened.
 */
package com.calvonor.mainapp.business.publicbusiness.jpush;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.mmall.jz.xf.utils.LogUtil;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.app.business.login.LoginActivity;
import com.calvonor.mainapp.business.mine.order.OrderActivity;
import com.calvonor.mainapp.business.reservation.ThreeFreeOrderDetailActivity;
import com.calvonor.mainapp.business.webview.HtmlActivity;
import com.calvonor.mainapp.frame.bean.push.MainAppPushBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.content.repository.interaction.constant.H5Url;
import com.calvonor.mainapp.frame.utils.HomeConfigUtil;

public class PushProcesser {

    /**
     * Returns true once any known field matched, including the question branch, a pageType other
     * than "pageDetail" and a login redirect, none of which opens the target; returns false for a
     * null bean, a bean with no known field, or any exception.
     */
    public static boolean dispatchPush(Context context, MainAppPushBean pushBean) {
        if (pushBean == null) {
            return false;
        }
        try {
            // Precedence follows this chain, so a bean carrying both common and h5 only follows
            // common and the h5 value is ignored.
            if (!TextUtils.isEmpty(pushBean.common)) {
                HomeConfigUtil.openLink(context, pushBean.common, null);
            } else if (!TextUtils.isEmpty(pushBean.h5)) {
                Intent intent = new Intent();
                intent.putExtra("url", pushBean.h5);
                intent.putExtra("title", "no_title");
                intent.setClass(context, HtmlActivity.class);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when context is not an
                // Activity, and CLEAR_TOP brings back an existing HtmlActivity instead of stacking
                // another copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else if (!TextUtils.isEmpty(pushBean.jz_question)) {
                // question pushes open nothing but still count as handled
            } else if (!TextUtils.isEmpty(pushBean.jz_knowledge)) {
                Intent intent = new Intent();
                intent.putExtra("url", HttpConstants.pediaDetailUrl + pushBean.jz_knowledge);
                intent.putExtra("title", "no_title");
                intent.setClass(context, HtmlActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else if (!TextUtils.isEmpty(pushBean.jz_article)) {
                Intent intent = new Intent();
                intent.putExtra("url", HttpConstants.articleDetailPageUrl + pushBean.jz_article);
                intent.putExtra("title", "no_title");
                intent.setClass(context, HtmlActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else if (!TextUtils.isEmpty(pushBean.market_article)) {
                Intent intent = new Intent();
                intent.putExtra("url", HttpConstants.mallArtUrl + pushBean.market_article);
                intent.putExtra("title", "no_title");
                intent.setClass(context, HtmlActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else if (!TextUtils.isEmpty(pushBean.furnishing_album)) {
                Intent intent = new Intent();
                intent.putExtra("url", H5Url.contentDetailUrl + pushBean.furnishing_album);
                intent.putExtra("title", "no_title");
                intent.setClass(context, HtmlActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else if (!TextUtils.isEmpty(pushBean.order_list)) {
                // When not logged in, ensureLoggedIn has already shown the login screen; the order
                // page is not opened afterwards, yet the push still counts as handled.
                if (!ensureLoggedIn(context)) {
                    return true;
                }
                // The payload carries the order type offset by 100, so "102" becomes orderType 2;
                // a non-numeric value throws NumberFormatException, which the catch below turns
                // into a false result.
                int n = Integer.valueOf(pushBean.order_list) - 100;
                Intent intent = new Intent(context, OrderActivity.class);
                intent.putExtra("orderType", n);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else if (!TextUtils.isEmpty(pushBean.organ_new_article)) {
                if (!ensureLoggedIn(context)) {
                    return true;
                }
                Intent intent = new Intent();
                intent.putExtra("title", "no_title");
                // This URL is built with String.format, so expertArticleDetailUrl must contain a
                // placeholder for the article id instead of ending where the id is appended.
                String ausr = String.format(HttpConstants.expertArticleDetailUrl, pushBean.organ_new_article);
                intent.putExtra("url", ausr);
                intent.setClass(context, HtmlActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else if (!TextUtils.isEmpty(pushBean.answerId)) {
                Intent intent = new Intent(context, HtmlActivity.class);
                intent.putExtra("title", "no_title");
                intent.putExtra("url", HttpConstants.answerDetailsUrl + pushBean.answerId);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else if (!TextUtils.isEmpty(pushBean.jz_album)) {
                Intent intent = new Intent();
                intent.putExtra("url", H5Url.contentDetailUrl + pushBean.jz_album);
                intent.putExtra("title", "no_title");
                intent.setClass(context, HtmlActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else if (!TextUtils.isEmpty(pushBean.goods_single)) {
                Intent intent = new Intent();
                intent.putExtra("url", H5Url.contentDetailUrl + pushBean.goods_single);
                intent.putExtra("title", "no_title");
                intent.setClass(context, HtmlActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else if (pushBean.jz_house_consultation != null) {
                Intent intent = new Intent();
                intent.putExtra("url", HttpConstants.diagnoseDetailUrl + pushBean.jz_house_consultation);
                intent.putExtra("title", "no_title");
                intent.setClass(context, HtmlActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else if (pushBean.jz_scheme_comment != null) {
                Intent intent = new Intent();
                intent.putExtra("url", HttpConstants.planCommentDetailUrl + pushBean.jz_scheme_comment);
                intent.putExtra("title", "no_title");
                intent.setClass(context, HtmlActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else if (pushBean.jz_case_analyse != null) {
                // Case details are opened by HomeConfigUtil, so this class does not decide which
                // screen or URL is used.
                HomeConfigUtil.openCaseDetails(context, pushBean.jz_case_analyse);
            } else if (!TextUtils.isEmpty(pushBean.pageType)) {
                // Any other pageType value falls through without opening anything but still
                // returns true.
                if ("pageDetail".equals(pushBean.pageType)) {
                    // signType "4" goes to the native order detail screen; every other signType,
                    // null included, loads the order detail page in HtmlActivity with orderId
                    // formatted into the URL.
                    if ("4".equals(pushBean.signType)) {
                        ThreeFreeOrderDetailActivity.start(context, 2, pushBean.orderId, 0);
                    } else {
                        Intent intent = new Intent(context, HtmlActivity.class);
                        intent.putExtra("title", "no_title");
                        intent.putExtra("url", String.format(HttpConstants.serviceOrderDetailUrl, pushBean.orderId));
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                }
            } else {
                // No known field was set, so the push is reported as unhandled and the caller can
                // deal with it another way.
                return false;
            }
            return true;
        } catch (Exception e) {
            // Only the message is logged, and the method then returns false even if an activity
            // had already been started before the failure.
            LogUtil.logError(e.getMessage());
        }
        return false;
    }

    /**
     * Has a side effect: when no user is logged in it launches LoginActivity and returns false, so
     * callers must stop instead of opening the protected screen.
     */
    public static boolean ensureLoggedIn(Context context) {
        if (!LoginBlock.isLoggedIn()) {
            Intent intent = new Intent(context, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return false;
        } else {
            return true;
        }
    }
}
