/*
 * Logs responses passing through an OkHttp chain: the request goes on unchanged, and the
 * response's URL, status code, protocol, message, content type and, for text-like bodies, the full
 * body are written through the shared HttpClient logger. A body that is read for logging is
 * rebuilt from the read string, so the caller still gets a readable body. Each method first asks
 * the patch proxy, and when it reports a supported result, that result is returned in place of the
 * method's own work.
 */
package com.calvonor.library.network.interceptor;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.library.network.http.HttpClient;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public class LoggerInterceptor implements Interceptor {
    /**
     * Passed to the patch proxy by every method here to decide whether a replacement result is
     * returned instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public Response intercept(Chain chain) throws IOException {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{chain}, this, changeQuickRedirect, false, 9971, new Class[]{Chain.class}, Response.class);
        if (result.isSupported) {
            return (Response) result.result;
        }
        final Request request = chain.request();
        // Only the response is logged; the request is sent on exactly as received.
        return logResponse(chain.proceed(request));
    }

    /**
     * 记录响应
     */
    private Response logResponse(final Response response) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 9972, new Class[]{Response.class}, Response.class);
        if (result.isSupported) {
            return (Response) result.result;
        }
        try {
            // Used only to read the metadata; this copy shares the original response's body rather
            // than holding its own.
            final Response ret = response.newBuilder().build();
            // 获取响应信息
            final HttpUrl url = ret.request().url();
            final int code = ret.code();
            final Protocol protocol = ret.protocol();
            final String message = ret.message();
            // 图片的日志不能打印输出
            ResponseBody responseBody = ret.body();String content = "";String type = "";
            // With no body or no content type, type and content stay empty strings and only the
            // metadata is logged below.
            if (responseBody != null && responseBody.contentType() != null) {
                final MediaType mediaType = responseBody.contentType();
                type = mediaType.toString();
                // For example, application/json passes and is logged in full, while image/png gets
                // the placeholder text and its body is left unread.
                if (isReadableMediaType(mediaType)) {
                    // 复制一份响应,防止原有的响应被消耗
                    content = responseBody.string();
                    responseBody = ResponseBody.create(mediaType, content);
                    HttpClient.getInstance().logFormat("url---->%s \n code---->%d \nprotocol---->%s \n" +
                            "message---->%s \ncontentType---->%s \ncontent---->%s \n", url.toString(), code, protocol.toString(),
                            message, type, content);
                    // Built from the original response so the caller receives the rebuilt body,
                    // not the consumed one.
                    return response.newBuilder().body(responseBody).build();
                } else {
                    content = " maybe [file part] , too large too print , ignored!";
                }
            }
            // 对数据的日志进行过滤
            HttpClient.getInstance().logFormat("url---->%s \n code---->%d \nprotocol---->%s \n" +
                             "message---->%s \ncontentType---->%s \ncontent---->%s \n", url.toString(), code, protocol.toString(),
                    message, type, content);
        } catch (Exception e) {
            // Any failure while logging is printed and swallowed, and the original response is
            // still returned, so logging errors do not fail the call.
            e.printStackTrace();
        }
        return response;
    }

    /**
     * 是否可以解析
     */
    private boolean isReadableMediaType(MediaType mediaType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{mediaType}, this, changeQuickRedirect, false, 9973, new Class[]{MediaType.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Any text type counts, such as text/plain or text/csv.
        if (mediaType.type() != null && mediaType.type().equals("text") ) {
            return true;
        }
        if (mediaType.subtype() != null) {
            // Subtypes are matched exactly, so application/xml passes but a suffixed one such as
            // vnd.api+json does not.
            if (mediaType.subtype().equals("json") ||
                    mediaType.subtype().equals("xml") ||
                    mediaType.subtype().equals("html") ||
                    mediaType.subtype().equals("webviewhtml")) {
                return true;
            }
        }
        return false;
    }

    /**
     * 解析请求服务器的请求参数
     */
    private String readRequestBody(Request request) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{request}, this, changeQuickRedirect, false, 9974, new Class[]{Request.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        try {
            // Writes the request body into an in-memory buffer and decodes it as UTF-8; an
            // IOException yields a fixed message instead of the body.
            Request copy = request.newBuilder().build();
            Buffer buffer = new Buffer();
            copy.body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (IOException e) {
            return "something error when show requestBody.";
        }
    }
}
