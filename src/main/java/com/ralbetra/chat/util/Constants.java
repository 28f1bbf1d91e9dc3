/*
 * Holds the API key and secret key strings as static constants.
 */
package com.ralbetra.chat.util;

public class Constants {

    public static final String API_KEY = "YOUR_API_KEY";
    public static final String SECRET_KEY = "YOUR_SECRET_KEY";
}
