/*
 * Picks the base addresses of remote services and web pages according to the server environment
 * held in GlobalConstants.gServer. A static initializer first gives every field a default address.
 * Then, for the STG, UAT1 or DEV server types, it overwrites most of them with that environment's
 * hosts; any other server type keeps the defaults. Last, it builds four addresses from ones
 * already chosen, so those follow the environment too. Callers read the public static fields
 * directly; the class has no methods.
 */
package com.calvonor.library.publicdata.app.constants;

import com.calvonor.library.frame.constants.GlobalConstants;

/**
 * The initializer runs once, when the class is first initialized, and reads gServer only at that
 * moment. gServer must therefore hold its final value before any field here is first read, and a
 * later change to gServer does not move these URLs.
 */
public class BaseUrlConstants {


    //基础域名
    public static String agreementUrl;
    /**
     * None of these fields is final. Reassigning one at runtime changes it for every reader, but
     * it does not rebuild the values derived from it at the end of the initializer, such as
     * houseUrl from hmUrl. A new field needs a value in the default block and in each branch where
     * its host differs.
     */
    public static String smsUrl;
    public static String userApiUrl;
    public static String searchUrl;
    public static String ibsProxyUrl;
    public static String jiazhuangApiUrl;
    public static String rtapiCmsUrl;
    public static String mobileLongguoApiUrl;
    public static String orderApiUrl;
    public static String orderTradeUrl;
    public static String ilvbUrl;
    public static String wapPortalUrl;
    public static String crmApiUrl;
    public static String longguoApiUrl;
    public static String mobileApiUrl;
    public static String alibiApiUrl;
    public static String cmscApiUrl;
    public static String cartApiUrl;
    public static String imUrl;
    public static String imageUrl;
    public static String chatUrl;
    public static String wapUrl;
    public static String appUrl;
    public static String hmUrl;
    public static String mobileUrl;
    public static String jzwapUrl;
    public static String crmAltUrl;
    public static String wxapiUrl;
    public static String gatewayLongguoUrl;
    public static String fcUrl;
    public static String fcCUrl;
    public static String promotionUrl;
    public static String promotionAltUrl;
    public static String bigdataUrl;
    public static String mWebApiUrl;
    public static String sApiLongguoUrl;
    public static String personaUrl;
    public static String paymentApiUrl;
    public static String cmscApiAltUrl;
    public static String houseUrl;
    public static String jiazhuangPageUrl;
    public static String shopGoodsUrl;
    public static String styleTestUrl;
    public static String hpcCUrl;
    public static String pbUrl;
    public static String static4Url;
    public static String userAtUrl;
    public static String tmsUrl;
    public static String oprtUrl;
    public static String rtapiUrl;
    public static String questionnaireUrl;
    public static String behaviorUrl;
    public static String retailActivityUrl;
    public static String fileYunUrl;
    public static String iparkUrl;
    public static String metcpUrl;
    public static String starUrl;
    public static String activityPageUrl;
    public static String ticketApiUrl;
    public static String communityUrl;

