/*
 * Stand-in for the Tingyun APM agent (not served here): marker annotation of instrumented classes.
 */
package com.networkbench.agent.impl.instrumentation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface NBSInstrumented {
}
