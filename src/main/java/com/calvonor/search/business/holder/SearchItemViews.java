/*
 * Looks up the picture, title and detail views of a search row once and fills them on each
 * binding; each of the view holders shown uses it.
 */
package com.calvonor.search.business.holder;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.calvonor.middlelib.frame.utils.ImageUrlUtils;
import com.calvonor.search.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The views every search result row has: a picture, a title and a line of details.
 */
class SearchItemViews {
    /**
     * Width and height passed to getThumbnailUrl for the cover.
     */
    private static final int IMAGE_SIZE = 240;

    final SimpleDraweeView cover;
    final TextView title;
    final TextView desc;

    SearchItemViews(View itemView) {
        cover = (SimpleDraweeView) itemView.findViewById(R.id.img_cover);
        title = (TextView) itemView.findViewById(R.id.tv_title);
        desc = (TextView) itemView.findViewById(R.id.tv_desc);
    }

    void show(String imageUrl, String titleText, String descText) {
        if (!TextUtils.isEmpty(imageUrl)) {
            cover.setImageURI(ImageUrlUtils.getThumbnailUrl(imageUrl, IMAGE_SIZE, IMAGE_SIZE, false));
        } else {
            // An empty URL clears the picture so a reused row does not keep its previous cover.
            cover.setImageURI((Uri) null);
        }
        title.setText(titleText == null ? "" : titleText);
        desc.setText(descText == null ? "" : descText);
        // null text becomes "" so old text is replaced; the detail line is hidden when empty, the
        // title never.
        desc.setVisibility(TextUtils.isEmpty(descText) ? View.GONE : View.VISIBLE);
    }
}
