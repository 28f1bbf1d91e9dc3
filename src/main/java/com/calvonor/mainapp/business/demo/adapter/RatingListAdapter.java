/*
 * ListView adapter with a fixed row count and no data list. A row's position serves as its item,
 * its id, its label and its star count.
 */
package com.calvonor.mainapp.business.demo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.view.CustomRatingbar;

/**
 * Demo rows of CustomRatingbar for a ListView: row i shows i stars (0 to 5), read-only.
 */
public class RatingListAdapter extends BaseAdapter {
    /**
     * Six rows give positions 0 to 5, one for each star count the demo shows.
     */
    private static final int ROW_COUNT = 6;

    private final LayoutInflater inflater;

    public RatingListAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return ROW_COUNT;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled views are reused, so the label, rating and click state are set again on every
        // call and nothing from an earlier row remains.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_demo_rating, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(String.valueOf(position));
        CustomRatingbar ratingbar = (CustomRatingbar) convertView.findViewById(R.id.ratingbar);
        ratingbar.setStarRating(position);
        ratingbar.setClickable(false);
        return convertView;
    }
}
