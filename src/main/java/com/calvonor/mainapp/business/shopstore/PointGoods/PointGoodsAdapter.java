/*
 * Lays out one scrolling list from the first wrapper only: the head rows, then the tab row at
 * position head, then the selected tab's goods. For 2 hot brands, 1 group buy and 3 special goods,
 * the tab row sits at 6 and selected item i at 7 + i. selectedType is the one state shared by the
 * counts, view types and bindings; tab clicks and setReload change it and redraw every row.
 * Countdowns are worked out at bind time, so they move only when rows are rebound. Reminders leave
 * through EventBus, and the remind tab through OnRemindClickListener.
 */
package com.calvonor.mainapp.business.shopstore.PointGoods;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.shopstore.flashbuy.FlashRemindEvent;
import com.calvonor.mainapp.frame.bean.brandstreet.PointBeanWrapper;
import com.calvonor.mainapp.frame.bean.market.BestGoodsSpecialBean;
import com.calvonor.mainapp.frame.bean.market.ListResourceBean;
import com.facebook.drawee.view.SimpleDraweeView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * All sections of the point-goods (点点抢) page from the first PointBeanWrapper of the list: hot
 * brands, group buys and special goods, then a tab row (going / not started, plus the remind
 * entry), then the goods of the selected tab. Start and end times of the tab lists are on the
 * elapsedRealtime clock (the fragment shifts them). The remind button of a not-started row posts a
 * {@link FlashRemindEvent} with the row's index in listNoStart.
 */
