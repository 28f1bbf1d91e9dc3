package com.calvonor.mainapp.frame.bean.common;

import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * A review tag: its name and whether the user chose it.
 */
public class CommonTagBean extends BaseBean {
    private String tagName;
    private boolean selected;

    public String getTagName() {
        return tagName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
