package com.mmall.jz.repository.framework.interaction;

/**
 * How the response of an interaction is read and which CallAdapter request runs it.
 */
public enum ResultType {
    /** The whole response as a SimpleBean (code and message). */
    SIMPLE,
    /** The response body parsed into the query class as it is, without the result envelope. */
    ORIGINAL,
    /** The data of the result envelope parsed into the query class. */
    BEAN,
    /** The data of the result envelope parsed into a list of the query class. */
    LIST_BEAN,
    /** One file uploaded, the data parsed into the query class. */
    UPLOAD_BEAN,
    /** Several files uploaded, the data parsed into a list of the query class. */
    UPLOAD_LIST_BEAN
}
