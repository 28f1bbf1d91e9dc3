package com.ralbetra.publicdata.app.config;

import com.calvonor.library.publicdata.app.constants.BaseUrlConstants;

/**
 * Shared keys and addresses of the shop screens.
 */
public class AppKeys {

    /**
     * Product detail page; the product's sku is appended (same address as the product rows open).
     */
    public static final String PRODUCT_DETAIL_URL = BaseUrlConstants.wapUrl + "/shopGoods?id=";

    /**
     * Put before the sku/key in the description of a sale reminder written to the calendar. No
     * text for it is given anywhere, so the description is the key alone.
     */
    public static final String CALENDAR_DESC_PREFIX = "";

    private AppKeys() {
    }
}
