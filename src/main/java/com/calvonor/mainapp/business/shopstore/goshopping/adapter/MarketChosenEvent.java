package com.calvonor.mainapp.business.shopstore.goshopping.adapter;

/**
 * Posted on the EventBus when a market is picked in MarketChoicePopup: the picked row's position
 * in the list the popup was given.
 */
public class MarketChosenEvent {

    private final int position;

    public MarketChosenEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
