package com.calvonor.mainapp.business.shopstore.flashbuy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calvonor.library.frame.utils.ImageUtil;
import com.calvonor.mainapp.R;
import com.ralbetra.convenientbanner.holder.Holder;

/**
 * One page of the flash-buy banner: the picture at the page's image URL.
 */
public class FlashBuyBannerHolder implements Holder<String> {

    private SimpleDraweeView imageView;

    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.holder_mine_banner, null);
        imageView = (SimpleDraweeView) view.findViewById(R.id.sdv_img);
        return view;
    }

    @Override
    public void updateUI(Context context, int position, String url) {
        imageView.setImageURI(ImageUtil.getUri(url));
    }
}
