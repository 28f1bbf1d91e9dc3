/*
 * Pairs a ReCommendationBean with a ReCommendationDataBean in one holder. Both fields start null.
 * The getters and setters store and return the same references with no checks, so callers must
 * handle either field being null.
 */
package com.calvonor.mainapp.frame.bean.jz.designer;

import com.calvonor.mainapp.frame.bean.find.ReCommendationBean;
import com.calvonor.mainapp.frame.bean.find.ReCommendationDataBean;

public class AfflatusBean {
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
