/*
 * A plain BaseAdapter over a list of sort names. Each row is a bare TextView, built from the
 * context, that shows the name at its position.
 */
package com.calvonor.mainapp.business.main.product.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Sort options of a list page (default, most booked, best rated...), one name per row.
 */
public class ProductSortAdapter extends BaseAdapter {

    private final Context context;
    private final List<String> names;

    public ProductSortAdapter(Context context, List<String> names) {
        this.context = context;
        // A null list becomes an empty one, so the adapter has no rows instead of failing.
        this.names = names != null ? names : new ArrayList<String>();
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public String getItem(int position) {
        return names.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is a TextView; otherwise a new one is made.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        row.setText(getItem(position));
        return row;
    }
}
