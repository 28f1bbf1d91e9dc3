/*
 * Shows a seller's goods as product cells and, in the even layout mode, pads an odd-length list
 * with one filler cell so the count is even. getItemCount reports the padded count,
 * getItemViewType marks the extra last position as the footer, and onCreateViewHolder inflates
 * either the goods cell or the filler cell for that type. ShopGoodsViewHolder chooses among
 * group-buy, plain, discounted and presale price displays from the bean's flags and strings.
 * DefaultBottomViewHolder only sizes its image from the screen width.
 */
package com.calvonor.mainapp.business.reservation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.library.frame.constants.DeviceInfo;
import com.calvonor.library.frame.utils.ImageUtil;
import com.calvonor.library.frame.utils.NumberUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.product.ShopGoodsBean;
import com.calvonor.mainapp.frame.utils.DisplayUtil;

import java.math.BigDecimal;
import java.util.List;

/**
 * 商家商品列表的适配器
 */
public class ShopGoodsAdapter extends BaseRecyclerAdapter {

    /**
     * Starts at 0, the value of LAYOUT_MODE_EVEN, so padding is on until setLayoutMode is called.
     * getItemCount tests against the literal 0, so any nonzero value turns padding off.
     */
    public int layoutMode = 0;
    /**
     * View types returned by getItemViewType and read by onCreateViewHolder.
     */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_FOOTER = 1;
    //该模式下条目数补齐为偶数
    public static final int LAYOUT_MODE_EVEN = 0;
    public static final int LAYOUT_MODE_NORMAL = 1;

    public ShopGoodsAdapter(Context context, List mData) {
        super(context, mData);
    }

    //设置布局模式
    public void setLayoutMode(int layoutMode) {
        // No refresh is requested here, so a visible list only picks up the changed count after
        // the adapter is notified.
        this.layoutMode = layoutMode;
    }

    @Override
    public int getItemCount() {
        // Example: 5 items in mode 0 report 6 positions and 4 items report 4. In any other mode, 5
        // items stay 5.
        if (layoutMode == 0) {
            //数量为奇数时补一个底部视图
            return super.getItemCount() % 2 == 0 ? super.getItemCount() : super.getItemCount() + 1;
        } else {
            return super.getItemCount();
        }

    }

    @Override
    public int getItemViewType(int position) {
        // The size and count differ only when a filler was added, and then the footer is the last
        // position. Example: 5 items give a count of 6, so position 5 is TYPE_FOOTER and positions
        // 0 to 4 index mData directly.
        return mData.size() != getItemCount() && position == getItemCount() - 1 ? TYPE_FOOTER
                : TYPE_NORMAL;
    }

