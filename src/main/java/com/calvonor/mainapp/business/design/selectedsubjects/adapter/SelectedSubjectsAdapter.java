/*
 * Built on the library's BeanWrapper adapter, not the middlelib one. Each wrapper carries its own
 * view type and a data object, and every view type gets a SubjectHolder on item_selected_subject.
 */
package com.calvonor.mainapp.business.design.selectedsubjects.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calvonor.library.frame.base.BeanWrapper;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.design.bean.SelectedSubjectsBean;

import java.util.List;

/**
 * Cells of the selected-subjects grid: each wrapper holds a SelectedSubjectsBean shown with its
 * cover, title and description.
 */
public class SelectedSubjectsAdapter extends BaseRecyclerAdapter<BeanWrapper> {

    public SelectedSubjectsAdapter(Context context, List<BeanWrapper> data) {
        super(context, data);
    }

    /** Redraws the grid after its data changed. */
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the wrapper, but onCreateViewHolder_2 builds the same holder for any
        // type.
        return mData.get(position).viewType;
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        // viewType is not read, so all cells share one layout.
        return new SubjectHolder(inflate(R.layout.item_selected_subject, parent));
    }

    static class SubjectHolder extends BaseViewHold<BeanWrapper> {
        final ImageView coverView;
        final TextView titleView;
        final TextView descriptionView;

        SubjectHolder(View itemView) {
            super(itemView);
            coverView = (ImageView) itemView.findViewById(R.id.iv_subject_cover);
            titleView = (TextView) itemView.findViewById(R.id.tv_subject_title);
            descriptionView = (TextView) itemView.findViewById(R.id.tv_subject_description);
        }

        @Override
        public void onBindViewHolder(int position, List<BeanWrapper> dataList) {
            // Only SelectedSubjectsBean data is drawn; any other object, null included, returns
            // without touching the views.
            Object data = dataList.get(position).data;
            if (!(data instanceof SelectedSubjectsBean)) {
                return;
            }
            SelectedSubjectsBean subject = (SelectedSubjectsBean) data;
            // A TextView shows a null title or description as empty text.
            titleView.setText(subject.title);
            descriptionView.setText(subject.description);
            // The cover address loads through Glide, tied to the cell's context.
            Glide.with(itemView.getContext()).load(subject.cover).into(coverView);
        }
    }
}
