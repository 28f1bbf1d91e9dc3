/*
 * Binds one ProductBean to a product row: city, shop name, title, image and a price split into
 * whole and decimal parts. A struck-through original price appears when the discount differs from
 * the sale price. The row's views are looked up once in the constructor and filled on each
 * onBindViewHolder call, with the view mode the adapter passes in. A click starts an Intent to a
 * named activity with a page address built from the product's SKU, and in view mode 1 it also
 * calls reportClick with the position and list size.
 */
package com.calvonor.library.publicdata.app.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calvonor.library.R;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.constants.DeviceInfo;
import com.calvonor.library.frame.utils.ImageUtil;
import com.calvonor.library.frame.utils.TextViewUtils;
import com.calvonor.library.publicdata.app.bean.ProductBean;
import com.calvonor.library.publicdata.app.constants.BaseUrlConstants;

import java.util.List;

public class SingleViewHold extends BaseViewHold {
    public Context context;
    public SimpleDraweeView image;
    public TextView productName;
    public TextView city;//城市
    public TextView shopName;//商店名称
    public TextView price;
    public TextView originalPrice;
    public TextView subfixPrice;
    /**
     * Copied from the adapter at construction and checked only on click, where the value 1 leads
     * to reportClick.
     */
    public int viewMode;

    public SingleViewHold(View view, Context context, int viewMode) {
        super(view);
        this.viewMode = viewMode;
        this.context = context;
        image = (SimpleDraweeView) view.findViewById(R.id.item_single_img);
        productName = (TextView) view.findViewById(R.id.item_single_productname);
        city = (TextView) view.findViewById(R.id.item_single_city);
        shopName = (TextView) view.findViewById(R.id.item_single_shopname);
        price = (TextView) view.findViewById(R.id.item_single_price1);
        originalPrice = (TextView) view.findViewById(R.id.item_single_price2);
        subfixPrice = (TextView) view.findViewById(R.id.item_single_subfixprice1);
        city.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBindViewHolder(final int position, final List list) {
        // The cast is unchecked, so the list must hold ProductBean items. A null entry skips all
        // binding, leaving whatever this reused row last showed, its click listener included.
        final ProductBean productBean = (ProductBean) list.get(position);
        if (productBean != null) {
            if (!TextUtils.isEmpty(productBean.getCity_name())) {
                city.setVisibility(View.VISIBLE);
                city.setText(productBean.getCity_name());
            } else {
                city.setVisibility(View.GONE);
            }

            // When the shop name is empty, the TextView is cleared.
            if (!TextUtils.isEmpty(productBean.getShop_name())) {
                shopName.setText(productBean.getShop_name());
            } else {
                shopName.setText("");
            }
            productName.setText(TextViewUtils.getText(productBean.getTitle()));
            if (productBean.getPic_url() != null) {
                // Requests the image at DeviceInfo.WIDTHPIXELS / 2 in both width and height: with
                // 1080 that is 540 by 540.
                image.setImageURI(ImageUtil.getImageUrl(productBean.getPic_url(), DeviceInfo.WIDTHPIXELS / 2, DeviceInfo.WIDTHPIXELS / 2));
            } else {
                // A null Uri clears the picture so a reused row does not keep the previous
                // product's image. The cast selects the Uri overload.
                image.setImageURI((Uri) null);
            }
            // The strike-through flag is added with OR so the paint's other flags stay set.
            // Repeating it on every bind changes nothing, since the bit is already on.
            originalPrice.getPaint().setAntiAlias(true);
            originalPrice.getPaint().setFlags(
                    originalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // The struck-through original price starts hidden. It is shown only when a sale price
            // exists and the discount price differs from it.
            originalPrice.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(productBean.getDiscountPrice())) {
                // Prefixing "" turns a null sale price into the text "null", so the comparison
                // never throws. Matching strings mean there is no discount to show, and the sale
                // price appears alone.
                String salePrice = "" + productBean.getSale_price();
                String DiscountPrice = "" + productBean.getDiscountPrice();
                if (salePrice.equals(DiscountPrice)) {
                    if (!TextUtils.isEmpty(productBean.getSale_price())) {
                        // Splits at the first dot and keeps the dot with the decimals: "12.5"
                        // shows "12" in price and ".5" in subfixPrice. A value with no dot gets
                        // ".00".
                        if (productBean.getSale_price().indexOf(".") != -1) {
                            int numPosition = productBean.getSale_price().indexOf(".");
                            String numBefore = productBean.getSale_price().substring(0, numPosition);
                            String numLater = productBean.getSale_price().substring(numPosition, productBean.getSale_price().length());
                            price.setText("" + numBefore);
                            subfixPrice.setText(numLater);
                        } else {
                            price.setText("" + productBean.getSale_price());
                            subfixPrice.setText(".00");
                        }
                    }
                } else {
                    originalPrice.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(DiscountPrice)) {
                        // Same split as the sale price: a discount of "9.90" shows "9" and ".90",
                        // and "15" shows "15" and ".00".
                        if (DiscountPrice.indexOf(".") != -1) {
                            int numPosition = DiscountPrice.indexOf(".");
                            String numBefore = DiscountPrice.substring(0, numPosition);
                            String numLater = DiscountPrice.substring(numPosition, DiscountPrice.length());
                            price.setText("" + numBefore);
                            subfixPrice.setText(numLater);
                        } else {
                            price.setText("" + DiscountPrice);
                            subfixPrice.setText(".00");
                        }
                    }
                    if (!TextUtils.isEmpty(productBean.getSale_price())) {
                        originalPrice.setText("\u00A5" + productBean.getSale_price());
                    } else {
                        originalPrice.setVisibility(View.GONE);
                    }
                }
            } else {
                // No discount price: the sale price is shown. If the sale price is empty too, both
                // price views are cleared.
                if (!TextUtils.isEmpty(productBean.getSale_price())) {
                    if (productBean.getSale_price().indexOf(".") != -1) {
                        int numPosition = productBean.getSale_price().indexOf(".");
                        String numBefore = productBean.getSale_price().substring(0, numPosition);
                        String numLater = productBean.getSale_price().substring(numPosition, productBean.getSale_price().length());
                        price.setText("" + numBefore);
                        subfixPrice.setText(numLater);
                    } else {
                        price.setText("" + productBean.getSale_price());
                        subfixPrice.setText(".00");
                    }
                } else {
                    price.setText("");
                    subfixPrice.setText("");
                }
            }
            // A new listener is set on each bind so the click uses this bind's product and
            // position. It captures list, so list.size() is read at click time, not at bind time.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // The activity is named only by a class-name string, so it is resolved at run
                    // time, and startActivity throws ActivityNotFoundException if no such activity
                    // exists.
                    intent.setClassName(context, "com.calvonor.mainapp.business.webview.HtmlActivity");
                    // The address is BaseUrlConstants.wapUrl plus "/shopGoods?id=" and the SKU:
                    // SKU 123 gives wapUrl + "/shopGoods?id=123", and a null SKU gives "id=null".
                    intent.putExtra("url", BaseUrlConstants.wapUrl + "/shopGoods?id=" + productBean.getPdt_sku());
                    intent.putExtra("title", "no_title");
                    context.startActivity(intent);
                    // Runs after the activity is started, and only when viewMode is exactly 1. Any
                    // other mode opens the page without it.
                    if (viewMode == 1) {
                        reportClick(productBean.getPdt_sku(), productBean.getPdt_name(), position, list.size());
                    }
                }
            });
        }
    }

    private void reportClick(String sku, String productName, int position, int itemCount) {
    }
}
