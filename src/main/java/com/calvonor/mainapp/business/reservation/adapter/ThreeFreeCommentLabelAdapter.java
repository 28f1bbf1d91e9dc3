/*
 * Shows each label of a three-free service appraisal as a toggleable text item, with the selection
 * stored on the label bean itself. Every position uses the same holder. A bind copies the name and
 * selected flag into the view. A click flips the bean's flag, mirrors it on the view and notifies
 * the adapter, so every row rebinds from its bean.
 */
package com.calvonor.mainapp.business.reservation.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.appointment.ThreeFreeServiceAppraiseInfoBean;

import java.util.List;

/**
 * 类描述：三免评价中标签适配器
 */
public class ThreeFreeCommentLabelAdapter extends BaseRecyclerAdapter {

    public ThreeFreeCommentLabelAdapter(Context context, List mData) {
        super(context, mData);
    }

    @Override
    public BaseViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShopLabelHolder(inflate(R.layout.item_threefree_comment_label, parent));
    }

    public class ShopLabelHolder extends BaseViewHold<ThreeFreeServiceAppraiseInfoBean.LabelListBean.LabelBean> {
        public TextView labelView;

        public ShopLabelHolder(View itemView) {
            super(itemView);
            labelView = (TextView) itemView.findViewById(R.id.tv_label);
        }

        @Override
        public void onBindViewHolder(int position, List<ThreeFreeServiceAppraiseInfoBean.LabelListBean.LabelBean> data) {
            final ThreeFreeServiceAppraiseInfoBean.LabelListBean.LabelBean label = data.get(position);
            // A null entry is skipped entirely, so a recycled view keeps the text, state and
            // listener from its previous bind.
            if(label != null) {
                String content = label.getLabelName();
                // An empty name clears whatever text the view already holds.
                if(!TextUtils.isEmpty(content)) {
                    labelView.setText(content);
                } else {
                    labelView.setText("");
                }
                // The view's selected state always mirrors the bean's flag after a bind.
                labelView.setSelected(label.isSelected());
                labelView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The bean is flipped before notifyDataSetChanged, so the rebind it
                        // triggers reads the new value.
                        label.setSelected(!label.isSelected());
                        labelView.setSelected(label.isSelected());
                        notifyDataSetChanged();
                    }
                });
            }
        }
    }
}
