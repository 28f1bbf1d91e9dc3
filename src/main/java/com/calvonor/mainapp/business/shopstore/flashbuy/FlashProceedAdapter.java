/*
 * Binds flash-sale goods currently on sale into item_flash_buy, the same layout the not-started
 * list uses. Each row gets a picture, the price text from FlashTexts and a countdown to the end.
 * The remind button is hidden. Only FlashBuyListBean items are drawn, and the adapter posts no
 * events.
 */
package com.calvonor.mainapp.business.shopstore.flashbuy;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.market.FlashBuyListBean;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * Flash-sale goods on sale now: picture, promotion and sale price, and the time left. End times
 * are on the elapsedRealtime clock (the fragment shifts them).
 */
public class FlashProceedAdapter extends RecyclerView.Adapter<FlashProceedAdapter.GoodsHolder> {

    private final Context context;
    private final List<Object> items;

    public FlashProceedAdapter(Context context, List<Object> items) {
        this.context = context;
        // A null list becomes an empty one, so getItemCount and getItems never return or use null.
        this.items = items != null ? items : new ArrayList<Object>();
    }

    public List<Object> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public GoodsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GoodsHolder(LayoutInflater.from(context).inflate(R.layout.item_flash_buy, parent, false));
    }

    @Override
    public void onBindViewHolder(GoodsHolder holder, int position) {
        // Hidden before the type check so even a skipped row never shows the remind button of the
        // shared layout.
        holder.remindView.setVisibility(View.GONE);
        Object item = items.get(position);
        // Other item types return here and leave the holder's earlier picture and texts in place.
        if (!(item instanceof FlashBuyListBean)) {
            return;
        }
        FlashBuyListBean bean = (FlashBuyListBean) item;
        if (!TextUtils.isEmpty(bean.picUrl)) {
            holder.pictureView.setImageURI(bean.picUrl);
        }
        holder.titleView.setText(bean.redstarSpecial == null ? "" : bean.redstarSpecial);
        holder.priceView.setText(FlashTexts.price(bean.skuPromotionPrice, bean.salePrice));
        // Time left is end minus now on the same clock, e.g. 90,000 ms reads 00:01:30 and an ended
        // sale reads 00:00:00; it is computed only when the row binds.
        holder.timeView.setText("距结束 " + FlashTexts.duration(bean.endTime - SystemClock.elapsedRealtime()));
    }

    static class GoodsHolder extends RecyclerView.ViewHolder {
        final SimpleDraweeView pictureView;
        final TextView titleView;
        final TextView priceView;
        final TextView timeView;
        final TextView remindView;

        GoodsHolder(View itemView) {
            super(itemView);
            pictureView = itemView.findViewById(R.id.sdv_picture);
            titleView = itemView.findViewById(R.id.tv_title);
            priceView = itemView.findViewById(R.id.tv_price);
            timeView = itemView.findViewById(R.id.tv_time);
            remindView = itemView.findViewById(R.id.tv_remind);
        }
    }
}
