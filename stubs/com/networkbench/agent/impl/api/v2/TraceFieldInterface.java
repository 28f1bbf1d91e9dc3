/*
 * Stand-in for the Tingyun APM agent (not served here): marks an instrumented class. Records nothing.
 */
package com.networkbench.agent.impl.api.v2;

import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public interface TraceFieldInterface {
    default void _nbs_setTrace(NBSTraceUnit traceUnit) {
    }
}
