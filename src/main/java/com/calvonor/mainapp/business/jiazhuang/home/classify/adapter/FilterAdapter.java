/*
 * Feeds a grid with dictionary entries, one plain TextView per entry showing its value. setData
 * swaps in the whole list and redraws. Both setData and the constructor replace null with an empty
 * list, so getCount and getItem never work on a null list.
 */
package com.calvonor.mainapp.business.jiazhuang.home.classify.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calvonor.mainapp.frame.bean.jz.designer.JzDataDictBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Options of the style or house-type filter grid: one cell per dictionary entry, showing its value.
 */
public class FilterAdapter extends BaseAdapter {

    private final Context context;
    private List<JzDataDictBean> data;

    public FilterAdapter(List<JzDataDictBean> data, Context context) {
        this.context = context;
        this.data = data != null ? data : new ArrayList<JzDataDictBean>();
    }

    /** Shows the options of another filter. */
    public void setData(List<JzDataDictBean> data) {
        this.data = data != null ? data : new ArrayList<JzDataDictBean>();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public JzDataDictBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids follow list order and are not tied to an entry
        // across setData calls.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled view when it is a TextView; otherwise builds a bare one, with no
        // layout inflated.
        TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        String value = getItem(position).getObjectVal();
        // A null value shows as blank, which also clears any text left in a reused cell.
        cell.setText(value == null ? "" : value);
        return cell;
    }
}
