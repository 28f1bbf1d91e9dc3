package com.calvonor.mainapp.frame.db.search;

import com.calvonor.search.frame.presenter.HistoryManager;

/**
 * The search history of the mainapp screens: the same store as the search module's
 * HistoryManager, so words saved here show in the search pages' history of the same kind.
 */
public class SearchHistoryHelper extends HistoryManager {

    /**
     * Whether key is already in the history of kind type.
     */
    public boolean exists(String type, String key) {
        return contains(type, key);
    }
}
