/*
 * Feeds one column of the category filter to an AdapterView, reusing rows through a ViewHolder
 * kept in the view's tag. Each bind recomputes the divider and text colour from the current
 * selection and sub-category flag, because a recycled row still carries the state of its last
 * position.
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
import com.calvonor.library.publicdata.search.bean.ProductSubCategoryBean;

import java.util.List;

/**
 * One column of the two-level category filter: the categories (left) or the sub-categories of
 * the chosen one (right, setSubCategory(true)); the chosen row is highlighted.
 */
public class CategoryAdapter extends BaseAdapter {

    private final Context context;
    private final List<ProductSubCategoryBean> categories;
    /**
     * -1: none chosen, the rows keep the colour of the layout.
     */
    private int selectedPosition = -1;
    /**
     * The sub-category column shows its rows without dividers.
     */
    private boolean subCategory;

    public CategoryAdapter(Context context, List<ProductSubCategoryBean> categories) {
        this.context = context;
        this.categories = categories;
    }

    public void setSubCategory(boolean subCategory) {
        this.subCategory = subCategory;
        // Redraws the visible rows so every divider is recomputed.
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Pass -1 to clear the highlight and restore each row's layout colour.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Object getItem(int position) {
        return categories.get(position);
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_default_drop_down2, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The divider shows between rows only: with 4 categories, positions 0 to 2 show it and
        // position 3 hides it. In sub-category mode every row hides it.
        holder.divider.setVisibility(!subCategory && position != categories.size() - 1 ? View.VISIBLE : View.GONE);
        holder.text.setText(categories.get(position).getCategoryName());
        // Once any row is chosen, all rows are recoloured: the chosen one blue and the others
        // gray. With -1 the saved layout colours come back.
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
            // Captured at inflation, before any setTextColor, so a recycled row can return to its
            // layout colours.
            defaultColors = text.getTextColors();
            divider = view.findViewById(R.id.driver);
        }
    }
}
