/*
 * Shows one paged list of consult people as two-line rows, where each subclass picks the presenter
 * kind and turns each loaded bean into name and detail rows. initWidget wires the list and a
 * scroll listener, and initData builds the presenter with the shared filter map and asks for the
 * first page. Results come back through the DataCallback methods, which rebuild or extend rows and
 * notify the adapter. Scrolling to rest with the last row visible asks the presenter for the next
 * page.
 */
package com.calvonor.mainapp.business.main.consult;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.presenter.callback.DataCallback;
import com.calvonor.mainapp.frame.presenter.consult.ConsultListPresenter;
import com.calvonor.middlelib.frame.base.BaseFragment;
import com.calvonor.middlelib.frame.base.bean.BaseBean;
import com.calvonor.middlelib.frame.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One tab of the consult screen: a paged list of people (name over details), loaded by a
 * ConsultListPresenter with the filters of the filter panel. Scrolling to the end loads the next
 * page.
 */
abstract class ConsultListFragment extends BaseFragment implements DataCallback {

    private ListView listView;
    private TextView emptyView;
    private ConsultListPresenter presenter;
    /**
     * One map for the fragment's whole life: applyFilters clears and refills it in place, and the
     * same instance is passed to setFilters each time.
     */
    private final HashMap<String, Object> filters = new HashMap<>();
    /** Each row: the name line and the detail line. */
    private final List<String[]> rows = new ArrayList<>();
    private final RowAdapter adapter = new RowAdapter();

    /** ConsultListPresenter.KIND_* of this tab. */
    protected abstract int kind();

    /** Adds the rows of a loaded page (name, details). */
    protected abstract void addRows(BaseBean bean, List<String[]> rows);

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_consult_list;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        listView = (ListView) findViewById(R.id.consult_list);
        emptyView = (TextView) findViewById(R.id.consult_empty);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Fires only when scrolling stops with the last row visible. With 20 rows, a last
                // visible position of 19 is at least 19, so loadNextPage runs. With no rows,
                // getCount() - 1 is -1, so any idle stop qualifies. The null check covers scrolls
                // before initData.
                if (scrollState == SCROLL_STATE_IDLE && presenter != null
                        && view.getLastVisiblePosition() >= adapter.getCount() - 1) {
                    presenter.loadNextPage();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // kind() selects which list this presenter loads, and this fragment receives its results
        // as the callback.
        presenter = new ConsultListPresenter(mContext, this, kind());
        presenter.setFilters(filters);
        presenter.refresh();
    }

    @Override
    public void reRequestData() {
        // There is nothing to reload until initData has created the presenter.
        if (presenter != null) {
            presenter.refresh();
        }
    }

    /**
     * Loads the first page again with these filters, then shows the list from position.
     */
    protected void applyFilters(HashMap<String, Object> params, int position) {
        // Null params reset to no filters at all, which is how the subclasses' resetFilter clears
        // them.
        filters.clear();
        if (params != null) {
            filters.putAll(params);
        }
        if (presenter != null) {
            presenter.setFilters(filters);
            presenter.refresh();
        }
        if (listView != null) {
            // Runs whenever the views exist, even if there is no presenter yet to reload.
            listView.setSelection(position);
        }
    }

    @Override
    public void onSuccess(BaseBean bean) {
        // A pageNo of 1 or less marks a first page from refresh, so the old rows are dropped;
        // later pages are appended. The presenter is read without a null check, so results must
        // come only from the presenter made in initData.
        if (presenter.pageNo <= 1) {
            rows.clear();
        }
        addRows(bean, rows);
        adapter.notifyDataSetChanged();
        // The empty text shows only if the list is still empty after adding, for example a first
        // page whose item list is null.
        emptyView.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onEmpty() {
        // An empty result clears every row, whatever page was asked for.
        rows.clear();
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String msg) {
        // A failure only shows a toast; the rows already shown stay as they are.
        if (mContext != null && msg != null) {
            ToastUtils.show(mContext, msg);
        }
    }

    @Override
    public void onNetError() {
        if (mContext != null) {
            ToastUtils.show(mContext, getString(R.string.network_error));
        }
    }

    /**
     * Reads the fragment's rows list directly, so every change to rows must be followed by
     * notifyDataSetChanged.
     */
    private class RowAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return rows.size();
        }

        @Override
        public String[] getItem(int position) {
            return rows.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // A recycled view is reused as is; only text1 and text2 of the platform two-line
                // layout are set.
                convertView = inflater.inflate(android.R.layout.simple_list_item_2, parent, false);
            }
            // Each row array needs at least two strings; every addRows here adds exactly two.
            String[] row = getItem(position);
            ((TextView) convertView.findViewById(android.R.id.text1)).setText(row[0]);
            ((TextView) convertView.findViewById(android.R.id.text2)).setText(row[1]);
            return convertView;
        }
    }
}
