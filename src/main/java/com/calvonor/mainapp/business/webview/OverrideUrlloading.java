/*
 * Decides whether a web view should take over a URL: shouldOverrideUrl parses the string into a
 * java.net.URI and routes by scheme, "app" to isMyBrandUrl and http or https to handleHttpUrl.
 * Both handlers call parseQueryParams and only log the map it returns. The answer is true only for
 * an app link whose raw path is exactly "/mybrand"; any other input, and any exception along the
 * way, gives false.
 */
package com.calvonor.mainapp.business.webview;

import android.content.Context;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.library.frame.utils.LogUtil;

import java.net.URI;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * @描述 url解析处理
 */

public class OverrideUrlloading {
    public static ChangeQuickRedirect changeQuickRedirect;
    public Context context;

    public OverrideUrlloading(Context context) {
        this.context = context;
    }

    public static boolean shouldOverrideUrl(Context paramWebView, String url) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{paramWebView,url},null, changeQuickRedirect,true,12100, new Class[]{Context.class,String.class}, boolean.class);
        if(result.isSupported){
            return (Boolean) result.result;
        }
        if (url == null || TextUtils.isEmpty(url)) {
            return false;
        }
        URI reformatUrl = null;
        try {
            reformatUrl = new URI(url);
            // Scheme matching is case sensitive, so "HTTP:" falls to default; a relative URL has a
            // null scheme, and switching on null throws a NullPointerException that the catch
            // turns into false, as it does a URISyntaxException.
            switch(reformatUrl.getScheme()){
                case "https":
                case "http":
                    return handleHttpUrl(paramWebView,url,reformatUrl);
                case "app":
                    return isMyBrandUrl(paramWebView,url,reformatUrl);
                default:
                    return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
    /**
     * 解析url查询参数（含fragment）
     */
    public static  Map<String, String> parseQueryParams(URI encodeUrl) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{encodeUrl}, null, changeQuickRedirect, true, 12101, new Class[]{URI.class}, Map.class);
        if (result.isSupported) {
            return (Map<String, String>) result.result;
        }
        Map<String, String> map = new HashMap<>();
        try {
            // The fragment is appended only when a raw query exists, and it ends up inside the
            // last value: query "a=1&b=2" with fragment "top" gives a=1 and b=2#top.
            String query = "";
            if (encodeUrl != null && encodeUrl.getRawQuery() != null) {
                query = encodeUrl.getRawQuery();
                if(encodeUrl.getFragment() != null){
                    query += "#"+encodeUrl.getFragment();
                }
            }

            // Decoding throws on a malformed percent sequence; the catch then returns the map
            // while it is still empty.
            query = URLDecoder.decode(query, "utf-8");
            String[] tmp = query.split("&");
            if (tmp != null) {
                for (String str : tmp) {
                    // A piece like "a=" splits to just "a" and is stored as a mapped to "", and a
                    // repeated key keeps its last value; with no query, the empty string yields
                    // one piece, so the map holds "" mapped to "".
                    String[] keys = str.split("=");
                    if (keys != null) {
                        if (keys.length > 1) {
                            map.put(keys[0], keys[1]);
                        } else {
                            map.put(keys[0], "");
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }
    /**
     * 判断app链接的路径是否为 /mybrand
     */
    public static boolean isMyBrandUrl(Context paramWebView, String url,URI encodeUrl) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{paramWebView, url,encodeUrl}, null, changeQuickRedirect, true, 12102, new Class[]{Context.class, String.class,URI.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
            if(TextUtils.isEmpty(url) || encodeUrl == null){
                return false;
            }
        try {
            Map<String, String> params = parseQueryParams(encodeUrl);
            LogUtil.makeLog("OverrideUrlLoading",params.toString());
            LogUtil.makeLog("OverrideUrlLoading","=========== requery:"+encodeUrl.getRawQuery());
            LogUtil.makeLog("OverrideUrlLoading","=========== path:"+encodeUrl.getRawPath());
            switch (encodeUrl.getRawPath()){
                case "/mybrand":
                    return true;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    public static boolean handleHttpUrl(Context paramWebView, String url,URI encodeUrl) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{paramWebView, url,encodeUrl}, null, changeQuickRedirect, true, 12103, new Class[]{Context.class, String.class,URI.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if(TextUtils.isEmpty(url) || encodeUrl == null){
            return false;
        }
        try {
            Map<String, String> params = parseQueryParams(encodeUrl);
            LogUtil.makeLog("decodeUrlparams",params.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every path returns false, so shouldOverrideUrl answers false for each http or https
        // link.
        return false;
    }
}
