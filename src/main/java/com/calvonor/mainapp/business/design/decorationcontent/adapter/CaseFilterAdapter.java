/*
 * Feeds an adapter view with one text row per filter option. The row's text and selected look are
 * read from the option bean each time the row is bound. A change to an option's isSelect flag
 * therefore shows only after the adapter is notified, as setData does after swapping the list.
 */
package com.calvonor.mainapp.business.design.decorationcontent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.design.decorationcotent.CaseDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Options of one case filter (style or house type) in the filter grid; a selected option is shown
 * selected.
 */
public class CaseFilterAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private List<CaseDataBean.TypeDataBean> items;

    public CaseFilterAdapter(Context context, List<CaseDataBean.TypeDataBean> items) {
        this.inflater = LayoutInflater.from(context);
        // A null list becomes an empty one, so getCount and getView need no null checks.
        this.items = items != null ? items : new ArrayList<CaseDataBean.TypeDataBean>();
    }

    /**
     * Shows another option list (the list itself, not a copy).
     */
    public void setData(List<CaseDataBean.TypeDataBean> items) {
        this.items = items != null ? items : new ArrayList<CaseDataBean.TypeDataBean>();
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
        // The position doubles as the id, so ids refer to slots rather than to particular options
        // after setData.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused and only inflated when none is offered.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_filter_text, parent, false);
        }
        CaseDataBean.TypeDataBean item = items.get(position);
        TextView textView = (TextView) convertView.findViewById(R.id.tv_title);
        // A null option value shows as empty text.
        textView.setText(item.getObjectVal() == null ? "" : item.getObjectVal());
        // Selection is reapplied on every bind because a reused row keeps the selected state of
        // the option it showed before.
        textView.setSelected(item.isSelect());
        return convertView;
    }
}