public class PointGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Selected tab: the going list. */
    public static final int TYPE_GOING = 1;
    /** Selected tab: the not-started list. */
    public static final int TYPE_NO_START = 2;

    /**
     * Only VIEW_TABS gets its own holder; the other three all use GoodsHolder with item_flash_buy.
     */
    private static final int VIEW_GOODS = 1;
    private static final int VIEW_TABS = 2;
    private static final int VIEW_GOING = 3;
    private static final int VIEW_NO_START = 4;

    /**
     * The title sent with a remind event when the row has no redstarSpecial.
     */
    private static final String REMIND_TITLE = "点点抢开抢提醒";

    private final Context context;
    /**
     * Held as given, not copied, and only index 0 is read. A null list becomes an empty one, which
     * gives a count of 0.
     */
    private final List<PointBeanWrapper> wrappers;
    private int selectedType = TYPE_GOING;
    private OnTypeSelectListener onTypeSelectListener;
    private OnRemindClickListener onRemindClickListener;

    public PointGoodsAdapter(Context context, List<PointBeanWrapper> wrappers) {
        this.context = context;
        this.wrappers = wrappers != null ? wrappers : new ArrayList<PointBeanWrapper>();
    }

    public interface OnTypeSelectListener {
        /** toWhere is TYPE_GOING or TYPE_NO_START. */
        void onTypeSelected(int toWhere);
    }

    public interface OnRemindClickListener {
        void onRemindClick();
    }

    public void setOnTypeSelectListener(OnTypeSelectListener listener) {
        this.onTypeSelectListener = listener;
    }

    public void setOnRemindClickListener(OnRemindClickListener listener) {
        this.onRemindClickListener = listener;
    }

    public int getSelectedType() {
        return selectedType;
    }

    /**
     * A reload requests the going list again, so the going tab is selected once more.
     */
    public void setReload(boolean reload) {
        // False leaves the selection and the rows as they are.
        if (reload) {
            selectedType = TYPE_GOING;
            notifyDataSetChanged();
        }
    }

    private PointBeanWrapper wrapper() {
        // An empty list means no wrapper, and getItemCount then returns 0.
        return wrappers.isEmpty() ? null : wrappers.get(0);
    }

    /** Rows above the tab row: hot brands, group buys, then special goods. */
    private int headCount(PointBeanWrapper w) {
        // All three lists must be non-null.
        return w.dataHotList.size() + w.dataGroupList.size() + w.advList.size();
    }

    private List<ListResourceBean> selectedList(PointBeanWrapper w) {
        // Any value other than TYPE_NO_START reads the going list.
        return selectedType == TYPE_NO_START ? w.listNoStart : w.listGoing;
    }

    @Override
    public int getItemCount() {
        PointBeanWrapper w = wrapper();
        if (w == null) {
            return 0;
        }
        // The extra one is the tab row, which is there even when the selected list is empty.
        return headCount(w) + 1 + selectedList(w).size();
    }

    @Override
    public int getItemViewType(int position) {
        PointBeanWrapper w = wrapper();
        // RecyclerView asks only for positions below getItemCount, which is 0 when there is no
        // wrapper.
        int head = headCount(w);
        if (position < head) {
            return VIEW_GOODS;
        }
        if (position == head) {
            return VIEW_TABS;
        }
        return selectedType == TYPE_NO_START ? VIEW_NO_START : VIEW_GOING;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TABS) {
            // The tab row is built in code, not inflated.
            return new TabHolder(new LinearLayout(parent.getContext()));
        }
        return new GoodsHolder(LayoutInflater.from(context).inflate(R.layout.item_flash_buy, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PointBeanWrapper w = wrapper();
        if (holder instanceof TabHolder) {
            ((TabHolder) holder).bind();
            return;
        }
        GoodsHolder goodsHolder = (GoodsHolder) holder;
        // Holders are reused, so the remind button and its listener from an earlier not-started
        // row are cleared first.
        goodsHolder.remindView.setVisibility(View.GONE);
        goodsHolder.remindView.setOnClickListener(null);
        int index = position;
        // Each section's size is subtracted in turn to find the index, within its section, that
        // the position points to.
        if (index < w.dataHotList.size()) {
            bindResource(goodsHolder, w.dataHotList.get(index), "");
            return;
        }
        index -= w.dataHotList.size();
        if (index < w.dataGroupList.size()) {
            bindResource(goodsHolder, w.dataGroupList.get(index), "");
            return;
        }
        index -= w.dataGroupList.size();
        if (index < w.advList.size()) {
            BestGoodsSpecialBean bean = w.advList.get(index);
            // Special goods show only their picture, with no title, price or time.
            bindGoods(goodsHolder, bean.picUrl, null, null, null, "");
            return;
        }
        // Skips the special goods and the tab row. With a head of 6 (2 + 1 + 3), position 9 gives
        // 9 - 2 - 1 - 3 - 1 = 2.
        index -= w.advList.size() + 1;
        final ListResourceBean bean = selectedList(w).get(index);
        if (selectedType == TYPE_NO_START) {
            // The time left to the start, on the elapsedRealtime clock. With startTime 3,725,000
            // ms ahead, this reads 距开抢 01:02:05.
            bindResource(goodsHolder, bean, "距开抢 " + duration(bean.startTime - SystemClock.elapsedRealtime()));
            final int noStartIndex = index;
            final String title = TextUtils.isEmpty(bean.redstarSpecial) ? REMIND_TITLE : bean.redstarSpecial;
            goodsHolder.remindView.setVisibility(View.VISIBLE);
            // A row with showCalendar already set offers to cancel the reminder instead.
            goodsHolder.remindView.setText(bean.showCalendar ? "取消提醒" : "提醒我");
            goodsHolder.remindView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new FlashRemindEvent(noStartIndex, title));
                }
            });
        } else {
            // Going rows count down to endTime in the same way.
            bindResource(goodsHolder, bean, "距结束 " + duration(bean.endTime - SystemClock.elapsedRealtime()));
        }
    }

    private void bindResource(GoodsHolder holder, ListResourceBean bean, String time) {
        bindGoods(holder, bean.picUrl, bean.redstarSpecial, bean.skuPromotionPrice, bean.salePrice, time);
    }

    private void bindGoods(GoodsHolder holder, String picUrl, String title, String promotionPrice, String salePrice, String time) {
        // An empty URL clears the image, so a reused view does not keep an older picture.
        if (!TextUtils.isEmpty(picUrl)) {
            holder.pictureView.setImageURI(picUrl);
        } else {
            holder.pictureView.setImageURI((Uri) null);
        }
        holder.titleView.setText(title == null ? "" : title);
        holder.priceView.setText(price(promotionPrice, salePrice));
        holder.timeView.setText(time);
        // Rows bound with an empty time, as the head sections are, hide the time view.
        holder.timeView.setVisibility(TextUtils.isEmpty(time) ? View.GONE : View.VISIBLE);
    }

    /** "¥promotion  ¥sale", leaving out what is missing. */
    private static String price(String promotionPrice, String salePrice) {
        // Example: a promotion price of 99 and a sale price of 129 give ¥99  ¥129. Only a sale
        // price of 129 gives ¥129, and neither gives an empty string.
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(promotionPrice)) {
            text.append('¥').append(promotionPrice);
        }
        if (!TextUtils.isEmpty(salePrice)) {
            if (text.length() > 0) {
                text.append("  ");
            }
            text.append('¥').append(salePrice);
        }
        return text.toString();
    }

    /** A span of milliseconds as hh:mm:ss; nothing left reads 00:00:00. */
    private static String duration(long millis) {
        // Negative spans, where the time has passed, clamp to zero, and partial seconds are
        // dropped. Example: 3,725,999 ms gives 3725 s, which prints as 01:02:05. Hours past 99
        // print with more digits.
        long seconds = Math.max(0, millis / 1000);
        return String.format("%02d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60);
    }

    /**
     * Views from item_flash_buy, each looked up once per holder.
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

    /** The going / not-started tabs and the remind entry. */
    class TabHolder extends RecyclerView.ViewHolder {
        final TextView goingView;
        final TextView noStartView;
        final TextView remindView;

        TabHolder(LinearLayout row) {
            super(row);
            // Sets the row to full width so that the three tabs can share it.
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setOrientation(LinearLayout.HORIZONTAL);
            goingView = addTab(row, "抢购中");
            noStartView = addTab(row, "即将开始");
            remindView = addTab(row, "我的提醒");
            goingView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(TYPE_GOING);
                }
            });
            noStartView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(TYPE_NO_START);
                }
            });
            remindView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The remind tab does nothing until a listener is set.
                    if (onRemindClickListener != null) {
                        onRemindClickListener.onRemindClick();
                    }
                }
            });
        }

        private TextView addTab(LinearLayout row, String text) {
            TextView tab = new TextView(row.getContext());
            tab.setText(text);
            tab.setGravity(Gravity.CENTER);
            // 12dp of top and bottom padding, truncated to whole pixels.
            int padding = (int) (12 * row.getResources().getDisplayMetrics().density);
            tab.setPadding(0, padding, 0, padding);
            // A width of 0 with weight 1 gives the three tabs equal shares of the row.
            row.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            return tab;
        }

        void bind() {
            // Only the two list tabs show a selected state; the remind tab never does.
            goingView.setSelected(selectedType == TYPE_GOING);
            noStartView.setSelected(selectedType == TYPE_NO_START);
        }

        private void select(int type) {
            // Clicking the tab that is already selected neither redraws nor calls the listener.
            if (type == selectedType) {
                return;
            }
            selectedType = type;
            // The selection changes and the rows are redrawn before the listener runs, so
            // getSelectedType already returns the new tab inside the callback.
            notifyDataSetChanged();
            if (onTypeSelectListener != null) {
                onTypeSelectListener.onTypeSelected(type);
            }
        }
    }
}