    @Override
    public BaseViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_NORMAL) {
            return new ShopGoodsViewHolder(inflate(R.layout.viewholder_shop_goods, parent));
        } else {
            return new DefaultBottomViewHolder(inflate(R.layout.viewholder_shop_goods_default, parent));
        }
    }

    //商品的ViewHolder
    public class ShopGoodsViewHolder extends BaseViewHold<ShopGoodsBean> {

        public SimpleDraweeView goodsImage;
        public TextView productName;//商品名称
        public TextView newPriceView;//现在的价格
        public TextView oldPriceView;//商品优惠前的价格
        public View rootView;
        public LinearLayout priceLayout;
        public ImageView promotionTag;// 促销标签

        public ShopGoodsViewHolder(View itemView) {
            super(itemView);
            goodsImage = (SimpleDraweeView) itemView.findViewById(R.id.sdv_img);
            productName = (TextView) itemView.findViewById(R.id.tv_product_name);
            newPriceView = (TextView) itemView.findViewById(R.id.tv_new_price);
            oldPriceView = (TextView) itemView.findViewById(R.id.tv_old_price);
            priceLayout = (LinearLayout) itemView.findViewById(R.id.ll_price);
            promotionTag = (ImageView) itemView.findViewById(R.id.goods_for_promotion);
            rootView = itemView;
        }

        /**
         * A null price becomes an empty string, so the isEmpty checks in onBindViewHolder treat a
         * missing price as absent. Any other price is formatted by NumberUtil.getPdtPrice.
         */
        private String formatPrice(BigDecimal price) {
            if(price == null){
                return "";
            }
            return NumberUtil.getPdtPrice(price);
        }

        @Override
        public void onBindViewHolder(int position, List<ShopGoodsBean> data) {
            ShopGoodsBean goodsBean = data.get(position);
            // Holders are reused, and later branches may set these views INVISIBLE, so both are
            // made visible again before each bind.
            oldPriceView.setVisibility(View.VISIBLE);
            priceLayout.setVisibility(View.VISIBLE);
            // The image is requested as a square at half the screen width.
            goodsImage.setImageURI(ImageUtil.getAdaptUri(goodsBean.pic_url, DeviceInfo.WIDTHPIXELS/2,DeviceInfo.WIDTHPIXELS/2));
            String salePrice;
            String discountPrice;
            salePrice = formatPrice(goodsBean.getSale_price());
            discountPrice = formatPrice(goodsBean.getDiscountPrice());
            // A pin_flag of 1 takes precedence over every other case. It shows the discount price
            // with the sale price struck through and returns early. Every branch that shows the
            // tag also prefixes the title with spaces.
            if (goodsBean.pin_flag == 1) {
                promotionTag.setVisibility(View.VISIBLE);
                promotionTag.setImageResource(R.mipmap.goods_for_pin);
                newPriceView.setText(String.format(mContext.getString(R.string.price_symbol_string), discountPrice));
                oldPriceView.setText(String.format(mContext.getString(R.string.price_symbol_string), salePrice));
                oldPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                productName.setText(TextUtils.isEmpty(goodsBean.title) ? "" : "     " + goodsBean.title);
                return;
            }
            // The regular-sale path needs an empty booking_amount and a dilationFlag other than 1.
            // Either a booking amount or a dilationFlag of 1 leads to the presale path.
            if (TextUtils.isEmpty(goodsBean.booking_amount) && goodsBean.dilationFlag != 1) {
                // An empty discount, or one whose formatted text equals the sale price, counts as
                // no discount.
                if (TextUtils.isEmpty(discountPrice) || discountPrice.equals(salePrice)) {
                    //没有预售也没有折扣，则正常显示商品
                    productName.setText(goodsBean.title);
                    promotionTag.setVisibility(View.GONE);
                    // Prices are shown only when show_only trims to "0". An empty or any other
                    // value hides the price row with INVISIBLE, so the row keeps its space.
                    if(!TextUtils.isEmpty(goodsBean.show_only) && goodsBean.show_only.trim().equals("0")){
                        String onLinePrice = formatPrice(goodsBean.getOnline_price());
                        // A missing online price, or one formatted as "0", shows the sale price
                        // alone and hides the struck-out price.
                        if (TextUtils.isEmpty(onLinePrice) || onLinePrice.equals("0")) {
                            newPriceView.setText(String.format(mContext.getString(R.string.price_symbol_string), salePrice));
                            oldPriceView.setVisibility(View.INVISIBLE);
                        } else {
                            newPriceView.setText(String.format(mContext.getString(R.string.price_symbol_string), onLinePrice));
                            oldPriceView.setText(String.format(mContext.getString(R.string.price_symbol_string), salePrice));
                            oldPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                            // When NumberUtil.compareTo returns true for the online and sale
                            // prices, the struck-out sale price is hidden and only the online
                            // price stays.
                            if (NumberUtil.compareTo(onLinePrice, salePrice)) {
                                oldPriceView.setVisibility(View.INVISIBLE);
                            }
                        }
                    }else{
                        priceLayout.setVisibility(View.INVISIBLE);
                    }

                } else {
                    // This is the discounted case: the discount price is shown with the original
                    // sale price struck through.
                    promotionTag.setVisibility(View.VISIBLE);
                    promotionTag.setImageResource(R.mipmap.goods_for_promotion);
                    newPriceView.setText(String.format(mContext.getString(R.string.price_symbol_string), discountPrice));
                    oldPriceView.setText(String.format(mContext.getString(R.string.price_symbol_string), salePrice));
                    oldPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    productName.setText(TextUtils.isEmpty(goodsBean.title) ? "" : "     " + goodsBean.title);
                }
            } else {
                //(限时预售&定金预售)
                promotionTag.setVisibility(View.VISIBLE);
                promotionTag.setImageResource(R.mipmap.goods_for_advance);
                // The dilationFlag 1 case shows the booking and promotion prices. Otherwise this
                // path was reached through a non-empty booking_amount and shows the discount and
                // sale prices.
                if (goodsBean.dilationFlag == 1) {
                    //定金预售
                    String bookingPrice = formatPrice(goodsBean.getBooking_price());
                    String promotionPrice = formatPrice(goodsBean.getSku_promotion_price());
                    SpannableStringBuilder builder1 = new SpannableStringBuilder(String.format(mContext.getString(R.string.booking_price_string), bookingPrice));
                    // The size and colour spans cover characters 0 to 2, so the formatted string
                    // must be at least two characters long. Otherwise setSpan throws. The size of
                    // 12 is in dip because the second argument is true.
                    builder1.setSpan(new AbsoluteSizeSpan(12, true), 0, 2,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    builder1.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 0, 2,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    newPriceView.setText(builder1);

                    SpannableStringBuilder builder2 = new SpannableStringBuilder(String.format(mContext.getString(R.string.promotion_price_string), promotionPrice));
                    builder2.setSpan(new AbsoluteSizeSpan(12, true), 0, 2,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    builder2.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 0, 2,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    // Only the strike-through bit is cleared and the other paint flags are kept,
                    // because this reused view may still carry the flag from an earlier bind in
                    // another branch.
                    oldPriceView.getPaint().setFlags(oldPriceView.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    oldPriceView.setText(builder2);
                } else {
                    //限时预售
                    newPriceView.setText(String.format(mContext.getString(R.string.price_symbol_string), discountPrice));
                    oldPriceView.setText(String.format(mContext.getString(R.string.price_symbol_string), salePrice));
                    oldPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                }
                // The title is set after either presale layout, with the same prefix used whenever
                // the tag is shown.
                productName.setText(TextUtils.isEmpty(goodsBean.title) ? "" : "     " + goodsBean.title);
            }


        }

    }

    /**
     * 商家商品的底部视图
     */
    public class DefaultBottomViewHolder extends BaseViewHold {
        public View imageView;

        public DefaultBottomViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageview);
        }

        @Override
        public void onBindViewHolder(int position, List data) {
            // The height is recomputed on every bind as half the screen width in pixels plus 60dp
            // converted to pixels. Example: a width of 1080 with dip2px turning 60dp into 180
            // gives 540 + 180 = 720.
            imageView.getLayoutParams().height = DeviceInfo.WIDTHPIXELS / 2 + DisplayUtil.dip2px(mContext, 60.0F);
        }
    }


}
