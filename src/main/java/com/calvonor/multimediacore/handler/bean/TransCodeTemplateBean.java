/*
 * Holds transcoding limits as ints (maximum GOP, frame rate, dpi and bit rate, plus minimum dpi)
 * along with two int flags, in serializable form.
 */
package com.calvonor.multimediacore.handler.bean;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class TransCodeTemplateBean implements Serializable{
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * No relation between fields is enforced: minDpi may exceed maxDpi, and zero or negative
     * limits are stored as given.
     */
    public int maxGop;
    public int maxFps;
    public int maxDpi;
    public int maxBitrate;
    /**
     * isMin and isMax are ints, not booleans, and this class gives no meaning to their values.
     */
    public int isMin;
    public int isMax;
    public int minDpi;

    public void setMaxGop(int maxGop) {
        this.maxGop = maxGop;
    }

    public void setMaxFps(int maxFps) {
        this.maxFps = maxFps;
    }

    public void setMaxDpi(int maxDpi) {
        this.maxDpi = maxDpi;
    }

    public void setMaxBitrate(int maxBitrate) {
        this.maxBitrate = maxBitrate;
    }

    public void setIsMin(int isMin) {
        this.isMin = isMin;
    }

    public void setIsMax(int isMax) {
        this.isMax = isMax;
    }

    public void setMinDpi(int minDpi) {
        this.minDpi = minDpi;
    }

    public int getMaxGop() {
        return maxGop;
    }

    public int getMaxFps() {
        return maxFps;
    }

    public int getMaxDpi() {
        return maxDpi;
    }

    public int getMaxBitrate() {
        return maxBitrate;
    }

    public int getIsMin() {
        return isMin;
    }

    public int getIsMax() {
        return isMax;
    }

    public int getMinDpi() {
        return minDpi;
    }
}
