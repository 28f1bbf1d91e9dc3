/*
 * Tag adapter for the flow layout that builds a fresh item_company_tag view for each string and
 * writes the string into its tag text.
 */
package com.calvonor.mainapp.business.design.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.calvonor.library.frame.view.taglayout.FlowLayout;
import com.calvonor.library.frame.view.taglayout.TagAdapter;
import com.calvonor.mainapp.R;

import java.util.List;

/**
 * The capacity tags of a designer (working years, budget, service city), one text each.
 */
public class DesignerTagAdapter extends TagAdapter<String> {

    public DesignerTagAdapter(Context context, List<String> tags) {
        super(context, tags);
    }

    @Override
    public View getView(FlowLayout parent, int position, String item) {
        // Inflated with the parent for layout parameters but not attached to it, so the returned
        // view is left for the caller to add.
        View view = LayoutInflater.from(context).inflate(R.layout.item_company_tag, parent, false);
        ((TextView) view.findViewById(R.id.tag)).setText(item);
        return view;
    }
}
