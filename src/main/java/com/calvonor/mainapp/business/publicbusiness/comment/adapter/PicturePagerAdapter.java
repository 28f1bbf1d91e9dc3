/*
 * Passes the context and picture URLs straight to SeeNetLargePhotoAdapter and adds no behaviour of
 * its own.
 */
package com.calvonor.mainapp.business.publicbusiness.comment.adapter;

import android.content.Context;

import com.calvonor.mainapp.business.publicbusiness.adapter.SeeNetLargePhotoAdapter;

import java.util.List;

/**
 * Pages of zoomable network pictures, one per URL.
 */
public class PicturePagerAdapter extends SeeNetLargePhotoAdapter {

    public PicturePagerAdapter(Context context, List<String> photoUrls) {
        super(context, photoUrls);
    }
}
