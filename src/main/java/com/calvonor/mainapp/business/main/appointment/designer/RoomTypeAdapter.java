/*
 * Serves a list of room-type beans to a wheel picker by index and reports no items when the list
 * is null.
 */
package com.calvonor.mainapp.business.main.appointment.designer;

import com.calvonor.mainapp.frame.bean.box.RoomTypeNameBean;
import com.calvonor.mainapp.frame.view.wheel.adapter.WheelAdapter;

import java.util.List;

/**
 * Room types for a wheel picker; the wheel shows each one's picker text.
 */
public class RoomTypeAdapter implements WheelAdapter<RoomTypeNameBean> {

    private final List<RoomTypeNameBean> roomTypes;

    public RoomTypeAdapter(List<RoomTypeNameBean> roomTypes) {
        this.roomTypes = roomTypes;
    }

    @Override
    public RoomTypeNameBean getItem(int index) {
        // A null list or an index outside 0..size-1 gives null instead of throwing; for example,
        // index 3 of a three-item list returns null.
        if (roomTypes != null && index >= 0 && index < roomTypes.size()) {
            return roomTypes.get(index);
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        return roomTypes == null ? 0 : roomTypes.size();
    }

    @Override
    public int indexOf(RoomTypeNameBean o) {
        // Returns -1 for a null list or a bean that is not in it; List.indexOf matches by equals.
        return roomTypes == null ? -1 : roomTypes.indexOf(o);
    }
}
