package com.ralbetra.chat.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * The quick replies offered in the quick reply dialog, one line each.
 */
public class QuickReplyAdapter extends ArrayAdapter<Object> {

    @SuppressWarnings("unchecked")
    public QuickReplyAdapter(Context context, List list) {
        super(context, android.R.layout.simple_list_item_1, (List<Object>) list);
    }
}
