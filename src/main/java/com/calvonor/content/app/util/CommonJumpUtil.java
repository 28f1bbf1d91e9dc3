/*
 * Routes in-app navigation and sharing. Feed items are sent to a detail screen chosen by feed
 * type, and buildDetailParams copies the model's display fields into the bean those screens take.
 * Link strings go to openScheme, which parses pipe-separated "native" routes or opens http pages;
 * openLink and feed type 20 both end there. shareContent fills in defaults and calls
 * shareContentWithPop, which builds an HtmlShareBean and shows a SharePop over the current top
 * activity. Every public method except feedTypeToCode first calls PatchProxy.proxy and returns at
 * once (with the proxied value if it has one) when that call reports isSupported.
 */
package com.calvonor.content.app.util;

import android.content.Intent;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.xf.XFoundation;
import com.mmall.jz.xf.utils.ActivityUtil;
import com.calvonor.communication_core.MultimediaContract;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.app.business.compilations.CompilationListActivity;
import com.calvonor.content.app.business.content.CaseDetailsActivity;
import com.calvonor.content.app.business.content.CaseImgDetailActivity;
import com.calvonor.content.app.business.content.CaseImgListActivity;
import com.calvonor.content.app.business.content.CaseListActivity;
import com.calvonor.content.app.business.content.GraphicDetailsActivity;
import com.calvonor.content.app.business.home.MainActivity;
import com.calvonor.content.app.business.launch.GuideChooseTagActivity;
import com.calvonor.content.app.business.mine.EditUserInfoActivity;
import com.calvonor.content.app.business.mine.MyFollowedUserActivity;
import com.calvonor.content.app.business.mine.PortraitFrameActivity;
import com.calvonor.content.app.business.mine.SettingActivity;
import com.calvonor.content.app.business.mine.SkinListActivity;
import com.calvonor.content.app.business.mine.UserDetailActivity;
import com.calvonor.content.app.business.search.SearchActivity;
import com.calvonor.content.app.business.search.SearchClassifyActivity;
import com.calvonor.content.app.business.topic.TopicDetailsActivity;
import com.calvonor.content.app.business.video.VideoListActivity;
import com.calvonor.content.handler.vm.home.ItemRecommendViewModel;
import com.calvonor.content.repository.bean.DetailParamsBean;
import com.calvonor.mainapp.business.mine.order.OrderActivity;
import com.calvonor.mainapp.business.webview.HtmlActivity;
import com.calvonor.mainapp.frame.bean.html.HtmlShareBean;
import com.calvonor.mainapp.frame.utils.umeng.SharePop;
import com.calvonor.mainapp.frame.utils.umeng.ShareStateName;
import com.calvonor.multimediacore.handler.bean.ShareInfoBean;

/**
 * 页面跳转工具类
 */
