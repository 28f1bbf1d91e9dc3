/*
 * Generic list view with two list callbacks, show and append, each passing a list of T and whether
 * more items follow, plus empty and error messages.
 */
package com.calvonor.mainapp.frame.presenters.view.classify;

import java.util.List;

public interface IClassifyList<T> {

    public void showClassifyItems(List<T> dataList, boolean hasNext);

    public void appendClassifyItems(List<T> dataList, boolean hasNext);

    public void showClassifyEmpty(String msg);

    public void showClassifyError(String errMsg);

}
