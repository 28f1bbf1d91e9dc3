package com.calvonor.mainapp.business.shopstore.flashbuy;

/**
 * Posted when the remind button of a flash-sale row is pressed: the row's position and the title
 * for the calendar reminder.
 */
public class FlashRemindEvent {

    private final int position;
    private final String title;

    public FlashRemindEvent(int position, String title) {
        this.position = position;
        this.title = title;
    }

    public int getIndex() {
        return position;
    }

    public int getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }
}
