/*
 * Binds a mixed list of not-started goods (FlashBuyListBean or ListResourceBean) and saved
 * reminders (FlashBuySubscribeBean) into the shared item_flash_buy layout. onBindViewHolder first
 * reduces each kind to the same five values: picture, title, price text, time text and whether a
 * reminder is set. It then writes those values to the cached views of a GoodsHolder. FlashTexts
 * builds the price and countdown strings. The remind click posts on the default EventBus and does
 * not change the list; the row's text only changes when the list is updated and rebound.
 */
package com.calvonor.mainapp.business.shopstore.flashbuy;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.market.FlashBuyListBean;
import com.calvonor.mainapp.frame.bean.market.FlashBuySubscribeBean;
import com.calvonor.mainapp.frame.bean.market.ListResourceBean;
import com.facebook.drawee.view.SimpleDraweeView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Flash-sale goods not started yet, or the saved start reminders. Each row shows the picture, the
 * prices, when the sale starts and a remind button: on goods rows it posts a
 * {@link FlashRemindEvent}, on saved reminders a {@link RemindEvent}; the screens then add or
 * remove the calendar event. Start times of goods rows are on the elapsedRealtime clock (the
 * fragment shifts them); saved reminders keep epoch times.
 */
public class FlashNoStartAdapter extends RecyclerView.Adapter<FlashNoStartAdapter.GoodsHolder> {

    /**
     * Calendar title used in FlashRemindEvent when the row's own title is null or empty.
     */
    private static final String REMIND_TITLE = "闪购开抢提醒";

    private final Context context;
    /**
     * Stored as passed in, so changes the caller makes to this list show after a notify; a null
     * list becomes an empty one so getItemCount never meets null.
     */
    private final List<Object> items;

    public FlashNoStartAdapter(Context context, List<Object> items) {
        this.context = context;
        this.items = items != null ? items : new ArrayList<Object>();
    }

    /**
     * getItems and getDataList return the same live list.
     */
    public List<Object> getItems() {
        return items;
    }

    public List<Object> getDataList() {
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
    public void onBindViewHolder(GoodsHolder holder, final int position) {
        // Values start blank, so an item of none of the three types binds with empty texts, no new
        // picture and the button reading 提醒我.
        Object item = items.get(position);
        String picUrl = null;
        String title = "";
        String price = "";
        String time = "";
        boolean reminded = false;
        if (item instanceof FlashBuyListBean) {
            FlashBuyListBean bean = (FlashBuyListBean) item;
            picUrl = bean.picUrl;
            title = bean.redstarSpecial;
            price = FlashTexts.price(bean.skuPromotionPrice, bean.salePrice);
            // Remaining time is start minus now on the same clock, e.g. 3,725,000 ms left reads
            // 01:02:05, and a past start reads 00:00:00 because duration clamps negatives; the
            // text is set only at bind, so it moves only when the row is rebound.
            time = "距开抢 " + FlashTexts.duration(bean.startTime - SystemClock.elapsedRealtime());
            reminded = bean.showCalendar;
        } else if (item instanceof ListResourceBean) {
            ListResourceBean bean = (ListResourceBean) item;
            picUrl = bean.picUrl;
            title = bean.redstarSpecial;
            price = FlashTexts.price(bean.skuPromotionPrice, bean.salePrice);
            time = "距开抢 " + FlashTexts.duration(bean.startTime - SystemClock.elapsedRealtime());
            reminded = bean.showCalendar;
        } else if (item instanceof FlashBuySubscribeBean) {
            FlashBuySubscribeBean bean = (FlashBuySubscribeBean) item;
            FlashBuyListBean goods = bean.getListBean();
            picUrl = goods != null ? goods.picUrl : null;
            title = bean.titleName;
            price = goods != null ? FlashTexts.price(goods.skuPromotionPrice, goods.salePrice) : "";
            // Saved reminders show a fixed month-day hour:minute start instead of a countdown.
            time = DateFormat.format("MM-dd HH:mm", bean.getStartTime()) + " 开抢";
            // mShow true means the button adds a reminder, so none is set yet.
            reminded = !bean.ismShow();
        }
        if (!TextUtils.isEmpty(picUrl)) {
            holder.pictureView.setImageURI(picUrl);
        }
        holder.titleView.setText(title == null ? "" : title);
        holder.priceView.setText(price);
        holder.timeView.setText(time);
        // Set on every bind so a recycled holder always shows the button.
        holder.remindView.setVisibility(View.VISIBLE);
        holder.remindView.setText(reminded ? "取消提醒" : "提醒我");
        // The captured position is the one at bind time, so the posted index matches the list only
        // while rows have not shifted since the last bind.
        final Object clicked = item;
        final String remindTitle = TextUtils.isEmpty(title) ? REMIND_TITLE : title;
        holder.remindView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saved reminders carry their bean in the event; goods rows carry only position
                // and title, so the receiver has just the position to find the goods.
                if (clicked instanceof FlashBuySubscribeBean) {
                    EventBus.getDefault().post(new RemindEvent((FlashBuySubscribeBean) clicked, position));
                } else {
                    EventBus.getDefault().post(new FlashRemindEvent(position, remindTitle));
                }
            }
        });
    }

    /**
     * Looks up the row's five views once per inflated row, so binding needs no findViewById.
     */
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
