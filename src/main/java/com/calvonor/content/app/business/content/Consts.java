/*
 * Holds three integer constants, each named after its own value.
 */
package com.calvonor.content.app.business.content;

public class Consts {
    public static final int CODE_137 = 137;
    public static final int CODE_56 = 56;

    public static final int CODE_13 = 13;
}
