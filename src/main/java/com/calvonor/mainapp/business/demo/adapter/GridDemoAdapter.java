/*
 * Grid version of the demo list that borrows ListDemoAdapter.TextHolder and the same
 * item_demo_text layout. Each cell reads as position, colon and the item's string form, for
 * example "3: 7" for value 7 at position 3.
 */
package com.calvonor.mainapp.business.demo.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;

import java.util.List;

/**
 * Demo grid: one text cell per item, showing the item's string form.
 */
public class GridDemoAdapter extends BaseRecyclerAdapter<Object> {

    public GridDemoAdapter(Context context, List<Object> items) {
        super(context, items);
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        return new ListDemoAdapter.TextHolder(inflate(R.layout.item_demo_text, parent));
    }
}
