/*
 * Shows the stored words of one kind of search in a list whose adapter reads the keys field
 * directly. initWidget builds the views and adapter, initData and refresh reload keys from
 * HistoryManager, and the clear button drops the stored words of the current type. A tapped row
 * goes to onKeywordClick, which subclasses override to send the word to their own screen.
 */
package com.calvonor.search.business;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.calvonor.middlelib.frame.base.BaseFragment;
import com.calvonor.search.R;
import com.calvonor.search.frame.presenter.HistoryManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The words searched before for the current kind of search; a tap searches the word again, "清除"
 * forgets them.
 */
public class SearchHistoryFragment extends BaseFragment {

    /**
     * Backing list of the adapter; it is refilled in place, so the adapter always sees the same
     * list object.
     */
    private final List<String> keys = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private ListView historyList;
    private TextView emptyView;
    private TextView clearButton;
    private HistoryManager historyManager;
    /**
     * Kind of search whose words are shown.
     */
    protected String type;

    @Override
    protected int getContentLayoutId() {
        return R.layout.search_fragment_history;
    }

    @Override
    protected void initWidget() {
        historyManager = new HistoryManager();
        historyList = (ListView) findViewById(R.id.lv_history);
        emptyView = (TextView) findViewById(R.id.tv_history_empty);
        clearButton = (TextView) findViewById(R.id.tv_clear_history);
        adapter = new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, keys);
        historyList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        historyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onKeywordClick(keys.get(position));
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the stored words of type, then reloads; the list ends up empty, which
                // hides the button and shows the empty text.
                historyManager.clear(type);
                showHistory();
            }
        });
    }

    @Override
    protected void initData() {
        showHistory();
    }

    /**
     * Shows the words of another kind of search (or reloads the current one).
     */
    public void refresh(String type) {
        this.type = type;
        showHistory();
    }

    /**
     * A remembered word was tapped: the search screen searches it again.
     */
    protected void onKeywordClick(String key) {
        if (getActivity() instanceof SearchHomeActivity) {
            ((SearchHomeActivity) getActivity()).search(key);
        }
    }

    private void showHistory() {
        // refresh may run before initWidget built the views; the type is still kept in the field,
        // so a later showHistory lists it.
        if (adapter == null) {
            return;
        }
        keys.clear();
        // Without a type nothing is read, so the list shows as empty.
        if (type != null) {
            keys.addAll(historyManager.list(type));
        }
        adapter.notifyDataSetChanged();
        // Exactly one of the empty text and the clear button is visible: 0 words shows only the
        // text, 3 words show only the button.
        emptyView.setVisibility(keys.isEmpty() ? View.VISIBLE : View.GONE);
        clearButton.setVisibility(keys.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
