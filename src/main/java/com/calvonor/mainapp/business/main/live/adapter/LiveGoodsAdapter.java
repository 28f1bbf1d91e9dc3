/*
 * Binds live-room goods into the shared row layout. The picture goes to a Fresco SimpleDraweeView,
 * the product name to the title and the sale price to the description. notifyDataChanged redraws
 * all rows after the caller has changed the list.
 */
package com.calvonor.mainapp.business.main.live.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.live.LiveGoodsBean;
import com.facebook.drawee.view.SimpleDraweeView;
import java.util.List;

/**
 * Goods shown in a live room: picture, name and sale price.
 */
public class LiveGoodsAdapter extends BaseRecyclerAdapter<LiveGoodsBean> {

    private int state;

    public LiveGoodsAdapter(Context context, List<LiveGoodsBean> data) {
        super(context, data);
    }

    /** Redraws the list as its items now stand. */
    public void notifyDataChanged() {
        state = 0;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        return new ItemHolder(inflate(R.layout.item_attention_collect, parent));
    }

    static String text(Object value) {
        // Null becomes "" instead of the "null" that String.valueOf(Object) would give.
        return value == null ? "" : String.valueOf(value);
    }

    class ItemHolder extends BaseViewHold<LiveGoodsBean> {
        final View selectView;
        final SimpleDraweeView pictureView;
        final TextView titleView;
        final TextView descView;

        ItemHolder(View itemView) {
            super(itemView);
            selectView = itemView.findViewById(R.id.img_select);
            pictureView = itemView.findViewById(R.id.sdv_picture);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
        }

        @Override
        public void onBindViewHolder(int position, List<LiveGoodsBean> dataList) {
            LiveGoodsBean bean = dataList.get(position);
            // Hidden on each bind, because this list has no selection.
            selectView.setVisibility(View.GONE);
            String picture = bean.picUrl;
            // The picture is loaded only when the bean has an address; with none, the view is left
            // as it is.
            if (picture != null) {
                pictureView.setImageURI(picture);
            }
            titleView.setText(text(bean.pdtName));
            // The price is joined after the yen sign by plain string concatenation, so a salePrice
            // of 59.9 shows as "¥59.9"; it is not formatted to fixed decimals.
            descView.setText("¥" + bean.salePrice);
        }
    }
}
