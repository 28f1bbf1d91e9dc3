/*
 * Shows one category's encyclopedia records in a load-more list and reloads them whenever the host
 * changes the tag query. A TagCyclopediaPresenter created in initData carries the category from
 * the "type" argument and an optional tags string, and every result comes back through
 * ListCallback. The loadState field links the two sides: the code that starts a request sets it,
 * and the callback reads it to decide whether to replace the rows or append to them. load and
 * reRequestData do nothing until initData has created the loader.
 */
package com.calvonor.mainapp.business.jiazhuang.soul;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvonor.library.frame.base.BeanWrapper;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.jiazhuang.home.knowledge.adapter.CyclopediaAdapter;
import com.calvonor.mainapp.frame.bean.jz.knowledge.JzBkListBean;
import com.calvonor.mainapp.frame.presenter.callback.DataCallback;
import com.calvonor.mainapp.frame.presenter.knowledge.CyclopediaPresenter;
import com.calvonor.middlelib.frame.base.BaseFragment;
import com.calvonor.middlelib.frame.base.bean.BaseBean;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

/**
 * 装修百科 list of one category (the "type" argument), shown inside ClassifyStyleActivity. The host
 * narrows it by a tag query (loadByTags) or widens it back to the whole category (loadAllData,
 * resetFilter).
 */
public class LibraryFragment extends BaseFragment {
    /**
     * Kind of request in flight. A refresh (0) makes the callback clear the rows first, and a
     * load-more (1) makes it append after them.
     */
    private static final int STATE_REFRESH = 0;
    private static final int STATE_LOAD_MORE = 1;

    private LoadMoreRecyclerView recyclerView;
    private CyclopediaAdapter adapter;
    /**
     * Created in initData and null before it, which load and reRequestData check for. Its tags
     * field is written by load before each refresh.
     */
    private TagCyclopediaPresenter loader;
    private int loadState = STATE_REFRESH;
    /**
     * Category key from the "type" argument. It stays null when no arguments were given and is
     * passed to the presenter as is.
     */
    private String type;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_jia_knowledge_cyclopedia_category;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString("type");
        }
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        // Starts with no data. The callback adds rows as BeanWrapper items of viewType
        // TYPE_RECORD.
        adapter = new CyclopediaAdapter(context, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // Load-more is enabled from the start. The callback turns it off when the server reports
        // no next page or an empty page.
        recyclerView.setHasLoadMore(true);
        recyclerView.setNoLoadMoreHideView(false);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Set before loadMore so the callback appends instead of clearing the rows already
                // shown. loadMore's return value decides whether load-more stays enabled.
                loadState = STATE_LOAD_MORE;
                recyclerView.setHasLoadMore(loader.loadMore());
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        loader = new TagCyclopediaPresenter(context, type, new ListCallback());
        // The first load has no tag query, so the whole category is requested.
        load(null);
    }

    @Override
    public void reRequestData() {
        if (loader != null) {
            loadState = STATE_REFRESH;
            loader.refresh();
        }
    }

    /**
     * Drops the tag query and shows the whole category again.
     */
    public void resetFilter() {
        load(null);
    }

    public void loadAllData() {
        load(null);
    }

    /**
     * Only entries matching the tag query, e.g. "subType:101;tags:现代and北欧and".
     */
    public void loadByTags(String tags) {
        load(tags);
    }

    /**
     * Every public entry point goes through here. The query is stored on the loader before refresh
     * so that addParams sends it, and loadState is reset so the first page replaces the current
     * rows. A null or empty query sends no tags parameter.
     */
    private void load(String tags) {
        if (loader == null) return;
        loader.tags = tags;
        loadState = STATE_REFRESH;
        loader.refresh();
    }

    private class ListCallback implements DataCallback {
        @Override
        public void onSuccess(BaseBean bean) {
            JzBkListBean listBean = (JzBkListBean) bean;
            if (loadState == STATE_REFRESH) {
                // Cleared only on refresh. On load-more the new records are appended after the
                // existing ones.
                adapter.getData().clear();
            }
            recyclerView.setHasLoadMore(listBean.isHasNextPage());
            // A null records list still counts as success: the rows are cleared on a refresh and
            // redrawn with nothing added.
            if (listBean.getRecords() != null) {
                for (JzBkListBean.RecordsBean record : listBean.getRecords()) {
                    BeanWrapper wrapper = new BeanWrapper();
                    wrapper.viewType = CyclopediaAdapter.TYPE_RECORD;
                    wrapper.data = record;
                    adapter.getData().add(wrapper);
                }
            }
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onError(String msg) {
            ToastUtils.show(context, msg);
            // On load-more only the footer is marked failed and the rows stay. On refresh the rows
            // are also emptied, the adapter's error view is shown and load-more is turned off.
            recyclerView.loadMoreFailed();
            if (loadState == STATE_REFRESH) {
                recyclerView.setHasLoadMore(false);
                adapter.getData().clear();
                adapter.showLoadError();
            }
        }

        @Override
        public void onEmpty() {
            // Load-more stops in either case. The empty view replaces the rows only on refresh, so
            // an empty later page keeps what is already shown.
            recyclerView.setHasLoadMore(false);
            if (loadState == STATE_REFRESH) {
                adapter.getData().clear();
                adapter.showEmpty();
            }
        }
    }

    /**
     * The category's encyclopedia pages, narrowed by a tag query when one is set.
     */
    private static class TagCyclopediaPresenter extends CyclopediaPresenter {
        /**
         * Tag query written by load. Null or empty means no tags parameter is sent.
         */
        String tags;

        TagCyclopediaPresenter(Context context, String categoryTag, DataCallback callback) {
            super(context, categoryTag, callback);
        }

        @Override
        protected void addParams() {
            // The base presenter's category parameters are added first, and the tags value is
            // added on top of them.
            super.addParams();
            if (tags != null && tags.length() > 0) {
                put("tags", tags);
            }
        }
    }
}
