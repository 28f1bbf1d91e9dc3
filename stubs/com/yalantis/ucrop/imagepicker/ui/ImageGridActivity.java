/*
 * Stand-in for the uCrop library fork's image picker screen (not served here). It lists the
 * images the device's MediaStore holds (see com.dmcbig.mediapicker.MediaGridActivity), up to
 * ImagePicker's select limit, drawing thumbnails with ImagePicker's image loader when one is set.
 * On "done" the ticked images become ImagePicker's selection and are returned with result code
 * RESULT_CODE_ITEMS (1004) as an ArrayList<ImageItem> in "extra_result_items"; on cancel no data.
 */
package com.yalantis.ucrop.imagepicker.ui;

import android.content.Intent;
import android.widget.ImageView;

import com.dmcbig.mediapicker.MediaGridActivity;
import com.yalantis.ucrop.imagepicker.ImagePicker;
import com.yalantis.ucrop.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

public class ImageGridActivity extends MediaGridActivity {
    public static final int RESULT_CODE_ITEMS = 1004;
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";

    @Override
    protected boolean includeImages() {
        return true;
    }

    @Override
    protected boolean includeVideos() {
        return false;
    }

    @Override
    protected int maxCount() {
        return ImagePicker.getInstance().getSelectLimit();
    }

    @Override
    protected void displayThumbnail(ImageView view, Entry entry, int size) {
        if (ImagePicker.getInstance().getImageLoader() != null) {
            ImagePicker.getInstance().getImageLoader().displayImage(this, entry.path, view, size, size);
        } else {
            super.displayThumbnail(view, entry, size);
        }
    }

    @Override
    protected void deliver(List<Entry> picked) {
        ArrayList<ImageItem> selected = ImagePicker.getInstance().getSelectedImages();
        selected.clear();
        for (Entry entry : picked) {
            ImageItem item = new ImageItem();
            item.path = entry.path;
            item.name = entry.name;
            item.size = entry.size;
            item.width = entry.width;
            item.height = entry.height;
            item.mimeType = entry.mimeType;
            item.addTime = entry.addTime;
            selected.add(item);
        }
        Intent data = new Intent();
        data.putExtra(EXTRA_RESULT_ITEMS, new ArrayList<>(selected));
        setResult(RESULT_CODE_ITEMS, data);
        finish();
    }
}
