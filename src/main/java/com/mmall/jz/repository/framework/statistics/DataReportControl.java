/*
 * Sends statistics reports over HTTP through one Volley queue backed by OkHttp. Each of the five
 * report methods makes two POST requests in a fixed order: sendReport targets baseUrl with a
 * one-letter path ending in "?", then sendWithOpenId targets reportBaseUrl with the matching
 * /dw/dp/report path after adding an open id to extra. Both build the URL from the path and
 * dataMap with CommonUtil.buildUrl, pass extra to HttpRequestFactory.createRequest, and read the
 * header map stored under BaseLocalKey.X_TOKEN for every request.
 */
package com.mmall.jz.repository.framework.statistics;

import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.repository.framework.local.BaseLocalKey;
import com.mmall.jz.repository.framework.local.ContentSpKey;
import com.mmall.jz.xf.XFoundation;
import com.mmall.jz.xf.utils.CommonUtil;
import com.mmall.jz.xf.utils.LogUtil;
import com.mmall.jz.xf.utils.http.HttpRequestFactory;
import com.mmall.jz.xf.utils.http.OkHttpStack;

import java.util.Map;

import okhttp3.OkHttpClient;

/**
 * DataReportControl 用于对数据进行打包处理 对 Map 数据和需要发送到后台的参数进行编码，组装等.
 */
public class DataReportControl extends StatDataControl {
    /**
     * Static but assigned in the constructor, so it is null until the first instance exists and is
     * shared by all instances.
     */
    public static String TAG;
    public static ChangeQuickRedirect changeQuickRedirect;
    public String baseUrl;
    public String reportBaseUrl;

    /**
     * Volley.newRequestQueue starts the queue's worker threads, so requests added later run
     * without a separate start call.
     */
    public RequestQueue requestQueue;

    /**
     * Initialization.
     */
    public DataReportControl(String baseUrl, String reportBaseUrl) {
        super();
        TAG = DataReportControl.class.getName();
        this.baseUrl = baseUrl;
        this.reportBaseUrl = reportBaseUrl;
        // XFoundation.getContext() must already be available here; each instance creates its own
        // queue and OkHttpClient.
        requestQueue = Volley.newRequestQueue(XFoundation.getContext(), new OkHttpStack(new OkHttpClient()));
    }

    @Override
    public void reportPage(final Map<String, String> dataMap, final Map<String, String> extra) {
        if (PatchProxy.proxy(new Object[]{dataMap, extra}, this, changeQuickRedirect, false, 644, new Class[]{Map.class, Map.class}, Void.TYPE).isSupported) {
            return;
        }
        // sendReport runs first; sendWithOpenId then writes the open id into the same extra map,
        // so the caller's map holds that entry afterwards.
        sendReport(dataMap, extra, "/p?");
        sendWithOpenId(dataMap, extra, "/dw/dp/report/p");
    }

    @Override
    public void reportFunction(final Map<String, String> dataMap, final Map<String, String> extra) {
        if (PatchProxy.proxy(new Object[]{dataMap, extra}, this, changeQuickRedirect, false, 645, new Class[]{Map.class, Map.class}, Void.TYPE).isSupported) {
            return;
        }
        sendReport(dataMap, extra, "/f?");
        sendWithOpenId(dataMap, extra, "/dw/dp/report/f");
    }

    @Override
    public void reportZone(final Map<String, String> dataMap, final Map<String, String> extra) {
        if (PatchProxy.proxy(new Object[]{dataMap, extra}, this, changeQuickRedirect, false, 646, new Class[]{Map.class, Map.class}, Void.TYPE).isSupported) {
            return;
        }
        sendReport(dataMap, extra, "/z?");
        sendWithOpenId(dataMap, extra, "/dw/dp/report/z");
    }

    @Override
    public void reportSession(final Map<String, String> dataMap, final Map<String, String> extra) {
        if (PatchProxy.proxy(new Object[]{dataMap, extra}, this, changeQuickRedirect, false, 647, new Class[]{Map.class, Map.class}, Void.TYPE).isSupported) {
            return;
        }
        sendReport(dataMap, extra, "/s?");
        sendWithOpenId(dataMap, extra, "/dw/dp/report/s");
    }

    @Override
    public void reportImpression(final Map<String, String> dataMap, final Map<String, String> extra) {
        if (PatchProxy.proxy(new Object[]{dataMap, extra}, this, changeQuickRedirect, false, 648, new Class[]{Map.class, Map.class}, Void.TYPE).isSupported) {
            return;
        }
        sendReport(dataMap, extra, "/i?");
        sendWithOpenId(dataMap, extra, "/dw/dp/report/i");
    }

    private void sendReport(Map<String, String> dataMap, Map<String, String> extra, String path) {
        if (PatchProxy.proxy(new Object[]{dataMap, extra, path}, this, changeQuickRedirect, false, 649, new Class[]{Map.class, Map.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        String url = baseUrl + CommonUtil.buildUrl(path, dataMap);
        LogUtil.logDebug(TAG, url);
        // Read on every request, so a token saved after construction is used by the next report.
        Map<String, String> header = Repository.getLocalMap(BaseLocalKey.X_TOKEN);
        requestQueue.add(HttpRequestFactory.createRequest(Request.Method.POST, extra, url, header));
    }

    private void sendWithOpenId(Map<String, String> dataMap, Map<String, String> extra, String path) {
        if (PatchProxy.proxy(new Object[]{dataMap, extra, path}, this, changeQuickRedirect, false, 650, new Class[]{Map.class, Map.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Precedence: a non-empty OPEN_ID wins, otherwise a non-empty TEMP_OPEN_ID is used, and if
        // both are empty or absent extra is left as it is. extra must be non-null and mutable
        // whenever either value is set.
        if (!TextUtils.isEmpty(Repository.getLocalString(BaseLocalKey.OPEN_ID))) {
            extra.put(StatKey.Parameter.OPEN_ID, Repository.getLocalString(BaseLocalKey.OPEN_ID));
        } else if (!TextUtils.isEmpty(Repository.getLocalString(ContentSpKey.TEMP_OPEN_ID))) {
            extra.put(StatKey.Parameter.OPEN_ID, Repository.getLocalString(ContentSpKey.TEMP_OPEN_ID));
        }
        // Same URL building as sendReport but against reportBaseUrl; for example reportPage uses
        // "/dw/dp/report/p" here and "/p?" in sendReport.
        String url = reportBaseUrl + CommonUtil.buildUrl(path, dataMap);
        LogUtil.logDebug(TAG, url);
        Map<String, String> header = Repository.getLocalMap(BaseLocalKey.X_TOKEN);
        requestQueue.add(HttpRequestFactory.createRequest(Request.Method.POST, extra, url, header));
    }
}
