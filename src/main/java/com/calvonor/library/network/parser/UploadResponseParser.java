/*
 * Parses upload responses exactly as the JSON parser does, bound to an upload request.
 */
package com.calvonor.library.network.parser;

import com.calvonor.library.network.request.HttpUploadRequest;

/**
 * 上传请求解析器
 */
public class UploadResponseParser<T> extends JsonResponseParser<T> {

    public UploadResponseParser(HttpUploadRequest<T> request) {
        super(request);
    }
}
