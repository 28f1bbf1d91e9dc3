package com.calvonor.mainapp.frame.presenters.jz.view;

import java.util.List;

/**
 * The designer collection page, a list of sections by index (1: the collection, 2: its designers):
 * the rows of a section, its first page (appendItems) and further pages (setItems), whether more
 * follow, the end of a refresh or further page, and no designers at all.
 */
public interface JzCollectionView {

    List getItems(int index);

    void appendItems(int index, List list);

    void setItems(int index, List list);

    void finishRefresh();

    void setHasMoreData(boolean hasMore);

    void finishLoadMore();

    void showEmptyState();
}
