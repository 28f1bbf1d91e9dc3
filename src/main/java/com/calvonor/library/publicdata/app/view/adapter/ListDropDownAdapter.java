/*
 * Backs a drop-down list of plain strings, reusing rows through a ViewHolder kept in the view tag.
 * A divider sits under every row but the last, and the text colour marks the selected position.
 * setSelectedPosition stores the index and redraws the list, and bindView applies the text and the
 * colour for each row.
 */
package com.calvonor.library.publicdata.app.view.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calvonor.library.R;

import java.util.List;

public class ListDropDownAdapter extends BaseAdapter {

    public List<String> items;
    public Context context;
    public int selectedPosition = -1;

    public ListDropDownAdapter(Context context, List<String> data) {
        this.context = context;
        this.items = data;
    }

    /**
     * Rebinds rows so the highlight follows the new position; -1 gives the rows the layout's
     * colour again.
     */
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
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an item's id changes when items before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_default_drop_down, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        // Set on every bind because a recycled row may have been the last one before: with 3
        // items, only position 2 hides the divider.
        if (position != items.size() - 1) {
            viewHolder.driver.setVisibility(View.VISIBLE);
        } else {
            viewHolder.driver.setVisibility(View.GONE);
        }
        bindView(position, viewHolder);
        return convertView;
    }

    private void bindView(int position, ViewHolder viewHolder) {
        viewHolder.text.setText(items.get(position));
        if (selectedPosition != -1) {
            // With selectedPosition 1 of 4 rows, row 1 gets main_blue and rows 0, 2 and 3 get
            // gray_666666.
            if (selectedPosition == position) {
                viewHolder.text.setTextColor(context.getResources().getColor(R.color.main_blue));
            } else {
                viewHolder.text.setTextColor(context.getResources().getColor(R.color.gray_666666));
            }
        } else {
            viewHolder.text.setTextColor(viewHolder.defaultColors);
        }
    }

    public static class ViewHolder {
        public TextView text;
        public View driver;
        public ColorStateList defaultColors;

        public ViewHolder(View view) {
            this.text = (TextView) view.findViewById(R.id.text);
            // Saved before any colour is set, so it holds the layout's colours, which bindView
            // restores when nothing is selected.
            this.defaultColors = this.text.getTextColors();
            this.driver = view.findViewById(R.id.driver);
        }
    }
}
