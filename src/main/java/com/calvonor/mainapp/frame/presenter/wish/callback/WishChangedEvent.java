package com.calvonor.mainapp.frame.presenter.wish.callback;

/**
 * Posted on the EventBus when the wish list changes. type: 0 a folder was created or saved, 1
 * items were added to a folder (data: the items), 2 and 5 the folder tab is to be added or
 * removed, 3 an item was removed (target: the item), 4 a folder was removed (position: its row).
 */
public class WishChangedEvent {
    public int type;
    public Object data;
    public Object target;
    public int position;
}
