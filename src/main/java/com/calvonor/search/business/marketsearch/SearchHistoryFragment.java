package com.calvonor.search.business.marketsearch;

/**
 * The words searched before in the market search; a tap searches the word again.
 */
public class SearchHistoryFragment extends com.calvonor.search.business.SearchHistoryFragment {

    /**
     * Shows the words stored under type.
     */
    public void loadHistory(String type) {
        refresh(type);
    }

    @Override
    protected void onKeywordClick(String key) {
        if (getActivity() instanceof MarketSearchHomeActivity) {
            ((MarketSearchHomeActivity) getActivity()).startSearch(key);
        }
    }
}
