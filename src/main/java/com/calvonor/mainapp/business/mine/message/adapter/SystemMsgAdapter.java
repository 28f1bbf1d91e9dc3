/*
 * Fills the item_system_msg layout with SystemMsgNewBean rows via BaseRecyclerAdapter.
 * onCreateViewHolder_2 creates one MsgHolder per row. The holder finds its views once and writes
 * the bean's time, title and content on each bind.
 */
package com.calvonor.mainapp.business.mine.message.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.mine.system.SystemMsgNewBean;

import java.util.List;

/**
 * System messages. Each row shows the time, the title and the content; a
 * tap is handled by the list.
 */
public class SystemMsgAdapter extends BaseRecyclerAdapter<SystemMsgNewBean> {

    public SystemMsgAdapter(Context context, List<SystemMsgNewBean> data) {
        super(context, data);
    }

    /**
     * Redraws all rows at once, with no per-item change events. Call it after the backing list has
     * been edited.
     */
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        // There is one row type, so the viewType argument plays no part.
        return new MsgHolder(inflate(R.layout.item_system_msg, parent));
    }

    class MsgHolder extends BaseViewHold<SystemMsgNewBean> {
        /**
         * Resolved in the constructor, so each bind only sets text.
         */
        final TextView timeView;
        final TextView titleView;
        final TextView contentView;

        MsgHolder(View itemView) {
            super(itemView);
            timeView = itemView.findViewById(R.id.tv_time);
            titleView = itemView.findViewById(R.id.tv_title);
            contentView = itemView.findViewById(R.id.tv_content);
        }

        @Override
        public void onBindViewHolder(int position, List<SystemMsgNewBean> dataList) {
            // dataList and position come from the base adapter, so the index must be in range.
            SystemMsgNewBean bean = dataList.get(position);
            // Null strings are written as empty text, so every field is reset on every bind, even
            // when the holder is recycled.
            timeView.setText(bean.sendTime == null ? "" : bean.sendTime);
            titleView.setText(bean.title == null ? "" : bean.title);
            contentView.setText(bean.content == null ? "" : bean.content);
        }
    }
}
