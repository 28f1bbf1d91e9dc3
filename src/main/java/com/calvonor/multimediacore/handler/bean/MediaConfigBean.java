/*
 * Bundles media limits: a maximum dpi, a video quality value, a list of transcode templates, a
 * maximum photo width in dpi and a maximum width-to-height scale. Most accessors only read or
 * write a field, but setMaxPhotoWidthDpi also forwards the value to EditImageTool.setMaxSize, so
 * that tool receives the limit only through the setter. The class is Serializable, so its template
 * list elements must be too.
 */
package com.calvonor.multimediacore.handler.bean;

import com.calvonor.multimediacore.tools.EditImageTool;

import java.io.Serializable;
import java.util.List;

public class MediaConfigBean implements Serializable {
    // 最大dpi
    public int maxDpi;
    /**
     * A float, unlike the int limits beside it.
     */
    public float maxPhotoWidthAndHeightScale;
    public int maxPhotoWidthDpi;
    public int videoQuality;
    /**
     * The constructor and setter store the caller's list reference as is, so later changes to that
     * list show up here.
     */
    public List<TransCodeTemplateBean> mTransCodeTemplateBeans;

    /**
     * Assigns every field directly, including maxPhotoWidthDpi, so EditImageTool.setMaxSize is not
     * called here; the tool gets this value only through a later setMaxPhotoWidthDpi call.
     */
    public MediaConfigBean(int maxDpi, int videoQuality,
                           List<TransCodeTemplateBean> transCodeTemplateBeans,
                           int maxPhotoWidthDpi,
                           float maxPhotoWidthAndHeightScale) {
        this.maxDpi = maxDpi;
        mTransCodeTemplateBeans = transCodeTemplateBeans;
        this.videoQuality = videoQuality;
        this.maxPhotoWidthDpi = maxPhotoWidthDpi;
        this.maxPhotoWidthAndHeightScale = maxPhotoWidthAndHeightScale;
    }

    public int getMaxDpi() {
        return maxDpi;
    }

    public void setMaxDpi(int maxDpi) {
        this.maxDpi = maxDpi;
    }

    public List<TransCodeTemplateBean> getTransCodeTemplateBeans() {
        return mTransCodeTemplateBeans;
    }

    public void setTransCodeTemplateBeans(List<TransCodeTemplateBean> transCodeTemplateBeans) {
        mTransCodeTemplateBeans = transCodeTemplateBeans;
    }

    public int getMaxPhotoWidthDpi() {
        return maxPhotoWidthDpi;
    }

    /**
     * Writes the field and forwards the same value to EditImageTool.setMaxSize; assigning the
     * public field directly skips that call.
     */
    public void setMaxPhotoWidthDpi(int maxPhotoWidthDpi) {
        this.maxPhotoWidthDpi = maxPhotoWidthDpi;
        EditImageTool.setMaxSize(maxPhotoWidthDpi);
    }

    public int getVideoQuality() {
        return videoQuality;
    }

    public void setVideoQuality(int videoQuality) {
        this.videoQuality = videoQuality;
    }

    public float getMaxPhotoWidthAndHeightScale() {
        return maxPhotoWidthAndHeightScale;
    }

    public void setMaxPhotoWidthAndHeightScale(float maxPhotoWidthAndHeightScale) {
        this.maxPhotoWidthAndHeightScale = maxPhotoWidthAndHeightScale;
    }
}
