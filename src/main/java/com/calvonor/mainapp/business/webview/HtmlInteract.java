/*
 * Bridges a web page running in the app's web view to native screens and data. interact() receives
 * a callback name, an action string and a JSON parameter, saves the name and parameter in public
 * fields, and branches on the action. The "call_native" action parses a numeric tag and hands the
 * whole parameter to one of many private helpers, most of which start an activity with extras
 * taken from the JSON. Answers to the page are built by formatJsString and sent by loadJs, which
 * posts a javascript: URL to the web view on the UI thread. The public callH5* methods and the
 * login receiver send later answers that reuse whatever callback name and parameter the most
 * recent interact call stored.
 */
package com.calvonor.mainapp.business.webview;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import com.calvonor.mainapp.frame.bean.BaseMessageBean;
import com.calvonor.mainapp.frame.bean.html.DecoImInfoBean;
import com.calvonor.mainapp.frame.bean.html.GoodsBean;
import com.ralbetra.chat.bean.IMHouseBean;
import com.ralbetra.publicdata.app.bean.ClassifyTypeBean;
import com.ralbetra.publicdata.live.bean.LiveDetailBean;
import com.google.gson.Gson;
import com.crs.lib.network.callback.HttpResponse;
import com.crs.lib.network.callback.NetworkCallback;
import com.crs.lib.network.request.NetworkRequest;
import com.calvonor.library.json.JsonParser;
import com.calvonor.mainapp.business.cart.CartActivity;
import com.calvonor.mainapp.business.cart.order.OrderConfirmActivity;
import com.calvonor.mainapp.business.cart.order.PayBookingActivity;
import com.calvonor.mainapp.business.cart.order.PayCouponActivity;
import com.calvonor.mainapp.business.cart.order.group.GroupOrderConfirmActivity;
import com.calvonor.mainapp.business.cart.util.CartProEvent;
import com.calvonor.mainapp.business.decoration.DecorationCompanyListActivity;
import com.calvonor.mainapp.business.decoration.diary.DiaryPhotosActivity;
import com.calvonor.mainapp.business.decoration.diary.OwnerDiaryListActivity;
import com.calvonor.mainapp.business.design.decorationcontent.AtlasDetailActivity;
import com.calvonor.mainapp.business.design.decorationcontent.CaseListByCompanyActivity;
import com.calvonor.mainapp.business.design.finddesign.AllJiaDesignerActivity;
import com.calvonor.mainapp.business.design.finddesign.FindDesigner2Activity;
import com.calvonor.mainapp.business.design.guide.PrettyArticleActivity;
import com.calvonor.mainapp.business.design.video.VideoDetailsActivity;
import com.calvonor.mainapp.business.jiazhuang.home.designer.JzDesignerWorkListActivity;
import com.calvonor.mainapp.business.jiazhuang.home.knowledge.JiaCyclopediaActivity;
import com.calvonor.mainapp.business.jiazhuang.home.knowledge.question.ListByAnwserActivity;
import com.calvonor.mainapp.business.jiazhuang.home.knowledge.question.QuestionListActivity;
import com.calvonor.mainapp.business.jiazhuang.soul.JiaDiscoveryStyleCategoryActivity;
import com.calvonor.content.app.business.home.MainActivity;
import com.calvonor.mainapp.business.main.appointment.designer.DesignerAppointEnterActivity;
import com.calvonor.mainapp.business.main.appointment.guid.GuidBookingConfirmActivity;
import com.calvonor.mainapp.business.main.product.ExperienceShopListActivity;
import com.calvonor.mainapp.business.main.product.ProductListActivity;
import com.calvonor.mainapp.business.main.product.ShopProductListActivity;
import com.calvonor.mainapp.business.mine.SendBroadcastUtils;
import com.calvonor.mainapp.business.mine.address.AddressAddActivity;
import com.calvonor.mainapp.business.mine.address.AddressListActivity;
import com.calvonor.mainapp.business.mine.coupon.CouponActivity;
import com.calvonor.mainapp.business.mine.set.FeedBackActivity;
import com.calvonor.mainapp.business.mine.vip.WelfareListtActivity;
import com.calvonor.mainapp.business.publicbusiness.unity.UnityDownloadActivity;
import com.calvonor.mainapp.business.publicbusiness.unity.UnityPlayActivity;
import com.calvonor.mainapp.business.publicbusiness.comment.ArticleCommentActivity;
import com.calvonor.mainapp.business.publicbusiness.comment.CommentListActivity;
import com.calvonor.mainapp.business.publicbusiness.comment.product.ProCommentListActivity;
import com.calvonor.mainapp.business.publicbusiness.comment.shop.ShopCommentListActivity;
import com.calvonor.mainapp.business.publicbusiness.comment.shop.WriteShopCommentActivity;
import com.calvonor.mainapp.business.publicbusiness.maps.NavigatorMapsActivity;
import com.calvonor.mainapp.business.publicbusiness.maps.SimpleMapActivity;
import com.calvonor.mainapp.business.publicbusiness.photo.PhotoImageViewerActivity;
import com.calvonor.mainapp.business.shopstore.goshopping.GoShoppingActivity;
import com.calvonor.mainapp.business.shopstore.shop.ShopGoodsActivity;
import com.calvonor.mainapp.business.user.login.LoginActivity;
import com.calvonor.mainapp.business.wish.helper.WishListHelper;
import com.calvonor.mainapp.frame.application.HxApplication;
import com.calvonor.mainapp.frame.constants.UrlConstants;
import com.calvonor.mainapp.frame.database.presenter.LiveShopIdAndUserIdPresenter;
import com.calvonor.mainapp.frame.database.presenter.PicShopIdAndUserIdPresenter;
import com.calvonor.mainapp.frame.db.dao.UnityVersionDao;
import com.calvonor.mainapp.frame.bean.cart.order.HtmlGoodsBean;
import com.calvonor.mainapp.frame.bean.design.bean.VideoDetailsBean;
import com.calvonor.mainapp.frame.bean.html.DownloadUnityModleBean;
import com.calvonor.mainapp.frame.bean.html.HtmlAppointBean;
import com.calvonor.mainapp.frame.bean.html.HtmlCallNativeBean;
import com.calvonor.mainapp.frame.bean.html.HtmlCouponBean;
import com.calvonor.mainapp.frame.bean.html.HtmlExperienceBean;
import com.calvonor.mainapp.frame.bean.html.HtmlGoodsVideoBean;
import com.calvonor.mainapp.frame.bean.html.HtmlImBean;
import com.calvonor.mainapp.frame.bean.html.HtmlLiveBean;
import com.calvonor.mainapp.frame.bean.html.HtmlMapsBean;
import com.calvonor.mainapp.frame.bean.html.HtmlOpenNewWebBean;
import com.calvonor.mainapp.frame.bean.html.HtmlPasteBoardBean;
import com.calvonor.mainapp.frame.bean.html.HtmlShareBean;
import com.calvonor.mainapp.frame.bean.html.HtmlStatParamBean;
import com.calvonor.mainapp.frame.bean.html.HtmlStatRUrlBean;
import com.calvonor.mainapp.frame.bean.html.LiveShopIdAndDeviceIdBean;
import com.calvonor.mainapp.frame.bean.html.PicShopIdAndDeviceIdBean;
import com.calvonor.mainapp.frame.bean.html.SimpleMapBean;
import com.calvonor.mainapp.frame.bean.jz.designer.LocationBean;
import com.calvonor.mainapp.frame.bean.login.UserInfoBean;
import com.calvonor.mainapp.frame.bean.mine.AddressBean;
import com.calvonor.mainapp.frame.bean.mine.comment.ReviewRepliesBean;
import com.calvonor.mainapp.frame.bean.product.UnityVersionDBBean;
import com.calvonor.mainapp.frame.block.BrokerChatLauncher;
import com.calvonor.mainapp.frame.block.LiveRoomBlock;
import com.calvonor.mainapp.frame.block.ReplyBlock;
import com.calvonor.mainapp.frame.block.UserManager;
import com.calvonor.mainapp.frame.component.HtmlAjaxBean;
import com.calvonor.mainapp.frame.utils.ImagePipelineUtil;
import com.calvonor.mainapp.frame.utils.LocationUtils;
import com.calvonor.mainapp.frame.utils.umeng.SharePop;
import com.calvonor.mainapp.frame.utils.share.ShareManager;
import com.calvonor.mainapp.frame.utils.UnityUtils;
import com.calvonor.middlelib.frame.application.AppConfig;
import com.calvonor.middlelib.frame.application.bean.LocationInfo;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.base.BasePhotoActivity;
import com.calvonor.middlelib.frame.constants.GlobalConstants;
import com.calvonor.middlelib.frame.utils.LogUtils;
import com.calvonor.middlelib.frame.utils.StorageUtils;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.CommonWebView;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * H5交互处理.
 */

public class HtmlInteract {

    /**
     * Log tag used by every LogUtils call in this class, so request and response traces can be
     * filtered together.
     */
    public static String TAG = HtmlInteract.class.getSimpleName();

    /**
     * Host screen: the Context for every Intent, the thread target for runOnUiThread, and the
     * screen closed by router_to_native; loadJs drops every script while it is null.
     */
    private BaseActivity mBaseActivity;

    /**
     * Web view that receives every script through loadJs and the reload action; it is only touched
     * inside runnables posted to the UI thread.
     */
    private CommonWebView mWebview;

    /**
     * Callback name from the latest interact call; each call overwrites it, so answers sent later
     * (comment success, address results, dynamic data) go to whichever callback the page named
     * most recently.
     */
    public String uuid;

    /**
     * Raw parameter of the latest interact call; callH5RefreshCommentCount sends this exact string
     * back to the page.
     */
    public String parameter;

