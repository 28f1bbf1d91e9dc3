package com.calvonor.mainapp.business.wish.helper;

import com.calvonor.mainapp.frame.presenter.wish.callback.WishChangedEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Tells the open wish screens that the wish list changed elsewhere (e.g. on a web page), so
 * they load it again.
 */
public class WishListHelper {

    /** WishChangedEvent type on which WishFragment reloads its data. */
    private static final int TYPE_RELOAD = 5;

    public static void notifyChanged() {
        WishChangedEvent event = new WishChangedEvent();
        event.type = TYPE_RELOAD;
        EventBus.getDefault().post(event);
    }
}
