/*
 * Stand-in for the Tingyun APM agent (not served here): click and lifecycle event hooks. Records nothing.
 */
package com.networkbench.agent.impl.instrumentation;

import android.view.View;

public class NBSEventTraceEngine {
    public static void onClickEventEnter(View view, Object listener) {
    }

    public static void onClickEventExit() {
    }

    public static void onItemClickEnter(View view, int position, Object listener) {
    }

    public static void onItemClickExit() {
    }

    public static void onPostCreateEvent(Object owner) {
    }

    public static void onPostResumeEvent(Object owner) {
    }
}
