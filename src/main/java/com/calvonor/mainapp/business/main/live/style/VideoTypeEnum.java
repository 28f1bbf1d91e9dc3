/*
 * Maps each video kind to an int code: common is 0 and VR is 1.
 */
package com.calvonor.mainapp.business.main.live.style;

public enum VideoTypeEnum {

    TYPE_COMMON(0),
    TYPE_VR(1);

    private int videoType;

    public int getVideoType() {
        return videoType;
    }

    /**
     * Enum constants are single shared instances, so this changes the code for every user.
     */
    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    VideoTypeEnum(int videoType) {
        this.videoType = videoType;
    }

}
