package com.calvonor.content.app.business.video.videolist;

/**
 * Definitions (the player's track definition codes) the video list asks for.
 */
public enum VideoQuality {
    /**
     * The definition the list plays: SD.
     */
    PLAY("SD");

    private final String value;

    VideoQuality(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
