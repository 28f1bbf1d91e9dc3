/*
 * Shows diary photo beans in a recycler list; each row loads the bean's image URL with Glide and
 * shows its title. getData(), notifyDataChanged() and showNetErrorView() forward to the base
 * adapter's list, refresh and error view. Holder creation falls back to a photo row when the base
 * adapter's createHolder returns null.
 */
package com.calvonor.mainapp.business.decoration.diary.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.diary.DiaryPhotosBean;
import com.calvonor.middlelib.frame.base.adapter.BaseViewHolder;
import com.calvonor.middlelib.frame.base.adapter.recycler.BaseRecyclerAdapter;

import java.util.List;

/**
 * The first picture of each entry of a diary, with the entry's title; an error row while empty.
 */
public class DiaryPhotosAdapter extends BaseRecyclerAdapter<DiaryPhotosBean.ItemFirstImagesVosBean> {

    public DiaryPhotosAdapter(Context context, List<DiaryPhotosBean.ItemFirstImagesVosBean> list) {
        super(context, list);
    }

    public List<DiaryPhotosBean.ItemFirstImagesVosBean> getData() {
        return getDataList();
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    public void showNetErrorView() {
        showErrorView();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = createHolder(parent, viewType);
        // The base adapter's holder comes first; a photo row is built only when it returns null.
        return holder != null ? holder : new PhotoHolder(inflateView(R.layout.item_pretty_article, parent));
    }

    static class PhotoHolder extends BaseViewHolder<DiaryPhotosBean.ItemFirstImagesVosBean> {
        final ImageView imageView;
        final TextView titleView;

        PhotoHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.iv_cover);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
        }

        @Override
        public void bindData(int position, List<DiaryPhotosBean.ItemFirstImagesVosBean> list) {
            DiaryPhotosBean.ItemFirstImagesVosBean bean = list.get(position);
            // The title is set on every bind, with null shown as an empty string.
            titleView.setText(bean.getTitle() == null ? "" : bean.getTitle());
            // Glide is tied to the image view's context, so the load follows that context's
            // lifecycle and replaces any earlier load on the same recycled view.
            Glide.with(imageView.getContext()).load(bean.getImgUrl()).into(imageView);
        }
    }
}
