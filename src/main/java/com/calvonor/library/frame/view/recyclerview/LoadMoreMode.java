package com.calvonor.library.frame.view.recyclerview;

/**
 * 加载更多模式: load the next page when the list reaches its end (SCROLL) or only when the
 * footer is clicked (CLICK).
 */
public enum LoadMoreMode {
    CLICK, SCROLL;

    /**
     * The loadMoreMode attribute value: 1 is SCROLL, anything else CLICK.
     */
    public static LoadMoreMode mapIntToValue(int modeInt) {
        return modeInt == 1 ? SCROLL : CLICK;
    }
}
