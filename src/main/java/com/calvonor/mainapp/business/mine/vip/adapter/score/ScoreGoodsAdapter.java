/*
 * Binds each ScoreGoodsBean to one item_vip_row: a Fresco picture from imgPath, the name, the
 * remaining stock with its unit, and the cost in points. The adapter keeps no state beyond the
 * list it was given.
 */
package com.calvonor.mainapp.business.mine.vip.adapter.score;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.mine.vip.ScoreGoodsBean;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * Goods to exchange for points: picture, name, remaining stock and the points it costs. Clicks
 * are handled by the list.
 */
public class ScoreGoodsAdapter extends BaseRecyclerAdapter<ScoreGoodsBean> {

    public ScoreGoodsAdapter(Context context, List<ScoreGoodsBean> data) {
        super(context, data);
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        return new GoodsHolder(inflate(R.layout.item_vip_row, parent));
    }

    class GoodsHolder extends BaseViewHold<ScoreGoodsBean> {
        final SimpleDraweeView pictureView;
        final TextView titleView;
        final TextView descView;
        final TextView valueView;

        GoodsHolder(View itemView) {
            super(itemView);
            pictureView = itemView.findViewById(R.id.sdv_picture);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
            valueView = itemView.findViewById(R.id.tv_value);
        }

        @Override
        public void onBindViewHolder(int position, List<ScoreGoodsBean> dataList) {
            ScoreGoodsBean bean = dataList.get(position);
            // A null or empty path clears the picture so a reused row doesn't keep the previous
            // goods' image; the String cast selects the String overload of setImageURI.
            if (!TextUtils.isEmpty(bean.imgPath)) {
                pictureView.setImageURI(bean.imgPath);
            } else {
                pictureView.setImageURI((String) null);
            }
            titleView.setText(bean.name == null ? "" : bean.name);
            // A null unit is dropped, so remaining 5 with no unit reads as the stock prefix
            // followed by 5.
            descView.setText("剩余" + bean.remaining + (bean.unit == null ? "" : bean.unit));
            // costScore is appended as it is, followed by the points suffix.
            valueView.setText(bean.costScore + "积分");
        }
    }
}
