/*
 * Carries a piece of publishing text plus one boolean flag in serializable form.
 */
package com.calvonor.multimediacore.handler.bean;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class TopicPublishingDataBean implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public boolean isRecContent;
    public String content;

    public void setRecContent(boolean recContent) {
        this.isRecContent = recContent;
    }

    /**
     * This getter has the same name as the field isRecContent, which Java allows; the matching
     * setter is setRecContent.
     */
    public boolean isRecContent() {
        return isRecContent;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
