package com.calvonor.mainapp.business.design.decorationcontent;

/**
 * Told by the list tabs when their filter panel opens, so the page can collapse its header and
 * give the panel room.
 */
public interface FilterListener {

    default void onFilterShow(boolean shown) {
        onCanScrollChanged(shown);
    }

    default void onFilterShown(boolean shown) {
        onFilterShow(shown);
    }

    default void onCanScrollChanged(boolean isCanScroll) {
    }
}
