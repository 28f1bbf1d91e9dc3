/*
 * Routes link strings to screens. openLink sends anything containing "native|" to openNativePage,
 * which handles login-gated pages itself and passes other page names to openPageByName; every
 * other link opens in HtmlActivity. Login-gated routes go through runAfterLogin, which either runs
 * its callback at once or registers it with LoginBroadcastUtil and opens LoginActivity. The
 * remaining helpers build HtmlActivity or case-detail launches from ids.
 */
package com.calvonor.mainapp.frame.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.app.business.content.CaseDetailsActivity;
import com.calvonor.content.app.business.home.MainActivity;
import com.calvonor.content.app.business.login.LoginActivity;
import com.calvonor.mainapp.business.jiazhuang.home.designer.JzLocationChoiceActivity;
import com.calvonor.mainapp.business.mine.comment.CommentActivity;
import com.calvonor.mainapp.business.mine.coupon.CouponActivity;
import com.calvonor.mainapp.business.mine.order.OrderActivity;
import com.calvonor.mainapp.business.mine.set.FeedBackActivity;
import com.calvonor.mainapp.business.reservation.ThreeFreeOrderDetailActivity;
import com.calvonor.mainapp.business.webview.HtmlActivity;
import com.calvonor.mainapp.frame.constants.HttpConstants;

public class HomeConfigUtil {

