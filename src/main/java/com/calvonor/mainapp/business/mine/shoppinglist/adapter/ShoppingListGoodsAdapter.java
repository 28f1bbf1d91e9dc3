package com.calvonor.mainapp.business.mine.shoppinglist.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calvonor.library.frame.utils.ImageUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.mine.shop.GoodListBean;

import java.util.List;

/**
 * Goods of one shopping list, shown as a grid. Mode 0 just shows them; in mode 1 (editing) each
 * item shows whether it is selected and a delete button, which asks the listener; in mode 2
 * (comparing) each item shows whether it is selected for the comparison. Selection itself is
 * kept in the goods and changed by the screen.
 */
public class ShoppingListGoodsAdapter extends RecyclerView.Adapter<ShoppingListGoodsAdapter.GoodsHolder> {

    public static final int MODE_NORMAL = 0;
    public static final int MODE_EDIT = 1;
    public static final int MODE_COMPARE = 2;

    public interface GoodsAdapterListener {
        /**
         * The delete button of the item at position was pressed.
         */
        void onDeleteClick(int position);
    }

    private final Context context;
    private final List<GoodListBean.DataBean> goodsList;
    private GoodsAdapterListener listener;
    private int mode = MODE_NORMAL;

    public ShoppingListGoodsAdapter(Context context, List<GoodListBean.DataBean> goodsList) {
        this.context = context;
        this.goodsList = goodsList;
    }

    public void setGoodsAdapterListener(GoodsAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Switches between MODE_NORMAL, MODE_EDIT and MODE_COMPARE and redraws the items.
     */
    public void setMode(int mode) {
        this.mode = mode;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return goodsList == null ? 0 : goodsList.size();
    }

    @NonNull
    @Override
    public GoodsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GoodsHolder(LayoutInflater.from(context).inflate(R.layout.item_shopping_list_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final GoodsHolder holder, int position) {
        GoodListBean.DataBean goods = goodsList.get(position);
        if (!TextUtils.isEmpty(goods.getPicUrl())) {
            holder.pictureView.setImageURI(ImageUtil.getAdaptUri(goods.getPicUrl(), 160, 160));
        } else {
            holder.pictureView.setImageURI((String) null);
        }
        holder.nameText.setText(goods.getGoodsName());
        // The sale price when there is one, else the market price.
        String price = TextUtils.isEmpty(goods.getSalePrice()) ? goods.getMarketPrice() : goods.getSalePrice();
        holder.priceText.setText(TextUtils.isEmpty(price) ? "" : "¥" + price);
        holder.selectBox.setVisibility(mode == MODE_NORMAL ? View.GONE : View.VISIBLE);
        holder.selectBox.setChecked(goods.isChecked());
        holder.deleteView.setVisibility(mode == MODE_EDIT ? View.VISIBLE : View.GONE);
        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int current = holder.getAdapterPosition();
                if (listener != null && current != RecyclerView.NO_POSITION) {
                    listener.onDeleteClick(current);
                }
            }
        });
    }

    static class GoodsHolder extends RecyclerView.ViewHolder {
        final SimpleDraweeView pictureView;
        final TextView nameText;
        final TextView priceText;
        final CheckBox selectBox;
        final ImageView deleteView;

        GoodsHolder(View itemView) {
            super(itemView);
            pictureView = itemView.findViewById(R.id.img_goods);
            nameText = itemView.findViewById(R.id.tv_goods_name);
            priceText = itemView.findViewById(R.id.tv_goods_price);
            selectBox = itemView.findViewById(R.id.ck_goods_select);
            deleteView = itemView.findViewById(R.id.iv_goods_delete);
        }
    }
}
