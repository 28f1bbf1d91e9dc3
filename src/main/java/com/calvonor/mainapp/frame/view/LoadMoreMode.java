/*
 * Two load-more modes; mapIntToValue maps 1 to SCROLL and every other int to CLICK.
 */
package com.calvonor.mainapp.frame.view;

/**
 * 加载更多模式
 */

public enum LoadMoreMode {
    CLICK, SCROLL;

    static LoadMoreMode mapIntToValue(final int modeInt) {
        switch (modeInt) {
            case 0x1:
                return SCROLL;
            default:
                return CLICK;
        }
    }
}
