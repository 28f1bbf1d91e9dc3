package com.mmall.jz.xf.widget;

/**
 * A page the host can scroll back to its top, for example when the title is tapped.
 */
public interface Scrollable {
    void scrollToTop();
}
