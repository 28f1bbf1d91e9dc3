/*
 * Describes one merchandise item with an image URL, id, name, price and type, and extends
 * BaseBean. HtmlImBean uses it as its Merchandise field.
 */
package com.calvonor.mainapp.frame.bean.html;

import com.calvonor.library.frame.base.bean.BaseBean;

public class GoodsBean extends BaseBean {
    public String imageUrl;
    public String merchandiseID;
    public String merchandiseName;
    /**
     * The price is a primitive double, so an unset price reads as 0.0 rather than null, unlike the
     * String fields.
     */
    public double merchandisePrice;
    public String type;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getMerchandiseID() {
        return merchandiseID;
    }

    public void setMerchandiseID(String merchandiseID) {
        this.merchandiseID = merchandiseID;
    }

    public String getMerchandiseName() {
        return merchandiseName;
    }

    public void setMerchandiseName(String merchandiseName) {
        this.merchandiseName = merchandiseName;
    }

    public double getMerchandisePrice() {
        return merchandisePrice;
    }

    public void setMerchandisePrice(double merchandisePrice) {
        this.merchandisePrice = merchandisePrice;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
