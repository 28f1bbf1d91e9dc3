package com.calvonor.mainapp.business.design.decorationcontent;

import com.calvonor.mainapp.business.design.picturepreview.PictureReviewActivity;
import com.calvonor.mainapp.frame.utils.TrackUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Statistics events of the decoration picture screens.
 */
public class DecorationStatHelper {

    /**
     * A picture filter option was chosen: 1 the style filter, 2 the space filter.
     */
    public static void onFilterSelected(int filter) {
        Map<String, Object> params = new HashMap<>();
        params.put("eventId", "picture_filter");
        params.put("filter", filter == 1 ? "style" : filter == 2 ? "space" : String.valueOf(filter));
        TrackUtils.trackEvent(PictureReviewActivity.class, params);
    }
}
