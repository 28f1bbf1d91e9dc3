/*
 * Carries one tip label as an id string and a name string, both stored and returned unchanged with
 * no validation.
 */
package com.calvonor.multimediacore.handler.bean;

import com.meituan.robust.ChangeQuickRedirect;

public class SelectTipsListBean {
    public static ChangeQuickRedirect changeQuickRedirect;

    public String id;
    public String labelName;

    public void setId(String id) {
        this.id = id;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getId() {
        return id;
    }

    public String getLabelName() {
        return labelName;
    }
}
