/*
 * Builds the furnishing filter panel: getView makes each group row fresh, as a name label over a
 * three-column grid of the group's values. A tap records the pick in two shared maps, one keyed by
 * group position and one from type id to value id, which the screen reads through the getters. The
 * list of grids lets the screen reach the grids made so far. setGroups replaces the groups in
 * place and forgets the old grids.
 */
package com.calvonor.mainapp.business.main.consult.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvonor.mainapp.frame.bean.consult.DesignerFilterStairBean;
import com.mmall.jz.xf.widget.NoScrollGridview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Filter groups of the consult page's furnishing filter: one row per group, its name over a grid
 * of its values. A tap on a value makes it the pick of its group: selectedItems keeps the picked
 * position per group, selectedParams the picked value id under the group's type id.
 */
public class FilterGridAdapter extends BaseAdapter {

    private final Context context;
    private final List<DesignerFilterStairBean.DataMapBean> groups;
    /**
     * Keyed by the group's typeId as a string, with one entry per group; a later tap in the same
     * group overwrites it.
     */
    private final HashMap<String, Object> selectedParams = new HashMap<>();
    /**
     * Maps a group's position to the index of the value tapped in it.
     */
    private final HashMap<Integer, Integer> selectedItems = new HashMap<>();
    /** Every grid made by getView, so the screen can clear their checked values. */
    private final List<NoScrollGridview> gridViews = new ArrayList<>();

    public FilterGridAdapter(List<DesignerFilterStairBean.DataMapBean> groups, Context context) {
        this.context = context;
        // A null list becomes a new empty one. A given list is used itself, so setGroups also
        // changes the caller's list.
        this.groups = groups != null ? groups : new ArrayList<DesignerFilterStairBean.DataMapBean>();
    }

    /**
     * Shows these filter groups in place of the current ones.
     */
    public void setGroups(List<DesignerFilterStairBean.DataMapBean> list) {
        // Copies first, so a list that is the adapter's own is not emptied by the clear below
        // before it is added back.
        List<DesignerFilterStairBean.DataMapBean> copy = new ArrayList<>();
        if (list != null) {
            copy.addAll(list);
        }
        groups.clear();
        groups.addAll(copy);
        // The old grids are dropped because getView builds new ones for the new groups; the
        // selections in the two maps are kept.
        gridViews.clear();
        notifyDataSetChanged();
    }

    public HashMap<String, Object> getSelectedParams() {
        // Returns the live map, not a copy, so callers see later taps and can clear it.
        return selectedParams;
    }

    public HashMap<Integer, Integer> getSelectedItems() {
        return selectedItems;
    }

    public List<NoScrollGridview> getGridViews() {
        return gridViews;
    }

    @Override
    public int getCount() {
        return groups.size();
    }

    @Override
    public DesignerFilterStairBean.DataMapBean getItem(int position) {
        return groups.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final DesignerFilterStairBean.DataMapBean group = getItem(position);
        // convertView is not reused; every call builds a new row and a new grid.
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        TextView nameView = new TextView(context);
        nameView.setText(group.typeValue == null ? "" : group.typeValue);
        row.addView(nameView);
        List<String> values = new ArrayList<>();
        if (group.typeData != null) {
            for (DesignerFilterStairBean.DataMapBean.TypeDataBean item : group.typeData) {
                values.add(item.objectVal == null ? "" : item.objectVal);
            }
        }
        NoScrollGridview grid = new NoScrollGridview(context);
        grid.setNumColumns(3);
        grid.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, values));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
                selectedItems.put(position, index);
                // The value's objectId is stored under the group's typeId; for typeId 7, tapping a
                // value stores its objectId under the key "7".
                selectedParams.put(String.valueOf(group.typeId), group.typeData.get(index).objectId);
            }
        });
        row.addView(grid);
        // Removes any earlier grid made for this position, walking backwards so removals skip no
        // entries. This keeps at most one grid per position.
        for (int i = gridViews.size() - 1; i >= 0; i--) {
            if (Integer.valueOf(position).equals(gridViews.get(i).getTag())) {
                gridViews.remove(i);
            }
        }
        // The tag is the boxed position, which the equals check above matches against.
        grid.setTag(position);
        gridViews.add(grid);
        return row;
    }
}
