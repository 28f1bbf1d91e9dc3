package com.calvonor.mainapp.business.publicbusiness.search;

/**
 * The words searched before for SearchActivity's current search type; a tap on one searches it
 * again. The history itself is the search module's.
 */
public class SearchHistoryFragment extends com.calvonor.search.business.SearchHistoryFragment {

    /**
     * Shows the history of another search type.
     */
    public void refreshHistory(String type) {
        refresh(type);
    }

    @Override
    protected void onKeywordClick(String key) {
        if (getActivity() instanceof SearchActivity) {
            ((SearchActivity) getActivity()).search(key);
        }
    }
}
