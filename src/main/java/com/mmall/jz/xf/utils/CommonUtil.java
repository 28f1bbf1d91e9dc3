/*
 * Builds Type objects for generic types so Gson can read shapes such as lists. It also appends
 * URL-encoded parameters to a path, prints byte counts with one decimal place and turns text into
 * UTF-8 bytes. Each helper is static and keeps no state between calls.
 */
package com.mmall.jz.xf.utils;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

/**
 * Small helpers: generic types for Gson, query strings, sizes and bytes.
 */
public class CommonUtil {

    /**
     * The type raw&lt;args&gt;, for example getParameterizedType(List.class, Foo.class) is
     * List&lt;Foo&gt;.
     */
    public static ParameterizedType getParameterizedType(final Class raw, final Type... args) {
        // Copies the arguments so later changes to the caller's array can't alter this type. A
        // null array gives a type with no arguments.
        final Type[] arguments = args != null ? args.clone() : new Type[0];
        return new ParameterizedType() {
            @Override
            public Type[] getActualTypeArguments() {
                // Returns a copy so callers can't change the stored arguments.
                return arguments.clone();
            }

            @Override
            public Type getRawType() {
                return raw;
            }

            @Override
            public Type getOwnerType() {
                return null;
            }

            @Override
            public boolean equals(Object o) {
                // Matches any ParameterizedType with the same raw type, no owner type and equal
                // arguments. hashCode below uses the same raw type and arguments.
                return o instanceof ParameterizedType && raw.equals(((ParameterizedType) o).getRawType())
                        && ((ParameterizedType) o).getOwnerType() == null
                        && Arrays.equals(arguments, ((ParameterizedType) o).getActualTypeArguments());
            }

            @Override
            public int hashCode() {
                return Arrays.hashCode(arguments) ^ raw.hashCode();
            }

            @Override
            public String toString() {
                // Prints, for example, java.util.List<com.example.Foo>; with no arguments it
                // prints only the raw class name.
                StringBuilder builder = new StringBuilder(raw.getName());
                if (arguments.length > 0) {
                    builder.append('<');
                    for (int i = 0; i < arguments.length; i++) {
                        builder.append(i == 0 ? "" : ", ").append(arguments[i].getTypeName());
                    }
                    builder.append('>');
                }
                return builder.toString();
            }
        };
    }

    /**
     * path followed by the URL-encoded parameters as a query string.
     */
    public static String buildUrl(String path, Map<String, String> params) {
        StringBuilder builder = new StringBuilder(path == null ? "" : path);
        if (params == null || params.isEmpty()) {
            return builder.toString();
        }
        // A path that already holds a query is extended with '&': "a?x=1" with {y=2} becomes
        // "a?x=1&y=2".
        builder.append(builder.indexOf("?") >= 0 ? '&' : '?');
        boolean first = true;
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Entries with a null key are skipped, and a null value is sent as an empty value, for
            // example "k=".
            if (entry.getKey() == null) {
                continue;
            }
            if (!first) {
                builder.append('&');
            }
            first = false;
            builder.append(encode(entry.getKey())).append('=').append(encode(entry.getValue() == null ? "" : entry.getValue()));
        }
        return builder.toString();
    }

    private static String encode(String value) {
        try {
            // URLEncoder writes a space as '+' and escapes reserved characters such as '&' and
            // '='.
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported, so this unencoded fallback is not expected to run.
            return value;
        }
    }

    /**
     * A byte count for people: "512B", "1.5KB", "2.3MB", "1.1GB".
     */
    public static String formatSize(long size) {
        // For example, 1536 lies between 1024 and 1048576, so it prints 1536/1024 = "1.5KB".
        // Locale.US keeps the decimal point a dot in any device language.
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024L * 1024) {
            return String.format(Locale.US, "%.1fKB", size / 1024f);
        } else if (size < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.1fMB", size / (1024f * 1024f));
        }
        return String.format(Locale.US, "%.1fGB", size / (1024f * 1024f * 1024f));
    }

    /**
     * The UTF-8 bytes of the text.
     */
    public static byte[] toBytes(String text) {
        // A null text gives an empty array, not null.
        return text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
    }
}
