/*
 * Lays out the points page as sections, one per BeanWrapper, each with a title and a list of text
 * rows. The wrapper's viewType chooses the title and is reported as the view type, but every type
 * uses the same holder and layout. When the wrapper's data is a List, its elements supply the
 * rows.
 */
package com.calvonor.mainapp.business.mine.vip.adapter.recycler;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvonor.library.frame.base.BeanWrapper;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.mine.vip.ScoreGoodsBean;

import java.util.List;

/**
 * The parts of the points page, one wrapper each: view type 0 the mall gifts, view type 1 the
 * goods to exchange online (name and points per row).
 */
public class IntegralModuleAdapter extends BaseRecyclerAdapter<BeanWrapper> {

    public IntegralModuleAdapter(Context context, List<BeanWrapper> data) {
        super(context, data);
    }

    @Override
    public int getItemViewType(int position) {
        // Reports the wrapper's own viewType, so sections of different types are recycled
        // separately.
        return mData.get(position).viewType;
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        return new ModuleHolder(inflate(R.layout.item_vip_task_section, parent));
    }

    class ModuleHolder extends BaseViewHold<BeanWrapper> {
        final TextView titleView;
        final LinearLayout contentLayout;

        ModuleHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            contentLayout = itemView.findViewById(R.id.ll_content);
        }

        @Override
        public void onBindViewHolder(int position, List<BeanWrapper> dataList) {
            BeanWrapper wrapper = dataList.get(position);
            // Type 0 gets the gift title; any other value gets the exchange title.
            titleView.setText(wrapper.viewType == 0 ? "商场好礼" : "积分兑换");
            // Clears rows left by an earlier bind, since holders are reused.
            contentLayout.removeAllViews();
            if (!(wrapper.data instanceof List)) {
                return;
            }
            for (Object item : (List<?>) wrapper.data) {
                // Only ScoreGoodsBean elements become rows and the rest are skipped. Example: a
                // null name with costScore 120 gives four spaces, then 120 and the points suffix.
                if (item instanceof ScoreGoodsBean) {
                    ScoreGoodsBean goods = (ScoreGoodsBean) item;
                    TextView row = new TextView(mContext);
                    row.setText((goods.name == null ? "" : goods.name) + "    " + goods.costScore + "积分");
                    contentLayout.addView(row);
                }
            }
        }
    }
}
