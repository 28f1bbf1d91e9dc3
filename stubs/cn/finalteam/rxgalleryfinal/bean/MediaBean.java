/*
 * Stand-in for RxGalleryFinal (not served here): one picked image; e() is its file path (named
 * as the app's code calls it).
 */
package cn.finalteam.rxgalleryfinal.bean;

public class MediaBean {
    private final String originalPath;

    public MediaBean(String originalPath) {
        this.originalPath = originalPath;
    }

    /** The picked file's path. */
    public String e() {
        return originalPath;
    }
}
