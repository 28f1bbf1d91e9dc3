/*
 * Stand-in for the in-house com.crs.lib network library (not served here): told, on the main
 * thread, how a request ended. onSuccess gets every HTTP 2xx answer; onFailure gets the rest
 * and failures to connect or read.
 */
package com.crs.lib.network.callback;

public interface NetworkCallback {
    void onSuccess(HttpResponse response);

    void onFailure(HttpResponse response);
}
