/*
 * Stand-in for the UnionPay TSM SDK's native PIN-pad interface (not served here). The methods are
 * declared native and no native library is shipped, so each call throws UnsatisfiedLinkError,
 * which the keyboard widget handles as "native library not available". Names are the ones the
 * widget calls: cPD clears the entered PIN, dOPD removes its last digit, aPD adds a digit, ePB
 * encrypts a value and rEFP decrypts one.
 */
package com.unionpay.tsmservice.utils;

public class IUPJniInterface {
    private IUPJniInterface() {
    }

    public static native void cPD();

    public static native void dOPD();

    public static native void aPD(String key);

    public static native String ePB(String value);

    public static native String rEFP(String value);
}
