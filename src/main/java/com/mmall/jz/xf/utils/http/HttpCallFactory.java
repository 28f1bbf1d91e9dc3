/*
 * Turns request parameters into OkHttp requests and hands each one, wrapped in a NormalRedCall, to
 * the HttpManager singleton, which starts it at once. request covers GET, form POST and JSON POST,
 * and upload builds a multipart POST from file paths. Both use addHeaders, which copies stored
 * headers but drops transport headers, and both share the one OkHttpClient held by this factory.
 */
package com.mmall.jz.xf.utils.http;

import com.google.gson.JsonElement;
import com.mmall.jz.xf.utils.HttpUtil;

import java.io.File;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class HttpCallFactory {
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    public static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");

    /**
     * Every call this factory builds uses this client, so all of them share its connection pool
     * and dispatcher.
     */
    public final OkHttpClient client = new OkHttpClient();

    /**
     * Builds the OkHttp call, wraps it in a NormalRedCall and hands it to the manager, which runs
     * it. method is the ordinal of RequestMethod: 0 GET, 1 POST.
     */
    public <T> void request(Object tag, int method, String url, Map<String, String> headerParams, Map<String, String> requestParams,
                            JsonElement bodyElement, Type type, IHeaderListener headerListener, HttpUtil.Callback<T> listener) {
        // HttpUrl.get throws IllegalArgumentException for a malformed url, before anything is
        // queued.
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        RequestBody body = null;
        // There are three cases. Method 0 puts the params in the query and sends no body. Any
        // other method with bodyElement puts the params in the query and sends the JSON. Any other
        // method without bodyElement sends the params as a form body, so {a=1} becomes a=1 posted
        // to the bare url.
        if (method == 0 || bodyElement != null) {
            // GET, or a POST with a JSON body: the parameters go into the query string.
            addQuery(urlBuilder, requestParams);
            if (bodyElement != null && method != 0) {
                body = RequestBody.create(JSON, bodyElement.toString());
            }
        } else {
            // Entries with a null key or value are skipped, and a null or empty map still gives an
            // empty form body, so this path always has a body for POST.
            FormBody.Builder form = new FormBody.Builder();
            if (requestParams != null) {
                for (Map.Entry<String, String> entry : requestParams.entrySet()) {
                    if (entry.getKey() != null && entry.getValue() != null) {
                        form.add(entry.getKey(), entry.getValue());
                    }
                }
            }
            body = form.build();
        }
        Request.Builder builder = new Request.Builder().url(urlBuilder.build());
        addHeaders(builder, headerParams);
        // Every method other than 0 is sent as POST; GET gets a null body because OkHttp rejects a
        // body on GET.
        builder.method(method == 0 ? "GET" : "POST", method == 0 ? null : body);
        enqueue(new NormalRedCall<>(client.newCall(builder.build()), tag, method, url, headerParams, requestParams, bodyElement, type, headerListener, listener));
    }

    /**
     * Sends the files as one multipart POST, each under fieldName, with the parameters as text
     * parts.
     */
    public <T> void upload(Object tag, String url, String fieldName, List<String> filePaths, Map<String, String> headerParams,
                           Map<String, String> requestParams, Type type, HttpUtil.Callback<T> listener) {
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (requestParams != null) {
            for (Map.Entry<String, String> entry : requestParams.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    multipart.addFormDataPart(entry.getKey(), entry.getValue());
                }
            }
        }
        // Only non-null paths are counted, so a list holding nothing but nulls counts as no files.
        int parts = 0;
        for (String path : filePaths) {
            if (path == null) {
                continue;
            }
            File file = new File(path);
            // The type comes from the file name's extension; MediaType.parse can still return
            // null, hence the fallback.
            MediaType mediaType = MediaType.parse(guessContentType(file.getName()));
            // OkHttp reads the file when the body is written, not here, so a missing file is not
            // noticed by this method.
            multipart.addFormDataPart(fieldName, file.getName(), RequestBody.create(mediaType != null ? mediaType : OCTET_STREAM, file));
            parts++;
        }
        if (parts == 0 && (requestParams == null || requestParams.isEmpty())) {
            // OkHttp refuses a multipart body without parts.
            multipart.addFormDataPart(fieldName, "");
        }
        Request.Builder builder = new Request.Builder().url(url);
        addHeaders(builder, headerParams);
        builder.post(multipart.build());
        // Method 1 marks the upload as POST; no JSON body or header listener is passed.
        enqueue(new NormalRedCall<>(client.newCall(builder.build()), tag, 1, url, headerParams, requestParams, null, type, null, listener));
    }

    /**
     * Despite the name, HttpManager.addCall executes the call right away.
     */
    private void enqueue(final NormalRedCall<?> call) {
        HttpManager.getInstance().addCall(call);
    }

    private static void addQuery(HttpUrl.Builder urlBuilder, Map<String, String> params) {
        if (params == null) {
            return;
        }
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null) {
                urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * Stored headers may hold transport headers of an earlier response; those are left to OkHttp.
     */
    private static void addHeaders(Request.Builder builder, Map<String, String> headers) {
        if (headers == null) {
            return;
        }
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            String name = entry.getKey();
            String value = entry.getValue();
            if (name == null || value == null) {
                continue;
            }
            // Lower-casing with ROOT makes the match case-insensitive, so Content-Type and
            // CONTENT-TYPE are both dropped; names starting with a colon are HTTP/2
            // pseudo-headers.
            String lower = name.toLowerCase(java.util.Locale.ROOT);
            if (lower.equals("content-length") || lower.equals("content-type") || lower.equals("transfer-encoding")
                    || lower.equals("host") || lower.equals("connection") || lower.equals("accept-encoding")
                    || lower.equals("content-encoding") || lower.equals("keep-alive") || lower.startsWith(":")) {
                continue;
            }
            try {
                // header replaces any earlier value with the same name, so only the last value for
                // each name is kept.
                builder.header(name, value);
            } catch (IllegalArgumentException e) {
                // A value with characters a header cannot carry is left out.
            }
        }
    }

    private static String guessContentType(String fileName) {
        // For example, photo.jpg gives image/jpeg, while an extension URLConnection does not know
        // gives null and so falls back to octet-stream.
        String type = java.net.URLConnection.guessContentTypeFromName(fileName);
        return type != null ? type : "application/octet-stream";
    }
}
