/*
 * Holds one URL string per resolution (1080p, 720p, 480p) behind getters and setters. The leading
 * underscores are required because a Java identifier cannot start with a digit.
 */
package com.calvonor.mainapp.frame.bean.live;

public class VideoUrlBean {
    private String _1080p;
    private String _720p;
    private String _480p;

    public String get_1080p() {
        return _1080p;
    }

    public void set_1080p(String _1080p) {
        this._1080p = _1080p;
    }

    public String get_720p() {
        return _720p;
    }

    public void set_720p(String _720p) {
        this._720p = _720p;
    }

    public String get_480p() {
        return _480p;
    }

    public void set_480p(String _480p) {
        this._480p = _480p;
    }
}
