/*
 * Draws every section of the go-shopping screen with one layout, item_go_shopping_section, and one
 * SectionHolder that has an image, a title, an action button and a content text. The view type of
 * each row is taken from its wrapper's viewType. On each bind the holder resets all four views and
 * hides rows whose data is null. It then lets a switch on the type fill only the parts that
 * section uses. Text lines are collected in a StringBuilder and set once, trimmed. canChooseMarket
 * is fixed at construction and only decides whether the market section offers the switch button.
 */
package com.calvonor.mainapp.business.shopstore.goshopping.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calvonor.library.frame.base.BeanWrapper;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.library.frame.utils.ImageUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.market.GoShoppingMarketBean;
import com.calvonor.mainapp.frame.bean.market.GoShoppingMarqueeBean;
import com.calvonor.mainapp.frame.bean.market.GoodShopListBean;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * The sections of the go-shopping screen, one BeanWrapper each with viewType 1..6: 1 the market
 * (GoShoppingMarketBean: name, picture and, when the screen was opened for a city, a button to
 * pick another market, which posts ChoiceMarketEvent.CHOICE_EVENT), 2 its address and opening
 * hours, 3 the marquee of shop news (GoShoppingMarqueeBean), 4 the market's wifi, 5 its
 * resources (a list of GoShoppingMarketBean.listResourceBean), 6 the good shops by tag (a list of
 * GoodShopListBean). A section whose data is null is not shown.
 */
public class GoShoppingAdapter extends BaseRecyclerAdapter<BeanWrapper> {

    /**
     * Each wrapper's viewType must be one of these; any other value hides its row at bind.
     */
    public static final int TYPE_MARKET = 1;
    public static final int TYPE_INFO = 2;
    public static final int TYPE_MARQUEE = 3;
    public static final int TYPE_WIFI = 4;
    public static final int TYPE_RESOURCES = 5;
    public static final int TYPE_GOOD_SHOPS = 6;

    /**
     * True when the screen shows a city's markets, so another market can be picked.
     */
    private final boolean canChooseMarket;

    public GoShoppingAdapter(Context context, List<BeanWrapper> data, boolean canChooseMarket) {
        super(context, data);
        this.canChooseMarket = canChooseMarket;
    }

    /**
     * Returns the base adapter's list itself, so callers editing it must then call
     * notifyDataChanged.
     */
    public List<BeanWrapper> getItems() {
        return mData;
    }

