/*
 * Generic search result view: a list of T, an empty message, or an error message.
 */
package com.calvonor.mainapp.frame.presenters.view.search;

import java.util.List;

public interface ISearchSynthests<T> {

    public void showSearchResults(List<T> resultList);

    public void onEmpty(String empty);

    public void showSearchError(String errMsg);

}
