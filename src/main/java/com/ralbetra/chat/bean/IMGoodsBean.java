/*
 * Read-only id, name, price and image URL of a goods card, all Strings; with no setters, any field
 * left unfilled reads as null.
 */
package com.ralbetra.chat.bean;

/**
 * Goods card sent in a chat (user-data type 1).
 */
public class IMGoodsBean {
    private String merchandiseID;
    private String merchandiseName;
    private String merchandisePrice;
    private String imageUrl;

    public String getMerchandiseID() {
        return merchandiseID;
    }

    public String getMerchandiseName() {
        return merchandiseName;
    }

    public String getMerchandisePrice() {
        return merchandisePrice;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
