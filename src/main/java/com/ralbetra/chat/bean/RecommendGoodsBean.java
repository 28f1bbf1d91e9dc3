/*
 * Read-only name, price and image URL of a recommended item, all Strings; with no setters, any
 * field not filled reads as null.
 */
package com.ralbetra.chat.bean;

/**
 * Content of a recommended goods message (user-data type 14).
 */
public class RecommendGoodsBean {
    private String imageUrl;
    private String merchandiseName;
    private String merchandisePrice;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMerchandiseName() {
        return merchandiseName;
    }

    public String getMerchandisePrice() {
        return merchandisePrice;
    }
}
