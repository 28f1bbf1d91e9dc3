package com.calvonor.mainapp.business.mine.shoppinglist.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.calvonor.library.frame.utils.DeviceUtil;
import com.calvonor.library.frame.utils.ImageUtil;
import com.calvonor.mainapp.frame.bean.box.PicsBean;

import java.io.File;
import java.util.List;

/**
 * Pages of the shopping list's large-photo viewer, one per PicsBean: a picture taken on the
 * device (fromFile) is shown from its file, any other from its URL sized to the screen.
 */
public class PhotoPagerAdapter extends BaseSeeLargePhotoAdapter<PicsBean> {

    public PhotoPagerAdapter(Context context, List<PicsBean> items) {
        super(context, items);
    }

    @Override
    public Uri getUri(PicsBean data) {
        String pic = data == null ? null : data.getPic();
        if (TextUtils.isEmpty(pic)) {
            return null;
        }
        if (data.isFromFile()) {
            return Uri.fromFile(new File(pic));
        }
        int size = (int) DeviceUtil.getScreenHeight();
        return ImageUtil.getAdaptUri(pic, size, size);
    }
}
