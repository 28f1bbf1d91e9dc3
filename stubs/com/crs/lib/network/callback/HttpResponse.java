/*
 * Stand-in for the in-house com.crs.lib network library (not served here): the answer to a
 * request. body is the response text; code and message come from the JSON body's "code" and
 * "message" when it has them (else the HTTP status and reason); data is the body's "data"
 * converted to the request's response class (a list of it for a JSON array), or the body text
 * when no response class was set.
 */
package com.crs.lib.network.callback;

public class HttpResponse {
    public int httpStatus;
    public String code;
    public String message;
    public Object data;
    public Object body;
}
