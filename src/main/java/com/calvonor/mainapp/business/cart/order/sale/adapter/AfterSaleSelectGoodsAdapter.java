/*
 * Feeds a RecyclerView of order items that can be chosen for after-sale service, each row showing
 * a goods image and a price. The adapter only inflates holder_after_sale_select_goods rows, and
 * the binding is done in the holder. The holder casts each list entry to OrderItemInfoVo, so the
 * list given to the constructor must hold only that type.
 */
package com.calvonor.mainapp.business.cart.order.sale.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.library.frame.utils.ImageUtil;
import com.calvonor.library.frame.utils.NumberUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.cart.order.OrderItemInfoVo;

import java.util.List;

public class AfterSaleSelectGoodsAdapter extends BaseRecyclerAdapter {

    public AfterSaleSelectGoodsAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public BaseViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AfterSaleGoodsHolder(inflate(R.layout.holder_after_sale_select_goods, parent));
    }

    public class AfterSaleGoodsHolder extends BaseViewHold {

        public SimpleDraweeView goodsImage;

        public TextView priceText;


        public AfterSaleGoodsHolder(View itemView) {
            super(itemView);
            goodsImage = itemView.findViewById(R.id.sdv_goods);
            priceText = itemView.findViewById(R.id.tv_price);
        }

        @Override
        public void onBindViewHolder(int position, List list) {
            OrderItemInfoVo vo = (OrderItemInfoVo) list.get(position);
            // The image URI is built by ImageUtil.getDPUri with 90 and 90 as its size arguments.
            goodsImage.setImageURI(ImageUtil.getDPUri(vo.imgUrl, 90, 90));

            // The yuan sign is added here, and NumberUtil.getPdtPrice formats the number itself.
            priceText.setText("¥" + NumberUtil.getPdtPrice(vo.salePrice));
        }
    }

}
