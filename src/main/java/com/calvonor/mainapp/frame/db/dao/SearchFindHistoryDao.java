package com.calvonor.mainapp.frame.db.dao;

import com.calvonor.search.frame.presenter.HistoryManager;
import com.ralbetra.publicdata.search.bean.SearchFindHistroyBean;
import com.ralbetra.publicdata.search.bean.SearchHistroyBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The words searched on the "find" pages, kept with the other search histories in
 * {@link HistoryManager} under their own kind, newest first.
 */
public class SearchFindHistoryDao {

    private static final String TYPE = "find";

    private final HistoryManager historyManager = new HistoryManager();

    /**
     * Remembers the bean's word; a word searched again moves to the front.
     */
    public void insert(SearchFindHistroyBean bean) {
        if (bean == null || bean.getKey() == null) {
            return;
        }
        SearchHistroyBean history = new SearchHistroyBean();
        history.setKey(bean.getKey());
        history.setType(TYPE);
        historyManager.save(history);
    }

    /**
     * Every remembered word, newest first.
     */
    public List<SearchFindHistroyBean> queryAll() {
        List<SearchFindHistroyBean> beans = new ArrayList<>();
        for (String key : historyManager.list(TYPE)) {
            SearchFindHistroyBean bean = new SearchFindHistroyBean();
            bean.setKey(key);
            beans.add(bean);
        }
        return beans;
    }

    public boolean deleteAll() {
        historyManager.clear(TYPE);
        return true;
    }
}
