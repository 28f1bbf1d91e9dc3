/*
 * A photo pager over plain string paths, where each non-empty path becomes a Uri sized to the
 * screen and an empty path leaves its page blank.
 */
package com.calvonor.mainapp.business.publicbusiness.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.calvonor.library.frame.utils.DeviceUtil;
import com.calvonor.library.frame.utils.ImageUtil;

import java.util.List;

public class SeeNetLargePhotoAdapter extends BaseSeeLargePhotoAdapter {

    public SeeNetLargePhotoAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public Uri toUri(Object item) {
        // Every item is cast to String, so a list holding anything else fails here.
        return getAdaptUri((String) item);
    }

    public Uri getAdaptUri(String path) {
        // The screen height is passed as both the width and the height bound.
        return !TextUtils.isEmpty(path) ? ImageUtil.getAdaptUri(path, (int) DeviceUtil.getScreenHeight(), (int) DeviceUtil.getScreenHeight()) : null;
    }
}