    /**
     * Answer template: the first %s is the callback name and the second is the payload, both
     * inside single-quoted JavaScript strings; formatJsString escapes only the payload before
     * filling it in.
     */
    public static String H5_RESPONSE_FORMAT = "javascript:_app_callback('%s','%s');";

    /**
     * Action names are matched with equals in interact, so matching is case-sensitive; an action
     * that matches none of them is ignored and gets no answer.
     */
    public static String ACTION_ROUNTER_TO_NATIVE = "router_to_native";

    public static String ACTION_USER_INFO = "userInfo";

    public static String ACTION_CALL_NATIVE = "call_native";

    /**
     * The page sends this on entry; the answer goes to the fixed callback "getRurl", not to the
     * uuid the page supplied.
     */
    public static String ACTION_STAT_R_URL = "R_URL_Native";

    public static String ACTION_STAT_PARAMS = "FromNativeParms";

    public static String ACTION_SHARE = "share";

    public static String ACTION_LOCATION = "location";

    /**
     * Answered with a JSON object holding one key, cityCode, with a fixed default used when the
     * user has no city.
     */
    public static String ACTION_CITY_CODE = "jzServiceCityCode";

    public static String ACTION_HIDDEN_TABBAR = "hidden_tabbar";

    /**
     * Answered with the app's device UUID under the key hxiphoneUUID, the same key actionGetter
     * uses.
     */
    public static String ACTION_UTDID = "iosIphoneUDID";

    /**
     * Lets the page make a network request through the app; the response body is handed back as a
     * parsed object, not as a string.
     */
    public static String ACTION_HTTP = "http";

    public static String ACTION_GETTER = "getter";

    /**
     * Answers with only latitude and longitude, or with an empty object when no location is known.
     */
    public static String ACTION_DYNAMIC_DATA = "getterDynamicData";

    public static String ACTION_OPEN_WEB = "open";

    /**
     * Carries no data; receiving it only triggers WishListHelper.notifyChanged, as tag "75" of
     * call_native does.
     */
    public static String ACTION_WISH_LIST_CHANGE = "wish_list_object_change";

    /**
     * The constructor only stores the two references; the login receiver is set up separately
     * through registerLoginBroadcast.
     */
    public HtmlInteract(BaseActivity baseActivity, CommonWebView commonWebView) {
        mBaseActivity = baseActivity;
        mWebview = commonWebView;
    }

