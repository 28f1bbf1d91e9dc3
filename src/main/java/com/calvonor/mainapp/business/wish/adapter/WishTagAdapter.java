/*
 * Shows wish folders in item_wish_tag rows, each with the title, the size of the folder's uwoList,
 * and an arrow that appears only when the adapter is editable. A press goes to the
 * OnItemClickListener when one is set. Otherwise, on an editable adapter, it starts
 * DetailWishActivity with the whole folder as the "id" extra, and on a read-only one it does
 * nothing. editable is read at bind time for the arrow but at press time for the click, so a
 * change needs notifyDataChanged() to redraw the arrows.
 */
package com.calvonor.mainapp.business.wish.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.wish.DetailWishActivity;
import com.calvonor.mainapp.frame.bean.wish.WishTagBean;

import java.util.List;

/**
 * Wish folder rows: title and number of items. A press goes to the item click listener; on an
 * editable page without a listener it opens the folder's detail screen.
 */
public class WishTagAdapter extends BaseRecyclerAdapter<WishTagBean> {

    private boolean editable;
    private OnItemClickListener onItemClickListener;

    public WishTagAdapter(Context context, List<WishTagBean> data) {
        super(context, data);
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        return new TagHolder(inflate(R.layout.item_wish_tag, parent));
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    class TagHolder extends BaseViewHold<WishTagBean> {
        final TextView titleView;
        final TextView countView;
        final ImageView arrowView;

        TagHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            countView = itemView.findViewById(R.id.tv_count);
            arrowView = itemView.findViewById(R.id.iv_arrow);
        }

        @Override
        public void onBindViewHolder(final int position, List<WishTagBean> dataList) {
            final WishTagBean bean = dataList.get(position);
            titleView.setText(bean.title == null ? "" : bean.title);
            // A null uwoList counts as empty, so such a folder shows 0 followed by the suffix.
            countView.setText((bean.uwoList == null ? 0 : bean.uwoList.size()) + "个内容");
            arrowView.setVisibility(editable ? View.VISIBLE : View.GONE);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // The position passed on is the one captured when this row was last bound.
                        onItemClickListener.onItemClick(v, position);
                    } else if (editable) {
                        Intent intent = new Intent(mContext, DetailWishActivity.class);
                        // The bean itself goes in as the extra, so WishTagBean has to be
                        // Serializable or Parcelable for this putExtra overload to compile.
                        intent.putExtra("id", bean);
                        mContext.startActivity(intent);
                    }
                }
            });
        }
    }
}
