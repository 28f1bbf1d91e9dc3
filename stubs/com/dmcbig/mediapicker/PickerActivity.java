/*
 * Stand-in for the dmcbig MediaPicker library (not served here): the picker screen the app
 * starts for a result. Extras in: "select_mode" (100 pictures only, 101 pictures and videos,
 * 102 videos only; default 101) and "max_select_count" (default 40). Out, on "done": RESULT_OK
 * with the ticked items as an ArrayList<Media> in "select_result"; on cancel no data. See
 * MediaGridActivity for the listing itself.
 */
package com.dmcbig.mediapicker;

import android.content.Intent;

import com.dmcbig.mediapicker.entity.Media;

import java.util.ArrayList;
import java.util.List;

public class PickerActivity extends MediaGridActivity {
    public static final String SELECT_MODE = "select_mode";
    public static final String MAX_SELECT_COUNT = "max_select_count";
    public static final String SELECT_RESULT = "select_result";
    public static final int PICKER_IMAGE = 100;
    public static final int PICKER_IMAGE_VIDEO = 101;
    public static final int PICKER_VIDEO = 102;

    private int mode() {
        return getIntent().getIntExtra(SELECT_MODE, PICKER_IMAGE_VIDEO);
    }

    @Override
    protected boolean includeImages() {
        return mode() != PICKER_VIDEO;
    }

    @Override
    protected boolean includeVideos() {
        return mode() != PICKER_IMAGE;
    }

    @Override
    protected int maxCount() {
        return getIntent().getIntExtra(MAX_SELECT_COUNT, 40);
    }

    @Override
    protected void deliver(List<Entry> picked) {
        ArrayList<Media> result = new ArrayList<>();
        for (Entry entry : picked) {
            result.add(new Media(entry.path, entry.name, entry.addTime, entry.mediaType, entry.size, entry.duration));
        }
        Intent data = new Intent();
        data.putParcelableArrayListExtra(SELECT_RESULT, result);
        setResult(RESULT_OK, data);
        finish();
    }
}
