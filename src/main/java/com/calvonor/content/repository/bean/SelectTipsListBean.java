/*
 * Pairs a label's string id with its label name. Both fields are public, start null, and are read
 * or written without checks.
 */
package com.calvonor.content.repository.bean;

import com.meituan.robust.ChangeQuickRedirect;

public class SelectTipsListBean {
    public static ChangeQuickRedirect changeQuickRedirect;

    public String id;
    public String labelName;

    public String getId() {
        return id;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }
}
