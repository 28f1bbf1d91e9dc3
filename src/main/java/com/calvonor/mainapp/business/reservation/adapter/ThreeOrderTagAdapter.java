/*
 * Renders comment labels as tags in a FlowLayout and tracks the choice in two places. The bean's
 * checked flag sets each tag's background and text colour, and the selectedLabels list is what
 * callers read through getSelectedLabels. A click updates both and asks the base adapter to
 * redraw. setDataList empties the list before handing new data to the base class.
 */
package com.calvonor.mainapp.business.reservation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.calvonor.library.frame.view.taglayout.FlowLayout;
import com.calvonor.library.frame.view.taglayout.TagAdapter;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.common.CommentLabelBean;

import java.util.ArrayList;
import java.util.List;

/**
 * ClassName ThreeOrderTagAdapter
 * Description: 三免订单评价标签适配器
 */
public class ThreeOrderTagAdapter extends TagAdapter {
    /**
     * Membership relies on List.contains and remove, which use the bean's equals. toggleSelection
     * never adds a label that is already present.
     */
    public List<CommentLabelBean.CommentLabelItemBean> selectedLabels;

    public ThreeOrderTagAdapter(Context context, List datas) {
        super(context, datas);
        selectedLabels = new ArrayList<>();
    }

    /**
     * Each call inflates a new TextView with attachToRoot false, leaving it to the FlowLayout to
     * add the view.
     */
    public View createTagView(FlowLayout parent, int position, final CommentLabelBean.CommentLabelItemBean model) {
        TextView nameView = (TextView) LayoutInflater.from(context).inflate(R.layout.three_order_comment_tag, parent, false);
        nameView.setText(model.getName());
        if (model.isChecked()) {
            nameView.setBackgroundResource(R.drawable.bg_comment_label_select);
            nameView.setTextColor(ContextCompat.getColor(context, R.color.dfaf7d));
        } else {
            nameView.setBackgroundResource(R.drawable.bg_comment_label_unselect);
            nameView.setTextColor(ContextCompat.getColor(context, R.color.gray_999999));
        }
        nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the list entry and the checked flag are flipped on each click, and
                // notifyDataChanged then rebuilds the tags so the colours follow the flag.
                toggleSelection(model);
                model.setChecked(!model.isChecked());
                notifyDataChanged();
            }
        });

        return nameView;
    }

    @Override
    public View getView(FlowLayout parent, int position, Object item) {
        // Items must be CommentLabelItemBean instances, or the cast throws ClassCastException.
        return createTagView(parent, position, (CommentLabelBean.CommentLabelItemBean) item);
    }

    @Override
    public void setDataList(List datas) {
        // The list is cleared first so labels from the previous data are not reported. The checked
        // flags on the new beans are not copied into the list.
        selectedLabels.clear();
        super.setDataList(datas);
    }

    /**
     * 更新列表中选中的标签
     */
    public void toggleSelection(CommentLabelBean.CommentLabelItemBean label) {
        // Example: the first call with label A adds it, a second call removes it, and a third adds
        // it again.
        if (selectedLabels.contains(label)) {
            selectedLabels.remove(label);
        } else {
            selectedLabels.add(label);
        }
    }

    /**
     * 获取选中的标签列表
     */
    public List<CommentLabelBean.CommentLabelItemBean> getSelectedLabels() {
        // Returns the field itself rather than a copy, so later clicks and setDataList calls
        // change the list the caller holds.
        return selectedLabels;
    }
}
