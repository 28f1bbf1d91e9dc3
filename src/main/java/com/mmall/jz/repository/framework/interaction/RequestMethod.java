package com.mmall.jz.repository.framework.interaction;

/**
 * HTTP method of an interaction. The adapters pass the ordinal on to HttpUtil, so the order
 * matters: GET is 0 and POST is 1.
 */
public enum RequestMethod {
    GET,
    POST
}
