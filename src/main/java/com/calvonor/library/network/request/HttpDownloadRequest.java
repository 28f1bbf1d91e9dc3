/*
 * Downloads a URL into the file at filePath. buildRequest makes a plain GET carrying only the url
 * and headers; params are not sent. The parser from createParser streams the body to disk in
 * 8192-byte chunks and posts progress through HttpHandler after each chunk. url and filePath must
 * be set before buildRequest runs, or it throws. On success, data is the file's absolute path and
 * code is "200".
 */
package com.calvonor.library.network.request;

import android.content.Context;

import com.calvonor.library.network.assist.HttpHandler;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.parser.ResponseParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the URL into a file. On success data is the file's path; progress is reported to the
 * callback's onProgress on the main thread.
 */
public class HttpDownloadRequest<T> extends HttpRequest<T> {
    public String filePath;

    public HttpDownloadRequest(Context context) {
        super(context);
    }

    public HttpDownloadRequest<T> setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    @Override
    public ResponseParser createParser() {
        return new ResponseParser() {
            @Override
            public ResponseData parse(Response response) throws IOException {
                ResponseBody body = response.body();
                if (body == null) {
                    throw new IOException("empty download");
                }
                File file = new File(filePath);
                File parent = file.getParentFile();
                // Creates any missing parent folders so that FileOutputStream can open the file
                // inside them.
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                // OkHttp gives -1 when the length is unknown, so the total passed to onProgress
                // can be -1 while done keeps growing.
                long total = body.contentLength();
                long done = 0;
                byte[] buffer = new byte[8192];
                // try-with-resources closes both streams even when a read or write throws. The
                // IOException then leaves parse, and the client reports a failure. An existing
                // file at the path is overwritten.
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        // Example: a 20000-byte body read in full chunks posts 8192, 16384 and
                        // then 20000. Shorter reads give more, smaller steps.
                        HttpHandler.getInstance().postProgress(done, total, getCallback());
                    }
                }
                ResponseData data = new ResponseData(true, "", file.getAbsolutePath());
                // Uses "200", the same code JsonResponseParser gives a body without an envelope.
                data.code = "200";
                return data;
            }
        };
    }

    @Override
    public Request buildRequest() {
        // HttpUrl.parse returns null for a malformed or non-http(s) URL, so a null url and a bad
        // url both end in the exception below.
        HttpUrl parsed = url != null ? HttpUrl.parse(url) : null;
        if (parsed == null) {
            throw new IllegalArgumentException("bad download url: " + url);
        }
        if (filePath == null) {
            throw new IllegalArgumentException("no file path for " + url);
        }
        Request.Builder builder = new Request.Builder().url(parsed).tag(this).get();
        if (headers != null) {
            for (java.util.Map.Entry<String, String> header : headers.entrySet()) {
                // OkHttp rejects null header names and values, so such entries are skipped rather
                // than failing the build.
                if (header.getKey() != null && header.getValue() != null) {
                    builder.header(header.getKey(), header.getValue());
                }
            }
        }
        return builder.build();
    }
}
