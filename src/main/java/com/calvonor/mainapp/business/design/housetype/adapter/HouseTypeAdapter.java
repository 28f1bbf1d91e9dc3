/*
 * Shows house type items as tag cells built through createItemHolder. Each cell reflects the
 * bean's isSelect flag at bind time, so a change to the flag shows only after that row is bound
 * again.
 */
package com.calvonor.mainapp.business.design.housetype.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.design.ask.adapter.BaseAskAdapter;
import com.calvonor.mainapp.frame.bean.design.housetype.ItemBean;
import com.calvonor.middlelib.frame.base.adapter.BaseViewHolder;

import java.util.List;

/**
 * House type cells: the type's tag, shown selected while the bean's isSelect is set.
 */
public class HouseTypeAdapter extends BaseAskAdapter<ItemBean> {

    public HouseTypeAdapter(Context context, RecyclerView recyclerView, List<ItemBean> list) {
        super(context, recyclerView, list);
    }

    @Override
    protected BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        return new TypeHolder(inflateView(R.layout.item_demo_text, parent));
    }

    /**
     * Holds only the tag text view; the selection is read from the bean and is not kept in the
     * holder.
     */
    static class TypeHolder extends BaseViewHolder<ItemBean> {
        final TextView tagView;

        TypeHolder(View itemView) {
            super(itemView);
            tagView = (TextView) itemView.findViewById(R.id.tv_title);
        }

        @Override
        public void bindData(int position, List<ItemBean> list) {
            ItemBean bean = list.get(position);
            tagView.setText(bean.tag == null ? "" : bean.tag);
            // Both the row and the text view get the selected state, so selector backgrounds or
            // text colours on either one follow isSelect.
            itemView.setSelected(bean.isSelect);
            tagView.setSelected(bean.isSelect);
        }
    }
}
