/*
 * Getters only for a quoted item's name, image URL and price; the price is kept as a String, and
 * any unfilled field reads null.
 */
package com.ralbetra.chat.bean;

/**
 * Content of a quotation message (user-data type 3).
 */
public class QuotationBean {
    private String merchandiseName;
    private String imageUrl;
    private String merchandisePrice;

    public String getMerchandiseName() {
        return merchandiseName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMerchandisePrice() {
        return merchandisePrice;
    }
}
