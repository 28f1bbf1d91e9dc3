package com.calvonor.mainapp.business.design;

import com.calvonor.mainapp.business.design.decorationplan.DecorationPlanCommentActivity;
import com.calvonor.mainapp.business.design.decorationplan.PoseDecPlanActivity;
import com.calvonor.mainapp.business.design.housetype.PoseTypeActivity;
import com.calvonor.mainapp.frame.utils.TrackUtils;

/**
 * Statistics events of the decoration plan flow (house type choice, plan upload).
 */
public class DesignHelper {

    /**
     * "Next" on the house type screen, with at least one type chosen.
     */
    public static void onHouseTypeNextClick() {
        TrackUtils.trackEvent(PoseTypeActivity.class, "house_type_next");
    }

    /**
     * A house type question was submitted.
     */
    public static void trackHouseType() {
        TrackUtils.trackEvent(PoseDecPlanActivity.class, "submit_house_type");
    }

    /**
     * A decoration plan was submitted.
     */
    public static void trackPlan() {
        TrackUtils.trackEvent(PoseDecPlanActivity.class, "submit_plan");
    }

    /**
     * "Upload plan" on the plan comment screen, once logged in.
     */
    public static void onUploadPlanClick() {
        TrackUtils.trackEvent(DecorationPlanCommentActivity.class, "upload_plan");
    }
}
