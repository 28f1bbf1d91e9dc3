/*
 * Holds a single serializable recording setting.
 */
package com.calvonor.multimediacore.handler.bean;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class UserRecordConfigBean implements Serializable{
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 最大录制时长
     */
    public int maxVideoDuration = 60;

    public int getMaxVideoDuration() {
        return maxVideoDuration;
    }

    /**
     * The field defaults to 60 until this setter runs. There is no range check, so zero or
     * negative values are stored as given.
     */
    public void setMaxVideoDuration(int maxVideoDuration) {
        this.maxVideoDuration = maxVideoDuration;
    }
}
