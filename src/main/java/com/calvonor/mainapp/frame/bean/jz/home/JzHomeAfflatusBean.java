/*
 * Has the same two fields and accessors as AfflatusBean: a recommendation and its data object.
 * Both default to null and pass through the setters and getters unchanged, so a caller must check
 * for null before reading either one.
 */
package com.calvonor.mainapp.frame.bean.jz.home;

import com.calvonor.mainapp.frame.bean.find.ReCommendationBean;
import com.calvonor.mainapp.frame.bean.find.ReCommendationDataBean;

public class JzHomeAfflatusBean {
    private ReCommendationBean recommendation;
    private ReCommendationDataBean recommendationData;

    public ReCommendationBean getRecommendation() {
        return recommendation;
    }

    public void setRecommendation(ReCommendationBean recommendation) {
        this.recommendation = recommendation;
    }

    public ReCommendationDataBean getRecommendationData() {
        return recommendationData;
    }

    public void setRecommendationData(ReCommendationDataBean recommendationData) {
        this.recommendationData = recommendationData;
    }
}
