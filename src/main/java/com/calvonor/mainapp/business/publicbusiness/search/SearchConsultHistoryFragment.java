package com.calvonor.mainapp.business.publicbusiness.search;

/**
 * The words searched before for SearchConsultActivity's current consult type; a tap on one
 * searches it again.
 */
public class SearchConsultHistoryFragment extends com.calvonor.search.business.SearchHistoryFragment {

    /**
     * Shows the history of another consult type.
     */
    public void refreshHistory(String type) {
        refresh(type);
    }

    @Override
    protected void onKeywordClick(String key) {
        if (getActivity() instanceof SearchConsultActivity) {
            ((SearchConsultActivity) getActivity()).search(key);
        }
    }
}
