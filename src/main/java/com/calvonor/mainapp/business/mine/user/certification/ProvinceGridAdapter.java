/*
 * Feeds an AdapterView grid from a raw List, showing each item through String.valueOf in a centred
 * TextView made in code. A recycled view is reused only when it is a TextView; otherwise a new one
 * is made.
 */
package com.calvonor.mainapp.business.mine.user.certification;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Grid of the province abbreviations of car plates; each cell shows one.
 */
public class ProvinceGridAdapter extends BaseAdapter {

    private final Context context;
    private final List list;

    public ProvinceGridAdapter(Context context, List list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list gives an empty grid. getItem and getView need a non-null list, but the
        // AdapterView asks them only for positions below this count.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        // A reused view already has its gravity and padding, so only its text is set again.
        if (convertView instanceof TextView) {
            textView = (TextView) convertView;
        } else {
            textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            // Converts 8dp to pixels for the top and bottom padding. At density 2.0 this is 16 px,
            // and the cast drops any fraction.
            int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
            textView.setPadding(0, padding, 0, padding);
        }
        textView.setText(String.valueOf(list.get(position)));
        return textView;
    }
}
