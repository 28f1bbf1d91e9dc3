package com.calvonor.mainapp.frame.presenter.design.view;

/**
 * The header of the find-designer page, one item per position: an item's data, a list change
 * (whether it is now empty), the end of loading, a message to show, and a failed load.
 */
public interface FindDesignerView {

    void onItemLoaded(int position, Object data);

    void onLoadComplete();

    void onListUpdated(boolean isEmpty);

    void showErrorMessage(String msg);

    void onLoadFailed(String msg);
}
