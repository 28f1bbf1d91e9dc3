package com.calvonor.mainapp.business.brand;

import com.calvonor.mainapp.frame.utils.TrackUtils;

/**
 * Events of the brand street: the search button and the category pages.
 */
public class BrandStatistics {

    private static final String PAGE = "BrandStreet";

    private BrandStatistics() {
    }

    /** The search button of the brand street was clicked (position of the button). */
    public static void trackSearchClick(int position) {
        TrackUtils.trackEvent(PAGE, "brand_search_click", null, String.valueOf(position));
    }

    /** The brand page of category vId was opened. */
    public static void trackCategory(String vId) {
        TrackUtils.trackEvent(PAGE, "brand_category", vId, null);
    }

    /** Same event as trackCategory, under the name the shop's brand pages use. */
    public static void trackCate(String vId) {
        trackCategory(vId);
    }
}
