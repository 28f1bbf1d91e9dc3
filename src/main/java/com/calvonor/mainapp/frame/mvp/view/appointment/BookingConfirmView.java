package com.calvonor.mainapp.frame.mvp.view.appointment;

/**
 * The SMS verify code step of a booking form: the code was sent (start the resend countdown) or
 * could not be (stop it); submitOrder sends the booking once the code is filled in.
 */
public interface BookingConfirmView {

    void onSmsCodeSent(String mobile, String code);

    void onSmsError(String code, String message);

    void startCountdown();

    void cancelCountdown();

    void submitOrder();
}
