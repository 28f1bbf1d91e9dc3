/*
 * Fills a grid of the user's shopping lists from ShoppingListBean items, each drawn with its
 * picture, name and goods count. One bean with objectId -10 is treated as the add tile: it shows
 * the add icon and no list data. The adapter only draws; getDataList exposes the list it was
 * given, so the screen can change it.
 */
package com.calvonor.mainapp.business.mine.shoppinglist.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calvonor.library.frame.utils.ImageUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.mine.ShoppingListBean;

import java.util.List;

/**
 * The user's shopping lists as a grid: picture, name and number of goods of each list. The
 * screen appends an item with objectId -10, shown as the "add" tile.
 */
public class ShoppingListAdapter extends RecyclerView.Adapter<ShoppingListAdapter.ListHolder> {

    /**
     * objectId of the trailing add tile.
     */
    private static final int ADD_TILE_ID = -10;

    private final Context context;
    private final List<ShoppingListBean> dataList;

    public ShoppingListAdapter(Context context, List<ShoppingListBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Returns the same list the adapter draws from, so changes to it show once the screen notifies
     * the adapter.
     */
    public List<ShoppingListBean> getDataList() {
        return dataList;
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @NonNull
    @Override
    public ListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ListHolder(LayoutInflater.from(context).inflate(R.layout.item_shopping_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ListHolder holder, int position) {
        ShoppingListBean bean = dataList.get(position);
        // Only this id marks the add tile; every other bean is drawn as a list, whatever its
        // position.
        boolean addTile = bean.objectId == ADD_TILE_ID;
        holder.addView.setVisibility(addTile ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the picture's space, so the add tile is as large as the
        // list tiles.
        holder.pictureView.setVisibility(addTile ? View.INVISIBLE : View.VISIBLE);
        if (addTile) {
            // Holders are recycled, so a tile that last showed a list must have its texts cleared
            // here. Returning early also skips loading a picture.
            holder.nameText.setText("");
            holder.countText.setText("");
            return;
        }
        if (!TextUtils.isEmpty(bean.pic)) {
            holder.pictureView.setImageURI(ImageUtil.getAdaptUri(bean.pic, 160, 160));
        } else {
            // Without a picture address the view is cleared, so a reused tile shows no picture
            // from another list.
            holder.pictureView.setImageURI((String) null);
        }
        holder.nameText.setText(bean.objectName);
        holder.countText.setText(String.valueOf(bean.numbers));
    }

    static class ListHolder extends RecyclerView.ViewHolder {
        final SimpleDraweeView pictureView;
        final TextView nameText;
        final TextView countText;
        final ImageView addView;

        ListHolder(View itemView) {
            super(itemView);
            pictureView = (SimpleDraweeView) itemView.findViewById(R.id.img_goods);
            nameText = (TextView) itemView.findViewById(R.id.tv_goods_name);
            countText = (TextView) itemView.findViewById(R.id.tv_goods_count);
            addView = (ImageView) itemView.findViewById(R.id.iv_add);
        }
    }
}
