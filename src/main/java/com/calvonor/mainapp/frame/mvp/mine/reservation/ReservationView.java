package com.calvonor.mainapp.frame.mvp.mine.reservation;

import java.util.List;

/**
 * The user's reservations (ReservationRecordBean rows), none, or the failure to load them; and the
 * service phone number asked for.
 */
public interface ReservationView {

    void onReservationsLoaded(List reservationBeans);

    void onReservationsEmpty();

    void onLoadFailure(String message);

    void onServicePhoneLoaded(String phone);
}
