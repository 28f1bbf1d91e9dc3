/*
 * Lists the style groups of the classify filter panel by name and reports taps to a
 * FilterSelectCallback host. Each ItemHolder sets its click listener once, at creation. The
 * listener looks up the tapped group by the holder's current adapter position at click time, so a
 * reused holder reports the group it shows now. A tap first tells the host which position and name
 * were picked. It then records the name under the group's index as that level's selection.
 */
package com.calvonor.mainapp.business.jiazhuang.home.classify.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.jiazhuang.callback.FilterSelectCallback;
import com.calvonor.mainapp.frame.bean.consult.DesignerFilterStairBean;
import java.util.List;

/**
 * Style groups of the classify filter panel; a tap on a group records it with the host as the pick of that level.
 */
public class ClassifyStyleAdapter extends BaseRecyclerAdapter<DesignerFilterStairBean.DataMapBean> {

    /**
     * May be null; taps are then ignored.
     */
    private final FilterSelectCallback callback;

    public ClassifyStyleAdapter(Context context, List<DesignerFilterStairBean.DataMapBean> data, FilterSelectCallback callback) {
        super(context, data);
        this.callback = callback;
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        return new ItemHolder(inflate(R.layout.item_attention_collect, parent));
    }

    static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    class ItemHolder extends BaseViewHold<DesignerFilterStairBean.DataMapBean> {
        final View selectView;
        final TextView titleView;
        final TextView descView;

        ItemHolder(View itemView) {
            super(itemView);
            selectView = itemView.findViewById(R.id.img_select);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
            // Set in the constructor rather than in onBindViewHolder, so each holder gets a single
            // listener that reads the position when clicked.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns -1 (NO_POSITION) while the holder is detached or
                    // the data is changing. The range check drops such taps and any position past
                    // the end of mData.
                    int position = getAdapterPosition();
                    if (callback != null && position >= 0 && position < mData.size()) {
                        DesignerFilterStairBean.DataMapBean group = mData.get(position);
                        // The host hears onItemSelected with the list position first. Then
                        // addSelection is called, keyed by group.index rather than by the list
                        // position.
                        callback.onItemSelected(position, group.typeValue);
                        callback.addSelection(group.index, group.typeValue);
                    }
                }
            });
        }

        @Override
        public void onBindViewHolder(int position, List<DesignerFilterStairBean.DataMapBean> dataList) {
            DesignerFilterStairBean.DataMapBean bean = dataList.get(position);
            selectView.setVisibility(View.GONE);
            titleView.setText(text(bean.typeValue));
            // Cleared so a recycled row shows no description left from its previous group.
            descView.setText("");
        }
    }
}
