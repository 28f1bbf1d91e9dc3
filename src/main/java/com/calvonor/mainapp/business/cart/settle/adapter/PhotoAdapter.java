package com.calvonor.mainapp.business.cart.settle.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.library.frame.utils.ImageUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.BeanWrapper;
import com.calvonor.mainapp.frame.utils.FrescoImageLoader;
import com.iubis.base.adapter.OnViewHolderCallBack;

import java.util.List;

/**
 * Photo grid of the settle review and after-sale screens. Each item is a BeanWrapper whose data
 * is a picture's local path or URL; while fewer than {@link #MAX_COUNT} pictures are held, an add
 * tile (view id ic_add_photo) follows them. Clicks on the add tile go to the
 * OnViewHolderCallBack with the tile's position; the screen adds the picked pictures to
 * getData() and refreshes.
 */
public class PhotoAdapter extends BaseRecyclerAdapter<BeanWrapper> {

    public static final int MAX_COUNT = 9;
    public static final int TYPE_PHOTO = 1;
    public static final int TYPE_ADD = 2;

    private OnViewHolderCallBack callBack;
    private final FrescoImageLoader imageLoader = new FrescoImageLoader();

    public PhotoAdapter(Context context, List<BeanWrapper> data) {
        super(context, data);
    }

    public void setOnViewHolderCallBack(OnViewHolderCallBack callBack) {
        this.callBack = callBack;
    }

    private boolean showsAddTile() {
        return mData.size() < MAX_COUNT;
    }

    @Override
    public int getItemCount() {
        return showsAddTile() ? mData.size() + 1 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return showsAddTile() && position == mData.size() ? TYPE_ADD : TYPE_PHOTO;
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ADD) {
            return new AddHolder(inflate(R.layout.holder_after_sale_add_photo, parent));
        }
        return new PhotoHolder(inflate(R.layout.holder_after_sale_photo, parent));
    }

    class PhotoHolder extends BaseViewHold<BeanWrapper> {
        final SimpleDraweeView photoView;
        final ImageView removeView;

        PhotoHolder(View itemView) {
            super(itemView);
            photoView = itemView.findViewById(R.id.shopping_photo);
            removeView = itemView.findViewById(R.id.remove_img);
        }

        @Override
        public void onBindViewHolder(int position, List<BeanWrapper> dataList) {
            Object data = dataList.get(position).data;
            String path = data == null ? "" : data.toString();
            if (path.startsWith("http")) {
                photoView.setImageURI(ImageUtil.getAdaptUri(path, 90, 90));
            } else {
                imageLoader.loadImage(mContext, photoView, path, mContext.getResources().getDrawable(R.mipmap.allwhite_background));
            }
            // The screens keep their own list of paths beside this one, so pictures are not
            // removed here.
            removeView.setVisibility(View.GONE);
        }
    }

    class AddHolder extends BaseViewHold<BeanWrapper> {
        final View addView;

        AddHolder(View itemView) {
            super(itemView);
            addView = itemView.findViewById(R.id.ic_add_photo);
            addView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callBack != null) {
                        callBack.onClick(v, getAdapterPosition());
                    }
                }
            });
        }

        @Override
        public void onBindViewHolder(int position, List<BeanWrapper> dataList) {
        }
    }
}
