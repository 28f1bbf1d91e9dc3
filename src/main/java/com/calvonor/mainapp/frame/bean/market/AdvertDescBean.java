/*
 * Holds a position title and description as two public, directly writable string fields.
 */
package com.calvonor.mainapp.frame.bean.market;

public class AdvertDescBean {

    public String positionTitle;

    public String positionDesc;
}
