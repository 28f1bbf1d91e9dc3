/*
 * Binds one case picture record to a grid cell: its description as text, and its image address
 * loaded by Glide into the cover view.
 */
package com.calvonor.mainapp.business.design.picturepreview.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.design.decorationcotent.ImageListBean;
import com.calvonor.middlelib.frame.base.adapter.BaseViewHolder;

import java.util.List;

/**
 * Cell of a case picture grid: the picture and its description.
 */
public class PictureHolder extends BaseViewHolder<ImageListBean.RecordsBean> {
    private final ImageView imageView;
    private final TextView descView;

    public PictureHolder(View itemView) {
        super(itemView);
        imageView = (ImageView) itemView.findViewById(R.id.iv_cover);
        descView = (TextView) itemView.findViewById(R.id.tv_title);
    }

    @Override
    public void bindData(int position, List<ImageListBean.RecordsBean> list) {
        ImageListBean.RecordsBean bean = list.get(position);
        // A null description shows as empty text.
        descView.setText(bean.getImageDesc() == null ? "" : bean.getImageDesc());
        // Glide is tied to the image view's context, so the load follows that screen's lifecycle.
        Glide.with(imageView.getContext()).load(bean.getImageUrl()).into(imageView);
    }
}
