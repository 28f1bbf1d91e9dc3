package com.calvonor.mainapp.business.cart.util;

/**
 * Posted on the event bus after the daily sign-in; signed tells whether it succeeded.
 */
public class SignInEvent {
    public boolean signed;
}
