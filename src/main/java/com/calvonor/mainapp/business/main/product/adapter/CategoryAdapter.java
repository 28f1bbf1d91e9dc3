/*
 * A plain ListView-style adapter over sub category beans with no row layout: each row is a bare
 * TextView made from the context. setSelectedPosition stores the index and redraws the list.
 * getView marks only the row at that index as selected.
 */
package com.calvonor.mainapp.business.main.product.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calvonor.library.publicdata.search.bean.ProductSubCategoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Sub categories of the product list's category menu, one name per row; the selected row is
 * marked. No row is selected (-1) until setSelectedPosition is called.
 */
public class CategoryAdapter extends BaseAdapter {

    private final Context context;
    private final List<ProductSubCategoryBean> categories;
    private int selectedPosition = -1;

    public CategoryAdapter(Context context, List<ProductSubCategoryBean> categories) {
        this.context = context;
        // A null list becomes an empty one, so getCount returns 0 instead of failing.
        this.categories = categories != null ? categories : new ArrayList<ProductSubCategoryBean>();
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only if it is a TextView; anything else is replaced by a new
        // one.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        String name = categories.get(position).getCategoryName();
        row.setText(name == null ? "" : name);
        // Set on every row, so a reused row that was selected before is unmarked. The starting
        // value of -1 matches no row.
        row.setSelected(position == selectedPosition);
        return row;
    }
}