public class CommonJumpUtil {
    /**
     * Passed to every PatchProxy.proxy call in this class. Each call then decides from its
     * isSupported flag whether the method body below it runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * @description 跳转至用户详情页
     */
    public static void jumpToUserDetail(String openId, int identity) {
        if (PatchProxy.proxy(new Object[]{openId, new Integer(identity)}, null, changeQuickRedirect, true, 6470, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Identities 0 to 3 all reach startWithRole with the identity passed through unchanged.
        // Any other identity opens nothing.
        switch (identity) {
            case 0:
            case 3:
                UserDetailActivity.startWithRole(openId, identity);
                break;
            case 1:
                UserDetailActivity.startWithRole(openId, identity);
                break;
            case 2:
                UserDetailActivity.startWithRole(openId, identity);
                break;
            default:
                break;
        }
    }

    /**
     * @description 跳转至内容详情页
     */
    public static void jumpToDetail(ItemRecommendViewModel model) {
        if (PatchProxy.proxy(new Object[]{model}, null, changeQuickRedirect, true, 6471, new Class[]{ItemRecommendViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Read once and used only by the cases that open a screen by id: the web pages for types
        // 5, 6 and 10, and image detail for type 7.
        String feedId = model.getFeedId();
        // Types 0 to 3 pass a DetailParamsBean built from the model. Types 5, 6 and 10 open a web
        // page with feedId as the id query value, and type 7 opens image detail by id. Type 20
        // hands the model's link URL to openScheme, which ignores an empty one. Any other type,
        // such as 4, does nothing.
        switch (model.getFeedType()) {
            case 0:
                GraphicDetailsActivity.launchWithParams(buildDetailParams(model));
                break;
            case 1:
                VideoListActivity.startVideoDetailDefault(buildDetailParams(model));
                break;
            case 2:
                CaseDetailsActivity.launch(buildDetailParams(model));
                break;
            case 3:
                TopicDetailsActivity.launch(buildDetailParams(model));
                break;
            case 5:
                HtmlActivity.start("https://h5.example//article.html?id=" + feedId);
                break;
            case 6:
                HtmlActivity.start("https://h5.example//encyclopedia.html?id=" + feedId);
                break;
            case 7:
                CaseImgDetailActivity.startWithId(feedId);
                break;
            case 10:
                HtmlActivity.start("https://h5.example//subject.html?id=" + feedId);
                break;
            case 20:
                // The link may be either a "native|..." route or an http URL, because openScheme
                // handles both forms.
                openScheme(model.getLinkUrl());
                break;
            default:
                break;
        }
    }

    /**
     * @description 构建DetailParamsBean
     *
     * @return DetailParamsBean
     */
    public static DetailParamsBean buildDetailParams(ItemRecommendViewModel model) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{model}, null, changeQuickRedirect, true, 6472, new Class[]{ItemRecommendViewModel.class}, DetailParamsBean.class);
        if (result.isSupported) {
            return (DetailParamsBean) result.result;
        }
        // Builds a new bean on each call, filled only from the model's getters; nothing is cached
        // between calls.
        DetailParamsBean params = new DetailParamsBean();
        params.feedId = model.getFeedId();
        // Feed type 1 (video) takes the video's static frame image and its width and height. Every
        // other type takes the model's main image and size. So a video item gets the frame's URL
        // even if it also has a main image.
        if (model.getFeedType() == 1) {
            params.imageUrl = model.getVideoStaticImgUrl();
            params.imageWidth = model.getVideoStaticImgW();
            params.imageHeight = model.getVideoStaticImgH();
        } else {
            params.imageUrl = model.getImgUrl();
            params.imageWidth = model.getWidth();
            params.imageHeight = model.getHeight();
        }
        params.avatar = model.getAvatar();
        params.name = model.getName();
        params.title = model.getTitle();
        params.desc = model.getDescription();
        params.isAct = model.isAct();

        return params;
    }

    /**
     * @description 分享内容
     */
    public static void shareContent(int feedType, String pId, String authorName, String title, String img, int commentNum, ShareStateName stateName) {
        if (PatchProxy.proxy(new Object[]{new Integer(feedType), pId, authorName, title, img, new Integer(commentNum), stateName}, null, changeQuickRedirect, true, 6473, new Class[]{Integer.TYPE, String.class, String.class, String.class, String.class, Integer.TYPE, ShareStateName.class}, Void.TYPE).isSupported) {
            return;
        }
        // A plain share: shareContentWithPop is called with showPop false and no ShareInfoBean,
        // and all the other arguments are passed through unchanged.
        shareContentWithPop(feedType, pId, authorName, title, img, commentNum, false, null, stateName);
    }

    /**
     * @description 带选项的分享内容
     */
    public static void shareContentWithPop(int feedType, String pId, String authorName, String title, String img, int commentNum, boolean showPop, ShareInfoBean infoBean, ShareStateName shareStateName) {
        if (PatchProxy.proxy(new Object[]{new Integer(feedType), pId, authorName, title, img, new Integer(commentNum), new Byte(showPop ? (byte) 1 : (byte) 0), infoBean, shareStateName}, null, changeQuickRedirect, true, 6474, new Class[]{Integer.TYPE, String.class, String.class, String.class, String.class, Integer.TYPE, Boolean.TYPE, ShareInfoBean.class, ShareStateName.class}, Void.TYPE).isSupported) {
            return;
        }
        // The image is set for every feed type. The fields filled per type below build on it.
        HtmlShareBean shareBean = new HtmlShareBean();
        shareBean.image = img;
        // clazz records which screen the share starts from. It stays unset when there is no top
        // activity.
        if (ActivityUtil.getTopActivity() != null) {
            shareBean.clazz = ActivityUtil.getTopActivity().getClass();
        }
        // Types 0 to 3 each set the title, text, link, pId and shareStateName. When the title is
        // null or empty, an author-based template is used instead, except for type 3, which uses a
        // fixed one. Any other type leaves only the image and clazz set, and the popup is still
        // shown.
        switch (feedType) {
            case 0:
                if (TextUtils.isEmpty(title)) {
                    shareBean.title = String.format("快来看%s发布的超赞的图片！", authorName);
                } else {
                    shareBean.title = title;
                }
                shareBean.text = String.format("一起围观%s的图片！", authorName);
                shareBean.link = "https://h5.example/content.html?contentId=" + pId;
                shareBean.pId = pId;
                shareBean.shareStateName = shareStateName;
                break;
            case 1:
                if (TextUtils.isEmpty(title)) {
                    shareBean.title = String.format("快来看%s发布的超赞的视频！", authorName);
                } else {
                    shareBean.title = title;
                }
                shareBean.text = String.format("一起围观%s的vlog", authorName);
                shareBean.link = "https://h5.example/content.html?contentId=" + pId;
                shareBean.pId = pId;
                shareBean.shareStateName = shareStateName;
                break;
            case 2:
                if (TextUtils.isEmpty(title)) {
                    shareBean.title = String.format("快来看%s发布的精彩案例！", authorName);
                } else {
                    shareBean.title = title;
                }
                shareBean.text = "我在「示例家居」发现一套非常好的设计师案例！";
                shareBean.link = "https://h5.example/caseDetail.html?id=" + pId;
                shareBean.pId = pId;
                shareBean.shareStateName = shareStateName;
                break;
            case 3:
                if (TextUtils.isEmpty(title)) {
                    shareBean.title = "快来看精彩的话题讨论！";
                } else {
                    shareBean.title = title;
                }
                // Only type 3 uses commentNum; for example, 12 gives "已有12个回答，快来看看~".
                shareBean.text = String.format("已有%s个回答，快来看看~", Integer.valueOf(commentNum));
                shareBean.link = "https://h5.example/topic.html?id=" + pId;
                shareBean.pId = pId;
                shareBean.shareStateName = shareStateName;
                break;
        }
        // The popup is built only while the top activity is not finishing. Building SharePop is
        // the only step here that shows anything; otherwise the bean is discarded.
        if (!ActivityUtil.isTopActivityFinishing()) {
            new SharePop(ActivityUtil.getTopActivity(), showPop, shareBean, infoBean);
        }
    }

    /**
     * @description h5 openLink
     */
    public static void openLink(String url, boolean needToken, boolean needStatusBar) {
        if (PatchProxy.proxy(new Object[]{url, new Byte(needToken ? (byte) 1 : (byte) 0), new Byte(needStatusBar ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6475, new Class[]{String.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A null or empty URL returns at once. URLs that start with neither "native" nor "http"
        // are dropped without any action. The "http" prefix also matches https.
        if (TextUtils.isEmpty(url)) return;
        if (url.startsWith("native")) {
            openScheme(url);
        } else if (url.startsWith("http")) {
            // Unlike openScheme's http branch, this passes the "no_title" title and the caller's
            // token and status-bar flags on to HtmlActivity.
            HtmlActivity.start("no_title", url, needToken, needStatusBar);
        }
    }

    /**
     * @description open Scheme
     */
    public static void openScheme(String scheme) {
        if (PatchProxy.proxy(new Object[]{scheme}, null, changeQuickRedirect, true, 6476, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null or empty scheme is ignored, so the callers can pass model link fields unchecked.
        if (TextUtils.isEmpty(scheme)) return;
        if (scheme.startsWith("native")) {
            // 格式: native|页面|参数[|附加参数]
            String[] params = scheme.split("\\|");
            // A bare "native" with no page segment does nothing.
            if (params.length > 1) {
                String key = params[1];
                // value is never null: it is "" when the third segment is missing or empty.
                // Because split drops trailing empty strings, "native|searchDetail|" has only two
                // segments and also yields "".
                String value = params.length > 2 && !TextUtils.isEmpty(params[2]) ? params[2] : "";
                // Page keys not listed below fall through the switch and open nothing.
                switch (key) {
                    case "homePage":
                        // The tab index defaults to 1. A value that is not numeric, such as "abc",
                        // logs the exception and keeps 1.
                        int tab = 1;
                        if (!TextUtils.isEmpty(value)) {
                            try {
                                tab = Integer.parseInt(value);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        MainActivity.startWithTabIndex("tab_home", tab);
                        break;
                    case "categoryPage":
                        MainActivity.startWithTab("tab_classify");
                        break;
                    case "searchDetail":
                        SearchActivity.startSearchWithResult(value);
                        break;
                    case "categoryDetail":
                        // categoryDetail needs a value and does nothing without one. Most other
                        // keys pass value through even when it is "".
                        if (!TextUtils.isEmpty(value)) {
                            SearchClassifyActivity.startSearchClassify(value);
                        }
                        break;
                    case "mainMessagePage":
                        MainActivity.startWithTab("tab_message");
                        break;
                    case "myPage":
                        MainActivity.startWithTab("tab_mine");
                        break;
                    case "settingPage":
                        ActivityUtil.startActivity(SettingActivity.class);
                        break;
                    case "editMinePage":
                        ActivityUtil.startActivity(EditUserInfoActivity.class);
                        break;
                    case "tagChoosePage":
                        GuideChooseTagActivity.launch(true);
                        break;
                    case "videoDetail":
                        VideoListActivity.startVideoListWithFeed(value);
                        break;
                    case "articleDetail":
                        GraphicDetailsActivity.launchByFeedId(value);
                        break;
                    case "caseDetail":
                        CaseDetailsActivity.launchByFeedId(value);
                        break;
                    case "topicDetail":
                        TopicDetailsActivity.launchByFeedId(value);
                        break;
                    case "compilationDetail":
                        CompilationListActivity.start(value);
                        break;
                    case "contentSend":
                        // Opens the multimedia module's main entry from the current top activity,
                        // with mode argument 1.
                        MultimediaContract.getInstance().getControl().mainStart(ActivityUtil.getTopActivity(), 1);
                        break;
                    case "userDetail":
                        UserDetailActivity.startByOpenId(value);
                        break;
                    case "caseList":
                        // With a value present, the filters are read from the fourth segment and
                        // split on "&". For example, "native|caseList|x|styleId=12&houseId=3"
                        // gives styleId "12" and houseId "3". substring(8) removes the first 8
                        // characters, which is the length of both "styleId=" and "houseId=", so
                        // each filter segment is expected to start with its key.
                        if (!TextUtils.isEmpty(value)) {
                            String styleId = null;
                            String houseId = null;
                            if (params.length > 3) {
                                String[] filters = params[3].split("&");
                                for (String filter : filters) {
                                    if (filter.contains("styleId=")) {
                                        styleId = filter.substring(8);
                                    } else if (filter.contains("houseId=")) {
                                        houseId = filter.substring(8);
                                    }
                                }
                            }
                            // Filters that are absent are passed as null, together with the
                            // logged-in user's city code.
                            CaseListActivity.start4(LoginBlock.getCityCode(), houseId, styleId);
                        } else {
                            // With no value, the plain case list opens without filters.
                            ActivityUtil.startActivity(CaseListActivity.class);
                        }
                        break;
                    case "collect":
                    case "laud":
                        HtmlActivity.start("https://h5.example/messageList.html");
                        break;
                    case "mention":
                    case "comment":
                        HtmlActivity.start("https://h5.example/comments.html");
                        break;
                    case "follow":
                        MyFollowedUserActivity.start(true);
                        break;
                    case "orderList":
                        // Builds an explicit intent naming OrderActivity inside this app's own
                        // package. NEW_TASK lets it start from a non-activity context, and
                        // CLEAR_TOP clears any activities above an existing OrderActivity
                        // instance.
                        Intent intent = new Intent();
                        intent.setClassName(XFoundation.getContext().getPackageName(), OrderActivity.class.getName());
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        ActivityUtil.startActivity(intent);
                        break;
                    case "skin":
                        SkinListActivity.start();
                        break;
                    case "portrait":
                        PortraitFrameActivity.start();
                        break;
                    case "offLineVideo":
                        // Passes the third segment along with the logged-in user's openId.
                        VideoListActivity.startVideoListDefault(value, LoginBlock.getOpenId());
                        break;
                    case "piecePhotoList":
                        // Unlike caseList, the filters here come from the third segment itself.
                        // For example, "native|piecePhotoList|styleId=4&spaceId=9" gives styleId
                        // "4" and spaceId "9". "spaceId=" is also 8 characters, so the same
                        // substring(8) stripping applies.
                        if (TextUtils.isEmpty(value)) {
                            ActivityUtil.startActivity(CaseImgListActivity.class);
                        } else {
                            String styleId = null;
                            String spaceId = null;
                            String[] filters = value.split("&");
                            for (String filter : filters) {
                                if (filter.contains("styleId=")) {
                                    styleId = filter.substring(8);
                                } else if (filter.contains("spaceId=")) {
                                    spaceId = filter.substring(8);
                                }
                            }
                            // The first argument is always null and the last always false here;
                            // only spaceId and styleId vary.
                            CaseImgListActivity.launchActivity(null, spaceId, styleId, false);
                        }
                        break;
                }
            }
        } else if (scheme.startsWith("http")) {
            // Plain http schemes use the single-argument HtmlActivity.start, with no title, token
            // or status-bar options.
            HtmlActivity.start(scheme);
        }
    }

    /**
     * @description 信息流内容类型转换
     *
     * @return String
     */
    public static String feedTypeToCode(int feedType) {
        // Converts a feed type to a code string, starting from "" so that unmapped types return an
        // empty string rather than null. Types 0 and 1 both map to "0", type 2 maps to "1", and 5,
        // 6 and 7 map to themselves. Type 3 and all other types return "". This method has no
        // PatchProxy check.
        String feedTypeCode = "";
        switch (feedType) {
            case 0:
            case 1:
                feedTypeCode = "0";
                break;
            case 2:
                feedTypeCode = "1";
                break;
            case 5:
                feedTypeCode = "5";
                break;
            case 6:
                feedTypeCode = "6";
                break;
            case 7:
                feedTypeCode = "7";
                break;
            default:
                break;
        }
        return feedTypeCode;
    }
}
