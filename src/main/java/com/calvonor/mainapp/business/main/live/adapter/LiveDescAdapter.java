/*
 * Shows a live product's description rows from BeanWrapper items, and each wrapper's viewType
 * picks its row kind. getItemViewType reads that viewType. onCreateViewHolder_2 turns TYPE_EMPTY
 * and TYPE_ERROR into plain state pages and every other type into a RowHolder. A RowHolder prints
 * the wrapper's data as text.
 */
package com.calvonor.mainapp.business.main.live.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvonor.library.frame.base.BeanWrapper;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.DefaultNothingHolder;
import com.calvonor.mainapp.R;

import java.util.List;

/**
 * Description rows of a live product. Items are BeanWrappers whose data is the text or picture address of the row.
 */
public class LiveDescAdapter extends BaseRecyclerAdapter<BeanWrapper> {

    /** Row types this adapter adds itself, after the screen's own view types. */
    public static final int TYPE_EMPTY = 101;
    public static final int TYPE_ERROR = 102;

    public LiveDescAdapter(Context context, List<BeanWrapper> data) {
        super(context, data);
    }

    private void showState(int viewType) {
        BeanWrapper wrapper = new BeanWrapper();
        wrapper.viewType = viewType;
        mData.add(wrapper);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The wrapper's own viewType is used unchanged as the row type, so the caller must set it
        // on every item.
        return mData.get(position).viewType;
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        // For example, a wrapper with viewType 101 gets the empty-page layout, 102 the
        // server-error layout, and any other value a text row.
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
            // The selection mark is hidden once, when the holder is made, because this holder only
            // ever serves text rows.
            itemView.findViewById(R.id.img_select).setVisibility(View.GONE);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
        }

        @Override
        public void onBindViewHolder(int position, List<BeanWrapper> dataList) {
            BeanWrapper wrapper = dataList.get(position);
            Object data = wrapper.data;
            titleView.setText(text(data));
            // The description is cleared because a recycled holder may still show text from its
            // earlier row.
            descView.setText("");
        }
    }
}
