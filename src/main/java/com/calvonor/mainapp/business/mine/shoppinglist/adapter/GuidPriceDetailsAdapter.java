package com.calvonor.mainapp.business.mine.shoppinglist.adapter;

import android.content.Context;

import com.calvonor.mainapp.frame.bean.BeanWrapper;

import java.util.List;

/**
 * The scanned guide price's goods item: its pictures and the item with its memo, as on the
 * shopping list's goods details.
 */
public class GuidPriceDetailsAdapter extends ProductDetailsAdapter {

    public GuidPriceDetailsAdapter(List<BeanWrapper> items, Context context) {
        super(items, context);
    }

    /** Redraws the rows as the items now stand. */
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    public void startEditMemo() {
        startEdit();
    }

    public void finishEditMemo(String memo) {
        exitEdit(memo);
    }
}
