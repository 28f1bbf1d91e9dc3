/*
 * Stand-in for a string helper of an unnamed library (not served here; named as the app's code
 * names it): a(s) tells whether s is null or empty.
 */
package com.d.a.b.a;

public final class i {
    private i() {
    }

    public static boolean a(String s) {
        return s == null || s.length() == 0;
    }
}
