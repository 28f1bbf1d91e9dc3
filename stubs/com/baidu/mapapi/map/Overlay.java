/*
 * Stand-in for the Baidu map SDK (not served here): an overlay on a BaiduMap (nothing is drawn).
 */
package com.baidu.mapapi.map;

public class Overlay {
    private final OverlayOptions options;

    Overlay(OverlayOptions options) {
        this.options = options;
    }

    public OverlayOptions getOptions() {
        return options;
    }
}
