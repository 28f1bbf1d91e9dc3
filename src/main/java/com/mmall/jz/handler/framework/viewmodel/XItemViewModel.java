package com.mmall.jz.handler.framework.viewmodel;

import androidx.databinding.ObservableBoolean;

/**
 * One row of a list view model. The item type picks the row layout; first and last mark the ends
 * of the list (the last row of a list without more pages shows the end note).
 */
public abstract class XItemViewModel extends ViewModel {
    public int itemType;
    public final ObservableBoolean firstItem = new ObservableBoolean(false);
    public final ObservableBoolean lastItem = new ObservableBoolean(false);

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public ObservableBoolean isFirstItem() {
        return firstItem;
    }

    public void setFirstItem(boolean firstItem) {
        this.firstItem.set(firstItem);
    }

    public ObservableBoolean isLastItem() {
        return lastItem;
    }

    public void setLastItem(boolean lastItem) {
        this.lastItem.set(lastItem);
    }
}
