/*
 * Stand-in for the Baidu location SDK (not served here): receives each fix.
 */
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
