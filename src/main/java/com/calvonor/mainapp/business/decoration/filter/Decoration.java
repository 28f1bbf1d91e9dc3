package com.calvonor.mainapp.business.decoration.filter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.calvonor.mainapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One filter of a list screen, shown in the FilterSpanner drop-down as a list of options of which
 * one is chosen. Choosing an option closes the drop-down and tells the FilterChangeListener
 * whether the choice changed. With nothing chosen, or an option without a value ("不限"), the title
 * is the filter's default title and the selected value is empty.
 */
public abstract class Decoration {

    /**
     * Told after an option was picked; changed is false when the option picked was the one
     * already chosen.
     */
    public interface FilterChangeListener {
        void onFilterChanged(boolean changed);
    }

    /**
     * One choice: the text shown and the value sent with the request.
     */
    public static class Option {
        public final String title;
        public final String value;

        public Option(String title, String value) {
            this.title = title;
            this.value = value;
        }
    }

    protected final Context context;
    private final String defaultTitle;
    private final List<Option> options = new ArrayList<>();
    private int selectedIndex = -1;
    private FilterChangeListener filterChangeListener;
    private Runnable dismissAction;
    private OptionAdapter optionAdapter;

    protected Decoration(Context context, String defaultTitle) {
        this.context = context;
        this.defaultTitle = defaultTitle == null ? "" : defaultTitle;
    }

    public void setFilterChangeListener(FilterChangeListener listener) {
        this.filterChangeListener = listener;
    }

    public void setOnFilterChangeListener(FilterChangeListener listener) {
        this.filterChangeListener = listener;
    }

    /**
     * Replaces the options; the choice is cleared.
     */
    protected void setOptions(List<Option> newOptions) {
        options.clear();
        if (newOptions != null) {
            options.addAll(newOptions);
        }
        selectedIndex = -1;
        if (optionAdapter != null) {
            optionAdapter.notifyDataSetChanged();
        }
    }

    public int getOptionCount() {
        return options.size();
    }

    /**
     * The chosen option, or null while none is chosen.
     */
    protected Option getSelectedOption() {
        return selectedIndex >= 0 && selectedIndex < options.size() ? options.get(selectedIndex) : null;
    }

    public String getTitle() {
        Option option = getSelectedOption();
        return option != null && !TextUtils.isEmpty(option.value) && option.title != null ? option.title : defaultTitle;
    }

    public String getSelectedValue() {
        Option option = getSelectedOption();
        return option != null && option.value != null ? option.value : "";
    }

    /**
     * Clears the choice without telling the listener.
     */
    public void reset() {
        selectedIndex = -1;
        if (optionAdapter != null) {
            optionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Run by a pick to close the drop-down that shows this filter (set by FilterSpanner).
     */
    public void setDismissAction(Runnable dismissAction) {
        this.dismissAction = dismissAction;
    }

    /**
     * The option list shown in the drop-down.
     */
    public View createView(ViewGroup parent) {
        ListView listView = new ListView(context);
        optionAdapter = new OptionAdapter();
        listView.setAdapter(optionAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parentView, View view, int position, long id) {
                select(position);
            }
        });
        return listView;
    }

    /**
     * Chooses the option at position, closes the drop-down and tells the listener.
     */
    protected void select(int position) {
        boolean changed = position != selectedIndex;
        selectedIndex = position;
        if (optionAdapter != null) {
            optionAdapter.notifyDataSetChanged();
        }
        if (dismissAction != null) {
            dismissAction.run();
        }
        if (filterChangeListener != null) {
            filterChangeListener.onFilterChanged(changed);
        }
    }

    private class OptionAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return options.size();
        }

        @Override
        public Object getItem(int position) {
            return options.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_filter_text, parent, false);
            }
            TextView textView = (TextView) convertView.findViewById(R.id.tv_title);
            Option option = options.get(position);
            textView.setText(option.title == null ? "" : option.title);
            textView.setSelected(position == selectedIndex);
            return convertView;
        }
    }
}
