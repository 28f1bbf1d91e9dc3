/*
 * Feeds a list of name strings to an AdapterView grid, one text cell per name, and reuses recycled
 * cells where it can. getItem returns the name itself and the item id is the position.
 */
package com.calvonor.mainapp.business.design.decorationcontent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calvonor.mainapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Names of a filter panel grid (sorts or styles), one cell each.
 */
public class StyleGridAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final List<String> names;

    public StyleGridAdapter(Context context, List<String> names) {
        this.inflater = LayoutInflater.from(context);
        // A null list becomes an empty one, so the grid shows no cells instead of throwing.
        this.names = names != null ? names : new ArrayList<String>();
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public Object getItem(int position) {
        return names.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated only when there is no recycled one. The text is set on every call
        // because a recycled cell still shows its previous name.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_filter_text, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(names.get(position));
        return convertView;
    }
}
