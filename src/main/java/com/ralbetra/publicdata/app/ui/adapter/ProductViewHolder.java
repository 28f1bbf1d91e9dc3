/*
 * Binds one ProductBean to a recycled row and resets every view it may have changed earlier. The
 * price goes through showPrice, which splits it at the decimal point. A tap starts the web page
 * activity, named by string, with the product's detail address and sku. Rows created with itemType
 * 1 also send sku, name, position and list size to ComponentRegistry.
 */
package com.ralbetra.publicdata.app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.calvonor.library.R;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.constants.DeviceInfo;
import com.calvonor.library.frame.utils.ImageUtil;
import com.calvonor.library.frame.utils.TextViewUtils;
import com.calvonor.middlelib.frame.base.component.ComponentRegistry;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ralbetra.publicdata.app.bean.ProductBean;
import com.ralbetra.publicdata.app.config.AppKeys;

import java.util.HashMap;
import java.util.List;

/**
 * One product of the list or grid: picture, name, shop, city and price (the sale price, or the
 * discount price with the sale price struck through). A tap opens the product detail page.
 */
public class ProductViewHolder extends BaseViewHold<ProductBean> {
    private final Context context;
    private final SimpleDraweeView image;
    private final TextView productName;
    private final TextView city;
    private final TextView shopName;
    private final TextView price;
    private final TextView originalPrice;
    private final TextView subfixPrice;
    /**
     * 1: taps are also reported to the statistics component.
     */
    private final int itemType;

    public ProductViewHolder(View view, Context context, int itemType) {
        super(view);
        this.context = context;
        this.itemType = itemType;
        image = (SimpleDraweeView) view.findViewById(R.id.item_single_img);
        productName = (TextView) view.findViewById(R.id.item_single_productname);
        city = (TextView) view.findViewById(R.id.item_single_city);
        shopName = (TextView) view.findViewById(R.id.item_single_shopname);
        price = (TextView) view.findViewById(R.id.item_single_price1);
        originalPrice = (TextView) view.findViewById(R.id.item_single_price2);
        subfixPrice = (TextView) view.findViewById(R.id.item_single_subfixprice1);
        // The strike-through is ORed into the existing paint flags once here, because the holder
        // is reused and the flag is never cleared.
        originalPrice.getPaint().setAntiAlias(true);
        originalPrice.getPaint().setFlags(originalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    public void onBindViewHolder(final int position, final List<ProductBean> list) {
        final ProductBean productBean = list.get(position);
        // A null entry returns early, so the row keeps whatever the previous bind showed.
        if (productBean == null) {
            return;
        }
        if (!TextUtils.isEmpty(productBean.getCity_name())) {
            city.setVisibility(View.VISIBLE);
            city.setText(productBean.getCity_name());
        } else {
            city.setVisibility(View.GONE);
        }
        shopName.setText(productBean.getShop_name() == null ? "" : productBean.getShop_name());
        productName.setText(TextViewUtils.getText(productBean.getTitle()));
        if (productBean.getPic_url() != null) {
            // The image is requested at half the screen width in both dimensions.
            image.setImageURI(ImageUtil.getImageUrl(productBean.getPic_url(), DeviceInfo.WIDTHPIXELS / 2, DeviceInfo.WIDTHPIXELS / 2));
        } else {
            image.setImageURI((Uri) null);
        }
        // Hidden first on every bind, so a recycled row never shows the struck price of a
        // different product.
        originalPrice.setVisibility(View.GONE);
        String salePrice = productBean.getSale_price();
        String discountPrice = productBean.getDiscountPrice();
        // With discount "99" and sale "129", the row shows 99 with "¥129" struck through. An empty
        // discount, or one equal to the sale price, shows the sale price alone.
        if (!TextUtils.isEmpty(discountPrice) && !discountPrice.equals(salePrice)) {
            showPrice(discountPrice);
            // If the sale price is empty, the struck price stays hidden, although its text is
            // still set.
            originalPrice.setVisibility(TextUtils.isEmpty(salePrice) ? View.GONE : View.VISIBLE);
            originalPrice.setText("\u00A5" + salePrice);
        } else {
            showPrice(salePrice);
        }
        // The listener is replaced on each bind so it captures this bean and position. list.size()
        // is read at tap time.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The activity is named by string, so a renamed or missing class only fails when
                // startActivity runs.
                intent.setClassName(context, "com.calvonor.mainapp.business.webview.HtmlActivity");
                intent.putExtra("url", AppKeys.PRODUCT_DETAIL_URL + productBean.getPdt_sku());
                intent.putExtra("title", "no_title");
                context.startActivity(intent);
                if (itemType == 1) {
                    HashMap<String, Object> data = new HashMap<>();
                    data.put("sku", productBean.getPdt_sku());
                    data.put("name", productBean.getPdt_name());
                    data.put("position", position);
                    data.put("count", list.size());
                    // Reported under the class name of the hosting context, with null as the
                    // second argument.
                    ComponentRegistry.report(context.getClass().getName(), null, data);
                }
            }
        });
    }

    /**
     * Shows a price split at its first '.': "129.5" as "129" and ".5", "88" as "88" and ".00".
     * An empty price clears the views.
     */
    private void showPrice(String value) {
        if (TextUtils.isEmpty(value)) {
            price.setText("");
            subfixPrice.setText("");
            return;
        }
        // Only the first '.' splits the price, and decimals are neither rounded nor padded:
        // "12.345" gives "12" and ".345", and "5." gives "5" and ".".
        int dot = value.indexOf(".");
        if (dot != -1) {
            price.setText(value.substring(0, dot));
            subfixPrice.setText(value.substring(dot));
        } else {
            price.setText(value);
            subfixPrice.setText(".00");
        }
    }
}