    static {
        // Default block: every field except the last four derived ones is assigned here, before
        // any branch. The branches below therefore only override what differs, and no field is
        // left null under any server type.
        gatewayLongguoUrl = "https://m-api-longguo.shop.example";
        fcUrl = "https://fc.shop.example";
        promotionUrl = "https://api-promotion.shop.example";
        promotionAltUrl = "https://api-promotion.shop.example";
        bigdataUrl = "https://api-bigdata.shop.example/bigdata";
        mWebApiUrl = "https://m.shop.example/api";
        smsUrl = "https://sms.shop.example";
        cmscApiAltUrl = "https://api-cmsc.shop.example";
        sApiLongguoUrl = "https://s-api-longguo.shop.example";
        personaUrl = "https://api-persona.shop.example";
        hpcCUrl = "https://hpc-c.shop.example";
        pbUrl = "https://pb.shop.example";
        fcCUrl = "https://fc-c.shop.example";
        static4Url = "https://static4.shop.example";
        userAtUrl = "https://user-at.shop.example";
        wxapiUrl = "http://wxapi.group.example";
        tmsUrl = "https://api-tms.shop.example";
        oprtUrl = "https://api-oprt.shop.example";
        rtapiUrl = "https://rtapi.shop.example";
        questionnaireUrl = "https://questionnaire.shop.example";
        behaviorUrl = "https://api-behavior.shop.example";
        retailActivityUrl = "https://retail-activity.shop.example";
        fileYunUrl = "https://file-yun.shop.example";
        iparkUrl = "https://ipark.shop.example";
        metcpUrl = "https://m-etcp.shop.example";
        starUrl = "https://star.shop.example";
        // activityPageUrl, ticketApiUrl, communityUrl and agreementUrl are assigned only in this
        // block, so they keep these hosts under every server type. cmscApiAltUrl likewise keeps
        // its default under STG, which does not override it.
        activityPageUrl = "https://activity.shop.example";
        ticketApiUrl = "https://ticket.shop.example";
        communityUrl = "https://community.shop.example";

        // imageUrl, cartApiUrl and orderTradeUrl end with a slash while the other hosts do not. A
        // path appended to them should not start with one, or the result holds a double slash;
        // this holds in every environment.
        imageUrl = "http://img1.shop.example/";
        // chatUrl is already a full address with its query string, unlike the bare hosts around
        // it.
        chatUrl = "https://yiconnect.wezhuiyi.com/chat?t=YOUR_PROD_CHAT_TOKEN";
        wapUrl = "https://wap.shop.example";
        appUrl = "https://app.shop.example";
        mobileUrl = "https://m.shop.example";
        jzwapUrl = "https://jzwap.shop.example";
        hmUrl = "https://hm.shop.example";
        agreementUrl = "https://portal.shop.example/agreement";
        userApiUrl = "https://api-user.shop.example/api";
        searchUrl = "https://search.shop.example";
        ibsProxyUrl = "https://ibs-proxy.shop.example";
        jiazhuangApiUrl = "https://api-jiazhuang.shop.example";
        rtapiCmsUrl = "https://rtapi.shop.example/cms";
        mobileLongguoApiUrl = "https://m-api-longguo.shop.example";
        orderApiUrl = "https://api-order.shop.example";
        ilvbUrl = "https://ilvb.shop.example";
        wapPortalUrl = "https://wap.shop.example";
        crmApiUrl = "https://api-crm.shop.example";
        longguoApiUrl = "https://m-api-longguo.shop.example";
        mobileApiUrl = "https://m.shop.example/api";
        alibiApiUrl = "https://alibi.shop.example/api";
        cmscApiUrl = "https://api-cmsc.shop.example";
        cartApiUrl = "https://api-cart.shop.example/";
        imUrl = "https://im.shop.example";
        // This must come after orderApiUrl is set. Static initializer statements run top to
        // bottom, so reading orderApiUrl earlier would give null and yield "null/p-trade-oc-web/".
        // Each branch repeats this line after reassigning orderApiUrl; under DEV, for example, it
        // becomes the DEV orderApiUrl followed by /p-trade-oc-web/.
        orderTradeUrl = BaseUrlConstants.orderApiUrl + "/p-trade-oc-web/";
        crmAltUrl = "https://api-crm.shop.example";
        paymentApiUrl = "https://api-payment.shop.example";
        // Only these three server types override the defaults. Any other gServer value fails all
        // three comparisons and keeps the block above.
        if (GlobalConstants.gServer == GlobalConstants.ServerType.STG) {
            chatUrl = "https://yiconnect.wezhuiyi.com/chat?t=YOUR_TEST_CHAT_TOKEN";
            imageUrl = "http://img1.stg-shop.example/";
            wapUrl = "https://portal.stg-shop.example";
            appUrl = "https://app.stg-shop.example";
            hmUrl = "https://hm.stg-shop.example";
            mobileUrl = "https://m.stg-shop.example";
            jzwapUrl = "https://jzwap.stg-shop.example";
            userApiUrl = "https://api-user.stg-shop.example/api";
            searchUrl = "https://search.stg-shop.example";
            ibsProxyUrl = "https://ibs-proxy.stg-shop.example";
            jiazhuangApiUrl = "https://api-jiazhuang.stg-shop.example";
            rtapiCmsUrl = "https://rtapi.stg-shop.example/cms";
            mobileLongguoApiUrl = "https://m-api-longguo.stg-shop.example";
            orderApiUrl = "https://api-order.stg-shop.example";
            ilvbUrl = "https://ilvb.stg-shop.example";
            wapPortalUrl = "https://portal.stg-shop.example";
            crmApiUrl = "https://api-crm.stg-shop.example";
            longguoApiUrl = "https://m-api-longguo.stg-shop.example";
            mobileApiUrl = "https://m.stg-shop.example/api";
            alibiApiUrl = "https://alibi.stg-shop.example/api";
            cmscApiUrl = "https://api-cmsc.stg-shop.example";
            cartApiUrl = "https://api-cart.stg-shop.example/";
            imUrl = "https://im.stg-shop.example";
            // Recomputed because orderApiUrl was just replaced with the STG host. The value built
            // in the default block would still point at the default order host.
            orderTradeUrl = BaseUrlConstants.orderApiUrl + "/p-trade-oc-web/";
            crmAltUrl = "https://api-crm.stg-shop.example";
            paymentApiUrl = "https://api-payment.stg-shop.example";
            // personaUrl here, and bigdataUrl below, receive the same hosts as in the default
            // block, so under STG they stay on those hosts.
            personaUrl = "https://api-persona.shop.example";
            gatewayLongguoUrl = "https://m-api-longguo.stg-shop.example";
            fcUrl = "https://fc.stg-shop.example";
            promotionUrl = "https://api-promotion.stg-shop.example";
            promotionAltUrl = "https://api-promotion.stg-shop.example";
            bigdataUrl = "https://api-bigdata.shop.example/bigdata";
            mWebApiUrl = "https://m.stg-shop.example/api";
            sApiLongguoUrl = "https://s-api-longguo.stg-shop.example";
            smsUrl = "https://sms.stg-shop.example";
            fcCUrl = "https://fc-c.stg-shop.example";
            pbUrl = "https://pb.stg-shop.example";
            hpcCUrl = "https://hpc-c.stg-shop.example";
            static4Url = "https://static4.stg-shop.example";
            userAtUrl = "https://user-at.stg-shop.example";
            // wxapiUrl is the same http host in the defaults and in all three branches.
            wxapiUrl = "http://wxapi.group.example";
            tmsUrl = "https://api-tms.stg-shop.example";
            oprtUrl = "https://api-oprt.stg-shop.example";
            rtapiUrl = "https://rtapi.stg-shop.example";
            questionnaireUrl = "https://questionnaire.stg-shop.example";
            behaviorUrl = "https://behavior.stg-shop.example";
            retailActivityUrl = "https://retail-activity.stg-shop.example";
            fileYunUrl = "https://file-yun.stg-shop.example";
            iparkUrl = "https://ipark.stg-shop.example";
            metcpUrl = "https://m-etcp.stg-shop.example";
            starUrl = "https://star.stg-shop.example";
        } else if (GlobalConstants.gServer == GlobalConstants.ServerType.UAT1) {
            chatUrl = "https://yiconnect.wezhuiyi.com/chat?t=YOUR_TEST_CHAT_TOKEN";
            imageUrl = "http://img1.uat1.corp.example/";
            wapUrl = "http://portal.uat1.corp.example";
            appUrl = "http://app.uat1.corp.example";
            hmUrl = "http://hm.uat1.corp.example";
            mobileUrl = "http://m.uat1.corp.example";
            jzwapUrl = "http://jzwap.uat1.corp.example";
            userApiUrl = "http://api-user.uat1.corp.example/api";
            searchUrl = "http://search.uat1.corp.example";
            ibsProxyUrl = "http://ibs-proxy.uat1.corp.example";
            jiazhuangApiUrl = "http://api-jiazhuang.uat1.corp.example";
            rtapiCmsUrl = "http://rtapi.uat1.corp.example/cms";
            mobileLongguoApiUrl = "http://m-api-longguo.uat1.corp.example";
            orderApiUrl = "http://api-order.uat1.corp.example";
            ilvbUrl = "http://ilvb.uat1.corp.example";
            wapPortalUrl = "http://portal.uat1.corp.example";
            crmApiUrl = "http://api-crm.uat1.corp.example";
            longguoApiUrl = "http://m-api-longguo.uat1.corp.example";
            mobileApiUrl = "http://m.uat1.corp.example/api";
            alibiApiUrl = "http://alibi.uat1.corp.example/api";
            cmscApiUrl = "http://api-cmsc.uat1.corp.example";
            cartApiUrl = "http://api-cart.uat1.corp.example/";
            imUrl = "http://im.uat1.corp.example";
            // Recomputed from the UAT1 orderApiUrl set above, for the same ordering reason as in
            // the default block.
            orderTradeUrl = BaseUrlConstants.orderApiUrl + "/p-trade-oc-web/";
            crmAltUrl = "http://api-crm.uat1.corp.example";
            promotionAltUrl = "http://api-promotion.uat1.corp.example";
            paymentApiUrl = "http://api-payment.uat1.corp.example";
            personaUrl = "http://persona.uat1.corp.example";
            gatewayLongguoUrl = "http://m-api-longguo.uat1.corp.example";
            fcUrl = "http://fc.uat1.corp.example";
            promotionUrl = "http://api-promotion.uat1.corp.example";
            bigdataUrl = "http://bigdata.uat1.corp.example/bigdata";
            mWebApiUrl = "http://m.uat1.corp.example/api";
            sApiLongguoUrl = "http://s-api-longguo.uat1.corp.example";
            smsUrl = "http://sms.uat1.corp.example";
            cmscApiAltUrl = "http://api-cmsc.uat1.corp.example";
            fcCUrl = "http://fc-c.uat1.corp.example";
            hpcCUrl = "http://hpc-c.uat1.corp.example";
            pbUrl = "http://pb.uat1.corp.example";
            static4Url = "http://static4.uat1.corp.example";
            userAtUrl = "http://user-at.uat1.corp.example";
            wxapiUrl = "http://wxapi.group.example";
            tmsUrl = "http://api-tms.uat1.corp.example";
            oprtUrl = "http://api-oprt.uat1.corp.example";
            rtapiUrl = "http://rtapi.uat1.corp.example";
            questionnaireUrl = "http://questionnaire.uat1.corp.example";
            behaviorUrl = "http://behavior.uat1.corp.example";
            retailActivityUrl = "http://retail-activity.uat1.corp.example";
            fileYunUrl = "http://file-yun.uat1.corp.example";
            iparkUrl = "http://ipark.uat1.corp.example";
            metcpUrl = "http://m-etcp.uat1.corp.example";
            starUrl = "http://star.uat1.corp.example";
        } else if (GlobalConstants.gServer == GlobalConstants.ServerType.DEV) {
            chatUrl = "https://yiconnect.wezhuiyi.com/chat?t=YOUR_TEST_CHAT_TOKEN";
            imageUrl = "http://img1.dev.corp.example/";
            wapUrl = "http://portal.dev.corp.example";
            appUrl = "http://app.dev.corp.example";
            hmUrl = "http://hm.dev.corp.example";
            mobileUrl = "http://m.dev.corp.example";
            jzwapUrl = "http://jzwap.dev.corp.example";
            userApiUrl = "http://api-user.dev.corp.example/api";
            searchUrl = "http://search.dev.corp.example";
            ibsProxyUrl = "http://ibs-proxy.dev.corp.example";
            jiazhuangApiUrl = "http://api-jiazhuang.dev.corp.example";
            rtapiCmsUrl = "http://rtapi.dev.corp.example/cms";
            mobileLongguoApiUrl = "http://m-api-longguo.dev.corp.example";
            orderApiUrl = "http://api-order.dev.corp.example";
            ilvbUrl = "http://ilvb.dev.corp.example";
            wapPortalUrl = "http://portal.dev.corp.example";
            crmApiUrl = "http://api-crm.dev.corp.example";
            longguoApiUrl = "http://m-api-longguo.dev.corp.example";
            mobileApiUrl = "http://m.dev.corp.example/api";
            alibiApiUrl = "http://alibi.dev.corp.example/api";
            cmscApiUrl = "http://api-cmsc.dev.corp.example";
            cartApiUrl = "http://api-cart.dev.corp.example/";
            imUrl = "http://im.dev.corp.example";
            orderTradeUrl = BaseUrlConstants.orderApiUrl + "/p-trade-oc-web/";
            crmAltUrl = "http://api-crm.dev.corp.example";
            promotionAltUrl = "http://api-promotion.dev.corp.example";
            paymentApiUrl = "http://api-payment.dev.corp.example";
            personaUrl = "http://persona.uat1.corp.example";
            gatewayLongguoUrl = "http://m-api-longguo.dev.corp.example";
            fcUrl = "http://fc.dev.corp.example";
            promotionUrl = "http://api-promotion.dev.corp.example";
            bigdataUrl = "http://bigdata.uat1.corp.example/bigdata";
            // Under DEV, mWebApiUrl has an extra path segment before /api. It is therefore not
            // simply mobileUrl plus /api, as it is in the default, STG and UAT1 sets.
            mWebApiUrl = "http://m.dev.corp.example/m-web/api";
            sApiLongguoUrl = "http://s-api-longguo.dev.corp.example";
            smsUrl = "http://sms.dev.corp.example";
            cmscApiAltUrl = "http://api-cmsc.dev.corp.example";
            fcCUrl = "http://fc-c.dev.corp.example";
            hpcCUrl = "http://hpc-c.dev.corp.example";
            pbUrl = "http://pb.dev.corp.example";
            static4Url = "http://static4.dev.corp.example";
            userAtUrl = "http://user-at.dev.corp.example";
            wxapiUrl = "http://wxapi.group.example";
            tmsUrl = "http://api-tms.dev.corp.example";
            oprtUrl = "http://api-oprt.dev.corp.example";
            rtapiUrl = "http://rtapi.dev.corp.example";
            questionnaireUrl = "http://questionnaire.dev.corp.example";
            behaviorUrl = "http://behavior.dev.corp.example";
            retailActivityUrl = "http://retail-activity.dev.corp.example";
            fileYunUrl = "http://file-yun.dev.corp.example";
            iparkUrl = "http://ipark.dev.corp.example";
            metcpUrl = "http://m-etcp.dev.corp.example";
            starUrl = "http://star.uat1.corp.example";
        }
        // Built after the if-chain, so each one uses the environment's final hmUrl, wapUrl or
        // jiazhuangApiUrl; under STG, for example, houseUrl becomes the STG hm host followed by
        // /house. Moving these lines above the chain would pin them to the default hosts.
        houseUrl = hmUrl + "/house";
        jiazhuangPageUrl = hmUrl + "/jiazhuang";
        // Ends with id=, so a caller appends an id value directly, giving wapUrl +
        // "/shopGoods/?id=" + id.
        shopGoodsUrl = wapUrl + "/shopGoods/?id=";
        // Holds two %s placeholders, one inside the source parameter and one as the mid value,
        // which String.format fills in order. Calling format with fewer than two arguments throws
        // MissingFormatArgumentException.
        styleTestUrl = jiazhuangApiUrl + "/c/hxapp/style/styleTest?source=4_27008_app-spxqy-10001_%s&mid=%s";
    }

}
