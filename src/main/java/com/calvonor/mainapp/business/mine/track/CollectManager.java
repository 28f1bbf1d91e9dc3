package com.calvonor.mainapp.business.mine.track;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonor.mainapp.frame.bean.mine.track.AttentionCollectBean;

import java.util.List;

/**
 * Selection of the rows of a collections list in edit mode.
 */
public class CollectManager {

    private CollectManager() {
    }

    /** Marks every row selected and redraws the list. */
    public static void selectAll(List<AttentionCollectBean> list, RecyclerView.Adapter<?> adapter) {
        setSelected(list, adapter, true);
    }

    /** Clears every row's selection and redraws the list. */
    public static void unselectAll(List<AttentionCollectBean> list, RecyclerView.Adapter<?> adapter) {
        setSelected(list, adapter, false);
    }

    private static void setSelected(List<AttentionCollectBean> list, RecyclerView.Adapter<?> adapter, boolean selected) {
        if (list != null) {
            for (AttentionCollectBean bean : list) {
                bean.isSelect = selected;
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
