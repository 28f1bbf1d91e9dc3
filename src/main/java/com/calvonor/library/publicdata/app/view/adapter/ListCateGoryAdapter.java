/*
 * Backs a list of category rows, each showing a ProductSubCategoryBean's name. A divider sits
 * below every row but the last unless hideDivider is set, and the text colour marks the one
 * selected position. Callers set the selection with setSelectedPosition, which redraws the list.
 * getView reuses row views through a ViewHolder kept in the view tag, then hands off to bindView
 * for the text and the colour.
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
import com.calvonor.library.publicdata.search.bean.ProductSubCategoryBean;

import java.util.ArrayList;
import java.util.List;

public class ListCateGoryAdapter extends BaseAdapter {
    /**
     * The constructor replaces this with the caller's list, so the adapter reads that same list,
     * and a null list fails in getCount.
     */
    public List<ProductSubCategoryBean> categories = new ArrayList<>();
    public Context context;
    /**
     * -1 means nothing is selected. bindView then gives the rows the layout's colour.
     */
    public int selectedPosition = -1;

    public ListCateGoryAdapter(Context context, List<ProductSubCategoryBean> data) {
        this.context = context;
        this.categories = data;
    }

    /**
     * Read in getView on each bind, so a change shows only once rows are redrawn, for example
     * after notifyDataSetChanged.
     */
    public boolean hideDivider;

    public void setHideDivider(boolean hideDivider) {
        this.hideDivider = hideDivider;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Passing parent with attachToRoot false gives the row the list's layout params
            // without adding it to the parent here.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_default_drop_down2, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        if (!hideDivider) {
            // With 5 rows, positions 0 to 3 show the divider and position 4 hides it. The state is
            // set on every bind because a reused view keeps whatever it last had.
            if (position != categories.size() - 1) {
                viewHolder.driver.setVisibility(View.VISIBLE);
            } else {
                viewHolder.driver.setVisibility(View.GONE);
            }
        } else {
            viewHolder.driver.setVisibility(View.GONE);
        }

        bindView(position, viewHolder);
        return convertView;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return this.selectedPosition;
    }

    private void bindView(int position, ViewHolder viewHolder) {
        ProductSubCategoryBean str = categories.get(position);
        viewHolder.text.setText(str.getCategoryName());
        // With a selection, the chosen row turns main_blue and all others gray_666666:
        // selectedPosition 2 colours row 2 blue and rows 0, 1 and 3 gray.
        if (selectedPosition != -1) {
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
            // Captured right after inflation, before any bind sets a colour, so it keeps the
            // layout's original colours for the no-selection case.
            this.defaultColors = this.text.getTextColors();
            this.driver = view.findViewById(R.id.driver);
        }
    }
}
