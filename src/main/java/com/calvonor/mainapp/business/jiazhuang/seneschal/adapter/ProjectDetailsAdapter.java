package com.calvonor.mainapp.business.jiazhuang.seneschal.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvonor.library.frame.base.BeanWrapper;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.DefaultNothingHolder;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.jz.seneschal.ProjectDetailsBean;

import java.util.List;

/**
 * Details of a check item. Items are BeanWrappers: the item (a ProjectDetailsBean), its tracking records (viewType 2, TrackingForCVoListBean) and a fold row (viewType 1, no data) standing for the records left out, plus an empty or load-error row.
 */
public class ProjectDetailsAdapter extends BaseRecyclerAdapter<BeanWrapper> {

    /** Row types this adapter adds itself, after the screen's own view types. */
    public static final int TYPE_EMPTY = 101;
    public static final int TYPE_ERROR = 102;

    public ProjectDetailsAdapter(Context context, List<BeanWrapper> data) {
        super(context, data);
    }

    /** Adds the empty row after the current items and redraws. */
    public void showEmpty() {
        showState(TYPE_EMPTY);
    }

    /** Adds the load-error row after the current items and redraws. */
    public void showError() {
        showState(TYPE_ERROR);
    }

    private void showState(int viewType) {
        BeanWrapper wrapper = new BeanWrapper();
        wrapper.viewType = viewType;
        mData.add(wrapper);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).viewType;
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            return new DefaultNothingHolder(inflate(R.layout.xf_empty_view, parent));
        }
        if (viewType == TYPE_ERROR) {
            return new DefaultNothingHolder(inflate(R.layout.xf_server_error_view, parent));
        }
        return new RowHolder(inflate(R.layout.item_attention_collect, parent));
    }

    static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    class RowHolder extends BaseViewHold<BeanWrapper> {
        final TextView titleView;
        final TextView descView;

        RowHolder(View itemView) {
            super(itemView);
            itemView.findViewById(R.id.img_select).setVisibility(View.GONE);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
        }

        @Override
        public void onBindViewHolder(int position, List<BeanWrapper> dataList) {
            BeanWrapper wrapper = dataList.get(position);
            Object data = wrapper.data;
            if (data instanceof ProjectDetailsBean) {
                ProjectDetailsBean item = (ProjectDetailsBean) data;
                titleView.setText(text(item.inspectionItem));
                descView.setText(text(item.basicRequirements) + "\n" + text(item.trackingDate));
            } else if (data instanceof ProjectDetailsBean.TrackingForCVoListBean) {
                ProjectDetailsBean.TrackingForCVoListBean tracking = (ProjectDetailsBean.TrackingForCVoListBean) data;
                titleView.setText(text(tracking.checkDate));
                descView.setText(text(tracking.conclusion) + " " + text(tracking.rectPart));
            } else {
                titleView.setText(wrapper.viewType == 1 ? "…" : "");
                descView.setText("");
            }
        }
    }
}
