/*
 * Builds the product comparison table column by column: the outer list holds one list of cell
 * texts per compared product, and each inner list becomes a vertical column of inflated
 * holder_product_compare cells. Columns are plain LinearLayouts made in code. Binding rebuilds a
 * column's cells from scratch, so a column can hold any number of cells.
 */
package com.calvonor.mainapp.business.mine.shoppinglist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calvonor.mainapp.R;

import java.util.List;

/**
 * Columns of the product comparison table: one column per compared product, holding one cell
 * (holder_product_compare) per head key, in the order of the title column beside the list.
 */
public class ProductCompareAdapter extends RecyclerView.Adapter<ProductCompareAdapter.ColumnHolder> {

    private final List<List<String>> columns;
    private final Context context;

    public ProductCompareAdapter(List<List<String>> columns, Context context) {
        this.columns = columns;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null column list shows an empty table instead of failing.
        return columns == null ? 0 : columns.size();
    }

    @NonNull
    @Override
    public ColumnHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        // Wrap content in both directions makes each column as wide as its widest cell and as tall
        // as its cells together.
        column.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ColumnHolder(column);
    }

    @Override
    public void onBindViewHolder(@NonNull ColumnHolder holder, int position) {
        LinearLayout column = (LinearLayout) holder.itemView;
        // A recycled column still holds the cells of the column it last showed. Clearing them
        // first stops cells from piling up: a three-cell column rebound for another product would
        // otherwise grow to six cells.
        column.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> cells = columns.get(position);
        for (int i = 0; i < cells.size(); i++) {
            View cellView = inflater.inflate(R.layout.holder_product_compare, column, false);
            // As in the title column, only the first cell shows its split line.
            cellView.findViewById(R.id.split_line).setVisibility(i == 0 ? View.VISIBLE : View.GONE);
            ((TextView) cellView.findViewById(R.id.content)).setText(cells.get(i));
            column.addView(cellView);
        }
    }

    static class ColumnHolder extends RecyclerView.ViewHolder {
        ColumnHolder(View itemView) {
            super(itemView);
        }
    }
}