    /**
     * "native|" 开头的链接走内部页面，其余用网页打开
     */
    public static void openLink(Context context, String url, String shareContent) {
        if (!TextUtils.isEmpty(url)) {
            // The marker is matched anywhere and every occurrence is removed, so
            // "native|g_page_orderList|noPayment" becomes "g_page_orderList|noPayment" and splits
            // to ["g_page_orderList", "noPayment"].
            if (url.contains("native|")) {
                String urls = url.replace("native|", "");
                String[] args = urls.split("\\|");
                // split drops trailing empty strings, so a bare "native|" yields [""] and is
                // ignored here instead of reaching the router with an empty page name.
                if (args.length > 0 && !TextUtils.isEmpty(args[0])) {
                    openNativePage(context, args, shareContent);
                }
            } else {
                Intent intent = new Intent(context, HtmlActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("title", "no_title");
                // Share extras are added only for non-empty shareContent, while "title" always
                // carries the "no_title" value.
                if (!TextUtils.isEmpty(shareContent)) {
                    intent.putExtra("share", true);
                    intent.putExtra("shareContent", shareContent);
                }
                context.startActivity(intent);
            }
        }
    }

    public static void openUrl(Context context, String url) {
        openLink(context, url, null);
    }


    /**
     * 内部页面路由
     */
    public static void openNativePage(Context context, String[] args, String shareContent) {
        if (args == null || args.length < 1) {
            return;
        }
        switch (args[0]) {
            case "c_page_messageCenter":
                // The tab switch sits inside the callback, so a logged-out user is sent to the
                // login screen and the tab is not opened by this call.
                runAfterLogin(context, new LoginBroadcastUtil.LoginCallback() {
                    @Override
                    public void onLogin() {
                        MainActivity.startWithTab("tab_message");
                    }
                });
                break;
            case "h_page_myComment":
            case "h_page_signIn":
                openActivityAfterLogin(context, CommentActivity.class);
                break;
            case "g_page_couponList":
                openActivityAfterLogin(context, CouponActivity.class);
                break;
            case "g_page_collectingList":
            case "g_page_concernList":
                break;
            case "g_page_orderList":
                runAfterLogin(context, new LoginBroadcastUtil.LoginCallback() {
                    @Override
                    public void onLogin() {
                        Intent intent = new Intent(context, OrderActivity.class);
                        int noPa = 0;
                        // The optional second segment picks the order filter: noPayment 1, noSend
                        // 2, noTake 3, noAppraise 4, afterSale 5; a missing or unknown segment
                        // keeps 0.
                        if (args.length > 1 && !TextUtils.isEmpty(args[1])) {
                            switch (args[1]) {
                                case "noPayment":
                                    noPa = 1;
                                    break;
                                case "noSend":
                                    noPa = 2;
                                    break;
                                case "noTake":
                                    noPa = 3;
                                    break;
                                case "noAppraise":
                                    noPa = 4;
                                    break;
                                case "afterSale":
                                    noPa = 5;
                                    break;
                                default:
                                    break;
                            }
                        }
                        intent.putExtra("orderType", noPa);
                        context.startActivity(intent);
                    }
                });
                break;
            case "orderDetail":
                // Without a non-empty id in the second segment nothing opens.
                if (args.length > 1 && !TextUtils.isEmpty(args[1])) {
                    ThreeFreeOrderDetailActivity.start(context, 2, args[1], 0);
                }
                break;
            default:
                // Unmatched names fall through to the second lookup table, which also ignores
                // names it does not know.
                openPageByName(context, args, shareContent);
                break;
        }
    }

    public static void openPageByName(Context context, String[] args, String shareContent) {
        if (args == null || args.length < 1) {
            return;
        }
        Intent intent = null;
        switch (args[0]) {
            case "c_page_cityList":
                intent = new Intent(context, JzLocationChoiceActivity.class);
                break;
            case "a_page_category":
                // Tab routes leave intent null, so the null check below returns before
                // shareContent or startActivity are applied.
                MainActivity.startWithTab("tab_classify");
                break;
            case "a_page_myCentey":
                MainActivity.startWithTab("tab_mine");
                break;
            case "h_page_ideaFeedback":
                intent = new Intent(context, FeedBackActivity.class);
                break;
        }
        if (null == intent) {
            return;
        }
        // Here shareContent becomes the "title" extra of the launched activity, unlike openLink
        // where it drives the share extras.
        if (!TextUtils.isEmpty(shareContent)) {
            intent.putExtra("title", shareContent);
        }
        context.startActivity(intent);
    }

    public static void openHtmlPage(Context context, String id, int appRole) {
        Intent intent = new Intent(context, HtmlActivity.class);
        intent.putExtra("title", "no_title");
        // appRole 7 selects designerMasterDetailUrl and any other value designerDetailUrl; the id
        // is appended as-is, so id 42 gives the base URL followed by "42".
        if (appRole == 7) {
            intent.putExtra("url", HttpConstants.designerMasterDetailUrl + id);
        } else {
            intent.putExtra("url", HttpConstants.designerDetailUrl + id);
        }
        context.startActivity(intent);
    }

    public static void openCaseDetailsById(Context context, int feedId) {
        // Converts the int id so both entry points end in CaseDetailsActivity.launchByFeedId,
        // which takes no Context.
        openCaseDetails(context, String.valueOf(feedId));
    }

    public static void openCaseDetails(Context context, String feedId) {
        CaseDetailsActivity.launchByFeedId(feedId);
    }

    public static void openHtmlPageById(Context context, int id, int appRole) {
        openHtmlPage(context, String.valueOf(id), appRole);
    }

    /**
     * 先登录，在执行动作
     */
    public static void openActivityAfterLogin(Context context, Class activityClazz) {
        // The lambda captures context, so the activity is started from the same Context that was
        // passed in.
        runAfterLogin(context, () -> context.startActivity(new Intent(context, activityClazz)));
    }


    /**
     * 先登录 再执行回调
     */
    public static void runAfterLogin(Context context, LoginBroadcastUtil.LoginCallback react) {
        // When logged out, the callback is registered with LoginBroadcastUtil before LoginActivity
        // starts and is not invoked here; when logged in it runs synchronously, and a null
        // callback is skipped only in that branch.
        if (!LoginBlock.isLoggedIn()) {
            LoginBroadcastUtil.registerLoginReceiver(context, react);
            context.startActivity(new Intent(context, LoginActivity.class));
        } else {
            if (react != null) {
                react.onLogin();
            }
        }
    }

}
