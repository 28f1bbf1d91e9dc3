/*
 * Sends files as a multipart form. The constructor makes the request a POST, so the inherited
 * buildRequest calls createBody and does not put params in the query. createBody adds the params
 * as text parts first, then one part per file. Switching to GET or to a DELETE without a JSON body
 * later would skip createBody, so no files would be sent. UploadResponseParser reads the answer.
 */
package com.calvonor.library.network.request;

import android.content.Context;

import com.calvonor.library.network.assist.HttpFile;
import com.calvonor.library.network.parser.ResponseParser;
import com.calvonor.library.network.parser.UploadResponseParser;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Uploads files as a multipart form: each param becomes a text part, each file a file part named
 * by HttpFile.name. The answer is the usual JSON envelope.
 */
public class HttpUploadRequest<T> extends HttpJsonRequest<T> {
    public List<HttpFile> files;

    public HttpUploadRequest(Context context) {
        super(context);
        usePost();
    }

    public HttpUploadRequest<T> setFiles(List<HttpFile> files) {
        this.files = files;
        return this;
    }

    @Override
    public ResponseParser createParser() {
        return new UploadResponseParser<>(this);
    }

    @Override
    public RequestBody createBody() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        boolean hasPart = false;
        if (params != null) {
            for (Map.Entry<String, Object> param : params.entrySet()) {
                if (param.getKey() != null && param.getValue() != null) {
                    // Values go through String.valueOf, so a map or list is sent as its toString,
                    // not as JSON like in the plain form body.
                    builder.addFormDataPart(param.getKey(), String.valueOf(param.getValue()));
                    hasPart = true;
                }
            }
        }
        if (files != null) {
            for (HttpFile httpFile : files) {
                // Entries without a file are skipped silently and add no part.
                if (httpFile == null || httpFile.file == null) {
                    continue;
                }
                // No content type is sent when none is given, and MediaType.parse also yields null
                // for text it can't parse.
                MediaType type = httpFile.contentType != null ? MediaType.parse(httpFile.contentType) : null;
                // The part name defaults to "file", and the filename comes from the File itself.
                builder.addFormDataPart(httpFile.name != null ? httpFile.name : "file", httpFile.file.getName(),
                        RequestBody.create(type, httpFile.file));
                hasPart = true;
            }
        }
        if (!hasPart) {
            // A multipart body needs at least one part.
            builder.addFormDataPart("", "");
        }
        return builder.build();
    }
}
