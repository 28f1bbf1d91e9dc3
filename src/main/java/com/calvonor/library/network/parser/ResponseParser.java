package com.calvonor.library.network.parser;

import com.calvonor.library.network.assist.ResponseData;

import java.io.IOException;

import okhttp3.Response;

/**
 * Turns a successful HTTP response into the ResponseData handed to the request's callback.
 * Each request type supplies its own parser through HttpRequest.createParser().
 */
public abstract class ResponseParser {

    /**
     * Reads the response. Throws IOException when the body can't be read or understood; the
     * client then reports a failure.
     */
    public abstract ResponseData parse(Response response) throws IOException;
}
