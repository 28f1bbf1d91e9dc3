/*
 * Adjusts outgoing requests for offline use: when the application reports no network connection,
 * the request is rewritten so OkHttp answers it from its cache alone; otherwise the request is
 * sent unchanged.
 */
package com.calvonor.library.network.interceptor;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.library.network.ApplicationHelper;
import com.calvonor.library.frame.utils.NetUtil;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCacheInterceptor implements Interceptor {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public Response intercept(Chain chain) throws IOException {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{chain}, this, changeQuickRedirect, false, 9975, new Class[]{Chain.class}, Response.class);
        if (result.isSupported) {
            return (Response) result.result;
        }
        Request.Builder builder = chain.request().newBuilder();
        // If nothing usable is cached, OkHttp answers a forced-cache request with a 504 response
        // instead of going to the network.
        if (!NetUtil.isNetworkConnected(ApplicationHelper.getApplication())) {
            // Offline: answer from the cache only
            builder.cacheControl(CacheControl.FORCE_CACHE);
        }
        return chain.proceed(builder.build());
    }
}
