/*
 * Stand-in for the Umeng share SDK (not served here): the common part of what can be shared.
 */
package com.umeng.socialize.media;

public abstract class BaseMediaObject {
    private String title;
    private String description;
    private UMImage thumb;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public UMImage getThumbImage() {
        return thumb;
    }
}
