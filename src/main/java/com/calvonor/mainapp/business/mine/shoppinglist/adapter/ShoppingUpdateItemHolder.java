/*
 * Caches the photo, remove button, play icon and play overlay views of a shopping-list photo item.
 * It only looks them up and has no behaviour of its own.
 */
package com.calvonor.mainapp.business.mine.shoppinglist.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calvonor.mainapp.R;

public class ShoppingUpdateItemHolder extends RecyclerView.ViewHolder {
    public SimpleDraweeView photo;
    public ImageView removeImg;

    public ImageView playIcon;
    public View playLayout;

    public ShoppingUpdateItemHolder(View view) {
        super(view);
        // Each lookup returns null if the item layout lacks that id, and callers then get a null
        // field.
        photo = (SimpleDraweeView) view.findViewById(R.id.shopping_photo);
        removeImg = (ImageView) view.findViewById(R.id.remove_img);
        playIcon = (ImageView) view.findViewById(R.id.iv_play);
        playLayout = view.findViewById(R.id.rl_play);
    }

}
