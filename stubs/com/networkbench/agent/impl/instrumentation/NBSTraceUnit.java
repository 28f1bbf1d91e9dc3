/*
 * Stand-in for the Tingyun APM agent (not served here): a trace handle. Records nothing.
 */
package com.networkbench.agent.impl.instrumentation;

public class NBSTraceUnit {
}
