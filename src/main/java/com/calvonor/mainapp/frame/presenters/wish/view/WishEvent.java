package com.calvonor.mainapp.frame.presenters.wish.view;

import com.calvonor.mainapp.frame.presenter.wish.callback.WishChangedEvent;

/**
 * The wish list change posted by the older wish presenters; being a WishChangedEvent, it reaches
 * the screens that subscribe to those.
 */
public class WishEvent extends WishChangedEvent {
}
