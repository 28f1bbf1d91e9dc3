/*
 * Shows one comment photo in a grid cell. On tap it opens the full-screen photo viewer, passing
 * every path in the list and the tapped index. The context given at construction is the one that
 * starts that activity.
 */
package com.calvonor.mainapp.business.mine.comment.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.utils.DeviceUtil;
import com.calvonor.library.frame.utils.ImageUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.publicbusiness.SeeNetLargePhotoActivity;

import java.util.ArrayList;
import java.util.List;

public class CommentImageViewHolder extends BaseViewHold<String> {

    public SimpleDraweeView photoView;
    public Context context;

    public CommentImageViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        photoView = (SimpleDraweeView) itemView.findViewById(R.id.sdv_photo);
    }

    /**
     * Each photo is requested at a third of the screen width on both sides, matching the
     * three-column grids in GoodsViewHolder. On a 1080-pixel-wide screen that is 360 by 360.
     */
    @Override
    public void onBindViewHolder(final int position, final List<String> paths) {
        if (!TextUtils.isEmpty(paths.get(position))) {
            photoView.setImageURI(ImageUtil.getAdaptUri(paths.get(position), (int) (DeviceUtil.getScreenWidth() / 3f), (int) (DeviceUtil.getScreenWidth() / 3f)));
        } else {
            // An empty path clears the image so that a reused cell does not keep the previous
            // picture.
            photoView.setImageURI((Uri) null);
        }
        // The whole list is copied into an ArrayList because putStringArrayListExtra accepts only
        // that type. "position" lets the viewer open at the tapped photo.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SeeNetLargePhotoActivity.class);
                ArrayList<String> pathArray = new ArrayList<>();
                pathArray.addAll(paths);
                intent.putStringArrayListExtra("pics", pathArray);
                intent.putExtra("position", position);
                context.startActivity(intent);
            }
        });
    }
}
