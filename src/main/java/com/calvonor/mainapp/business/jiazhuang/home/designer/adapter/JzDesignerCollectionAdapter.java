/*
 * Flattens numbered sections of items into one RecyclerView list, with an optional empty row at
 * the end. Sections live in a TreeMap, so rows run in ascending section number whatever order
 * setData or addData are called in. getItemCount, getItemViewType and onBindViewHolder each
 * rebuild the flat list from the sections, so they stay in step with the map without any cached
 * offsets. Of the data methods, only showEmptyView redraws. A caller must call
 * notifyDataSetChanged after clearData, setData or addData.
 */
package com.calvonor.mainapp.business.jiazhuang.home.designer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.DefaultNothingHolder;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.jz.home.JzHomeCollectBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Rows of a designer collection, kept in numbered sections (the screen puts the collection itself
 * in section 1 and its loaded items in section 2); the rows run through the sections in order of
 * their numbers. showEmptyView adds an empty row after them.
 */
public class JzDesignerCollectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_EMPTY = 1;

    private final Context context;
    /**
     * Key order gives row order: setting section 2 before section 1 still shows section 1's rows
     * first.
     */
    private final Map<Integer, List> sections = new TreeMap<>();
    /**
     * Set only by showEmptyView. It is cleared by clearData and setData, and by addData only when
     * addData creates the section.
     */
    private boolean showEmpty;

    public JzDesignerCollectionAdapter(Context context) {
        this.context = context;
    }

    /** Drops every section. */
    public void clearData() {
        // Does not redraw; the caller has to notify the adapter.
        sections.clear();
        showEmpty = false;
    }

    /** Items of section index, or null if it has none. */
    public List getData(int index) {
        return sections.get(index);
    }

    /** Replaces the items of section index. */
    public void setData(int index, List list) {
        // Copies the list, so later changes to the caller's list do not reach the adapter, and
        // addData can append without touching the caller's list. A null list stores an empty
        // section.
        sections.put(index, list != null ? new ArrayList(list) : new ArrayList());
        showEmpty = false;
    }

    /** Appends items to section index. */
    public void addData(int index, List list) {
        // An absent section is created through setData, as a copy. An existing section is extended
        // in place, and appending null to it does nothing.
        List items = sections.get(index);
        if (items == null) {
            setData(index, list);
        } else if (list != null) {
            items.addAll(list);
        }
    }

    /** Adds an empty row after the sections and redraws. */
    public void showEmptyView() {
        showEmpty = true;
        notifyDataSetChanged();
    }

    /**
     * Concatenates sections in key order: section 1 holding [a, b] and section 2 holding [c] give
     * [a, b, c]. The list is built anew on each call, so every count, type lookup and bind walks
     * all items.
     */
    private List<Object> rows() {
        List<Object> rows = new ArrayList<>();
        for (List items : sections.values()) {
            rows.addAll(items);
        }
        return rows;
    }

    @Override
    public int getItemCount() {
        // Example: 3 items with showEmpty set give 4 rows, with the empty row at position 3.
        return rows().size() + (showEmpty ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // A position past the items can only be the trailing empty row.
        return position < rows().size() ? TYPE_ITEM : TYPE_EMPTY;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            return new DefaultNothingHolder(android.view.LayoutInflater.from(context)
                    .inflate(R.layout.xf_empty_view, parent, false));
        }
        return new RowHolder(android.view.LayoutInflater.from(context)
                .inflate(R.layout.item_attention_collect, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The empty row's holder is not a RowHolder and has nothing to bind.
        if (holder instanceof RowHolder) {
            ((RowHolder) holder).onBindViewHolder(position, rows());
        }
    }

    /**
     * Static, so the holder keeps no reference to the adapter. The selection image is hidden once,
     * at creation, rather than on each bind.
     */
    static class RowHolder extends BaseViewHold<Object> {
        final TextView titleView;
        final TextView descView;

        RowHolder(View itemView) {
            super(itemView);
            itemView.findViewById(R.id.img_select).setVisibility(View.GONE);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
        }

        @Override
        public void onBindViewHolder(int position, List<Object> dataList) {
            Object item = dataList.get(position);
            // Collection beans show their id, so id 7 shows "#7". Any other item shows its
            // String.valueOf text, and null shows as blank.
            if (item instanceof JzHomeCollectBean) {
                titleView.setText("#" + ((JzHomeCollectBean) item).getId());
            } else {
                titleView.setText(item == null ? "" : String.valueOf(item));
            }
            // Cleared so a recycled row keeps no old description.
            descView.setText("");
        }
    }
}
