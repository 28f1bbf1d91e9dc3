package com.mmall.jz.xf.widget;

/**
 * A page the host can refresh, for example when its tab is tapped again.
 */
public interface Refreshable {
    void refresh();
}
