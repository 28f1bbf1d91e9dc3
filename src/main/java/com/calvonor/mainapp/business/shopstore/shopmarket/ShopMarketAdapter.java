/*
 * Rows are dispatched by the wrapper's viewType. getItemViewType returns it, onCreateViewHolder_2
 * builds a MarketsHolder for the markets list and a SectionHolder for every other type, and each
 * holder's bind casts the wrapper's data to the type that viewType implies. Both holders hide a
 * row with no content through setShown, which collapses its height as well as its visibility. A
 * section therefore keeps its list position but takes no space. Rows are recycled, so each bind
 * resets the views it touches before filling them.
 */
package com.calvonor.mainapp.business.shopstore.shopmarket;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calvonor.content.repository.bean.market.MarketPositionBean;
import com.calvonor.library.frame.base.BeanWrapper;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.library.frame.utils.ImageUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.shopstore.goshopping.GoShoppingActivity;
import com.calvonor.mainapp.frame.bean.market.GoodShopListBean;
import com.calvonor.mainapp.frame.bean.market.ShopMarketAdvertisementBean;
import com.calvonor.mainapp.frame.bean.market.ShopMarketBean;

import java.util.List;

/**
 * Sections of a city's shop-market page, one BeanWrapper each: viewType 1 the carousel (a list of
 * ShopMarketAdvertisementBean, first picture shown), 2 the brands (a list of GoodShopListBean),
 * 3 the marketing block (ShopMarketBean), 4 the city's markets (a list of MarketPositionBean.DataBean;
 * a tap opens that market's go-shopping page), 0 a placeholder. A section without data is not
 * shown.
 */
public class ShopMarketAdapter extends BaseRecyclerAdapter<BeanWrapper> {

    /**
     * These values decide both the holder class and how a wrapper's data is cast when bound, so a
     * wrapper's data must match its viewType.
     */
    public static final int TYPE_PLACEHOLDER = 0;
    public static final int TYPE_CAROUSEL = 1;
    public static final int TYPE_BRANDS = 2;
    public static final int TYPE_MARKETING = 3;
    public static final int TYPE_MARKETS = 4;

    public ShopMarketAdapter(Context context, List<BeanWrapper> data) {
        super(context, data);
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).viewType;
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        // Only TYPE_MARKETS gets its own layout; placeholder, carousel, brands, marketing and any
        // other value share the section layout.
        if (viewType == TYPE_MARKETS) {
            return new MarketsHolder(inflate(R.layout.item_shop_market_list, parent));
        }
        return new SectionHolder(inflate(R.layout.item_go_shopping_section, parent));
    }

    /**
     * Hides a row by setting its layout height to 0 and its visibility to GONE, and shows it by
     * restoring WRAP_CONTENT and VISIBLE. When the view has no layout params yet, only the
     * visibility changes.
     */
    private static void setShown(View itemView, boolean shown) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        if (params != null) {
            params.height = shown ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
            itemView.setLayoutParams(params);
        }
        itemView.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    class SectionHolder extends BaseViewHold<BeanWrapper> {
        final SimpleDraweeView imageView;
        final TextView titleText;
        final TextView contentText;

        SectionHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img_section);
            titleText = itemView.findViewById(R.id.tv_section_title);
            contentText = itemView.findViewById(R.id.tv_section_content);
            // The section layout's action view is hidden once at creation because none of these
            // sections uses it.
            itemView.findViewById(R.id.tv_section_action).setVisibility(View.GONE);
        }

        private void showImage(String url) {
            // A null or empty url hides the image instead of loading nothing into it.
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
            // Placeholder rows and rows with null data are collapsed, whatever their type.
            if (data == null || wrapper.viewType == TYPE_PLACEHOLDER) {
                setShown(itemView, false);
                return;
            }
            setShown(itemView, true);
            // A reused holder may still show the previous section's image and title, so both are
            // cleared before filling; a carousel row keeps an empty title.
            imageView.setVisibility(View.GONE);
            titleText.setText("");
            StringBuilder content = new StringBuilder();
            if (wrapper.viewType == TYPE_CAROUSEL) {
                List<ShopMarketAdvertisementBean> ads = (List<ShopMarketAdvertisementBean>) data;
                if (ads.isEmpty()) {
                    setShown(itemView, false);
                    return;
                }
                // Only the first advertisement is shown, and a null description becomes empty
                // text.
                showImage(ads.get(0).imgUrl);
                content.append(ads.get(0).description == null ? "" : ads.get(0).description);
            } else if (wrapper.viewType == TYPE_BRANDS) {
                if (((List<GoodShopListBean>) data).isEmpty()) {
                    setShown(itemView, false);
                    return;
                }
                // Example: a group "A" with shops x and y, then a group "B" with a null shopList,
                // builds "A：x、y\nB：\n", which the final trim turns into "A：x、y\nB：".
                titleText.setText("经营品牌");
                for (GoodShopListBean group : (List<GoodShopListBean>) data) {
                    content.append(group.tagName).append("：");
                    if (group.shopList != null) {
                        for (int i = 0; i < group.shopList.size(); i++) {
                            if (i > 0) {
                                content.append("、");
                            }
                            content.append(group.shopList.get(i).shopName);
                        }
                    }
                    content.append('\n');
                }
            } else if (wrapper.viewType == TYPE_MARKETING) {
                ShopMarketBean market = (ShopMarketBean) data;
                titleText.setText("商场营销");
                // The coupon supplies the image and the first line, and the shop the second. With
                // both null, only the title is shown.
                if (market.coupon != null) {
                    showImage(market.coupon.coverImage);
                    content.append(market.coupon.title).append('\n');
                }
                if (market.shop != null) {
                    content.append(market.shop.title).append('\n');
                }
            }
            // Trimming drops the trailing newline that each appended line ends with.
            contentText.setText(content.toString().trim());
        }
    }

    class MarketsHolder extends BaseViewHold<BeanWrapper> {
        final LinearLayout marketLayout;

        MarketsHolder(View itemView) {
            super(itemView);
            marketLayout = itemView.findViewById(R.id.ll_market_list);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(int position, List<BeanWrapper> dataList) {
            List<MarketPositionBean.DataBean> markets = (List<MarketPositionBean.DataBean>) dataList.get(position).data;
            // Markets added by an earlier bind of this recycled row are removed first, so an empty
            // or null list leaves nothing behind.
            marketLayout.removeAllViews();
            if (markets == null || markets.isEmpty()) {
                setShown(itemView, false);
                return;
            }
            setShown(itemView, true);
            // A new TextView is built for every market on each bind. It holds the name, then the
            // address and description on their own lines, with empty ones skipped.
            for (final MarketPositionBean.DataBean market : markets) {
                TextView marketText = new TextView(mContext);
                StringBuilder text = new StringBuilder(market.getMarket_name() == null ? "" : market.getMarket_name());
                if (!TextUtils.isEmpty(market.getMarket_address())) {
                    text.append('\n').append(market.getMarket_address());
                }
                if (!TextUtils.isEmpty(market.getMarketDesc())) {
                    text.append('\n').append(market.getMarketDesc());
                }
                marketText.setText(text.toString());
                // setPadding takes pixels, so this spacing does not scale with screen density.
                marketText.setPadding(0, 12, 0, 12);
                // The final loop variable is captured, so each row's tap opens the go-shopping
                // page with its own market id.
                marketText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, GoShoppingActivity.class);
                        intent.putExtra(GoShoppingActivity.MARKET_ID_KEY, market.getId());
                        mContext.startActivity(intent);
                    }
                });
                marketLayout.addView(marketText);
            }
        }
    }
}
