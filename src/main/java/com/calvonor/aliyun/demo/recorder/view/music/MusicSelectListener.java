package com.calvonor.aliyun.demo.recorder.view.music;

import com.calvonor.aliyun.demo.recorder.http.MusicFileBean;

/**
 * Told which music was chosen (and from which ms it starts), or that the choice was cancelled.
 */
public interface MusicSelectListener {
    void onMusicSelect(MusicFileBean musicFileBean, long startTime);

    void onCancel();
}
