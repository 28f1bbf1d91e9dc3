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
import com.calvonor.mainapp.frame.bean.jz.seneschal.ProjectCheckListBean;
import com.calvonor.mainapp.frame.bean.jz.seneschal.ProjectCheckListHeadBean;

import java.util.List;

/**
 * Check items of a construction node. Items are BeanWrappers: an optional header (viewType 1, the node with its progress) and check rows (viewType 2, a ProjectCheckListBean record), plus an empty or load-error row.
 */
public class ProjectCheckListAdapter extends BaseRecyclerAdapter<BeanWrapper> {

    /** Row types this adapter adds itself, after the screen's own view types. */
    public static final int TYPE_EMPTY = 101;
    public static final int TYPE_ERROR = 102;

    public ProjectCheckListAdapter(Context context, List<BeanWrapper> data) {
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
            bind(dataList.get(position), titleView, descView);
        }
    }

    /** Fills one row's title and description from its item. */
    void bind(BeanWrapper wrapper, TextView titleView, TextView descView) {
        Object data = wrapper.data;
        if (data instanceof ProjectCheckListHeadBean) {
            ProjectCheckListHeadBean head = (ProjectCheckListHeadBean) data;
            titleView.setText(text(head.nodeValue) + " " + text(head.finishPercent));
            descView.setText(text(head.conclusion));
        } else if (data instanceof ProjectCheckListBean.RecordsBean) {
            ProjectCheckListBean.RecordsBean record = (ProjectCheckListBean.RecordsBean) data;
            titleView.setText(text(record.inspectionItem));
            descView.setText(text(record.basicRequirements) + "\n" + text(record.trackingDate));
        } else {
            titleView.setText("");
            descView.setText("");
        }
    }
}
