/*
 * Stand-in for the Aliyun short-video SDK (not served here): a filter, given by its resource
 * folder; its name is the folder's name.
 */
package com.aliyun.svideo.sdk.external.struct.effect;

import java.io.File;

public class EffectFilter {
    private final String path;

    public EffectFilter(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return path == null ? null : new File(path).getName();
    }
}
