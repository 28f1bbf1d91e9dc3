/*
 * Shows one photo thumbnail in a check record's photo grid and, when tapped, opens
 * SeeNetLargePhotoActivity with the whole photo list and the tapped index. onBindViewHolder
 * receives the full list plus a position. It loads that entry into photoView and installs a click
 * listener that reuses the same list and position captured at bind time.
 */
package com.calvonor.mainapp.business.reservation.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.utils.ImageUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.publicbusiness.SeeNetLargePhotoActivity;

import java.util.ArrayList;
import java.util.List;

public class ReservationCheckItemPhotoCardViewHolder extends BaseViewHold<String> {
    /**
     * PatchProxy.proxy reads this at the start of each method below; a redirect installed here can
     * take over the call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public SimpleDraweeView photoView;

    public ReservationCheckItemPhotoCardViewHolder(View itemView) {
        super(itemView);
        photoView = itemView.findViewById(R.id.photo_item);
    }

    // Gives the click listener access to the holder's context.
    public static Context getPhotoContext(ReservationCheckItemPhotoCardViewHolder holder) {
        return holder.mContext;
    }

    public static Context getClickContext(ReservationCheckItemPhotoCardViewHolder holder) {
        return holder.mContext;
    }

    @Override
    public void onBindViewHolder(final int position, final List<String> photos) {
        // Stops when PatchProxy reports the call as handled, when the holder has no position (-1),
        // or when there are no photos; in those cases the view keeps the image from its previous
        // bind.
        if (PatchProxy.proxy(new Object[]{new Integer(position), photos}, this, changeQuickRedirect, false, 11705, new Class[]{Integer.TYPE, List.class}, Void.TYPE).isSupported || position == -1 || photos == null || photos.size() == 0) {
            return;
        }
        photoView.setImageURI(ImageUtil.getDPUri(photos.get(position), 85, 85, false));
        itemView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 11706, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                Intent intent = new Intent(getPhotoContext(ReservationCheckItemPhotoCardViewHolder.this), SeeNetLargePhotoActivity.class);
                ArrayList<String> photoPaths = new ArrayList<>();
                // putStringArrayListExtra only accepts an ArrayList, so the list is copied into
                // one before it goes into the intent.
                photoPaths.addAll(photos);
                intent.putStringArrayListExtra("pics", photoPaths);
                // This is the position captured when the row was bound; binding the holder to
                // another row replaces the listener and so the captured index.
                intent.putExtra("position", position);
                getClickContext(ReservationCheckItemPhotoCardViewHolder.this).startActivity(intent);
            }
        });
    }
}
