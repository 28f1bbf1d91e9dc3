package com.calvonor.mainapp.business.webview;

import android.net.Uri;
import android.text.TextUtils;

import com.mmall.jz.repository.framework.Repository;

/**
 * Tells the app's own web pages from others'.
 */
public class UrlUtil {

    /**
     * Host suffixes of the app's own web pages (the hosts BaseUrlConstants and the screens use).
     */
    private static final String[] APP_DOMAINS = {".example"};

    private UrlUtil() {
    }

    /**
     * Whether the page is served from one of the app's own hosts.
     */
    public static boolean isAppDomain(String url) {
        String host = host(url);
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        for (String domain : APP_DOMAINS) {
            if (host.endsWith(domain) || host.equals(domain.substring(1))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether the url is on one of the app's own hosts, or on the server that the
     * {@code calvonor.server} setting points the app at.
     */
    public static boolean isAppHost(String url) {
        String server = host(System.getProperty(Repository.SERVER_PROPERTY));
        return isAppDomain(url) || (server != null && server.equals(host(url)));
    }

    /**
     * Whether the page is someone else's: a host outside the app's domains, or an app page that
     * says so itself with {@code thirdParty=1} / {@code thirdParty=true}.
     */
    public static boolean isThirdParty(String url) {
        if (!isAppDomain(url)) {
            return true;
        }
        try {
            String flag = Uri.parse(url).getQueryParameter("thirdParty");
            return "1".equals(flag) || "true".equalsIgnoreCase(flag);
        } catch (Exception e) {
            return false;
        }
    }

    private static String host(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        try {
            String host = Uri.parse(url.trim()).getHost();
            return host == null ? null : host.toLowerCase();
        } catch (Exception e) {
            return null;
        }
    }
}
