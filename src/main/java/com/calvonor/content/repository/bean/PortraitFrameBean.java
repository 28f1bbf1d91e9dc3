/*
 * Holds a single frame picture reference with its width and height in public fields with plain
 * accessors. Unset sizes read 0 and an unset picture reads null, since nothing here checks or
 * defaults them.
 */
package com.calvonor.content.repository.bean;

import com.meituan.robust.ChangeQuickRedirect;

public class PortraitFrameBean {
    public static ChangeQuickRedirect changeQuickRedirect;

    public String ornamentPic;
    public int picW;
    public int picH;

    public String getOrnamentPic() {
        return ornamentPic;
    }

    public int getPicH() {
        return picH;
    }

    public int getPicW() {
        return picW;
    }

    public void setOrnamentPic(String ornamentPic) {
        this.ornamentPic = ornamentPic;
    }

    public void setPicH(int picH) {
        this.picH = picH;
    }

    public void setPicW(int picW) {
        this.picW = picW;
    }
}
