/*
 * Stand-in for the Tingyun APM agent (not served here): screen tracing hooks. Records nothing.
 */
package com.networkbench.agent.impl.instrumentation;

public class NBSTraceEngine {
    public static void startTracing(String name) {
    }
}
