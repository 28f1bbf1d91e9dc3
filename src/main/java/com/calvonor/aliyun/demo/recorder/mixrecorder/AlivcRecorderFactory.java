package com.calvonor.aliyun.demo.recorder.mixrecorder;

import android.content.Context;

/**
 * Makes the recorder used by the record view.
 */
public class AlivcRecorderFactory {

    public enum RecorderType {
        /**
         * Plain camera recording (no duet with another video).
         */
        GENERAL
    }

    private AlivcRecorderFactory() {
    }

    public static AlivcRecorder createAlivcRecorderFactory(RecorderType type, Context context) {
        return new AlivcRecorder(type, context);
    }
}
