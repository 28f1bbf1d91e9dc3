/*
 * Builds plain TextView lines for order goods, one line per CartGoodsBean, inside a given
 * LinearLayout. fill clears the layout and then adds a line for each item. addLine appends a
 * single line without clearing, so a caller that uses it directly must clear the layout first, as
 * GoodsAdapter's holder does.
 */
package com.calvonor.mainapp.business.cart.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvonor.mainapp.frame.bean.cart.CartGoodsBean;
import com.calvonor.mainapp.frame.utils.PriceFormatter;

import java.util.List;

/**
 * Fills the goods lines of an order row: sku, colour and spec, price and quantity. With
 * stagePrices the first-step (deposit) and second-step payments are shown instead of the price.
 */
final class OrderGoodsRows {

    private OrderGoodsRows() {
    }

    /**
     * A null list only clears the layout.
     */
    static void fill(LinearLayout goodsLayout, List<CartGoodsBean> goodsList, boolean stagePrices) {
        goodsLayout.removeAllViews();
        if (goodsList == null) {
            return;
        }
        for (CartGoodsBean goods : goodsList) {
            addLine(goodsLayout, goods, stagePrices);
        }
    }

    static void addLine(LinearLayout goodsLayout, CartGoodsBean goods, boolean stagePrices) {
        Context context = goodsLayout.getContext();
        TextView line = new TextView(context);
        line.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        // A 6dp top gap converted to pixels for the screen's density; for example, at density 2.0
        // it becomes 12px.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, context.getResources().getDisplayMetrics());
        line.setPadding(0, pad, 0, 0);
        StringBuilder text = new StringBuilder();
        // Each part is added only when present, and every part after the sku starts on a new line.
        if (!TextUtils.isEmpty(goods.getSku())) {
            text.append(goods.getSku());
        }
        if (goods.getColor() != null && !TextUtils.isEmpty(goods.getColor().value)) {
            text.append("\n颜色：").append(goods.getColor().value);
        }
        if (goods.getStandard() != null && !TextUtils.isEmpty(goods.getStandard().standard)) {
            text.append("\n规格：").append(goods.getStandard().standard);
            // The unit follows the spec value directly, with no space between them.
            if (!TextUtils.isEmpty(goods.getStandard().standardUnit)) {
                text.append(goods.getStandard().standardUnit);
            }
        }
        // In stage mode both payments are always shown, whatever nowPrice holds; otherwise the
        // price line appears only when nowPrice is not null.
        if (stagePrices) {
            text.append("\n首付款：¥").append(PriceFormatter.formatPrice(goods.getFirstStepPay()))
                    .append("  尾款：¥").append(PriceFormatter.formatPrice(goods.getSecondStepPay()));
        } else if (goods.getNowPrice() != null) {
            text.append("\n¥").append(PriceFormatter.format(goods.getNowPrice()));
        }
        // The quantity follows two spaces at the end of whichever line came last.
        text.append("  x").append(goods.getNumber());
        line.setText(text);
        goodsLayout.addView(line);
    }
}
