/*
 * Serializable pair of a goods URL and a category number, the element type
 * DynamicMultimediaOutputParamBean keeps in goodList.
 */
package com.calvonor.multimediacore.handler.bean;

import java.io.Serializable;

public class GoodsBean implements Serializable {
    public String goodUrl;
    /**
     * A boxed Integer, so it may be null; the accessors named getGoodCategories and
     * setGoodCategories read and write this one field.
     */
    public Integer goodCategory;

    public Integer getGoodCategories() {
        return goodCategory;
    }

    public void setGoodCategories(Integer goodCategories) {
        this.goodCategory = goodCategories;
    }

    public String getGoodUrl() {
        return goodUrl;
    }

    public void setGoodUrl(String goodUrl) {
        this.goodUrl = goodUrl;
    }
}