    /**
     * 解析action，处理交互事件.
     *
     * @param uuid      回调h5的方法名
     * @param action    事件
     * @param parameter 事件附带的参数
     */
    public void interact(String uuid, String action, String parameter) {
        // A null action is dropped before uuid and parameter are overwritten, so the values stored
        // by the previous call stay in place.
        if (null == action) {
            return;
        }
        // Saved before dispatch so that helpers and callbacks fired later (network responses,
        // comment success, activity results) can read the request that started them.
        this.uuid = uuid;
        this.parameter = parameter;

        LogUtils.log(TAG, "===============uuid:" + uuid + " action:" + action + " parameter:" + parameter);

        // Closes the host screen and so returns to the native page below it; the parameter is
        // ignored and no answer is sent.
        if (action.equals(ACTION_ROUNTER_TO_NATIVE)) {
            if (mBaseActivity != null) {
                mBaseActivity.close();
            }
        } else if (action.equals(ACTION_USER_INFO)) {
            getUserInfo(uuid);
        } else if (action.equals(ACTION_CALL_NATIVE)) {
            callNative(parameter);
        } else if (action.equals(ACTION_STAT_R_URL)) {
            statForRUrl();
        } else if (action.equals(ACTION_STAT_PARAMS)) {
            getStatParams(uuid);
        } else if (action.equals(ACTION_SHARE)) {
            doShare(parameter);
        } else if (action.equals(ACTION_CITY_CODE)) {
            // Starts empty so that a thrown exception or an empty serialization falls through to
            // the literal default further down.
            String result = "";
            try {
                Map<String, String> params = new HashMap<String, String>();
                String cityCode = UserManager.getCityCode();
                // A null or empty city code is replaced by the fixed default, so the page always
                // gets a non-empty cityCode.
                params.put("cityCode", TextUtils.isEmpty(cityCode) ? "310100" : cityCode);
                result = JsonParser.toJson(params);
            } catch (Exception e) {
            }

            // Second fallback for the case where building the map or serializing it failed; it
            // sends the same default value as a literal JSON string.
            result = TextUtils.isEmpty(result) ? "{\"cityCode\":\"310100\"}" : result;  //默认城市编码
            String jsStr = formatJsString(uuid, result);
            loadJs(jsStr);
        } else if (action.equals(ACTION_LOCATION)) {
            // Stays empty when there is no cached location or fine-location permission is missing,
            // so the page gets an empty string in that case and "{}" only when serialization
            // failed.
            String result = "";
            // Both checks are needed: a cached location can still exist after the user has revoked
            // location permission.
            if (AppConfig.getLocationInfo() != null && androidx.core.content.ContextCompat.checkSelfPermission(mBaseActivity, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                try {
                    Map<String, Object> params = new HashMap<String, Object>();
                    params.put("latitude", AppConfig.getLocationInfo().getLatitude());
                    params.put("longitude", AppConfig.getLocationInfo().getLongitude());
                    params.put("province", AppConfig.getLocationInfo().getProvince());
                    params.put("city", AppConfig.getLocationInfo().getCity());
                    params.put("district", AppConfig.getLocationInfo().getDistrict());
                    // The street fields are always sent as empty strings so that the page sees the
                    // same keys whether or not a location was found.
                    params.put("streetName", "");
                    params.put("streetNumber", "");
                    result = JsonParser.toJson(params);
                } catch (Exception e) {
                }
                result = TextUtils.isEmpty(result) ? "{}" : result;
            }
            loadJs(formatJsString(uuid, result));
        } else if (action.equals(ACTION_UTDID)) {
            // The answer holds a single key with the device UUID taken from AppConfig.
            HashMap<String, String> map = new HashMap();
            map.put("hxiphoneUUID", AppConfig.getUuid());
            String jsStr = formatJsString(uuid, JsonParser.toJson(map));
            loadJs(jsStr);
        } else if (action.equals(ACTION_HTTP)) {
            // HtmlAjaxBean carries url, method, header, parameter and requestSerializerType from
            // the page's JSON.
            final HtmlAjaxBean data = JsonParser.fromJson(parameter, HtmlAjaxBean.class);
            String url = data.url;
            String method = data.method;
            // Only URLs that UrlUtil.isAppHost accepts are requested; any other URL ends the
            // action with no request and no callback.
            if (!UrlUtil.isAppHost(url)) {
                return;
            }
            // The method is compared ignoring case, so "GET" and "get" both match; a method other
            // than get or post sends nothing and never answers.
            if (method.equalsIgnoreCase("get")) {
                // The GET branch sets only the URL, caching and callback; the header and parameter
                // fields of the bean are not applied to this request.
                new NetworkRequest(mBaseActivity)
                        .setUrl(url)
                        .setShouldCache(true)
                        .setCallback(new NetworkCallback() {
                            @Override
                            public void onSuccess(HttpResponse response) {
                                // A response with a null body sends nothing back, so the page's
                                // callback stays pending.
                                if (response.body != null) {
                                    // 响应体直接作为js对象传回
                                    String msg = String.format("javascript:_app_callback('%s',JSON.parse(%s));", uuid, JsHandler.toJsString(response.body.toString()));
                                    LogUtils.log(TAG, msg);
                                    loadJs(msg);
                                }
                            }

                            @Override
                            public void onFailure(HttpResponse response) {
                            }
                        })
                        .get().execute();
            }

            if (method.equalsIgnoreCase("post")) {
                NetworkRequest request = new NetworkRequest(mBaseActivity);
                request.setHeaders(data.header);
                // A non-zero requestSerializerType sends the parameters as a JSON body; zero keeps
                // the request's default encoding. For example, type 1 gives
                // setJsonSerializer(true).
                request.setJsonSerializer(data.requestSerializerType != 0)
                        .post()
                        .setParams(data.parameter)
                        .setUrl(url)
                        .setShouldCache(true)
                        .setCallback(new NetworkCallback() {
                            @Override
                            public void onSuccess(HttpResponse response) {
                                if (response.body != null) {
                                    String msg = String.format("javascript:_app_callback('%s',JSON.parse(%s));", uuid, JsHandler.toJsString(response.body.toString()));
                                    LogUtils.log(TAG, msg);
                                    loadJs(msg);
                                }
                            }

                            @Override
                            public void onFailure(HttpResponse response) {
                            }
                        }).execute();
            }
        } else if (ACTION_GETTER.equals(action)) {
            // Unlike the branches above, these compare constant.equals(action); because action was
            // already checked for null, the order of comparison makes no difference here.
            actionGetter(uuid);
        } else if (ACTION_DYNAMIC_DATA.equals(action)) {
            // actionDynamicData takes no argument and reads the uuid field, which was set to this
            // call's uuid a few lines above.
            actionDynamicData();
        } else if (ACTION_OPEN_WEB.equals(action)) {
            openNewWebActivity(parameter);
        } else if (ACTION_WISH_LIST_CHANGE.equals(action)) {
            WishListHelper.notifyChanged();
        }
    }

    /**
     * 格式化js.
     */
    public String formatJsString(String uuid, String param) {
        // Only the payload is escaped for the single-quoted JavaScript string; the callback name
        // is put in as given. The log shows the payload before escaping.
        String safeParam = JsHandler.escapeQuoted(param);
        String jsStr = String.format(H5_RESPONSE_FORMAT, uuid, safeParam);
        LogUtils.log(TAG, "============reponse to h5:" + param);
        return jsStr;
    }

    /**
     * WebView calls must run on the UI thread, and callers such as network callbacks and the
     * broadcast receiver may run elsewhere, so the script is posted through the host activity.
     */
    private void loadJs(final String jsCallBack) {
        if (mBaseActivity != null) {
            mBaseActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mWebview.loadUrl(jsCallBack);
                }
            });
        }
    }

    /**
     * 获取用户信息.
     */
    private void getUserInfo(String uuid) {
        UserInfoBean user = UserManager.getUserInfo();
        // An empty callback name falls back to "passUserInfo".
        if (TextUtils.isEmpty(uuid)) {
            uuid = "passUserInfo";
        }

        // When no one is logged in the page gets an empty payload rather than a JSON object, which
        // is how it can tell logged-out from logged-in.
        if (user == null) {
            String jsStr = formatJsString(uuid, "");
            loadJs(jsStr);
        } else {
            // Copies id into userid on the object UserManager returned before serializing it, so
            // the page can read the user's id under either key; the LoginReceiver does the same.
            user.userid = user.id;
            String jsStr = formatJsString(uuid, JsonParser.toJson(user));
            LogUtils.log(TAG, jsStr);
            loadJs(jsStr);
        }
    }

    /**
     * 跳到登录界面
     */
    private void gotoLogin() {
        if (mBaseActivity != null) {
            Intent intent = new Intent(mBaseActivity, LoginActivity.class);
            // SINGLE_TOP keeps a second login screen from being stacked when the login screen is
            // already on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            mBaseActivity.startActivity(intent);
        }
    }

    /**
     * 图片数据返回h5.
     */
    public void uploadImg(String imgBase64) {

        // Nothing is sent for an empty image string or when there is no web view.
        if (!TextUtils.isEmpty(imgBase64) && mWebview != null) {
            // The Base64 text goes into the JSON unescaped, which works because the Base64
            // alphabet has no quotes or backslashes; the whole object is then escaped by
            // formatJsString.
            String imageStr = "{\"imageStr\":\"%s\"}";
            String data = String.format(imageStr, imgBase64);
            // Image data always goes to the fixed callback "selectImg", whatever uuid the last
            // request carried.
            String uuid = "selectImg";
            String jsStr = formatJsString(uuid, data);
            LogUtils.log(TAG, "=============pass user info:" + jsStr);
            loadJs(jsStr);
        }
    }

    /**
     * 获取app发布参数.
     */
    public void getStatParams(String uuid) {
        HtmlStatParamBean bean = new HtmlStatParamBean();
        // When no native referrer was recorded, the class name of BaseActivity is sent instead, so
        // nativeRUrl is never null; actionGetter and statForRUrl use the same fallback.
        bean.nativeRUrl = AppConfig.nativeRUrl == null ? BaseActivity.class.getName() : AppConfig.nativeRUrl;
        bean.version = GlobalConstants.versionName;
        bean.iphoneUUID = AppConfig.getUuid();
        bean.appFrom = AppConfig.getAppFrom(HxApplication.getContext());
        String data = JsonParser.toJson(bean);
        String jsStr = formatJsString(uuid, data);
        LogUtils.log(TAG, jsStr);
        loadJs(jsStr);
    }

    /**
     * 进入h5后发送本地即将进入h5的页面.
     */
    public void statForRUrl() {
        HtmlStatRUrlBean bean = new HtmlStatRUrlBean();
        bean.R_URL_Native = AppConfig.nativeRUrl == null ? BaseActivity.class.getName() : AppConfig.nativeRUrl;
        // Fixed callback name: the page expects the referrer under "getRurl" no matter which uuid
        // it sent with R_URL_Native.
        String uuid = "getRurl";
        String jsStr = formatJsString(uuid, JsonParser.toJson(bean));
        LogUtils.log(TAG, jsStr);
        loadJs(jsStr);
    }

    /**
     * 调用原生事件处理.
     *
     * @param parameter 参数
     */
    private void callNative(String parameter) {
        // The whole parameter JSON, including its tag, is passed unchanged to the chosen helper,
        // so each helper reads its own keys from the top level; a parse failure or missing tag
        // does nothing.
        HtmlCallNativeBean bean = JsonParser.fromJson(parameter, HtmlCallNativeBean.class);
        if (bean != null && bean.tag != null) {
            // Tags are matched as strings; a tag with no case here falls out of the switch with no
            // action and no answer.
            switch (bean.tag) {
                case "1":
                    jumpMaps(parameter);
                    break;
                case "2":
                    gotoLogin();
                    break;
                case "3":
                    toBrandProduct(parameter);
                    break;
                case "4":
                    toGuideManual(parameter);
                    break;
                case "5":
                    toCart();
                    break;
                case "7":
                    imInvoke(parameter);
                    break;
                case "8":
                    toLive(parameter);
                    break;
                case "9":
                    appointInvoke(parameter);
                    break;
                case "10":
                // Tags "10" and "51" both open the designer work list, and "12" and "13" below
                // both open the comment list.
                case "51":
                    toDesinerWork(parameter);
                    break;
                case "11":
                    toDesinerAnswer(parameter);
                    break;
                case "12":
                case "13":
                    toCommentList(parameter);
                    break;
                case "14":
                    toCommentPub(parameter);
                    break;
                case "15":
                    toBuyNow(parameter);
                    break;
                case "16":
                    toShopProduct(parameter);
                    break;
                case "17":
                    toAddressList(parameter);
                    break;
                case "19":
                    toAnswerList(parameter);
                    break;
                case "18":
                    // Tag "18" only works when the host screen supports photo picking; on any
                    // other host it does nothing.
                    if (mBaseActivity instanceof BasePhotoActivity) {
                        ((BasePhotoActivity) mBaseActivity).actionPhoto();
                    }
                    break;
                case "20":
                    toSearch(parameter);
                    break;
                case "21":
                    toDesignerPhotos(parameter);
                    break;
                case "22":
                    // The tag is passed on so the opened web screen receives "22" as its tag
                    // extra.
                    toUrl(parameter, bean.tag);
                    break;
                case "25":
                    toPhotoBrower(parameter);
                    break;
                case "28":
                    toVideoPlay(parameter);
                    break;
                case "29":
                    downloadImage(parameter);
                    break;
                case "30":
                    toArticleCommentList(parameter);
                    break;
                case "34":
                    refreshCart();
                    break;
                case "37":
                    toProductCommentList(parameter);
                    break;
                case "40":
                    toWifiSetting();
                    break;
                case "41":
                    toVideoPlay2(parameter);
                    break;
                case "42":
                    toJZMainPage();
                    break;
                case "43":
                    toJiaDiscoveryStyleCategoryActivity(parameter);
                    break;
                case "44":
                    toPasteWifiPwd(parameter);
                    break;
                case "45":
                    // Tag "45" only reads the stored display time; tag "46" is what writes it, so
                    // the page is expected to ask first and then record a display.
                    backResultToH5(parameter);
                    break;
                case "46":
                    // 保存门店展示时间
                    saveShopIdAndPlayTime(parameter);
                    break;
                case "47":
                    //评论的回复功能
                    toReplyComment(parameter);
                    break;
                case "48":
                    //领用券
                    toBuyCoupon(parameter);
                    break;
                case "49":
                    //新手导购详情页
                    toNewbieGuideDetail(parameter);
                    break;
                case "50":
                    //装修百科
                    toCyclopediaList();
                    break;
                case "52":
                    // 福利中心
                    toWelfareList();
                    break;
                case "53":
                    // 优惠券状态
                    toCouponExpired();
                    break;
                case "54":
                    // 添加地址
                    toAddAddress(parameter);
                    break;
                case "55":
                    //我的标签
                    toMShopList(parameter);
                    break;
                case "56":
                    //地址管理,选择地址
                    toAddAddressList(parameter);
                    break;
                case "57":
                    //首页推荐,标签精品文章列表
                    toPrettyArticleActivity(parameter);
                    break;
                case "59":
                    //门店评分
                    writeShopComment(parameter);
                    break;
                case "60":
                    //店铺商品列表
                    toShopGoods(parameter);
                    break;
                case "61":
                    //门店评论列表
                    goShopCommentList(parameter);
                    break;
                case "62":
                    //逛商场
                    goMarketList(parameter);
                    break;
                case "63":
                    //重新刷新h5
                    reload();
                    break;
                case "64":
                    //公司案例列表
                    goCompanyCaseList(parameter);
                    break;
                case "65":
                    //公装设计师列表
                    gotoCompanyDesignerList(parameter);
                    break;
                case "66":
                    //视频播放和视频详情
                    gotoVideoDetail(parameter);
                    break;
                case "68":
                    //装企列表
                    gotoFitmentCompanyList();
                    break;
                case "69":
                    //简单地图
                    jumpToSimpleMap(parameter);
                    break;
                case "70":
                    //施工工地日志相册
                    toDiaryPhotosPage(parameter);
                    break;
                case "71":
                    //传递公司Id查看施工工地日志列表
                    gotoDiaryListByCompanyId(parameter);
                    break;
                case "72":
                    //根据设计机构Id查看案例列表
                    gotoCaseListByDesignAgencyId(parameter);
                    break;
                case "73":
                    //根据设计Id查看案例列表
                    gotoCaseListByDesignId(parameter);
                    break;
                case "74":
                    // 意见反馈
                    toFeedBackActivity();
                    break;
                case "75":
                    // h5收藏列表状态通知
                    WishListHelper.notifyChanged();
                    break;
            }
        }
    }

    private void toFeedBackActivity() {
        UserInfoBean user = UserManager.getUserInfo();
        // A logged-out user gets a toast and the login screen; the feedback screen is only opened
        // for a logged-in user.
        if (user == null) {
            ToastUtils.show(mBaseActivity, "请先登录");
            gotoLogin();
        } else {
            mBaseActivity.startActivity(new Intent(mBaseActivity, FeedBackActivity.class));
        }
    }

    private void gotoCaseListByDesignId(String parameter) {
        try {
            JSONObject jsonObject = new JSONObject(parameter);
            // optString returns an empty string when the key is missing, so the list still opens,
            // with an empty designId extra.
            String designId = jsonObject.optString("designId");
            // The same case-list screen is opened by design id, design agency id and company id;
            // the extra key that is present tells it which list to load.
            mBaseActivity.startActivity(new Intent(mBaseActivity, CaseListByCompanyActivity.class).putExtra("designId", designId));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void gotoCaseListByDesignAgencyId(String parameter) {
        try {
            JSONObject jsonObject = new JSONObject(parameter);
            String designAgencyId = jsonObject.optString("designAgencyId");
            // Same case-list screen as the designId branch, this time keyed by designAgencyId.
            mBaseActivity.startActivity(new Intent(mBaseActivity, CaseListByCompanyActivity.class).putExtra("designAgencyId", designAgencyId));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void gotoDiaryListByCompanyId(String parameter) {
        try {
            JSONObject jsonObject = new JSONObject(parameter);
            String companyId = jsonObject.optString("companyId");
            // optString gives an empty companyId when the key is missing, and the diary list still
            // opens.
            mBaseActivity.startActivity(new Intent(mBaseActivity, OwnerDiaryListActivity.class).putExtra("companyId", companyId));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void toDiaryPhotosPage(String parameter) {
        try {
            JSONObject jsonObject = new JSONObject(parameter);
            // optInt returns 0 when constructionId is missing or not numeric, so the photos screen
            // then gets id 0.
            int id = jsonObject.optInt("constructionId");
            mBaseActivity.startActivity(new Intent(mBaseActivity, DiaryPhotosActivity.class).putExtra("id", id));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void gotoFitmentCompanyList() {
        Intent intent = new Intent(mBaseActivity, DecorationCompanyListActivity.class);
        mBaseActivity.startActivity(intent);
    }

    /**
     * 店铺商品列表
     */
    private void toShopGoods(String parameter) {
        try {
            JSONObject jsonObject = new JSONObject(parameter);
            // The shop id is read as an int (0 when missing) while the name is read as a string
            // (empty when missing).
            int shopID = jsonObject.optInt("shopID");
            String shopname = jsonObject.optString("shopName");
            Intent intent = new Intent(mBaseActivity, ShopGoodsActivity.class);
            intent.putExtra("DATA_SHOP_ID", shopID);
            intent.putExtra("DATA_SHOP_NAME", shopname);
            mBaseActivity.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 领用券.
     */
    private void toBuyCoupon(String parameter) {
        UserInfoBean user = UserManager.getUserInfo();
        // Unlike toFeedBackActivity, a logged-out user is sent to the login screen with no toast.
        if (user == null) {
            Intent intent = new Intent(mBaseActivity, LoginActivity.class);
            mBaseActivity.startActivity(intent);
        } else {
            Intent intent = new Intent(mBaseActivity, PayCouponActivity.class);
            // The parsed bean is put into the Intent as a single extra named data; it is not
            // checked for null first.
            HtmlCouponBean htmlCoupon = JsonParser.fromJson(parameter, HtmlCouponBean.class);
            intent.putExtra("data", htmlCoupon);
            mBaseActivity.startActivity(intent);
        }
    }

    /**
     * 新手导购详情页.
     */
    private void toNewbieGuideDetail(String parameter) {
        try {
            JSONObject jsonObject = new JSONObject(parameter);
            String url = jsonObject.optString("url");
            Intent intent = new Intent(mBaseActivity, HtmlActivity.class);
            // The page sends a relative path that is joined to the H5 base URL with a slash; for
            // example "guide/1.html" becomes H5_BASE_URL + "/guide/1.html".
            intent.putExtra("url", UrlConstants.H5_BASE_URL + "/" + url);
            // The "no_title" value is passed as the title extra here and by every other helper
            // that opens HtmlActivity.
            intent.putExtra("title", "no_title");
            mBaseActivity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 装修百科
     */
    private void toCyclopediaList() {
        mBaseActivity.startActivity(new Intent(mBaseActivity, JiaCyclopediaActivity.class));
    }

    /**
     * 页面跳转
     */
    private void toUrl(String parameter, String tag) {
        try {
            JSONObject jsonObject = new JSONObject(parameter);
            // The headers value is passed on as a string extra named header; an absent key gives
            // an empty string.
            String header = jsonObject.optString("headers");
            String url = jsonObject.optString("url");
            Intent intent = new Intent(mBaseActivity, HtmlActivity.class);
            intent.putExtra("tag", tag);
            intent.putExtra("header", header);
            intent.putExtra("url", url);
            intent.putExtra("title", "no_title");
            mBaseActivity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 找风格.
     */
    private void toJiaDiscoveryStyleCategoryActivity(String parameter) {
        try {
            JSONObject jsonObject = new JSONObject(parameter);
            // The style category comes from the type key; an empty or missing type returns without
            // opening anything.
            String url = jsonObject.optString("type");
            if (TextUtils.isEmpty(url))
                return;
            Intent intent = new Intent(mBaseActivity, JiaDiscoveryStyleCategoryActivity.class);
            intent.putExtra("type", url);
            mBaseActivity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 下载3d模型，并展示.
     */
    private void download3dModle(String parameter) {
        // Decides between playing an installed 3D model and downloading it: the model plays
        // directly only if it is installed and either no version is requested or the recorded
        // local version is at least the requested one.
        if (TextUtils.isEmpty(parameter)) {
            return;
        }
        try {
            DownloadUnityModleBean bean = JsonParser.fromJson(parameter, DownloadUnityModleBean.class);
            // A missing download URL stops here, even when the model might already be installed.
            if (bean == null || TextUtils.isEmpty(bean.downURL)) {
                return;
            }
            if (!StorageUtils.isSdCardMounted()) {
                ToastUtils.show(mBaseActivity, "未安装存储卡或者存储卡已拔出");
                return;
            }
            // One Intent is prepared and later aimed at either the player or the download screen,
            // carrying the bean as data in both cases.
            Intent intent = new Intent();
            intent.putExtra("data", bean);
            if (StorageUtils.isModelInstalled(mBaseActivity, bean.loaderName)) {
                if (!TextUtils.isEmpty(bean.version)) {
                    // A non-numeric version throws a NumberFormatException, which the outer catch
                    // swallows, so nothing opens.
                    int version= Integer.valueOf(bean.version);
                    UnityVersionDao unityVersionDao = new UnityVersionDao();
                    UnityVersionDBBean dbBean = unityVersionDao.findByLoaderName(bean.loaderName);
                    // Example: local version 3 and requested 2 plays the local model; local 2 and
                    // requested 3 falls through to the download screen, as does a missing database
                    // record.
                    if (dbBean != null && dbBean.getVersion() >= version) {
                        LogUtils.error("本地记录的版本号------------》" + dbBean.getVersion());
                        startUnityPage(bean, intent);
                        return;
                    }
                } else {
                    // An installed model with no requested version is played without any version
                    // check.
                    startUnityPage(bean, intent);
                    return;
                }
            }
            // Reached when the model is not installed, has no database record, or is older than
            // requested.
            intent.putExtra("data", bean);
            intent.setClass(mBaseActivity, UnityDownloadActivity.class);
            mBaseActivity.startActivity(intent);
        } catch (Exception e) {

        }
    }

    private void startUnityPage(DownloadUnityModleBean bean, Intent intent) {
        // The loading view is shown before the player activity starts.
        UnityUtils.showLoading(mBaseActivity);
        intent.putExtra("loadType", bean.loadType);
        intent.putExtra("loaderName", bean.loaderName);
        intent.setClass(mBaseActivity, UnityPlayActivity.class);
        mBaseActivity.startActivity(intent);
        // Passing 0 for both animations turns off the transition into the player.
        mBaseActivity.overridePendingTransition(0, 0);
    }

    /**
     * 商品评论列表.
     */
    private void toProductCommentList(String parameter) {
        try {
            JSONObject jsonObject = new JSONObject(parameter);
            String targetID = jsonObject.optString("targetID");
            String type = jsonObject.optString("type");
            // Both targetID and type must be present; otherwise the call does nothing.
            if (!TextUtils.isEmpty(targetID) && !TextUtils.isEmpty(type)) {
                Intent intent = new Intent(mBaseActivity, ProCommentListActivity.class);
                intent.putExtra("targetID", targetID);
                intent.putExtra("type", type);
                mBaseActivity.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 家装首页
     */
    private void toJZMainPage() {
        Intent intent = new Intent(mBaseActivity, MainActivity.class);
        mBaseActivity.startActivity(intent);
    }


    /**
     * 打开系统设置.
     */
    private void toWifiSetting() {
        if (mBaseActivity != null) {
            // This opens the general system settings screen, not a Wi-Fi-specific page.
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            mBaseActivity.startActivity(intent);
        }
    }

    /**
     * 设计师图片列表
     */
    private void toDesignerPhotos(String parameter) {
        try {
            JSONObject jsonObject = new JSONObject(parameter);
            // optInt gives 0 when picLibId is missing, and the atlas screen still opens.
            int id = jsonObject.optInt("picLibId");
            Intent intent = new Intent(mBaseActivity, AtlasDetailActivity.class);
            intent.putExtra("id", id);
            mBaseActivity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 下载图片
     */
    private void downloadImage(String parameter) {
        try {
            JSONObject jsonObject = new JSONObject(parameter);
            String url = jsonObject.optString("url");
            // An empty url is skipped; otherwise the image is saved to the gallery, with empty
            // strings for the last two arguments.
            if (!TextUtils.isEmpty(url)) {
                ImagePipelineUtil.saveImageToGallery(Uri.parse(url), mBaseActivity, "", "");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * 播放h5视频
     */
    private void toVideoPlay(String parameter) {
        try {
            JSONObject jsonObject = new JSONObject(parameter);
            String url = jsonObject.optString("videourl");
            LogUtils.log(TAG, "=====================HtmlInteract:toVideoPlay");
            if (!TextUtils.isEmpty(url)) {
                Intent intent;
                // A URL containing ".m3u8", an HLS playlist, goes to VideoPlayActivity; any other
                // URL goes to HtmlVideoToPlayActivity. Only the URL is passed on.
                if (url.contains(".m3u8")) {
                    intent = new Intent(mBaseActivity, VideoPlayActivity.class);
                } else {
                    intent = new Intent(mBaseActivity, HtmlVideoToPlayActivity.class);
                }
                intent.putExtra("videourl", url);
                mBaseActivity.startActivity(intent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * H5播放逻辑.
     */
    private void toVideoPlay2(String json) {
        // An empty parameter does nothing at all, not even the missing-video toast shown further
        // down.
        if (!TextUtils.isEmpty(json)) {
            LogUtils.log(TAG, "=====================HtmlInteract:toVideoPlay2");
            LiveShopIdAndUserIdPresenter dao = new LiveShopIdAndUserIdPresenter();
            HtmlGoodsVideoBean bean = JsonParser.fromJson(json, HtmlGoodsVideoBean.class);
            if (bean != null && !TextUtils.isEmpty(bean.url)) {
                // Type 1 is rate-limited per shop and device through the local store; type 2
                // always plays; any other type does nothing.
                if (bean.type == 1) { // 同一门店一天内只播放一次
                    String deviceId = AppConfig.getUuid();
                    LiveShopIdAndDeviceIdBean record = dao.findByShopIdAndDeviceId(bean.shopid, deviceId);
                    long currentTime = System.currentTimeMillis();
                    if (record == null) {
                        // The first play for a shop on this device is recorded with the current
                        // time, and the video then plays.
                        dao.addOrUpdateObj(new LiveShopIdAndDeviceIdBean(bean.shopid, deviceId, currentTime));
                    } else {
                        // The window is 24 * 60 * 60 * 1000 = 86,400,000 ms. Example: a record
                        // from 10 hours earlier gives 36,000,000 ms, which is less, so nothing
                        // plays; Math.abs also blocks a record stamped in the future.
                        if (Math.abs(currentTime - record.getPlayTime()) < 24 * 60 * 60 * 1000) {
                            return;
                        } else {
                            // The stored time is reset before the video starts, so the next
                            // 24-hour window counts from this play.
                            record.setPlayTime(currentTime);
                            dao.addOrUpdateObj(record);
                        }
                    }

                    Intent intent;
                    if (bean.url.contains(".m3u8")) {
                        intent = new Intent(mBaseActivity, VideoPlayActivity.class);
                    } else {
                        intent = new Intent(mBaseActivity, HtmlVideoToPlayActivity.class);
                    }
                    // The full JSON, not just the URL, is passed as videoinfo so the player gets
                    // every field of the request.
                    intent.putExtra("videoinfo", json);
                    mBaseActivity.startActivity(intent);
                } else if (bean.type == 2) {
                    Intent intent;
                    if (bean.url.contains(".m3u8")) {
                        intent = new Intent(mBaseActivity, VideoPlayActivity.class);
                    } else {
                        intent = new Intent(mBaseActivity, HtmlVideoToPlayActivity.class);
                    }
                    intent.putExtra("videoinfo", json);
                    mBaseActivity.startActivity(intent);
                }
            } else {
                ToastUtils.show(mBaseActivity, "视频参数不存在");
            }

        }
    }

    /**
     * 返回是否展示提示，一天内展示过则隐藏
     */
    private void backResultToH5(String parameter) {
        // Starts as "hide", so a JSON parse failure also answers "hide"; an empty shopid returns
        // early and sends no answer at all.
        String data = "hide";
        try {
            JSONObject jsonObject = new JSONObject(parameter);
            String shopid = jsonObject.optString("shopid");
            if (TextUtils.isEmpty(shopid))
                return;

            String deviceId = AppConfig.getUuid();
            PicShopIdAndUserIdPresenter dao = new PicShopIdAndUserIdPresenter();
            // Records for picture displays are stored under the fixed type "pic", separate from
            // the video records used by toVideoPlay2.
            PicShopIdAndDeviceIdBean record = dao.findByShopIdTypeAndDeviceId(shopid, "pic", deviceId);
            long currentTime = System.currentTimeMillis();

            if (record == null) {
                data = "show";
            } else {
                // The tip is shown again once 24 hours (86,400,000 ms) have passed since the last
                // recorded display, counted in either direction.
                if (Math.abs(currentTime - record.getPlayTime()) >= 24 * 60 * 60 * 1000) {
                    data = "show";
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The answer always goes to the fixed callback "isDisplay", with the plain value "show" or
        // "hide".
        String jsStr = formatJsString("isDisplay", data);
        LogUtils.log(TAG, jsStr);
        loadJs(jsStr);
    }

    /**
     * 保存当前时间戳到本地
     */
    private void saveShopIdAndPlayTime(String parameter) {
        try {
            JSONObject jsonObject = new JSONObject(parameter);
            String shopid = jsonObject.optString("shopid");
            if (!TextUtils.isEmpty(shopid)) {
                String deviceId = AppConfig.getUuid();
                PicShopIdAndUserIdPresenter dao = new PicShopIdAndUserIdPresenter();
                PicShopIdAndDeviceIdBean record = dao.findByShopIdTypeAndDeviceId(shopid, "pic", deviceId);
                long currentTime = System.currentTimeMillis();
                if (record == null) {
                    // The constructor takes type, shop id, time and device id in that order,
                    // unlike the lookup call above, which takes shop id, type and device id.
                    dao.addOrUpdateObj(new PicShopIdAndDeviceIdBean("pic", shopid, currentTime, deviceId));
                } else {
                    // An existing record is updated in place instead of a second one being added,
                    // so there is one record per shop, type and device.
                    record.setPlayTime(currentTime);
                    dao.addOrUpdateObj(record);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //点击回复其他人旳评论
    private void toReplyComment(String parameter) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(parameter);
            String commentType = jsonObject.optString("commentType");
            int reviewId = jsonObject.optInt("reviewId");
            int replyReviewId = jsonObject.optInt("replyReviewId");
            String replyUserName = jsonObject.optString("replyUserName");

            ReplyBlock replyBlock = new ReplyBlock(mBaseActivity);
            replyBlock.setReplyListener(new ReplyBlock.ReplyListener() {
                @Override
                public void commentSuccess() {

                }

                @Override
                public void replyCommentSuccess(ReviewRepliesBean bean, String replyContent) {
                    // After a successful reply, an HtmlActivity host reloads its current URL so
                    // the page shows the new reply; other hosts are not refreshed.
                    if (mBaseActivity instanceof HtmlActivity) {
                        ((HtmlActivity) mBaseActivity).loadUrl(((HtmlActivity) mBaseActivity).mCurrentUrl);
                    }
                }
            });

            // commentType "0" replies with false and "2" with true as the last argument; any other
            // type sets up the listener but never starts a reply.
            if (commentType.equals("0")) {
                replyBlock.replyComment(reviewId, replyReviewId, replyUserName, false);
            }
            if (commentType.equals("2")) {
                replyBlock.replyComment(reviewId, replyReviewId, replyUserName, true);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void toPhotoBrower(String parameter) {
        try {
            JSONObject jsonObject = new JSONObject(parameter);
            // The data value is forwarded as a string under "content", so the viewer has to parse
            // it itself.
            String data = jsonObject.optString("data");
            mBaseActivity.startActivity(new Intent(mBaseActivity, PhotoImageViewerActivity.class).putExtra("content", data));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void toAnswerList(String parameter) {
        try {
            JSONObject jsonObject = new JSONObject(parameter);
            String nameString = jsonObject.optString("questionId");
            Intent intent = new Intent(mBaseActivity, QuestionListActivity.class);
            // Integer.valueOf throws when questionId is missing or not numeric; the catch then
            // skips opening the list.
            intent.putExtra("id", Integer.valueOf(nameString));
            mBaseActivity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void toPasteWifiPwd(final String paramer) {
        if (paramer != null) {
            try {
                // The clipboard is written on the UI thread; the try only covers posting the
                // runnable, not the parsing inside it.
                mBaseActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        HtmlPasteBoardBean bean = JsonParser.fromJson(paramer, HtmlPasteBoardBean.class);
                        // Nothing is copied and no toast is shown when the bean is missing or its
                        // psd field is empty.
                        if (bean != null && !TextUtils.isEmpty(bean.psd)) {
                            ClipboardManager clipboard = (ClipboardManager) mBaseActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("text", bean.psd);
                            clipboard.setPrimaryClip(clip);
                            ToastUtils.show(mBaseActivity, "已复制到粘贴板");
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 跳转搜索.
     */
    private void toSearch(String parameter) {
        try {
            JSONObject jsonObject = new JSONObject(parameter);
            // getInt, unlike optInt, throws when searchType is missing; only type 2 opens a
            // search, and every other value is ignored.
            int index = jsonObject.getInt("searchType");
            if (index == 2) {
                Intent i = new Intent();
                // The search screen is started by its fully qualified class name string, so this
                // class needs no compile-time reference to it.
                i.setClassName(mBaseActivity, "com.calvonor.search.business.SearchHomeActivity");
                i.putExtra("search_type_key", "house");
                mBaseActivity.startActivity(i);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 店铺产品
     */
    private void toShopProduct(String parameter) {
        Intent intent = new Intent(mBaseActivity, ShopProductListActivity.class);
        // The raw parameter JSON is forwarded as content for the product list to parse.
        intent.putExtra("content", parameter);
        mBaseActivity.startActivity(intent);
    }


    /**
     * 品牌产品
     */
    private void toBrandProduct(String parameter) {
        try {
            ClassifyTypeBean classifyTypeBean = new ClassifyTypeBean();
            // The classification type is fixed at 4; the category and brand ids come from
            // categoryID and ID, each 0 when missing.
            classifyTypeBean.type = 4;
            JSONObject jsonObject = new JSONObject(parameter);
            Intent intent = new Intent(mBaseActivity, ProductListActivity.class);
            classifyTypeBean.categoryId = jsonObject.optInt("categoryID");
            classifyTypeBean.brandId = jsonObject.optInt("ID");
            intent.putExtra("classify_data", classifyTypeBean);
            mBaseActivity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 攻略.
     */
    private void toGuideManual(String parameter) {
    }

    /**
     * 评论列表.
     */
    private void toCommentList(String parameter) {

        Intent intent = new Intent(mBaseActivity, CommentListActivity.class);

        // The whole JSON parameter string is passed as the id extra, not a single field from it.
        intent.putExtra("id", parameter);

        mBaseActivity.startActivity(intent);
    }

    /**
     * 评论列表.
     */
    private void toArticleCommentList(String parameter) {

        Intent intent = new Intent(mBaseActivity, ArticleCommentActivity.class);

        intent.putExtra("id", parameter);

        // Started for a result with request code 100, so the host's onActivityResult sees this
        // screen closing.
        mBaseActivity.startActivityForResult(intent, 100);
    }


    /**
     * 设计师回答列表
     */
    private void toDesinerAnswer(String parameter) {

        try {
            JSONObject jsonObject = new JSONObject(parameter);
            String designerId = jsonObject.optString("designerId");
            // The designer id is trimmed and then converted with Integer.valueOf; a missing or
            // non-numeric id throws, and the catch skips navigation.
            mBaseActivity.startActivity(new Intent(mBaseActivity, ListByAnwserActivity.class).putExtra("id", Integer.valueOf(designerId.trim())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发表评论
     */
    private void toCommentPub(String parameter) {
        // A logged-out user gets a toast and the login screen; the comment box only opens for a
        // logged-in user.
        if (!UserManager.isLogin()) {
            ToastUtils.show(mBaseActivity, "请先登录");
            mBaseActivity.startActivity(new Intent(mBaseActivity, LoginActivity.class));
        } else {
            try {
                JSONObject jsonObject = new JSONObject(parameter);
                String targetID = jsonObject.optString("targetID");
                String type = jsonObject.optString("type");
                ReplyBlock replyBlock = new ReplyBlock(mBaseActivity);
                replyBlock.setReplyListener(new ReplyBlock.ReplyListener() {
                    @Override
                    public void commentSuccess() {
                        Map<String, Object> params = new HashMap<String, Object>();
                        params.put("success", true);
                        String json = JsonParser.toJson(params);
                        // Reads the uuid field when the comment succeeds, not when it was
                        // requested, falling back to "submitComment"; the payload is
                        // {"success":true}.
                        String jsStrShare = formatJsString(TextUtils.isEmpty(uuid) ? "submitComment" : uuid, json);
                        loadJs(jsStrShare);
                    }

                    @Override
                    public void replyCommentSuccess(ReviewRepliesBean bean, String replyContent) {

                    }
                });
                // targetID and type come straight from the page and are empty strings when
                // missing.
                replyBlock.comment(targetID, type);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 设计师作品列表
     */
    private void toDesinerWork(String parameter) {
        Intent intent = new Intent(mBaseActivity, JzDesignerWorkListActivity.class);
        // The raw JSON parameter is passed as the id extra.
        intent.putExtra("id", parameter);
        mBaseActivity.startActivity(intent);
    }

    /**
     * 购物车
     */
    private void toCart() {
        // A missing user sends to the login screen, but only when a host activity exists;
        // otherwise nothing happens.
        if (UserManager.getUserInfo() != null) {
            Intent intent = new Intent(mBaseActivity, CartActivity.class);
            mBaseActivity.startActivity(intent);
        } else if (mBaseActivity != null) {
            Intent intent = new Intent(mBaseActivity, LoginActivity.class);
            mBaseActivity.startActivity(intent);
        }
    }

    /**
     * 地址列表.
     */
    private void toAddressList(String parameter) {
        if (UserManager.isLogin()) {
            Intent intent = new Intent(mBaseActivity, AddressListActivity.class);
            mBaseActivity.startActivity(intent);
        } else {
            Intent intent = new Intent(mBaseActivity, LoginActivity.class);
            // LOGIN_PAGE_STATUS false is passed to the login screen on this path only.
            intent.putExtra("LOGIN_PAGE_STATUS", false);
            mBaseActivity.startActivity(intent);
        }
    }


    /**
     * 立即购买
     */
    public void toBuyNow(String parameter) {

        if (UserManager.getUserInfo() != null) {
            // The parse result is used without a null check, so a parameter that cannot be parsed
            // throws out of this method.
            HtmlGoodsBean goodsBean = JsonParser.fromJson(parameter, HtmlGoodsBean.class);
            // Routing by isHotSale and bookingFavorType: (2, 1) opens booking payment; (4, any) or
            // (2, 3) opens the group order; any other value, for example (1, 0), opens the normal
            // order confirm with order code 2001.
            if (goodsBean.isHotSale() == 2 && goodsBean.getBookingFavorType() != 3) {
                Intent intent = new Intent(mBaseActivity, PayBookingActivity.class);
                intent.putExtra("order_data", parameter);
                mBaseActivity.startActivity(intent);
            } else if (goodsBean.isHotSale() == 4 || (goodsBean.isHotSale() == 2 && goodsBean.getBookingFavorType() == 3)) {
                Intent intent = new Intent(mBaseActivity, GroupOrderConfirmActivity.class);
                intent.putExtra("order_data", parameter);
                mBaseActivity.startActivity(intent);
            } else {
                Intent intent = new Intent(mBaseActivity, OrderConfirmActivity.class);
                intent.putExtra("order", 2001);
                intent.putExtra("order_data", parameter);
                mBaseActivity.startActivity(intent);
            }
        } else {
            Intent intent = new Intent(mBaseActivity, LoginActivity.class);
            mBaseActivity.startActivity(intent);
        }
    }

    /**
     * IM聊天.
     */
    private void imInvoke(String parameter) {
        UserInfoBean userInfoBean = UserManager.getUserInfo();
        // Chat needs both a user and a session id; without them the login screen opens and nothing
        // is parsed.
        if (userInfoBean == null || userInfoBean.sessionid == null) {
            Intent intent = new Intent(mBaseActivity, LoginActivity.class);
            mBaseActivity.startActivity(intent);
            return;
        }
        HtmlImBean imBean = JsonParser.fromJson(parameter, HtmlImBean.class);
        LogUtils.log("paramer", "paramer:" + parameter);
        BrokerChatLauncher launcher = new BrokerChatLauncher(mBaseActivity);
        if (imBean != null && imBean.type != null) {
            // Chat types "1", "2", "4", "3" and "9" are handled; any other type, or a missing one,
            // opens nothing.
            switch (imBean.type) {
                case "1":
                    launcher.launch(imBean.targetOpenId, imBean.type, null);
                    break;
                case "2":
                    BaseMessageBean baseMessageBean = new BaseMessageBean();
                    // Type "2" sends a message of type 1 whose content is the merchandise marked
                    // with inner type "1"; with no merchandise the content stays unset.
                    baseMessageBean.setType(1);
                    if (imBean.getMerchandise() != null) {
                        GoodsBean baseBean = imBean.getMerchandise();
                        baseBean.setType("1");
                        baseMessageBean.setJSONContent(new Gson().toJson(baseBean));
                    }
                    String message = new Gson().toJson(baseMessageBean);
                    // The last argument is 1 when no merchandise was attached and 3 when one was.
                    launcher.launch(imBean.targetOpenId, imBean.type, message, (imBean.getMerchandise() == null) ? 1 : 3);
                    break;
                case "4":
                    BaseMessageBean baseMessageBean1 = new BaseMessageBean();
                    // Type "4" sends a message of type 8 carrying the house info marked with inner
                    // type "4".
                    baseMessageBean1.setType(8);
                    if (imBean.getHouseInfo() != null) {
                        IMHouseBean houseInfoBean = imBean.getHouseInfo();
                        houseInfoBean.setType("4");
                        baseMessageBean1.setJSONContent(new Gson().toJson(houseInfoBean));
                    }
                    String msg = new Gson().toJson(baseMessageBean1);
                    launcher.launch(imBean.targetOpenId, imBean.type, msg);
                    break;
                case "9":
                case "3":
                    DecoImInfoBean decoImBean = imBean.getDecoImInfoBean();
                    String extras = null;
                    if (decoImBean != null) {
                        // The chat id joins type and target with an underscore; for example type
                        // "3" and target "abc" give "3_abc".
                        decoImBean.setImid(imBean.type + "_" + imBean.targetOpenId);
                        extras = new Gson().toJson(decoImBean);
                    }
                    // When the page sent no deco info, extras stays null and the chat launches
                    // without it.
                    launcher.launch(imBean.targetOpenId, imBean.type, extras);
                    break;
            }
        }
    }

    /**
     * 直播.
     *
     * @param parameter 参数
     */
    private void toLive(String parameter) {
        HtmlLiveBean liveBean = JsonParser.fromJson(parameter, HtmlLiveBean.class);
        if (liveBean != null && !TextUtils.isEmpty(liveBean.liveRoomID)) {
            // The room info is fetched with a listener that does nothing with the result.
            new LiveRoomBlock(mBaseActivity).fetchRoomInfo(String.valueOf(liveBean.liveRoomID), new LiveRoomBlock.RoomInfoListener() {
                @Override
                public void onRoomInfoGet(LiveDetailBean liveDetailBean) {
                }
            });
        } else {
            ToastUtils.show(mBaseActivity, "未获得直播信息");
        }
    }

    /**
     * 预约
     */
    private void appointInvoke(String parameter) {
        HtmlAppointBean appointBean = JsonParser.fromJson(parameter, HtmlAppointBean.class);
        if (appointBean != null && appointBean.roleType != null) {
            // roleType "0" opens the guide booking by openId; "1", "3", "4" and "5" open the
            // appointment screen with mRoleType 1, 2, 3 and 4 and the matching id. A null id opens
            // nothing.
            switch (appointBean.roleType) {
                case "0":
                    if (appointBean.targetOpenId != null) {
                        Intent intent = new Intent(mBaseActivity, GuidBookingConfirmActivity.class);
                        intent.putExtra("openId", appointBean.targetOpenId);
                        mBaseActivity.startActivity(intent);
                    }
                    break;
                case "1":
                    if (appointBean.designerId != null) {
                        Intent intent = new Intent(mBaseActivity, DesignerAppointEnterActivity.class);
                        intent.putExtra("appointId", appointBean.designerId);
                        intent.putExtra("page_from", appointBean.pageFrom);
                        intent.putExtra("mRoleType", 1);
                        mBaseActivity.startActivity(intent);
                    }
                    break;
                case "3":
                    if (appointBean.companyId != null) {
                        Intent intent = new Intent(mBaseActivity, DesignerAppointEnterActivity.class);
                        intent.putExtra("appointId", appointBean.companyId);
                        intent.putExtra("page_from", appointBean.pageFrom);
                        intent.putExtra("mRoleType", 2);
                        mBaseActivity.startActivity(intent);
                    }
                    break;
                case "4":
                    if (appointBean.designAgencyId != null) {
                        Intent intent = new Intent(mBaseActivity, DesignerAppointEnterActivity.class);
                        intent.putExtra("appointId", appointBean.designAgencyId);
                        intent.putExtra("page_from", appointBean.pageFrom);
                        intent.putExtra("mRoleType", 3);
                        mBaseActivity.startActivity(intent);
                    }
                    break;
                case "5":
                    if (appointBean.designStudioId != null) {
                        Intent intent = new Intent(mBaseActivity, DesignerAppointEnterActivity.class);
                        intent.putExtra("appointId", appointBean.designStudioId);
                        intent.putExtra("page_from", appointBean.pageFrom);
                        intent.putExtra("mRoleType", 4);
                        mBaseActivity.startActivity(intent);
                    }
                    break;
            }
        }
    }


    /**
     * 分享
     */
    private void doShare(String parameter) {
        try {
            HtmlShareBean bean = JsonParser.fromJson(parameter, HtmlShareBean.class);
            if (bean == null)
                return;
            // Platform 0 opens the share chooser, 1 to 4 share straight to one target, and any
            // other value is ignored; parse errors are swallowed by the catch.
            switch (bean.platform) {
                case 0:
                    showSharePop(bean);
                    break;
                case 1:
                case 2:
                case 3:
                case 4:
                    sharePlatform(bean);
                    break;
                default:
                    return;
            }

        } catch (Exception e) {
        }
    }

    private void showSharePop(final HtmlShareBean bean) {
        mBaseActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The popup is only constructed on the UI thread; no reference to it is kept here.
                new SharePop(mBaseActivity, bean);
            }
        });
    }

    /**
     * getter action   获取APPinfo.
     *
     * @param uuid js 的回调
     */
    private void actionGetter(String uuid) {
        try {
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("nativeRUrl", AppConfig.nativeRUrl == null ? BaseActivity.class.getName() : AppConfig.nativeRUrl);
            params.put("version", GlobalConstants.versionName);
            params.put("appFrom", AppConfig.getAppFrom(HxApplication.getContext()));
            params.put("hxiphoneUUID", AppConfig.getUuid());

            // The location stored for the user is preferred; LocationUtils is only asked when
            // there is none.
            LocationBean location = UserManager.getLocation();
            if (location == null) {
                location = LocationUtils.getLocation();
            }
            // If both sources give null, reading cityName throws, and the catch leaves the page
            // with no answer.
            params.put("ShowCityName", location.cityName);
            params.put("ShowCityId", location.cityCode);
            params.put("ShowProvince", location.provinceName);
            String json = JsonParser.toJson(params);
            String jsStrShare = formatJsString(uuid, json);
            loadJs(jsStrShare);
        } catch (Exception e) {
        }
    }

    /**
     * 获取动态数据
     */
    private void actionDynamicData() {
        try {
            Map<String, Object> params = new HashMap<String, Object>();
            LocationInfo location = AppConfig.getLocationInfo();
            // Without a cached location the map stays empty, and the page gets an empty JSON
            // object.
            if (location != null) {
                params.put("latitude", location.getLatitude());
                params.put("longitude", location.getLongitude());
            }

            String json = JsonParser.toJson(params);
            // Answers to the uuid field rather than a passed argument; interact has just set it to
            // this request's uuid.
            String jsStrShare = formatJsString(uuid, json);
            loadJs(jsStrShare);
        } catch (Exception e) {
        }
    }

    /**
     * 分享处理.
     *
     * @param bean 分享对象
     */
    private void sharePlatform(final HtmlShareBean bean) {

        mBaseActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ShareManager mgr = ShareManager.getInstance();
                // The shared manager is initialised with the current activity each time, before
                // content is set, so a share never runs against an earlier screen.
                mgr.init(mBaseActivity);
                mgr.setContent(bean.title, bean.text, bean.image, bean.link);
                mgr.setShareBean(bean);
                // Uses the same platform numbers 1 to 4 that doShare let through; other values
                // would do nothing here.
                switch (bean.platform) {
                    case 1:
                        mgr.shareType1();
                        break;
                    case 2:
                        mgr.shareType2();
                        break;
                    case 3:
                        mgr.shareType3();
                        break;
                    case 4:
                        mgr.shareType4();
                        break;
                }
            }
        });
    }

    /**
     * 跳转地图.
     */
    private void jumpMaps(String parameter) {
        HtmlMapsBean mapsBean = JsonParser.fromJson(parameter, HtmlMapsBean.class);
        if (mapsBean != null) {
            Intent intent = new Intent(mBaseActivity, NavigatorMapsActivity.class);
            // The coordinates, shop name and market address go to the navigation map; a parse
            // failure opens nothing.
            intent.putExtra("latitude", mapsBean.latitude);
            intent.putExtra("longitude", mapsBean.longitude);
            intent.putExtra("loc_name", mapsBean.shopName);
            intent.putExtra("market_address", mapsBean.marketAddress);
            mBaseActivity.startActivity(intent);
        }
    }


    private void jumpToSimpleMap(String data) {
        SimpleMapBean simpleMapBean = JsonParser.fromJson(data, SimpleMapBean.class);
        if (simpleMapBean != null) {
            Intent intent = new Intent(mBaseActivity, SimpleMapActivity.class);

            // The simple map gets coordinates, address and description from the bean's getters.
            intent.putExtra("latitude", simpleMapBean.getLatitude());
            intent.putExtra("longitude", simpleMapBean.getLongitude());
            intent.putExtra("address", simpleMapBean.getAddress());
            intent.putExtra("description", simpleMapBean.getDescription());
            mBaseActivity.startActivity(intent);
        }
    }


    //刷新购物车
    private void refreshCart() {
        mBaseActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The refresh event is posted from the UI thread, so subscribers that run on the
                // posting thread handle it on the main thread.
                EventBus.getDefault().post(CartProEvent.CART_REFRESH);
            }
        });

    }


    /**
     * Null until registerLoginBroadcast runs; unregisterLoginBroadcast passes whatever is stored
     * here, so the two calls are meant to be paired.
     */
    public LoginReceiver loginReceiver;


    /**
     * 注册登录广播.
     */
    public void registerLoginBroadcast() {
        loginReceiver = new LoginReceiver();
        // Each call makes a new receiver and replaces the field, so it should run once per
        // register/unregister cycle.
        SendBroadcastUtils.registerActionReceiver(mBaseActivity, loginReceiver, "broad_login");
    }


    /**
     * 取消登录广播注册.
     */
    public void unregisterLoginBroadcast() {
        SendBroadcastUtils.unregisterActionReceiver(mBaseActivity, loginReceiver);
    }


    /**
     * 登录广播接收器.
     */
    private class LoginReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            UserInfoBean user = UserManager.getUserInfo();
            // Only a login with a session id is sent to the page; other broadcasts are ignored.
            if (user != null && user.sessionid != null) {
                user.userid = user.id;
                String json = JsonParser.toJson(user);

                // Login data always goes to the fixed callback "login", with userid filled in from
                // id the same way getUserInfo does it.
                String jsStr = formatJsString("login", json);
                LogUtils.log(TAG, "=============pass user info:" + jsStr);
                loadJs(jsStr);
            }
        }

    }

    /**
     * 我的福利
     */
    private void toWelfareList() {
        // Logged-out users go to the login screen when a host exists; otherwise the welfare list
        // opens.
        if (UserManager.getUserInfo() != null) {
            Intent intent = new Intent(mBaseActivity, WelfareListtActivity.class);
            mBaseActivity.startActivity(intent);
        } else if (mBaseActivity != null) {
            Intent intent = new Intent(mBaseActivity, LoginActivity.class);
            mBaseActivity.startActivity(intent);
        }
    }

    /**
     * 优惠券状态过期、即将过期
     */
    private void toCouponExpired() {
        // The same login check as toWelfareList, leading to the coupon screen.
        if (UserManager.getUserInfo() != null) {
            Intent intent = new Intent(mBaseActivity, CouponActivity.class);
            mBaseActivity.startActivity(intent);
        } else if (mBaseActivity != null) {
            Intent intent = new Intent(mBaseActivity, LoginActivity.class);
            mBaseActivity.startActivity(intent);
        }
    }


    /**
     * 我的标签进入门店列表
     */
    private void toMShopList(String parameter) {
        Intent intent = new Intent(mBaseActivity, ExperienceShopListActivity.class);
        // The parsed bean is forwarded as a single content extra without a null check.
        HtmlExperienceBean experienceBean = JsonParser.fromJson(parameter, HtmlExperienceBean.class);
        intent.putExtra("content", experienceBean);
        mBaseActivity.startActivity(intent);
    }

    /**
     * 添加地址.
     */
    private void toAddAddress(String parameter) {
        Intent toAdd = new Intent(mBaseActivity, AddressAddActivity.class);
        toAdd.putExtra("content_addaddress", "content_addaddress");
        // Request code 10001 lets the host tell the add-address result apart from the
        // address-management result (10002).
        mBaseActivity.startActivityForResult(toAdd, 10001);
    }

    /**
     * 添加设置地址.
     */
    private void toAddAddressList(String paramter) {
        Intent toAddList = new Intent(mBaseActivity, AddressListActivity.class);
        toAddList.putExtra("content_address_manage", "content_address_manage");
        // Request code 10002 marks results coming back from address management.
        mBaseActivity.startActivityForResult(toAddList, 10002);
    }

    /**
     * 精品专题，文章详情
     */
    private void toPrettyArticleActivity(String paramter) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(paramter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jsonObject != null) {
            // The label value is passed as the first launch argument and labelId as the second.
            String articleId = jsonObject.optString("label");
            String title = jsonObject.optString("labelId");
            PrettyArticleActivity.launch(mBaseActivity, articleId, title);
        } else {
            // On a parse failure the raw parameter is shown in a toast instead of opening
            // anything.
            ToastUtils.show(mBaseActivity, "parameter = " + paramter);
        }
    }

    private void writeShopComment(String parameter) {
        if (UserManager.getUserInfo() == null) {
            ToastUtils.show(mBaseActivity, "请先登录");
            gotoLogin();
        } else {
            if (!TextUtils.isEmpty(parameter)) {
                try {
                    JSONObject jsonObject = new JSONObject(parameter);
                    String mShopId = jsonObject.optString("shopID");
                    String mShopName = jsonObject.optString("shopName");
                    if (!TextUtils.isEmpty(mShopId)) {
                        Intent intent = new Intent(mBaseActivity, WriteShopCommentActivity.class);
                        intent.putExtra("shop_id", mShopId);
                        intent.putExtra("shop_name", mShopName);
                        // Request code 101 marks a result coming back from the shop comment
                        // screen; an empty shopID opens nothing.
                        mBaseActivity.startActivityForResult(intent, 101);
                    }
                } catch (Exception e) {
                }
            }
        }
    }


    private void goShopCommentList(String parameter) {
        if (!TextUtils.isEmpty(parameter)) {
            try {
                JSONObject jsonObject = new JSONObject(parameter);
                String mShopId = jsonObject.optString("shopID");
                if (!TextUtils.isEmpty(mShopId)) {
                    Intent intent = new Intent(mBaseActivity, ShopCommentListActivity.class);
                    // An empty or missing shopID opens nothing; parse errors are swallowed.
                    intent.putExtra("shop_id", mShopId);
                    mBaseActivity.startActivity(intent);
                }
            } catch (Exception e) {
            }
        }
    }


    /**
     * 跳转逛商场
     */
    private void goMarketList(String parameter) {
        if (!TextUtils.isEmpty(parameter)) {
            try {
                JSONObject jsonObject = new JSONObject(parameter);
                int mMarketId = jsonObject.optInt("currentMarketID");
                int cityID = jsonObject.optInt("cityID");
                // The market screen opens only for a positive cityID; the market id may be 0, and
                // the city id is passed as a string.
                if (cityID > 0) {
                    Intent intent = new Intent(mBaseActivity, GoShoppingActivity.class);
                    intent.putExtra(GoShoppingActivity.MARKET_ID_KEY, mMarketId);
                    intent.putExtra(GoShoppingActivity.CITY_ID_KEY, String.valueOf(cityID));
                    mBaseActivity.startActivity(intent);
                }
            } catch (Exception e) {
            }
        }
    }

    private void goCompanyCaseList(String parameter) {

        try {
            JSONObject jsonObject = new JSONObject(parameter);
            String companyId = jsonObject.optString("companyID");
            if (!TextUtils.isEmpty(companyId)) {
                Intent intent = new Intent(mBaseActivity, CaseListByCompanyActivity.class);
                // The company id is passed under COMPANY_ID; an empty id opens nothing.
                intent.putExtra("COMPANY_ID", companyId);
                mBaseActivity.startActivity(intent);
            }
        } catch (Exception e) {
        }
    }

    private void gotoCompanyDesignerList(String parameter) {
        try {
            JSONObject jsonObject = new JSONObject(parameter);
            String companyId = jsonObject.optString("companyID");
            if (!TextUtils.isEmpty(companyId)) {
                Intent intent = new Intent(mBaseActivity, AllJiaDesignerActivity.class);
                intent.putExtra("COMPANY_ID", companyId);
                mBaseActivity.startActivity(intent);
            } else {
                // Without a company id, the general designer search screen opens instead of a
                // company's designer list.
                FindDesigner2Activity.startAtDesigner(mBaseActivity);
            }
        } catch (Exception e) {
        }
    }

    private void gotoVideoDetail(String parameter) {
        try {
            final Intent intent = new Intent();
            final VideoDetailsBean videoDetailsBean = JsonParser.fromJson(parameter, VideoDetailsBean.class);
            if (videoDetailsBean != null) {
                // callType 0 opens the link in a web screen, 1 opens the video details screen, and
                // 2 updates the current screen in place only when the host already is the details
                // screen.
                if (videoDetailsBean.callType == 0) {//H5
                    intent.setClass(mBaseActivity, HtmlActivity.class);
                    intent.putExtra("url", JsonParser.fromJson(parameter, VideoDetailsBean.class).link);
                    intent.putExtra("title", "no_title");
                    mBaseActivity.startActivity(intent);
                } else if (videoDetailsBean.callType == 1) {//视频详情
                    intent.setClass(mBaseActivity, VideoDetailsActivity.class);
                    intent.putExtra("url", JsonParser.fromJson(parameter, VideoDetailsBean.class).link);
                    intent.putExtra("title", "no_title");
                    mBaseActivity.startActivity(intent);
                } else if (videoDetailsBean.callType == 2 && (mBaseActivity instanceof VideoDetailsActivity)) {
                    //在播放详情页
                    mBaseActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ((VideoDetailsActivity) mBaseActivity).setVideoDetails(videoDetailsBean);
                        }
                    });
                }
            }
        } catch (Exception e) {
        }
    }

    private void reload() {
        mBaseActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The page is reloaded on the UI thread, as WebView requires.
                mWebview.reload();
            }
        });
    }

    private void openNewWebActivity(String parameter) {
        HtmlOpenNewWebBean bean = JsonParser.fromJson(parameter, HtmlOpenNewWebBean.class);
        // Opens a new web screen only when a non-empty URL was parsed; otherwise nothing happens.
        if (bean != null && !TextUtils.isEmpty(bean.url)) {
            Intent intent = new Intent(mBaseActivity, HtmlActivity.class);
            intent.putExtra("url", bean.url);
            intent.putExtra("title", "no_title");
            mBaseActivity.startActivity(intent);
        }
    }

    /**
     * 调用h5页面,传递didAppear;
     */
    public void callH5DidAppear() {
        // The try/catch and the existence check let pages that define no didAppear function ignore
        // the call without a script error.
        String jsStr = "javascript:try{if(window.didAppear){didAppear()}}catch(e){};";
        loadJs(jsStr);
    }

    /**
     * 评论数刷新
     */
    public void callH5RefreshCommentCount() {
        if (!TextUtils.isEmpty(parameter)) {
            // Sends the most recent request's parameter back unchanged, to the stored uuid or to
            // "commentList" when there is none; nothing is sent if that parameter is empty.
            String jsStr = formatJsString(TextUtils.isEmpty(uuid) ? "commentList" : uuid, parameter);
            loadJs(jsStr);
        }
    }

    /**
     * 刷新h5页面
     */
    public void callH5RefreshShopComment() {
        // Calls the page's global refreshWebPage directly instead of going through _app_callback.
        loadJs("javascript:refreshWebPage();");
    }

    /**
     * 添加地址后回传h5
     */
    public void callH5Address(AddressBean bean) {
        // Answers to the stored uuid, or to "addaddress" when it is empty, with the serialized
        // address bean.
        String jsStr = formatJsString(TextUtils.isEmpty(uuid) ? "addaddress" : uuid, JsonParser.toJson(bean));
        loadJs(jsStr);
    }


    /**
     * 地址管理后回传h5
     */
    public void callH5AddressManage(AddressBean bean) {
        // Uses the same fallback callback name, "addaddress", as callH5Address, so the page
        // handles both results in one place.
        String jsStr = formatJsString(TextUtils.isEmpty(uuid) ? "addaddress" : uuid, JsonParser.toJson(bean));
        loadJs(jsStr);
    }
}
