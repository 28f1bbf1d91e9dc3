/*
 * Shows after-sale photo thumbnails, with an optional add tile. In editable mode the list holds
 * the photos plus one trailing add tile while fewer than MAX_PHOTO_COUNT photos exist.
 * getItemCount and getItemViewType must agree on where that tile sits. Add and remove taps only go
 * to EditCallback; the adapter never changes its own data, so the callback owner must update the
 * list and refresh it.
 */
package com.calvonor.mainapp.business.cart.order.sale.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calvonor.library.frame.base.BeanWrapper;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.library.frame.utils.ImageUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.utils.FrescoImageLoader;

import java.util.List;

/**
 * Description：照片Adapter
 */

public class AfterSalePhotoAdapter extends BaseRecyclerAdapter<String> {

    /**
     * This is static and not final, so a change applies to every instance of the adapter.
     */
    public static int MAX_PHOTO_COUNT = 3; // 最大的上传的图片的数量(允许上传的最大值)

    public final static int TYPE_PHOTO = 1; // 图片
    public final static int TYPE_ADD = 2; // 添加

    /**
     * When false, the adapter shows photos only: no add tile and no remove buttons.
     */
    public Boolean editable = true;

    public FrescoImageLoader imageLoader = new FrescoImageLoader();

    public EditCallback callback;

    public interface EditCallback {
        /**
         * 添加照片
         */
        void onAddPhotoClick();

        /**
         * 删除照片
         */
        void onRemovePhotoClick(int position);
    }

    public AfterSalePhotoAdapter(Context context, List list) {
        super(context, list);
    }

    public void setEditable(Boolean editable) {
        this.editable = editable;
    }

    @Override
    public int getItemCount() {
        // 可编辑模式
        if (editable) {
            // With 2 photos this gives 3 positions, the last one being the add tile. At 3 or more
            // photos it gives exactly 3, so there is no add tile and any photos beyond the third
            // are not shown.
            return mData.size() < MAX_PHOTO_COUNT ? mData.size() + 1 : MAX_PHOTO_COUNT;
        }
        // 查看详情模式
        else {
            return mData.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The add tile appears only in the last position, and only when the editable count above
        // included the extra slot.
        if (editable && mData.size() < MAX_PHOTO_COUNT && position == getItemCount() - 1) {
            return TYPE_ADD;
        } else {
            return TYPE_PHOTO;
        }
    }

    @Override
    public BaseViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ADD) {
            return new AddPhotoViewHolder(inflate(R.layout.holder_after_sale_add_photo, parent));
        } else {
            return new PhotoViewHolder(inflate(R.layout.holder_after_sale_photo, parent));
        }
    }

    public void setEditCallback(EditCallback callback) {
        this.callback = callback;
    }

    /**
     * 相册的item的holder
     */
    public class PhotoViewHolder extends BaseViewHold<String> {
        // UI
        public SimpleDraweeView photoView;
        public ImageView removeView;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            photoView = itemView.findViewById(R.id.shopping_photo);
            removeView = itemView.findViewById(R.id.remove_img);
        }

        @Override
        public void onBindViewHolder(final int position, List<String> data) {
            String photoUrl = data.get(position);
            // Strings containing "http" anywhere are loaded as remote images sized 90×90. Any
            // other string, such as a local path, goes through FrescoImageLoader with the
            // allwhite_background drawable passed along.
            if (photoUrl.indexOf("http") != -1) {
                photoView.setImageURI(ImageUtil.getAdaptUri(photoUrl, 90, 90));
            } else {
                imageLoader.loadImage(mContext, photoView, photoUrl, mContext.getResources().getDrawable(R.mipmap.allwhite_background));
            }

            if (editable) {
                removeView.setVisibility(View.VISIBLE);
            } else {
                removeView.setVisibility(View.GONE);
            }
            // Reports the position bound at this time; the callback owner is expected to remove
            // that entry and refresh the list.
            removeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        callback.onRemovePhotoClick(position);
                    }
                }
            });
        }
    }

    public class AddPhotoViewHolder extends BaseViewHold<BeanWrapper> {

        public AddPhotoViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindViewHolder(int position, List<BeanWrapper> list) {
            // Tapping anywhere on the tile asks the callback to add a photo; nothing happens if no
            // callback is set.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (callback != null) {
                        callback.onAddPhotoClick();
                    }
                }
            });
        }
    }
}
