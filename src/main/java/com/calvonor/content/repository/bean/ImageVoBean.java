/*
 * Pairs a picture URL with an integer height and width; the public fields and the accessors touch
 * the same state, and sizes that are never set stay 0.
 */
package com.calvonor.content.repository.bean;

public class ImageVoBean {

    public String picUrl;
    public int picH;
    public int picW;


    public int getPicH() {
        return picH;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getPicW() {
        return picW;
    }

    public void setPicH(int picH) {
        this.picH = picH;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setPicW(int picW) {
        this.picW = picW;
    }
}
