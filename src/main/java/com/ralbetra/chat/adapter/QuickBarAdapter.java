/*
 * Fills a grid with one icon cell per QuickBarItemBean, taking each cell's picture from the bean's
 * resource id; setData only swaps the list reference, so the grid redraws only after
 * notifyDataSetChanged.
 */
package com.ralbetra.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ralbetra.chat.R;
import com.ralbetra.chat.bean.QuickBarItemBean;

import java.util.List;

/**
 * The icons of the quick bar as it is now (grid at the top of the quick bar settings).
 */
public class QuickBarAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    /**
     * May be null; getCount then reports 0, so the grid asks for no cells.
     */
    private List<QuickBarItemBean> data;

    public QuickBarAdapter(Context context, List<QuickBarItemBean> data) {
        this.inflater = LayoutInflater.from(context);
        this.data = data;
    }

    public void setData(List<QuickBarItemBean> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names a slot, not a particular bean.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Inflates item_quick_bar only when the grid has no recycled cell to hand over; the icon
        // is reset either way, because a recycled cell still shows its previous item's picture.
        if (view == null) {
            view = inflater.inflate(R.layout.item_quick_bar, parent, false);
        }
        ImageView icon = (ImageView) view.findViewById(R.id.item_bar);
        icon.setImageResource(data.get(position).getItemResId());
        return view;
    }
}
