/*
 * Shows the attachment pictures in mData and, while editing, an extra add tile that is not in
 * mData. getItemCount and getItemViewType both ask showsAddTile, so the tile always sits at
 * position mData.size(). Removals and adds are only reported to the ImageAdapterListener, with the
 * picture's position for removals. The adapter never changes the list itself, so the caller edits
 * the list and then calls refresh.
 */
package com.calvonor.mainapp.business.cart.order.adapter;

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
 * Grid of after-sale attachment pictures. Each item is a BeanWrapper whose data is the picture's
 * URL or local path. While editable, every picture has a remove button and, under the limit of
 * {@link #MAX_COUNT}, a trailing add tile follows the pictures.
 */
public class AttachmentAdapter extends BaseRecyclerAdapter<BeanWrapper> {

    /**
     * Once there are MAX_COUNT pictures the add tile disappears; the two type constants are the
     * values getItemViewType returns.
     */
    public static final int MAX_COUNT = 5;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_ADD = 2;

    /**
     * Told when a picture's remove button or the add tile is pressed. The screens implement one
     * pair of names or the other; each of onDeleteImage/onAddImage passes on to the other name.
     */
    public interface ImageAdapterListener {
        /**
         * The defaults forward to onRemove and onAdd. A screen that overrides onDeleteImage or
         * onAddImage replaces the forwarding, and one that overrides neither pair gets no action.
         */
        default void onDeleteImage(int position) {
            onRemove(position);
        }

        default void onAddImage() {
            onAdd();
        }

        default void onRemove(int position) {
        }

        default void onAdd() {
        }
    }

    /**
     * Starts editable. setEditable only stores the flag, so call refresh for the remove buttons
     * and the add tile to follow it.
     */
    private boolean editable = true;
    private ImageAdapterListener listener;
    private final FrescoImageLoader imageLoader = new FrescoImageLoader();

    public AttachmentAdapter(Context context, List<BeanWrapper> data) {
        super(context, data);
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setImageAdapterListener(ImageAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Same as setImageAdapterListener: both write the one listener field, so the last call wins.
     */
    public void setOnImageActionListener(ImageAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * getList and getItems both return the list the grid is drawn from.
     */
    public List<BeanWrapper> getList() {
        return mData;
    }

    public List<BeanWrapper> getItems() {
        return mData;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    private boolean showsAddTile() {
        return editable && mData.size() < MAX_COUNT;
    }

    /**
     * For example, 3 pictures while editable give 4 items, with the tile at position 3. 5 pictures
     * give 5 items and no tile. When not editable, the count is just the number of pictures.
     */
    @Override
    public int getItemCount() {
        return showsAddTile() ? mData.size() + 1 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return showsAddTile() && position == mData.size() ? TYPE_ADD : TYPE_IMAGE;
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ADD) {
            return new AddViewHolder(inflate(R.layout.holder_after_sale_add_photo, parent));
        }
        return new ImageViewHolder(inflate(R.layout.holder_after_sale_photo, parent));
    }

    class ImageViewHolder extends BaseViewHold<BeanWrapper> {
        final SimpleDraweeView photoView;
        final ImageView removeView;

        ImageViewHolder(View itemView) {
            super(itemView);
            photoView = itemView.findViewById(R.id.shopping_photo);
            removeView = itemView.findViewById(R.id.remove_img);
        }

        @Override
        public void onBindViewHolder(final int position, List<BeanWrapper> dataList) {
            // The position is fixed when the row is bound and is the one passed to onDeleteImage,
            // so the grid must be refreshed after a removal for later rows to get their new
            // positions.
            Object data = dataList.get(position).data;
            // Null data becomes an empty path, which takes the local-path branch.
            String path = data == null ? "" : data.toString();
            // Uploaded pictures are URLs; pictures just picked are local paths.
            if (path.startsWith("http")) {
                photoView.setImageURI(ImageUtil.getAdaptUri(path, 90, 90));
            } else {
                imageLoader.loadImage(mContext, photoView, path, mContext.getResources().getDrawable(R.mipmap.allwhite_background));
            }
            // Hidden when not editable; the click listener is still set but cannot be pressed.
            removeView.setVisibility(editable ? View.VISIBLE : View.GONE);
            removeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onDeleteImage(position);
                    }
                }
            });
        }
    }

    class AddViewHolder extends BaseViewHold<BeanWrapper> {
        AddViewHolder(View itemView) {
            super(itemView);
            // The listener is set once, in the constructor, since the tile has no per-position
            // data. It calls onAddImage, which by default reaches onAdd.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAddImage();
                    }
                }
            });
        }

        @Override
        public void onBindViewHolder(int position, List<BeanWrapper> dataList) {
        }
    }
}
