/*
 * Rewrites each response's caching headers so that it carries the forced-cache directives in place
 * of whatever the server sent.
 */
package com.calvonor.library.network.interceptor;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Response;

public class ResponseCacheInterceptor implements Interceptor {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public Response intercept(Chain chain) throws IOException {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{chain}, this, changeQuickRedirect, false, 9976, new Class[]{Chain.class}, Response.class);
        if (result.isSupported) {
            return (Response) result.result;
        }
        return chain.proceed(chain.request()).newBuilder().removeHeader("Pragma")
                .removeHeader("Cache-Control")
                .addHeader("Cache-Control", CacheControl.FORCE_CACHE.toString())
                .build();
    }
}
