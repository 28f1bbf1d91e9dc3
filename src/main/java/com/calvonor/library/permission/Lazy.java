/*
 * Supplier of a value that an implementation may create on first request.
 */
package com.calvonor.library.permission;

@FunctionalInterface
public interface Lazy<V> {

    V get();
}
