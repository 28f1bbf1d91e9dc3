package com.calvonor.mainapp.business.publicbusiness.search;

/**
 * Results of SearchConsultActivity: per kind of content, how many matches the key has; a tap
 * opens the full list. search(type, key) also remembers the key in the type's history.
 */
public class SearchConsultResultFragment extends com.calvonor.search.business.SearchResultFragment {
}
