/*
 * Binds one product line of an order: name, spec text, optional pricing unit, quantity, two prices
 * and a thumbnail, all from the OrderListSubBean at the given position.
 */
package com.calvonor.mainapp.business.mine.order.adapter.holder;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.utils.NumberUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.cart.util.CartAttrUtils;
import com.calvonor.mainapp.business.mine.track.ImageScaleManage;
import com.calvonor.mainapp.frame.bean.mine.order.OrderListSubBean;

import java.util.List;

public class OrderGoodsViewHolder extends BaseViewHold<OrderListSubBean> {
    public TextView productDescText, productNameText, salePriceText, quantityText, unitPriceText,unitText;
    public SimpleDraweeView productImage;

    public OrderGoodsViewHolder(View itemView) {
        super(itemView);

        productImage = itemView.findViewById(R.id.img_cart_child);
        productNameText = itemView.findViewById(R.id.tv_cart_product_name);
        productDescText = itemView.findViewById(R.id.tv_cart_product_desc);
        salePriceText = itemView.findViewById(R.id.tv_cart_product_price);
        unitPriceText = itemView.findViewById(R.id.tv_cart_product_price2);
        quantityText = itemView.findViewById(R.id.tv_cart_product_num);
        unitText = itemView.findViewById(R.id.tv_cart_unit);
    }

    @Override
    public void onBindViewHolder(int position, List<OrderListSubBean> list) {
        // String.format with "%s" turns a null productName into the text "null" rather than
        // throwing.
        productNameText.setText(String.format("%s", list.get(position).productName));
        OrderListSubBean bean = list.get(position);
        // Only goods with goodsType 1 and saleChannel 1 get a spec built from color, size and
        // itemAttributesVos; every other combination joins color, size and sizeUnit.
        if (bean.goodsType == 1 && bean.saleChannel == 1) {
            productDescText.setText(CartAttrUtils.formatSpecWithAttrs(bean.color,bean.size,bean.itemAttributesVos));
        } else {
            productDescText.setText(CartAttrUtils.joinSpec(bean.color, bean.size, bean.sizeUnit));
        }
        // Both branches set visibility so a reused holder does not keep the unit row from an
        // earlier item.
        if(bean.unitIsShow){
            unitText.setVisibility(View.VISIBLE);
            unitText.setText("计价单位: "+ bean.unitName);
        }else{
            unitText.setVisibility(View.GONE);
        }
        // A quantity of 3 shows as "x3". Both prices go through NumberUtil.getPdtPrice and get a
        // "¥" prefix.
        quantityText.setText("x" + list.get(position).quantity);
        salePriceText.setText("¥" + NumberUtil.getPdtPrice(list.get(position).salePrice));
        unitPriceText.setText("¥" + NumberUtil.getPdtPrice(list.get(position).unitPrice));
        // The image URI comes from ImageScaleManage.getPicUrlThumbUri applied to imgUrl.
        productImage.setImageURI(ImageScaleManage.getPicUrlThumbUri(list.get(position).imgUrl));
    }
}
