/*
 * Feeds a list of sort option strings to an AdapterView, reusing rows through a ViewHolder stored
 * in the view's tag. setSelectedPosition stores the choice and redraws, and each bind colours its
 * row from that stored choice.
 */
package com.ralbetra.publicdata.app.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calvonor.library.R;

import java.util.List;

/**
 * The sort options of a product list; the chosen one is shown highlighted.
 */
public class SortAdapter extends BaseAdapter {

    private final Context context;
    private final List<String> items;
    /**
     * -1: none chosen, the rows keep the colour of the layout.
     */
    private int selectedPosition = -1;

    public SortAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are only stable while the list is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_default_drop_down, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The divider shows between rows only: with 3 options, positions 0 and 1 show it and
        // position 2 hides it.
        holder.divider.setVisibility(position != items.size() - 1 ? View.VISIBLE : View.GONE);
        holder.text.setText(items.get(position));
        // Once any option is chosen, the chosen row turns blue and the others gray. With -1 each
        // row gets back the colours saved in its holder.
        if (selectedPosition != -1) {
            holder.text.setTextColor(context.getResources().getColor(
                    selectedPosition == position ? R.color.main_blue : R.color.gray_666666));
        } else {
            holder.text.setTextColor(holder.defaultColors);
        }
        return convertView;
    }

    private static class ViewHolder {
        final TextView text;
        final View divider;
        final ColorStateList defaultColors;

        ViewHolder(View view) {
            text = (TextView) view.findViewById(R.id.text);
            // Saved before any recolouring so that a recycled row can be restored.
            defaultColors = text.getTextColors();
            divider = view.findViewById(R.id.driver);
        }
    }
}
