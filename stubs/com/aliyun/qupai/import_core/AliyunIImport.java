/*
 * Stand-in for the Aliyun short-video SDK (not served here): gathers the clips of an edit and
 * writes its project file.
 */
package com.aliyun.qupai.import_core;

import com.aliyun.svideo.sdk.external.struct.common.AliyunClip;
import com.aliyun.svideo.sdk.external.struct.common.AliyunVideoParam;

public interface AliyunIImport {
    void setVideoParam(AliyunVideoParam param);

    /** Adds a clip at the end of the timeline; returns its index. */
    int addMediaClip(AliyunClip clip);

    /** Writes the project file and returns its path (null if it could not be written). */
    String generateProjectConfigure();

    void release();
}
