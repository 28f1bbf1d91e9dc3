/*
 * Shows a picture's product dots as a list of name chips built from the filter text layout, each
 * only as wide as its text. The adapter holds one selected position that every holder reads and
 * writes, because the holder is an inner, non-static class. A tap stores the tapped position and
 * rebinds every row, so only that row shows as selected. It then calls the optional listener with
 * the position.
 */
package com.calvonor.mainapp.business.design.decorationcontent.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.design.decorationcotent.SoftDecorationDetailBean.SpaceHxAppVoListBean.SoftSpaceImageHxAppVosBean.ImageDotHxAppVosBean;
import com.calvonor.middlelib.frame.base.adapter.BaseViewHolder;
import com.calvonor.middlelib.frame.base.adapter.recycler.BaseRecyclerAdapter;

import java.util.List;

/**
 * The product dots of one picture, as a row of names under it. Each view carries its position as
 * its tag; a tap selects the dot and tells the listener.
 */
public class ImageDotAdapter extends BaseRecyclerAdapter<ImageDotHxAppVosBean> {

    public interface OnDotClickListener {
        void onDotClick(int position);
    }

    private OnDotClickListener onDotClickListener;
    /**
     * -1 means no dot is selected, so no row shows as selected until the first tap.
     */
    private int selectedPosition = -1;

    public ImageDotAdapter(Context context, List<ImageDotHxAppVosBean> list) {
        super(context, list);
    }

    public void setOnDotClickListener(OnDotClickListener onDotClickListener) {
        this.onDotClickListener = onDotClickListener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflateView(R.layout.item_filter_text, parent);
        // The width is overridden after inflation so each chip wraps its name. This relies on
        // inflateView returning a view that already has layout params.
        view.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        return new DotHolder(view);
    }

    class DotHolder extends BaseViewHolder<ImageDotHxAppVosBean> {
        final TextView nameView;

        DotHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_title);
        }

        @Override
        public void bindData(final int position, List<ImageDotHxAppVosBean> list) {
            // The tag holds the bound position, so a view can be mapped back to its dot without
            // the holder.
            itemView.setTag(position);
            nameView.setText(list.get(position).getDotName());
            // Selection is set on every bind. After a tap on row 2 following row 0, the full
            // rebind clears row 0 and marks row 2.
            itemView.setSelected(position == selectedPosition);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedPosition = position;
                    // Rebinding the whole list is what clears the previously selected row.
                    notifyDataSetChanged();
                    // The listener is optional; without one, a tap only moves the selection.
                    if (onDotClickListener != null) {
                        onDotClickListener.onDotClick(position);
                    }
                }
            });
        }
    }
}
