package com.calvonor.mainapp.business.publicbusiness.search.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvonor.mainapp.frame.base.adapter.BaseRecyclerAdapter;
import com.calvonor.middlelib.frame.base.adapter.BaseViewHolder;

import java.util.List;
import java.util.Map;

/**
 * Rows of one kind of search result: a title and a detail line. The kinds that the search service
 * answers as plain objects (maps) show their "title", or else their "name".
 */
public abstract class SearchResultAdapter<T> extends BaseRecyclerAdapter<T> {

    public SearchResultAdapter(Context context, List<T> list) {
        super(context, list);
    }

    protected CharSequence title(T item) {
        return text(item, "title", "name");
    }

    protected CharSequence detail(T item) {
        return "";
    }

    /** The first of the keys that the row's map holds a value for, as text. */
    private static String text(Object item, String... keys) {
        if (item instanceof Map) {
            for (String key : keys) {
                Object value = ((Map<?, ?>) item).get(key);
                if (value != null) {
                    return String.valueOf(value);
                }
            }
        }
        return "";
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder state = createHolder(parent, viewType);
        if (state != null) {
            return state;
        }
        return new BaseViewHolder<T>(inflateView(android.R.layout.simple_list_item_2, parent)) {
            @Override
            public void bindData(int position, List<T> list) {
                ((TextView) rootView.findViewById(android.R.id.text1)).setText(title(list.get(position)));
                ((TextView) rootView.findViewById(android.R.id.text2)).setText(detail(list.get(position)));
            }
        };
    }
}
