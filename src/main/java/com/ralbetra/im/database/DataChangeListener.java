/*
 * Handle type with one operation, cancel(), and no other members.
 */
package com.ralbetra.im.database;

public interface DataChangeListener {

    void cancel();
}
