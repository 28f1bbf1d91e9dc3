/*
 * Holds a recommendation and its recommendation data in private fields with plain getters and
 * setters; both stay null until set.
 */
package com.calvonor.mainapp.frame.bean.find;

public class FindBean {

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