    /**
     * Redraws every section; there is no per-row update here.
     */
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).viewType;
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        // Every type inflates the same section layout; the view type only keeps recycled holders
        // within one kind of section, and binding decides what shows.
        return new SectionHolder(inflate(R.layout.item_go_shopping_section, parent));
    }

    class SectionHolder extends BaseViewHold<BeanWrapper> {
        final SimpleDraweeView imageView;
        final TextView titleText;
        final TextView actionText;
        final TextView contentText;

        SectionHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img_section);
            titleText = itemView.findViewById(R.id.tv_section_title);
            actionText = itemView.findViewById(R.id.tv_section_action);
            contentText = itemView.findViewById(R.id.tv_section_content);
        }

        /**
         * A row only made GONE can still keep its slot in the RecyclerView, so the height is also
         * forced to 0; shown rows return to WRAP_CONTENT. Before the row has layout params only
         * the visibility changes.
         */
        private void setShown(boolean shown) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (params != null) {
                params.height = shown ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
                itemView.setLayoutParams(params);
            }
            itemView.setVisibility(shown ? View.VISIBLE : View.GONE);
        }

        /**
         * An empty URL hides the image; otherwise ImageUtil.getAdaptUri turns it into the URI to
         * load, with 375 by 150 as arguments.
         */
        private void showImage(String url) {
            if (TextUtils.isEmpty(url)) {
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageURI(ImageUtil.getAdaptUri(url, 375, 150));
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(int position, List<BeanWrapper> dataList) {
            BeanWrapper wrapper = dataList.get(position);
            Object data = wrapper.data;
            // Holders are recycled, so every view is cleared here, including the action listener,
            // before a section fills in its own parts.
            actionText.setVisibility(View.GONE);
            actionText.setOnClickListener(null);
            imageView.setVisibility(View.GONE);
            titleText.setText("");
            contentText.setText("");
            // Null data collapses the row instead of drawing an empty card.
            if (data == null) {
                setShown(false);
                return;
            }
            setShown(true);
            StringBuilder content = new StringBuilder();
            switch (wrapper.viewType) {
                case TYPE_MARKET: {
                    GoShoppingMarketBean market = (GoShoppingMarketBean) data;
                    showImage(market.marketPic);
                    titleText.setText(market.marketName);
                    // Without canChooseMarket the button stays GONE with no listener from the
                    // reset above.
                    if (canChooseMarket) {
                        actionText.setVisibility(View.VISIBLE);
                        actionText.setText("切换门店");
                        actionText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Posts the shared CHOICE_EVENT constant each time, not a new
                                // object per tap.
                                EventBus.getDefault().post(ChoiceMarketEvent.CHOICE_EVENT);
                            }
                        });
                    }
                    break;
                }
                case TYPE_INFO: {
                    GoShoppingMarketBean market = (GoShoppingMarketBean) data;
                    titleText.setText("门店信息");
                    // Address and hours are each optional; a lone address keeps its trailing
                    // newline until trim, e.g. "地址：A\n" shows as "地址：A".
                    if (!TextUtils.isEmpty(market.marketAddress)) {
                        content.append("地址：").append(market.marketAddress).append('\n');
                    }
                    if (!TextUtils.isEmpty(market.openingHours)) {
                        content.append("营业时间：").append(market.openingHours);
                    }
                    break;
                }
                case TYPE_MARQUEE: {
                    GoShoppingMarqueeBean marquee = (GoShoppingMarqueeBean) data;
                    titleText.setText("商户动态");
                    if (marquee.data != null) {
                        for (GoShoppingMarqueeBean.MarqueeListBean item : marquee.data) {
                            content.append(item.shopName).append("：").append(item.marqueeDesc).append('\n');
                        }
                    }
                    break;
                }
                case TYPE_WIFI: {
                    GoShoppingMarketBean market = (GoShoppingMarketBean) data;
                    // A market with a null or empty wifi list hides this row even though its data
                    // is not null; the content was already cleared above.
                    if (market.marketWifis == null || market.marketWifis.isEmpty()) {
                        setShown(false);
                        return;
                    }
                    titleText.setText("免费WiFi");
                    for (GoShoppingMarketBean.wifiBean wifi : market.marketWifis) {
                        content.append(wifi.wifiName).append("  密码：").append(wifi.wifiPsd).append('\n');
                    }
                    break;
                }
                case TYPE_RESOURCES: {
                    // Unchecked cast: data must be a List of listResourceBean. Only the first
                    // resource's image is shown, and an empty list leaves a shown but blank row.
                    List<GoShoppingMarketBean.listResourceBean> resources = (List<GoShoppingMarketBean.listResourceBean>) data;
                    if (!resources.isEmpty()) {
                        showImage(resources.get(0).imgUrl);
                    }
                    break;
                }
                case TYPE_GOOD_SHOPS: {
                    // One line per tag: the tag name, then its shops joined by 、, each using
                    // shopShowName unless it is empty, e.g. shops with show name 甲 and plain name
                    // B under tag T give "T：甲、B".
                    List<GoodShopListBean> groups = (List<GoodShopListBean>) data;
                    titleText.setText("好店推荐");
                    for (GoodShopListBean group : groups) {
                        content.append(group.tagName).append("：");
                        if (group.shopList != null) {
                            for (int i = 0; i < group.shopList.size(); i++) {
                                if (i > 0) {
                                    content.append("、");
                                }
                                GoodShopListBean.ShopListBean shop = group.shopList.get(i);
                                content.append(TextUtils.isEmpty(shop.shopShowName) ? shop.shopName : shop.shopShowName);
                            }
                        }
                        content.append('\n');
                    }
                    break;
                }
                // Unknown view types are hidden rather than bound.
                default:
                    setShown(false);
                    return;
            }
            // trim removes the newline left after the last line of every list section.
            contentText.setText(content.toString().trim());
        }
    }
}
