/*
 * Stand-in for the Robust hot-fix SDK (not served here): the type of the "changeQuickRedirect"
 * field that the hot-fix instrumentation adds to each class. No patch ever sets one.
 */
package com.meituan.robust;

public interface ChangeQuickRedirect {
}
