/*
 * Holds string constants that other code reads as keys, identifiers, an app tag and a redirect
 * URI. Because they are fields of an interface, each one is implicitly public, static and final.
 * They are compile-time constants, so callers get the values inlined when they are compiled, and
 * changing one here means rebuilding the code that reads it.
 */
package com.calvonor.content;

/**
 * <p/>
 * Description: 常量key 保存类
 * <p/>
 */
public interface KeyConstant {

    public static final String shareKeyHex = "YOUR_SHARE_KEY";

    public static final String signingCertSha1 = "YOUR_SIGNING_CERT_SHA1";

    public static final String wechatAppId = "YOUR_WECHAT_APP_ID";

    public static final String clientSecretMd5 = "YOUR_CLIENT_SECRET";

    public static final String qqAppId = "YOUR_QQ_APP_ID";

    public static final String mapApiKey = "YOUR_MAP_API_KEY";

    public static final String secondaryAppId = "YOUR_SECONDARY_APP_ID";

    public static final String appSecretMd5 = "YOUR_APP_SECRET";

    public static final String weiboRedirectUri = "https://api.weibo.com/oauth2/default.html";//微博RedirectUri

    public static final String designerAppTag = "designer_app";//设计师app

    /**
     * Both values are plain string literals, and nothing in this interface transforms them, so any
     * decoding is up to the code that reads them.
     */
    public static final String base64KeyOne =
            "YWNmZjYwZTUtZmVlMC00OWNlLThhZmMtYzA3NmQ0NWNhNGE3";
    public static final String base64KeyTwo =
            "Njk5YTk3Y2ItMmIwZC00YzA5LTkzYTAtNmFjOWZlMmNhOTBi";


}
