/*
 * Stand-in for the Baidu mobile statistics SDK (not served here): analytics cloud, records and
 * sends nothing.
 */
package com.baidu.mobstat;

import android.content.Context;

public class StatService {
    private StatService() {
    }

    public static void start(Context context) {
    }
}
